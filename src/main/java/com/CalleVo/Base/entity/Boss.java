/*
 * Runs the boss: a looping body animation plus a separately drawn mouth whose rotation swings up
 * and down. At the top of each swing, one homing missile and one enemy bullet are added to the
 * owning GameWorld's lists. The constructor loads frames and health. update advances the animation
 * clock, the mouth swing and the horizontal pacing, then refreshes the collision rectangle. draw
 * uses the stateTime and bobOffset that update left, so both must be called each frame for motion
 * and firing to happen.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Boss {

	// ------ [OBJECTS FIELDS] ------- //
	private Vector2 position;
	private Rectangle bounds;
	/**
	 * verticalSpeed is the per-update step applied to position.x, and it is also overwritten by
	 * the height checks after the pause block. turnX is picked at random in the constructor.
	 */
	private int width, height, health, verticalSpeed, turnX;

	/**
	 * bobOffset is the mouth's rotation in degrees, and bobStep is how much it changes per
	 * unpaused update.
	 */
	private float stateTime, bobOffset, bobStep;
	private GameWorld owner;

	// ------ [ASSETS] ------- //
	private TextureAtlas atlas;
	private TextureRegion bodyFrame1;
	private TextureRegion bodyFrame2;
	private TextureRegion bodyFrame3;
	private TextureRegion bodyFrame4;
	private TextureRegion mouthFrame;
	private Animation<TextureRegion> animation;

	public Boss(float x, float y, int width, int height, Vector2 spawnPoint,
			GameWorld owner) {
		bobStep = 1.35F; // bob up
		bobOffset = 25.0F; // bob offset
		health = 100;
		verticalSpeed = -3;

		this.owner = owner;
		this.width = width;
		this.height = height;
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle();
		atlas = Assets.assetManager
				.get(Assets.objectsAtlas);
		bodyFrame1 = new TextureRegion(atlas.findRegion("BossBody" + 1));
		bodyFrame2 = new TextureRegion(atlas.findRegion("BossBody" + 2));
		bodyFrame3 = new TextureRegion(atlas.findRegion("BossBody" + 3));
		bodyFrame4 = new TextureRegion(atlas.findRegion("BossBody" + 4));
		mouthFrame = new TextureRegion(atlas.findRegion("BossMouth"));
		TextureRegion[] frames = { bodyFrame1, bodyFrame2, bodyFrame3, bodyFrame4 };
		// Each body frame lasts 0.05 s, and ping-pong mode plays the frames 1-2-3-4-3-2 on a loop.
		this.animation = new Animation<TextureRegion>(0.05f, frames);
		this.animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

		// randomTier covers 1 to 5, so turnX always gets one of the five values.
		switch (randomTier()) {
		case 1:
			turnX = 700;
			break;

		case 2:
			turnX = 600;
			break;

		case 3:
			turnX = 650;
			break;

		case 4:
			turnX = 750;
			break;

		case 5:
			turnX = 800;
			break;
		}

	}

	/**
	 * Generates a random tier number
	 * */
	public int randomTier() {
		Random gen = new Random();
		return gen.nextInt(5) + 1;
	}

	public void update(float delta) {
		if (!GameSettings.isPause()) {

			stateTime += delta;
			// At the bottom of the swing the mouth turns back upward.
			if (bobOffset < -2.5f) {
				bobStep = 1.35f;
			}
			// Worked swing: from 25, stepping 1.35 per update, bobOffset reaches 38.5 after 10
			// updates. On the next update it is above 38, so it fires once, flips the step and
			// drops to 37.15. That keeps it from firing again until the next top.
			if (bobOffset > 38.0f) {
				bobStep = -1.35f;
				// The missile starts 75 past the boss at a fixed y of 350. The bullet starts 90
				// past and 190 above the boss and flies left at 9.5 per update.
				owner.getHomingMissiles().add(
						new HomingMissile(position.x + 75, 350, 50, 50,
								new Vector2(0.0f, 0.0f), owner, true));
				owner.getEnemyBullets().add(
						new EnemyBullet(position.x + 90, position.y + 190, 20,
								20, new Vector2(-9.5f, 0.0f), owner, true));
			}
			bobOffset += bobStep;

			if (position.x > 750.0f && position.x < 850.0f) {
				verticalSpeed = -2;
			}

			if (position.x < 500.0f) {
				verticalSpeed = 2;
			}
			// verticalSpeed is added to position.x. It starts at -3, becomes -2 between 750 and
			// 850 and +2 below 500, and keeps its last value between 500 and 750, so the boss
			// paces back and forth there.
			position.x += verticalSpeed;
		}

		// position.y never changes in update, so these checks react only to the spawn height. When
		// they fire, they overwrite the same speed that moves x.
		if (position.y > 520.0f) {
			verticalSpeed = -3;
		}

		if (position.y < 74.0f) {
			verticalSpeed = 3;
		}
		// Bounds start 100 past position.x and cover half the width.
		this.bounds.set(position.x + 100.0f, position.y, width / 2.0f, height);
	}

	/**
	 * Set Boss health
	 * */
	public void setHealth(int health) {
		this.health = health;
	}

	/**
	 * Draw boss
	 * */
	public void draw(SpriteBatch batch) {
		// The body frame is chosen from the accumulated stateTime, so pausing freezes the
		// animation.
		batch.draw(animation.getKeyFrame(stateTime), position.x, position.y, width, height);
		// The mouth sits 5 past position.x at height - 87, independent of position.y, and is
		// rotated by bobOffset.
		batch.draw(mouthFrame, 5 + position.x, height - 87, 150, 42, 166, 49,
				1.0f, 1.0f, bobOffset);
	}

	/**
	 * Getters
	 * */
	public float getAngle() {
		// Returns the mouth rotation (bobOffset), not a body angle.
		return bobOffset;
	}

	public int getVerticalSpeed() {
		return verticalSpeed;
	}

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
		return health;
	}

	public Rectangle getBounds() {
		return bounds;
	}

}
