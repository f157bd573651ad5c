/*
 * Represents an enemy shot that plays a laser sound when it is created, unless sound is off. It
 * then moves left on each unpaused update, and a homing shot also drifts vertically by an offset
 * fixed at spawn.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class EnemyBullet {
	
	private Vector2 position;
	
	private Rectangle bounds;
	
	private int width, height;
	
	private GameWorld game;
	/**
	 * When true, the bullet moves faster and steps vertically on each update.
	 */
	private boolean homing;
	
	private Sound sound;
	
	private int homingOffset;
	
	public EnemyBullet(float x, float y, int width, int height, Vector2 speed, GameWorld game, boolean homing) {
		this.width = width;
		this.height = height;
		this.game = game;
		this.homing = homing;
		position = new Vector2(x, y);
		
		bounds = new Rectangle();
		
		sound = Assets.assetManager.get(Assets.laser9Sound);
		if(GameSettings.isSound()) {
			sound.play(0.5F);
		}
		//Vertical step toward the player's height, truncated to a whole number.
		if(homing) {
			// If the player is higher, the offset becomes 3, otherwise -3; the direction is set
			// once here and is never re-aimed.
			if(game.getPlayer().getY() > position.y) {
				homingOffset += 3.5f;
			}else {
				homingOffset += -3.5f;
			}
		}
	
	}
	
	public float getX() {
		return position.x;
	}

	public void update(float dt) {
		
		if(!GameSettings.isPause()) {
			// Every bullet moves 8 pixels left per update; homing ones move 9 more, 17 in total,
			// plus the vertical offset.
			position.x += -8.0F;
			if(homing) {
				position.x += -9.0F;
				position.y += homingOffset;
			}
		}
		
		bounds.set(position.x, position.y, width, height);
		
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
	
	public Rectangle getBounds() {
		return bounds;
	}

}
