/*
 * Models one enemy fighter that slides in from the right, moves left and bounces between a floor
 * and a ceiling, keeping a collision rectangle in step with its position. The constructor randomly
 * picks a stop column (maxX) and a time threshold (turnThreshold). update reads both each frame to
 * move the fighter, and draw renders one sprite where update left it. Only update fills the bounds
 * rectangle, so callers should read getBounds after update has run. Elite fighters get more health
 * and pace back and forth instead of diving away.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class AlienFighter {

	// ------ [OBJECTS FIELDS] ------- //
	private Vector2 position;
	private Rectangle bounds;
	/**
	 * deltaX is an extra horizontal step that only the elite branch ever changes, so non-elites
	 * keep it at 0. verticalSpeed is the y step per unpaused update, flipped between -4 and 4 at
	 * the ceiling and floor.
	 */
	private int width, height, health, deltaX, verticalSpeed;
	/**
	 * stateTime accumulates seconds since spawn (or since the last elite bounce), and it is
	 * compared against turnThreshold, which is in seconds.
	 */
	private float stateTime, turnThreshold;
	private boolean elite;
	private GameWorld owner;

	// ------ [ASSETS] ------- //
	private TextureAtlas atlas;
	private TextureRegion sprite;

	// ------ [MOVEMENT] ------- //
	private int maxX;

	public AlienFighter(float x, float y, int width, int height, Vector2 spawnPoint,
			GameWorld owner, boolean elite) {
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.elite = elite;
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle();
		// An elite starts with 50 health and a normal fighter with 8.
		if (!elite) {
			health = 8;
		} else {
			health = 50;
		}

		verticalSpeed = -4;
		atlas = Assets.assetManager
				.get(Assets.objectsAtlas);
		sprite = new TextureRegion(atlas.findRegion("AlienFighter"));

		// randomTier returns 1 to 5, and each value has a case, so maxX is always set; for
		// example, tier 2 makes the fighter stop its entry slide at x 600.
		switch (randomTier()) {
		case 1:
			maxX = 700;
			break;

		case 2:
			maxX = 600;
			break;

		case 3:
			maxX = 650;
			break;

		case 4:
			maxX = 750;
			break;

		case 5:
			maxX = 800;
			break;
		}

		// randomSpeedTier returns 1 to 4, all covered, so turnThreshold is always between 2.0 and
		// 2.75 seconds.
		switch (randomSpeedTier()) {
		case 1:
			turnThreshold = 2.0f;
			break;

		case 2:
			turnThreshold = 2.5f;
			break;

		case 3:
			turnThreshold = 2.25f;
			break;

		case 4:
			turnThreshold = 2.75f;
			break;
		}
	}

	/**
	 * Generates a random tier number
	 * */
	public int randomTier() {
		// nextInt(5) yields 0 to 4, so adding 1 gives 1 to 5.
		Random gen = new Random();
		return gen.nextInt(5) + 1;
	}

	/**
	 * Game loop
	 * */
	public void update(float delta) {
		// While paused, no movement happens, but the speed reversals and the bounds update below
		// still run.
		if (!GameSettings.isPause()) {

			// Entry slide: while right of maxX the fighter moves 5 left per update, regardless of
			// elite.
			if (position.x > maxX) {
				position.x += -5.0f;
			}

			if (!elite) {
				// uses the global frame delta instead of the passed one
				stateTime += Gdx.graphics.getDeltaTime();
				// After the threshold a normal fighter adds 15 more to its leftward step every
				// update, with no reset, so it keeps heading off the left side.
				if (stateTime >= turnThreshold) {
					position.x += -15.0f;
				}
			}

			if (elite) {
				stateTime += delta;

				// Elite cycle: after the threshold it sweeps left 10 per update. Below x 25 it
				// switches to 8 rightward and restarts the clock. Once back past maxX - 200, it
				// holds still until the threshold passes again.
				if (stateTime >= turnThreshold) {
					deltaX = -10;
				}
				if (position.x < 25) {
					deltaX = 8;
					stateTime = 0.0f;
				}
				if (position.x > maxX - 200 && stateTime <= turnThreshold) {
					deltaX = 0;
				}
			}
			position.x += deltaX;
			position.y += verticalSpeed;
		}

		// The ceiling is 500 for normal fighters and 400 for elites. Reaching it only forces the
		// step to -4 (downward).
		if (!elite) {
			if (position.y > 500.0f) {
				verticalSpeed = -4;
			}
		} else {
			if (position.y > 400.0f) {
				verticalSpeed = -4;
			}
		}

		// Below y 74 the fighter turns upward at 4 per update.
		if (position.y < 74.0f) {
			verticalSpeed = 4;
		}

		// The elite rectangle starts 8 left of the drawn sprite; the normal one matches it
		// exactly.
		if (!elite) {
			this.bounds.set(position.x, position.y, width, height);
		} else {
			this.bounds.set(position.x - 8.0f, position.y, width, height);
		}

	}

	/**
	 * Set AlienFighter Health
	 * */
	public void setHealth(int health) {
		// Overwrites health with no range check; nothing here reacts when it reaches zero.
		this.health = health;
	}

	/**
	 * Draw AlienFighter
	 * */
	public void draw(SpriteBatch batch) {
		batch.draw(sprite, position.x, position.y, width, height);
	}

	/**
	 * Generate a random speed tier in AlienFighter movement
	 * */
	public int randomSpeedTier() {
		Random gen = new Random();
		return gen.nextInt(4) + 1;
	}

	/**
	 * Returns true if enemy is set to "Elite"
	 * */
	public boolean isElite() {
		return elite;
	}

	/**
	 * Getters
	 * */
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
