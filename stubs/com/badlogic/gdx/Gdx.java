/* Stand-in for libGDX: Gdx, the plain name of h; input and gl point at h.d and h.g. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx extends h {
	public static Input input;
	public static GL20 gl;
}
