/*
 * Models a tougher drone that moves left to a random stop x and bobs within a vertical band that
 * depends on its height. It fires homing EnemyBullets from two independent timers. update advances
 * the motion, fires and refreshes the bounds. draw renders the ping-pong animation frame for the
 * accumulated time. Health starts at 10 and is only stored and exposed.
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

public class EvolvedDrone {
	
	private float shootTimer;
	/**
	 * Second firing timer, running alongside shootTimer with its own 1.5 s period.
	 */
	private float missileTimer;
	private float animTime;									//Use it get the current time for animation.
	
	private int width, height;
	/**
	 * Hit points, starting at 10.
	 */
	private int state;
	private int verticalSpeed;
	
	private GameWorld game;
	
	private Vector2 position;
	private Rectangle bounds;
	
	private TextureAtlas atlas;
	private TextureRegion evolvedDrone1Texture, evolvedDrone2Texture, evolvedDrone3Texture, evolvedDrone4Texture;
	private Animation<TextureRegion> animation;
	
	/**
	 * Stop x chosen at construction; horizontal movement ends once x is at or below it.
	 */
	private int speedLimit;
	
	
	public EvolvedDrone(float x, float y, int width, int height, Vector2 speed, GameWorld game) {
		
		this.game = game;
		this.width = width;
		this.height = height;
		
		position = new Vector2(x, y);
		bounds = new Rectangle();
		state = 10;
		verticalSpeed = -3;
		
		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		
		evolvedDrone1Texture = new TextureRegion(atlas.findRegion("EvolvedDrone1"));
		evolvedDrone2Texture = new TextureRegion(atlas.findRegion("EvolvedDrone2"));
		evolvedDrone3Texture = new TextureRegion(atlas.findRegion("EvolvedDrone3"));
		evolvedDrone4Texture = new TextureRegion(atlas.findRegion("EvolvedDrone4"));
		
		TextureRegion[] evolvedDroneFrames = {evolvedDrone1Texture, evolvedDrone2Texture, evolvedDrone3Texture, evolvedDrone4Texture};
		animation = new Animation<TextureRegion>(0.08f, evolvedDroneFrames);
		animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		// Uses the same five stop positions as the plain drone, from 600 to 800.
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
	 * Returns 1 to 5; each call builds a new Random.
	 */
	public int randomLevel() {
		
		Random rand = new Random();
		
		int level = rand.nextInt(5) + 1;
		
		return level;
	}
	
	public void update(float dt) {
		
		if(!GameSettings.isPause()) {
			
			// Slides left 5 pixels per unpaused update until it reaches speedLimit.
			if(position.x > speedLimit) {
				position.x += -5F;
			}
			animTime += dt;
			
			position.y += verticalSpeed;
			
			shootTimer += Gdx.graphics.getDeltaTime();
			// Every 1.35 s of frame time, spawns a homing bullet 135 pixels above the drone's
			// base; the 17-pixel shift is applied after integer halving of width.
			if(shootTimer >= 1.35f) {
				game.getEnemyBullets().add(new EnemyBullet(position.x + width/2 - 17, position.y + 135, 10, 10, new Vector2(-9.5F, 0), game, true));
				shootTimer = 0;
			}
			
			missileTimer += Gdx.graphics.getDeltaTime();
			// The second timer spawns an identical homing bullet every 1.5 s; because each timer
			// resets on its own, the two streams drift in and out of step.
			if(missileTimer >= 1.50f) {
				game.getEnemyBullets().add(new EnemyBullet(position.x + width/2 - 17, position.y + 135, 10, 10, new Vector2(-9.5F, 0), game, true));
				missileTimer = 0;
			}
			
		}
		
		// The upper turn point depends on height, so the top edge stays below 600: a 150-high
		// drone turns down once y exceeds 450. The lower turn point is 74.
		if(position.y > 600 - height) {
			verticalSpeed = -3;
		}
		if(position.y < 74) {
			verticalSpeed = 3;
		}
		
		
		// Bounds are reset on every call, even while paused.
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
