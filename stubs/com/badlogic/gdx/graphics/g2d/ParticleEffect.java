/* Stand-in for libGDX: ParticleEffect under its plain names. */
package com.badlogic.gdx.graphics.g2d;

public class ParticleEffect extends k {
	public ParticleEffect() {
	}

	public ParticleEffect(ParticleEffect effect) {
		super(effect);
	}

	public void draw(z batch) {
		a(batch);
	}
}
