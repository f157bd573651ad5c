package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.aj;

import java.util.Random;

public class Boss {

	// ------ [OBJECTS FIELDS] ------- //
	private aj position;
	private ai bounds;
	private int width, height, health, verticalSpeed, turnX;

	private float stateTime, bobOffset, bobStep;
	private GameWorld owner;

	// ------ [ASSETS] ------- //
	private com.badlogic.gdx.graphics.g2d.aa atlas;
	private ah bodyFrame1;
	private ah bodyFrame2;
	private ah bodyFrame3;
	private ah bodyFrame4;
	private ah mouthFrame;
	private a animation;

	public Boss(float x, float y, int width, int height, aj spawnPoint,
			GameWorld owner) {
		// bobOffset swings between about -3.35 and 38.5 in steps of 1.35. It is drawn as the
		// mouth's rotation.
		bobStep = 1.35F; // bob up
		bobOffset = 25.0F; // bob offset
		health = 100;
		verticalSpeed = -3;

		this.owner = owner;
		this.width = width;
		this.height = height;
		this.position = new aj(x, y);
		new aj(spawnPoint.d, spawnPoint.e);
		this.bounds = new ai();
		atlas = (com.badlogic.gdx.graphics.g2d.aa) Assets.assetManager
				.a(Assets.objectsAtlas);
		bodyFrame1 = new ah(atlas.a("BossBody" + 1));
		bodyFrame2 = new ah(atlas.a("BossBody" + 2));
		bodyFrame3 = new ah(atlas.a("BossBody" + 3));
		bodyFrame4 = new ah(atlas.a("BossBody" + 4));
		mouthFrame = new ah(atlas.a("BossMouth"));
		ah[] frames = { bodyFrame1, bodyFrame2, bodyFrame3, bodyFrame4 };
		this.animation = new a(0.05f, frames);
		this.animation.a(c.LOOP_PINGPONG);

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
			if (bobOffset < -2.5f) {
				bobStep = 1.35f;
			}
			// Fires one homing missile and one bullet each time bobOffset passes 38. Starting from
			// 25, the first volley comes on the 11th unpaused update, then one every 62.
			if (bobOffset > 38.0f) {
				bobStep = -1.35f;
				owner.getHomingMissiles().add(
						new HomingMissile(position.d + 75, 350, 50, 50,
								new aj(0.0f, 0.0f), owner, true));
				owner.getEnemyBullets().add(
						new EnemyBullet(position.d + 90, position.e + 190, 20,
								20, new aj(-9.5f, 0.0f), owner, true));
			}
			bobOffset += bobStep;

			if (position.d > 750.0f && position.d < 850.0f) {
				verticalSpeed = -2;
			}

			if (position.d < 500.0f) {
				verticalSpeed = 2;
			}
			// verticalSpeed is added to position.d. It starts at -3, becomes -2 between 750 and
			// 850 and +2 below 500, and keeps its last value between 500 and 750, so the boss
			// paces back and forth there.
			position.d += verticalSpeed;
		}

		if (position.e > 520.0f) {
			verticalSpeed = -3;
		}

		if (position.e < 74.0f) {
			verticalSpeed = 3;
		}
		// Bounds start 100 past position.d and cover half the width.
		this.bounds.a(position.d + 100.0f, position.e, width / 2.0f, height);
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
	public void draw(z batch) {
		batch.a(animation.a(stateTime), position.d, position.e, width, height);
		// The mouth sits 5 past position.d at height - 87, independent of position.e, and is
		// rotated by bobOffset.
		batch.a(mouthFrame, 5 + position.d, height - 87, 150, 42, 166, 49,
				1.0f, 1.0f, bobOffset);
	}

	/**
	 * Getters
	 * */
	public float getAngle() {
		return bobOffset;
	}

	public int getType() {
		return verticalSpeed;
	}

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
		return health;
	}

	public ai getBounds() {
		return bounds;
	}

}
