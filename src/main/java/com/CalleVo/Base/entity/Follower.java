/*
 * Tracks a helper object with one of three behaviours. In modes 1 and 2 it scrolls left; in mode 3
 * it rides on a RocketPlayer at an offset chosen by the current weapon setting. It keeps no bounds
 * or sprite, so callers read its position, size, mode and stateTime to draw or test it. update
 * must be called each frame: it both moves the follower and advances its clock.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.math.Vector2;

public class Follower {

	// ------ [OBJECTS FIELDS] -------
	private Vector2 position;
	private int width, height, mode;
	private RocketPlayer target;
	/**
	 * anchorX and anchorY hold the target's position copied at the start of each mode-3 update.
	 */
	private float anchorX, anchorY, stateTime;

	/*** Public Constructor
	 *  @param x , @param y, @param width , @param height , @param mode
	 */
	public Follower(float x, float y, int width, int height, int mode, RocketPlayer target) {
		this.width = width;
		this.height = height;
		this.mode = mode;
		this.target = target;
		this.position = new Vector2(x,y);
		stateTime = 0.0f;
	}

	public float getStateTime(){
		return stateTime;
	}
	
	/**
	 * Loops update
	 * */
	public void update(float delta) {
		// Movement stops while the game is paused or the player is dead.
		if (!GameSettings.isPause() && GameSettings.isAlive()) {
			if (mode == 1 || mode == 2) {
				position.x += -8.0f;
			}
			if (mode == 3) {
				anchorX = target.getX();
				anchorY = target.getY();
				
				// A weapon value outside 1 to 9 leaves the follower where it was. For example,
				// weapon 6 with the target at (100, 200) places it at (164, 234).
				switch(GameSettings.getWeapon()){
				case 1:
					position.x = anchorX + 42;
					position.y = anchorY + 48;
					break;
				case 2:
					position.x = anchorX + 40;
					position.y = anchorY + 48;
					break;
				case 3:
					position.x = anchorX + 40;
					position.y = anchorY + 56;
					break;
				case 4:
					position.x = anchorX + 43;
					position.y = anchorY + 55;
					break;
				case 5:
					position.x = anchorX + 43;
					position.y = anchorY + 55;
					break;
				case 6:
					position.x = anchorX + 64;
					position.y = anchorY + 34;
					break;
				case 7:
					position.x = anchorX + 42;
					position.y = anchorY + 48;
					break;
				case 8:
					position.x = anchorX + 40;
					position.y = anchorY + 48;
					break;
				case 9:
					position.x = anchorX + 64;
					position.y = anchorY + 34;
					break;
				}
				
			}
		}
     // The clock advances even while paused or dead, unlike the position.
     stateTime += delta;
	}

	/**
	 * Getters 
	 * */
	public int getMode() {
		return this.mode;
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
