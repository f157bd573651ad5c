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

import java.util.ArrayList;

public class TankShooter {

	// ------ [OBJECTS FIELDS] ------- //
	private aj position;
	private ai bounds;
	private int width, height;
	private float stateTime, shootTimer;
	private boolean aimUp;
	private GameWorld owner;

	// ------ [ASSETS] ------- //
	private com.badlogic.gdx.graphics.g2d.aa atlas;
	private ah tankFrame1;
	private ah tankFrame2;
	private a animation;

	// ------ [SFX] ------- //
	private com.badlogic.gdx.b.c shotSound;

	public TankShooter(float x, float y, int width, int height, GameWorld owner, boolean aimUp) {
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.aimUp = aimUp;
		this.position = new aj(x, y);
		this.bounds = new ai();
		atlas = (com.badlogic.gdx.graphics.g2d.aa) Assets.assetManager.a(Assets.objectsAtlas);
		tankFrame1 = new ah(atlas.a("Tank"));
		tankFrame2 = new ah(atlas.a("Tank" + 2));
		shotSound = (com.badlogic.gdx.b.c) Assets.assetManager.a(Assets.fireCanonSound);
		ah[] frames = { tankFrame1, tankFrame2 };
		this.animation = new a(0.1f, frames);
		this.animation.a(c.LOOP_PINGPONG);
	}

	/**
	 * Determines wether or not the tank is aiming up
	 * */
	public boolean isAimUp() {
		return aimUp;
	}

	/**
	 * Game loop
	 * */
	public void update(float delta) {
		if (!GameSettings.isPause()) {
			// Moves +2 per update, the opposite sign to the other scrolling entities here.
			position.d += 2.0f;
			stateTime += delta;
			shootTimer += delta;
			// Fires once 0.25 of delta has built up. The timer resets to zero and drops any
			// overshoot, so shots are at least 0.25 apart.
			if (shootTimer >= 0.25f) {
				shootTimer = 0.0f;
				// Sound is optional; the projectile is added either way.
				if (GameSettings.isSound()) {
					shotSound.a(0.3F);
				}
				ArrayList<Projectile> projectileList = owner.getProjectiles();
				if (aimUp) {
					// width / 2 is integer division. For example, width 150 gives 75, so an upward
					// shot starts 131 past position.d and a level shot starts 115 past it.
					projectileList.add(new Projectile(new aj(position.d + width / 2 + 56.0F, position.e + height / 2 + 55.0F), new aj(12.0F, 12.0F), 10, 10, 0.45F, 3));
				} else {
					projectileList.add(new Projectile(new aj(position.d + width / 2 + 40.0F, position.e + height / 2 + 55.0F), new aj(12.0F, 12.0F), 10, 10, 0.45F, 3));
				}

			}
		}
		// Bounds start 100 past position.d and cover only half the width.
		bounds.a(position.d + 100.0F, position.e, width / 2.0F, height);
	}

	/**
	 * Draw tank
	 * */
	public void draw(z batch) {
		batch.a(animation.a(stateTime), position.d, position.e, width, height);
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

}
