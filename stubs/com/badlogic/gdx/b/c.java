/* Stand-in for libGDX: Sound under its short names. No audio is played; it counts its plays. */
package com.badlogic.gdx.b;

public class c {
	private int plays;

	/** play(volume) */
	public long a(float volume) {
		return ++plays;
	}

	public long play(float volume) {
		return a(volume);
	}

	public int getPlays() {
		return plays;
	}
}
