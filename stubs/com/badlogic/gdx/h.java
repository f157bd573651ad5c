/* Stand-in for libGDX: the Gdx statics under the short names the game calls. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class h {
	public static Application a;
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static Net f;
	public static GL20 g;
}
