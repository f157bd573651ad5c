/*
 * Moves a tank right 2 per unpaused update and fires a projectile every quarter second into the
 * owning GameWorld's projectile list. It plays a cannon sound when sound is enabled. The aimUp
 * flag, fixed at construction, only changes where the shot starts. update advances movement, the
 * animation clock and the fire timer, then refreshes the collision rectangle. draw shows the
 * two-frame animation at the clock update left.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class TankShooter {

	// ------ [OBJECTS FIELDS] ------- //
	private Vector2 position;
	private Rectangle bounds;
	private int width, height;
	/**
	 * stateTime drives the animation. shootTimer counts seconds since the last shot.
	 */
	private float stateTime, shootTimer;
	private boolean aimUp;
	private GameWorld owner;

	// ------ [ASSETS] ------- //
	private TextureAtlas atlas;
	private TextureRegion tankFrame1;
	private TextureRegion tankFrame2;
	private Animation<TextureRegion> animation;

	// ------ [SFX] ------- //
	private Sound shotSound;

	public TankShooter(float x, float y, int width, int height, GameWorld owner, boolean aimUp) {
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.aimUp = aimUp;
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle();
		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		tankFrame1 = new TextureRegion(atlas.findRegion("Tank"));
		tankFrame2 = new TextureRegion(atlas.findRegion("Tank" + 2));
		shotSound = Assets.assetManager.get(Assets.fireCanonSound);
		TextureRegion[] frames = { tankFrame1, tankFrame2 };
		// Each of the two frames lasts 0.1 s, alternating on a ping-pong loop.
		this.animation = new Animation<TextureRegion>(0.1f, frames);
		this.animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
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
			position.x += 2.0f;
			stateTime += delta;
			// Firing is time-based. At about 60 updates per second (delta near 0.0167) a shot goes
			// out roughly every 15 updates. Resetting to 0 drops any overshoot past 0.25.
			shootTimer += delta;
			if (shootTimer >= 0.25f) {
				shootTimer = 0.0f;
				// The sound plays at 0.3 volume only when the sound setting is on; the shot is
				// added either way.
				if (GameSettings.isSound()) {
					shotSound.play(0.3F);
				}
				// Projectiles go straight into the world's live list, so they appear on the
				// world's next pass over it.
				ArrayList<Projectile> projectileList = owner.getProjectiles();
				if (aimUp) {
					// width / 2 is integer division. For example, width 150 gives 75, so an upward
					// shot starts 131 past position.x and a level shot starts 115 past it.
					projectileList.add(new Projectile(new Vector2(position.x + width / 2 + 56.0F, position.y + height / 2 + 55.0F), new Vector2(12.0F, 12.0F), 10, 10, 0.45F, 3));
				} else {
					// Both aims use the same velocity (12, 12); only the start x differs, by 16.
					projectileList.add(new Projectile(new Vector2(position.x + width / 2 + 40.0F, position.y + height / 2 + 55.0F), new Vector2(12.0F, 12.0F), 10, 10, 0.45F, 3));
				}

			}
		}
		// Bounds start 100 past position.x and cover only half the width.
		bounds.set(position.x + 100.0F, position.y, width / 2.0F, height);
	}

	/**
	 * Draw tank
	 * */
	public void draw(SpriteBatch batch) {
		// The frame comes from stateTime, so the animation stops while paused.
		batch.draw(animation.getKeyFrame(stateTime), position.x, position.y, width, height);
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

}
