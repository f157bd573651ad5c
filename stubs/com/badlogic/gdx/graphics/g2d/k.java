/* Stand-in for libGDX: ParticleEffect under its short names. No particles are drawn; it keeps position and state. */
package com.badlogic.gdx.graphics.g2d;

public class k {
	private float x, y;
	private boolean running;

	protected k() {
	}

	public k(k effect) {
	}

	/** update */
	public void a(float delta) {
	}

	/** draw */
	public void a(z batch) {
	}

	/** setPosition */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** start */
	public void a() {
		running = true;
	}

	/** allowCompletion */
	public void b() {
		running = false;
	}
}
