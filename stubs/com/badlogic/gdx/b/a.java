/* Stand-in for libGDX: Music under its short names. No audio is played; it keeps its state. */
package com.badlogic.gdx.b;

public class a {
	private boolean playing;
	private boolean looping;

	/** play */
	public void a() {
		playing = true;
	}

	/** setLooping */
	public void a(boolean looping) {
		this.looping = looping;
	}

	/** pause */
	public void b() {
		playing = false;
	}

	/** stop */
	public void c() {
		playing = false;
	}

	public void play() {
		a();
	}

	public void pause() {
		b();
	}

	public boolean isPlaying() {
		return playing;
	}

}
