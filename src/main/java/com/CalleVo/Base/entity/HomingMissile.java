/*
 * Represents a missile with a spin angle and a random variant number from 1 to 4, exposed through
 * getVariant. It moves left on each unpaused update. When homing, it moves faster and steps
 * vertically toward the player's current y on every update. Its bounds are refreshed on every
 * call.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class HomingMissile {
	
	private Vector2 position;
	private Vector2 speed;
	private Rectangle bounds;
	
	/**
	 * Spin angle in degrees, increased by 4 on each unpaused update and exposed through getAngle.
	 */
	private float angle;
	
	private int width, height;
	private int state;
	private int variant;
	
	private GameWorld game;
	private boolean homing;
	
	
	public HomingMissile(float x, float y, int width, int height, Vector2 speed, GameWorld game, boolean homing) {
		this.width = width;
		this.height = height;
		this.speed = speed;
		this.game = game;
		this.homing = homing;
		position = new Vector2(x, y);
		
		// Health starts at 2.
		state = 2;
		
		bounds = new Rectangle();
		
		variant = randomVariant();
	}
	
	public int randomVariant() {
		
		// Always 1 to 4.
		Random rand = new Random();
		
		int Variant = rand.nextInt(4) + 1;
		
		return Variant;
	}

	public void update(float dt) {
		
		if(!GameSettings.isPause()) {
			
			// Only a negative angle is reset, to 360; otherwise the angle keeps growing by 4.
			if(angle < 0f) {
				angle = 360f;
			} else {
				angle += 4f;
			}
			
			if(!homing) {
				position.x += -7.0F;
			}
			if(homing) {
				//Steer toward the player's height.
				if(game.getPlayer().getY() > position.y) {
					position.y += 3.5f;
				}else {
					position.y += -3.5f;
				}
				// Homing missiles move 13 pixels left per update, against 7 for plain ones.
				position.x += -13.0F;
			}
			
		}
		
		bounds.set(position.x, position.y, width, height);
		
	}
	

	public void setHealth(int state) {
		this.state = state;
	}
	
	public float getAngle() {
		return angle;
	}
	
	public int getVariant() {
		return variant;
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
