/*
 * Models an ice variant of the enemy fighter. A tier passed in by the caller sets elite health and
 * how fast the fighter bobs vertically, while random picks set its stop column and turn time.
 * update slides it in, then either dives a normal fighter away to the left or paces an elite back
 * and forth, bouncing both between a floor and a ceiling. It refreshes the collision rectangle at
 * the end of every call. draw renders one sprite at the position update left.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class IceAlienFighter {

	// ------ [OBJECTS FIELDS] ------- //
	private Vector2 position;
	private Rectangle bounds;
	/**
	 * bobUp and bobDown are the vertical steps used after bouncing off the floor or ceiling, fixed
	 * by tier in the constructor.
	 */
	private int width, height, health, deltaX, verticalSpeed, bobUp, bobDown,
			tier;
	private float stateTime, turnThreshold;
	private boolean elite, active = false, visible = true;
	private GameWorld owner;

	// ------ [ASSETS] ------- //
	private TextureAtlas atlas;
	private TextureRegion sprite;

	// ------ [MOVEMENT] ------- //
	private int maxX;

	public IceAlienFighter(float x, float y, int width, int height,
			Vector2 spawnPoint, GameWorld owner, boolean elite, int tier) {
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.elite = elite;
		this.tier = tier;
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle();
		// Health by case: a normal fighter always gets 10. An elite with tier below 3 gets 350,
		// tier 3 or 4 gets 375, and tier 5 or above gets 400, so every int tier is covered.
		if (!elite) {
			health = 10;
		} else if (tier < 3) {
			health = 350;
		} else if (tier > 2 && tier < 5) {
			health = 375;
		} else if (tier > 4) {
			health = 400;
		}

		// The starting downward step is -4 whatever the tier; the tier's bob speed applies only
		// after the first bounce.
		verticalSpeed = -4;
		atlas = Assets.assetManager
				.get(Assets.objectsAtlas);
		sprite = new TextureRegion(atlas.findRegion("AlienFighterIce"));

		// randomTier returns 1 to 5, all covered, so maxX is always one of 600 to 800.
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

		// Bob speed by case: tier 0 or below gets 4, tiers 1 to 3 get 6, and tier 4 or above gets
		// 8. Tier 4 therefore bobs at 8 but has the 375 health band.
		if (tier < 1) {
			bobUp = 4;
			bobDown = -4;

		} else if (tier > 0 && tier < 4) {
			bobUp = 6;
			bobDown = -6;

		} else if (tier > 3) {
			bobUp = 8;
			bobDown = -8;
		}
	}

	/**
	 * Generates a random tier number
	 * */
	public int randomTier() {
		Random gen = new Random();
		return gen.nextInt(5) + 1;
	}

	/**
	 * Game loop
	 * */
	public void update(float delta) {
		if (!GameSettings.isPause()) {

			if (!elite) {

				// A normal fighter slides 5 left while right of maxX. After turnThreshold it moves
				// a further 15 left per update without resetting.
				if (position.x > maxX) {
					position.x += -5.0f;
				}
				stateTime += delta;

				if (stateTime >= turnThreshold) {
					position.x += -15.0f;
				}

				// The shared 400 ceiling below also applies to normal fighters, so in practice
				// they turn down once above 400.
				if (position.y > 500.0f) {
					verticalSpeed = bobDown;
				}

				if (position.y < 74.0f) {
					verticalSpeed = bobUp;
				}
			}

			if (elite) {
				// An elite slides in to x 550 regardless of maxX.
				if (position.x > 550.0F) {
					position.x += -5.0F;
				}
				stateTime += delta;

				// Elite cycle: after the threshold it sweeps left 13 per update. Below x 25 it
				// heads right at 8 and restarts the clock. Past 550 it holds until the threshold
				// passes again.
				if (stateTime >= turnThreshold) {
					deltaX = -13;
				}
				if (position.x < 25) {
					deltaX = 8;
					stateTime = 0.0f;
				}
				if (position.x > 550 && stateTime <= turnThreshold) {
					deltaX = 0;
				}
			}
			if (position.y > 400.0f) {
				verticalSpeed = bobDown;
			}
			if (position.y < 74.0f) {
				verticalSpeed = bobUp;
			}
			// deltaX stays 0 for normal fighters, so only the elite pacing uses it.
			position.x += deltaX;
			position.y += verticalSpeed;
		}

		// The rectangle is refreshed even while paused. The elite's rectangle is shifted 8 left of
		// the sprite.
		if (!elite) {
			this.bounds.set(position.x, position.y, width, height);
		} else {
			this.bounds.set(position.x - 8.0f, position.y, width, height);
		}

	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(sprite, position.x, position.y, width, height);
	}

	public int randomSpeedTier() {
		Random gen = new Random();
		return gen.nextInt(4) + 1;
	}

	public boolean isElite() {
		return elite;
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
