/* Stand-in for libGDX: Music under its plain name. */
package com.badlogic.gdx.audio;

public class Music extends com.badlogic.gdx.b.a {
	public void setLooping(boolean looping) {
		a(looping);
	}
}
