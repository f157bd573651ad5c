/*
 * Scrolls a tank sprite left 5 per unpaused update while spinning it 1 degree per update about its
 * centre, half the spin rate of the other rotating tank. It keeps an axis-aligned collision
 * rectangle that update refreshes even while paused. draw uses the angle update left.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class SlowRotatingTank{

	// ------ [OBJECTS FIELDS] ------- //
	private Vector2 position;
	private Rectangle bounds;
	private int width,height;
	private float angle;

	// ------ [ASSETS] ------- //
	private TextureAtlas atlas;
	private TextureRegion tank;

	public SlowRotatingTank(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;
		this.position = new Vector2(x,y);
		this.bounds = new Rectangle();
		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		this.tank = new TextureRegion(atlas.findRegion("Tank"));
	}
	
	/**
	 * Getters
	 * */
	public float getAngle(){
		return angle;
	}
	

	public void update(float delta) {
		// Checked before the increment: from 360 the angle goes to 361, and the next update resets
		// it to 0 and adds 1.
		if(angle > 360.0f){
			angle = 0.0f;
		}
		if(!GameSettings.isPause()){
			position.x += -5.0f;
			angle += 1.0f;
		}
		// The rectangle stays axis-aligned at the unrotated size, whatever the angle.
		this.bounds.set(position.x, position.y, width, height);
	}


	public void draw(SpriteBatch batch) {
		// Rotation is about the sprite's centre because the origin is half its width and height.
		batch.draw(tank, position.x, position.y, width / 2.0f, height / 2.0f, width, height, 1.0f, 1.0f, angle);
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
	
	public int getWidth(){
		return width;
	}
	
	public int getHeight(){
		return height;
	}
	
	public Rectangle getBounds(){
		return bounds;
	}
	
}
