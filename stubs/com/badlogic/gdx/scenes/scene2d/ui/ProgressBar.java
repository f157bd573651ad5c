/* Stand-in for libGDX: ProgressBar, its value clamped to min..max and snapped to its step. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.e;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ProgressBar extends Actor {
	private final float min, max, stepSize;
	private final ah background, knobBefore;
	private float value;

	public ProgressBar(float min, float max, float stepSize, boolean vertical, d skin) {
		this.min = min;
		this.max = max;
		this.stepSize = stepSize;
		value = min;
		background = skin.region("ProgressBar", "default-horizontal", "background");
		knobBefore = skin.region("ProgressBar", "default-horizontal", "knobBefore");
	}

	/** setValue */
	public boolean f(float value) {
		float old = this.value;
		this.value = Math.max(min, Math.min(max, Math.round(value / stepSize) * stepSize));
		return old != this.value;
	}

	/** getValue */
	public float t() {
		return value;
	}

	/** getMaxValue */
	public float w() {
		return max;
	}

	/** setAnimateDuration: the bar shows its value at once. */
	public void h(float duration) {
	}

	/** setAnimateInterpolation */
	public void a(e interpolation) {
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		batch.a(background, x, y, width, height);
		batch.a(knobBefore, x, y, width * (value - min) / (max - min), height);
	}
}
