package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.aj;

/**
 * Moves by -7 on position.d every unpaused update and is not scaled by delta, so its pace follows
 * the frame rate.
 */
public class RamShip {

	// ------ [OBJECTS FIELDS] -------
	public aj position;
	private ai bounds;
	private int width, height, speed, hits;
	private float rotation;

	// ------ [ANIMATION] -------
	private float stateTime;

	// ------ [ASSETS] -------
	private com.badlogic.gdx.graphics.g2d.aa atlas;
	private ah ramFrame1;
	private ah ramFrame2;
	private ah ramFrame3;
	private a animation;

	public RamShip(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;
		this.position = new aj(x, y);
		atlas = (com.badlogic.gdx.graphics.g2d.aa) Assets.assetManager.a(Assets.objectsAtlas);
		ramFrame1 = new ah(atlas.a("Ram" + 1));
		ramFrame2 = new ah(atlas.a("Ram" + 2));
		ramFrame3 = new ah(atlas.a("Ram" + 3));
		ah[] frames = { ramFrame1, ramFrame2, ramFrame3 };
		// Three frames at 0.15 each, played as LOOP_PINGPONG.
		this.animation = new a(0.15f, frames);
		this.animation.a(c.LOOP_PINGPONG);
		this.bounds = new ai();
		// Hit count starts at 3; setHealth overwrites it with no range check.
		this.hits = 3;
		this.speed = -7;
	}

	public float getAngle() {
		return rotation;
	}

	/**
	 * Game Loop
	 * */
	public void update(float delta) {
		if (!GameSettings.isPause()) {
			position.d += speed;
			stateTime += delta;
			// Rotation is never wrapped and grows by 3 every unpaused update.
			rotation += 3f;
		}
		// Runs even while paused, so bounds always match the current position.
		this.bounds.a(position.d, position.e, width, height);
	}

	/**
	 * Set hits
	 * */
	public void setHealth(int hits) {
		this.hits = hits;
	}

	/**
	 * Draw ram ship
	 * */
	public void draw(z batch) {
		batch.a(animation.a(stateTime), position.d, position.e, width / 2.0f, height / 2.0f, width, height, 1.0f, 1.0f, rotation);
	}

	/**
	 * Getters
	 * */
	public float getX() {
		return position.d;
	}

	public float getY() {
		return position.e;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getHealth() {
		return hits;
	}

	public ai getBounds() {
		return bounds;
	}
}
