/*
 * Represents an object of one of five kinds that scrolls left, spins, grows and fades out as
 * update is called. draw renders the texture for its kind, centred on a fixed collision area.
 * Growth and fading continue while paused; only movement and spinning stop.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Target {
	
	private float angle;					//Angle.
	private float scale;					//Scale.
	private float width;					//Width
	private float height;					//Height.
	private float alpha;					//Transparency.
	
	/**
	 * Fixed collision size from the constructor; bounds always use these values, not the growing
	 * width and height.
	 */
	private int areaWidth;
	private int areaHeight;
	
	/**
	 * Kinds 1 and 2 draw a tank, 3 a helicopter, 4 a mystery box and 5 health; other values draw
	 * nothing.
	 */
	private int kind;						//For what kind of target it will be used.
	
	private Rectangle bounds;						//Rectangle Bounds.
	private Vector2 position;					//Position.
	private TextureAtlas atlas;						//Atlas Pack.	
	private TextureRegion tankTexture;				//Texture for the tank.
	private TextureRegion helicopterTexture;
	private TextureRegion mysteryBoxTexture;
	private TextureRegion healthTexture;
	
	public Target(float x, float y, int width, int height, int kind, float angleDegrees) {				
		
		this.areaWidth = width;
		this.areaHeight = height;
		this.kind = kind;
		this.angle = angleDegrees;
		
		position = new Vector2(x, y);
		this.width = width;
		this.height = height;
		
		scale = 1.00f;
		alpha = 1.00f;
		bounds = new Rectangle();
		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		tankTexture = new TextureRegion(atlas.findRegion("Tank"));
		helicopterTexture = new TextureRegion(atlas.findRegion("helicopter1"));
		mysteryBoxTexture = new TextureRegion(atlas.findRegion("MysteryBox"));
		healthTexture = new TextureRegion(atlas.findRegion("Health"));
	}
	
	
	public float getAlpha() {
		return alpha;
	}
	
	public void update(float dt) {
		
		// scale rises by 0.0035 per call, and width is multiplied by it each time, so growth
		// compounds: a width of 100 becomes about 100.35, then 101.05, then 102.11.
		scale += 0.0035f;
		// Alpha drops by 0.05 per call and is clamped at zero, so the target becomes fully
		// transparent after about 20 updates.
		if(alpha != 0.0f) {
			alpha -= 0.05f;
		}
		
		if(alpha < 0.0f) {
			alpha = 0.0f;
		}
		
		width *= scale;
		height *= scale;
		
		// Angle wraps to 0 once it passes 360.
		if(angle > 360.0f) {
			angle = 0.0f;
		}
		float value = 0.0f;
		
		
		if(!GameSettings.isPause()) {
			// Kind 5 scrolls 7 pixels per update, and all other kinds scroll 5.
			if(kind != 5) {
				value += -5.0F;
			}else {
				value += -7.0F;
			}
			
			position.x += value;
			angle += 2.00f;
		}
		
		bounds.set(position.x, position.y, areaWidth, areaHeight);
		
	}
	
	public void draw(SpriteBatch spriteBatch) {
		
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, alpha);
		
		if(kind == 1 || kind == 2) {
			// Centres the grown sprite on the collision area: with an area of 100 and a width of
			// 110, the offset is -5, shifting the sprite 5 pixels left. Kinds 4 and 5 ignore angle
			// and draw unrotated.
			spriteBatch.draw(tankTexture, position.x + ((areaWidth - width)/2), position.y + ((areaHeight - height)/2), width / 2, height / 2, width, height, 1.0f, 1.0f, angle);
		}
		if(kind == 3) {
			spriteBatch.draw(helicopterTexture, position.x + ((areaWidth - width)/2), position.y + ((areaHeight - height)/2), width / 2, height / 2, width, height, 1.0f, 1.0f, angle);
		}
		if(kind == 4) {
			spriteBatch.draw(mysteryBoxTexture, position.x + ((areaWidth - width)/2), position.y + ((areaHeight - height)/2), width / 2, height / 2, width, height, 1.0f, 1.0f, 0f);
		}
		if(kind == 5) {
			spriteBatch.draw(healthTexture, position.x + ((areaWidth - width)/2), position.y + ((areaHeight - height)/2), width / 2, height / 2, width, height, 1.0f, 1.0f, 0f);
		}
		
		// Resets the batch colour so that later draws are not faded by this target's alpha.
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		
	}

}
