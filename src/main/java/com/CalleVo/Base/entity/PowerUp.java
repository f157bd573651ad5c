/*
 * Represents an item that drifts left and vertically on each update while the game is unpaused and
 * the player is alive. A frame counter cycles from 0 to 360 as it moves. When sound is enabled,
 * creating it plays one of three explosion sounds at volume 0.2 and picks a matching starting
 * frame.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class PowerUp {

	private Vector2 position;
	
	private int width, height;
	/**
	 * Pixels added to y on each update; its sign sets whether the item rises or falls.
	 */
	private int speed;
	/**
	 * Starts at 45, 0 or 25 depending on the sound chosen, or at 0 when sound is off, because the
	 * random pick only happens when sound is on.
	 */
	private int frame;
	
	private float elapsed;
	
	private Sound sound1;
	private Sound sound2;
	private Sound sound3;
	
	public PowerUp(float x, float y, int width, int height, int speed) {
		this.width = width;
		this.height = height;
		this.speed = speed;
		position = new Vector2(x, y);
		
		if(GameSettings.isSound()) {
			switch(randomSoundIndex()) {
			case 1:
				sound1 = Assets.assetManager.get(Assets.explosion1Sound);
				sound1.play(0.2F);
				frame = 45;
				break;
			case 2:
				sound2 = Assets.assetManager.get(Assets.explosion2Sound);
				sound2.play(0.2F);
				frame = 0;
				break;
			case 3:
				sound3 = Assets.assetManager.get(Assets.explosion3Sound);
				sound3.play(0.2F);
				frame = 25;
				break;
			}
		}
		
		elapsed = 0.0f;
		
	}
	
	public int randomSoundIndex() {
	
		// The result is always 1 to 3, so a case always matches.
		Random rand = new Random();
		
		int index = rand.nextInt(3) + 1;
		
		return index;
		
	}

	public void update(float dt) {
		
		if(!GameSettings.isPause() && GameSettings.isAlive()) {
			
			position.x += -5.0F;
			position.y += speed;
			
			frame++;
			
			// Counting from 0, frame reaches 361 after 361 updates and is then reset, so getFrame
			// returns values from 0 to 360.
			if(frame > 360) {
				frame = 0;
			}
			
		}
		
		// Elapsed time grows even while paused or after death, unlike position and frame.
		elapsed += dt;
		
	}
	
	public float getElapsed() {
		return elapsed;
	}
	
	public int getFrame() {
		return frame;
	}
	
	public float getX() {
		return position.x;
	}
	
	public float getY() {
		return position.y;
	}
	
	public float getWidth() {
		return width;
	}
	
	public float getHeight() {
		return height;
	}
}
