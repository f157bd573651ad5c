/*
 * Models an enemy that moves left until its x reaches a randomly chosen stop and bobs up and down
 * between two heights. Once a second it adds a straight EnemyBullet to the GameWorld's bullet
 * list. update advances the motion, fires and refreshes the bounds. draw renders the animation
 * frame for the time that update accumulates. The health value is only stored and returned,
 * through setHealth and getHealth.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Drone {
	
	/**
	 * Seconds since the last shot; it is reset to zero after each bullet is fired.
	 */
	private float shootTimer;
	private float animTime;									//Use it get the current time for animation.
	
	private int width, height;
	/**
	 * Hit points, starting at 3.
	 */
	private int state;
	/**
	 * Pixels added to y on each unpaused update; the sign flips between -3 and 3 at the vertical
	 * limits.
	 */
	private int verticalSpeed;
	
	private GameWorld game;
	
	private Vector2 position;
	private Rectangle bounds;
	
	private TextureAtlas atlas;
	private TextureRegion drone1Texture, drone2Texture, drone3Texture, drone4Texture;
	private Animation<TextureRegion> animation;
	
	/**
	 * X position where horizontal movement stops; the drone keeps sliding left while x is greater
	 * than this.
	 */
	private int speedLimit;
	
	
	public Drone(float x, float y, int width, int height, Vector2 speed, GameWorld game) {
		
		this.game = game;
		this.width = width;
		this.height = height;
		
		position = new Vector2(x, y);
		bounds = new Rectangle();
		state = 3;
		verticalSpeed = -3;
		
		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		
		drone1Texture = new TextureRegion(atlas.findRegion("Drone1"));
		drone2Texture = new TextureRegion(atlas.findRegion("Drone2"));
		drone3Texture = new TextureRegion(atlas.findRegion("Drone3"));
		drone4Texture = new TextureRegion(atlas.findRegion("Drone4"));
		
		TextureRegion[] droneFrames = {drone1Texture, drone2Texture, drone3Texture, drone4Texture};
		// Four frames at 0.08 s each, played forward and then backward, so the loop has no jump
		// back to the first frame.
		animation = new Animation<TextureRegion>(0.08f, droneFrames);
		animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		// Picks the stop position from five values between 600 and 800; for example, randomLevel
		// returning 3 gives 650.
		switch(randomLevel()) {
		case 1: speedLimit = 700;
		break;
		case 2: speedLimit = 600;
		break;
		case 3: speedLimit = 650;
		break;
		case 4: speedLimit = 750;
		break;
		case 5: speedLimit = 800;
		break;
		}
		
	}

	/**
	 * Returns 1 to 5, since nextInt(5) yields 0 to 4; each call builds a new Random.
	 */
	public int randomLevel() {
		
		Random rand = new Random();
		
		int level = rand.nextInt(5) + 1;
		
		return level;
	}
	
	public void update(float dt) {
		
		if(!GameSettings.isPause()) {
			
			animTime += dt;
			
			// Moves 5 pixels left per update until x is at or below speedLimit; starting at x 800
			// with a limit of 650, this takes 30 updates.
			if(position.x > speedLimit) {
				position.x += -5F;
			}
			
			position.y += verticalSpeed;
			
			// Accumulates Gdx.graphics frame time; after one second a bullet is fired, and the
			// timer restarts from zero, dropping any overshoot.
			shootTimer += Gdx.graphics.getDeltaTime();
			if(shootTimer >= 1) {
				// Spawns a 10 by 10 non-homing bullet 40 pixels above the drone's base; width/2 is
				// integer division, so a 100-wide drone fires from x + 33.
				game.getEnemyBullets().add(new EnemyBullet(position.x + width/2 - 17, position.y + 40, 10, 10, new Vector2(-9.5F, 0), game, false));
				shootTimer = 0;
			}
		}
		
		// Above 520 the drone heads down, and below 74 it heads up; these checks run even while
		// paused.
		if(position.y > 520) {
			verticalSpeed = -3;
		}
		if(position.y < 74) {
			verticalSpeed = 3;
		}
		
		bounds.set(position.x, position.y, width, height);
	}
	
	public void setHealth(int state) {
		this.state = state;
	}
	
	public void draw(SpriteBatch spriteBatch) {
		spriteBatch.draw(animation.getKeyFrame(animTime), position.x, position.y, width, height);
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
		return state;
	}
	
	public Rectangle getBounds() {
		return bounds;
	}

}
