package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.aj;

public class SlowRotatingTank{

	// ------ [OBJECTS FIELDS] ------- //
	private aj position;
	private ai bounds;
	private int width,height;
	private float angle;

	// ------ [ASSETS] ------- //
	private com.badlogic.gdx.graphics.g2d.aa atlas;
	private ah tank;

	public SlowRotatingTank(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;
		this.position = new aj(x,y);
		this.bounds = new ai();
		atlas = (com.badlogic.gdx.graphics.g2d.aa) Assets.assetManager.a(Assets.objectsAtlas);
		this.tank = new ah(atlas.a("Tank"));
	}
	
	/**
	 * Getters
	 * */
	public float getAngle(){
		return angle;
	}
	

	public void update(float delta) {
		// The check comes before the increment. From 360 the angle becomes 361 and is drawn, then
		// the next update resets it to 0 and adds 1.
		if(angle > 360.0f){
			angle = 0.0f;
		}
		if(!GameSettings.isPause()){
			// Same -5 scroll as RotatingTank at half the turn rate. Both are per update, not
			// scaled by delta.
			position.d += -5.0f;
			angle += 1.0f;
		}
		this.bounds.a(position.d, position.e, width, height);
	}


	public void draw(z batch) {
		batch.a(tank, position.d, position.e, width / 2.0f, height / 2.0f, width, height, 1.0f, 1.0f, angle);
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
	
	public int getWidth(){
		return width;
	}
	
	public int getHeight(){
		return height;
	}
	
	public ai getBounds(){
		return bounds;
	}
	
}
