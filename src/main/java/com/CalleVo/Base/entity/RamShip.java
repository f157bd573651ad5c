/*
 * Animates a ram enemy that scrolls left while spinning, drawn with a three-frame ping-pong
 * animation rotated about its centre. It keeps a collision rectangle and a hit counter for
 * callers. update advances position, animation clock and rotation together, then refreshes the
 * rectangle. draw and getAngle read the values update left, and pausing freezes all three.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Moves by -7 on position.x every unpaused update and is not scaled by delta, so its pace follows
 * the frame rate.
 */
public class RamShip {

	// ------ [OBJECTS FIELDS] -------
	public Vector2 position;
	private Rectangle bounds;
	/**
	 * hits is the remaining hit count exposed through getHealth and setHealth. speed is the fixed
	 * x step.
	 */
	private int width, height, speed, hits;
	/**
	 * rotation grows 3 degrees per unpaused update and is never wrapped; after 120 updates it
	 * reads 360.
	 */
	private float rotation;

	// ------ [ANIMATION] -------
	private float stateTime;

	// ------ [ASSETS] -------
	private TextureAtlas atlas;
	private TextureRegion ramFrame1;
	private TextureRegion ramFrame2;
	private TextureRegion ramFrame3;
	private Animation<TextureRegion> animation;

	public RamShip(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;
		this.position = new Vector2(x, y);
		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		ramFrame1 = new TextureRegion(atlas.findRegion("Ram" + 1));
		ramFrame2 = new TextureRegion(atlas.findRegion("Ram" + 2));
		ramFrame3 = new TextureRegion(atlas.findRegion("Ram" + 3));
		TextureRegion[] frames = { ramFrame1, ramFrame2, ramFrame3 };
		// Each frame lasts 0.15 s, and ping-pong mode plays them 1-2-3-2 on a loop.
		this.animation = new Animation<TextureRegion>(0.15f, frames);
		this.animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		this.bounds = new Rectangle();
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
			position.x += speed;
			stateTime += delta;
			rotation += 3f;
		}
		// The rectangle is axis-aligned at the unrotated position, so it ignores the spin.
		this.bounds.set(position.x, position.y, width, height);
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
	public void draw(SpriteBatch batch) {
		// Passing width / 2 and height / 2 as the origin makes the sprite rotate about its centre.
		batch.draw(animation.getKeyFrame(stateTime), position.x, position.y, width / 2.0f, height / 2.0f, width, height, 1.0f, 1.0f, rotation);
	}

	/**
	 * Getters
	 * */
	public float getX() {
		return position.x;
	}

	public float getY() {
		return position.y;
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

	public Rectangle getBounds() {
		return bounds;
	}
}
