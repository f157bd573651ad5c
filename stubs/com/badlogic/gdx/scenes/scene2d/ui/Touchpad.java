/* Stand-in for libGDX: Touchpad. Dragging inside its circle moves the knob; the knob percents give its offset from
   the centre in -1..1, and release returns them to 0. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Touchpad extends Actor {
	private final float deadzoneRadius;
	private final ah background, knob;
	private float knobPercentX, knobPercentY;

	public Touchpad(float deadzoneRadius, d skin) {
		this.deadzoneRadius = deadzoneRadius;
		background = skin.region("Touchpad", "default", "background");
		knob = skin.region("Touchpad", "default", "knob");
	}

	/** knobPercentX */
	public float t() {
		return knobPercentX;
	}

	/** knobPercentY */
	public float w() {
		return knobPercentY;
	}

	private float radius() {
		return Math.min(width, height) / 2;
	}

	private void moveKnob(float localX, float localY) {
		float dx = localX - width / 2, dy = localY - height / 2;
		float length = (float) Math.hypot(dx, dy);
		if (length <= deadzoneRadius) {
			knobPercentX = 0;
			knobPercentY = 0;
			return;
		}
		float scale = Math.min(1, radius() / length) / radius();
		knobPercentX = dx * scale;
		knobPercentY = dy * scale;
	}

	@Override
	protected boolean touchDown(float localX, float localY) {
		if (Math.hypot(localX - width / 2, localY - height / 2) > radius()) {
			return false;
		}
		moveKnob(localX, localY);
		return true;
	}

	@Override
	protected void touchDragged(float localX, float localY) {
		moveKnob(localX, localY);
	}

	@Override
	protected void touchUp(float localX, float localY) {
		knobPercentX = 0;
		knobPercentY = 0;
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		batch.a(background, x, y, width, height);
		float knobSize = Math.min(width, height) * 0.4f;
		batch.a(knob, x + width / 2 + knobPercentX * radius() - knobSize / 2,
				y + height / 2 + knobPercentY * radius() - knobSize / 2, knobSize, knobSize);
	}
}
