package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ai;

public class Target {
	
	private float angle;					//Angle.
	private float scale;					//Scale.
	private float width;					//Width
	private float height;					//Height.
	private float alpha;					//Transparency.
	
	private int areaWidth;
	private int areaHeight;
	
	private int kind;						//For what kind of target it will be used.
	
	private ai bounds;						//Rectangle Bounds.
	private Vector2 position;					//Position.
	private TextureAtlas atlas;						//Atlas Pack.	
	private ah tankTexture;				//Texture for the tank.
	private ah helicopterTexture;
	private ah mysteryBoxTexture;
	private ah healthTexture;
	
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
		bounds = new ai();
		atlas = (TextureAtlas) Assets.assetManager.a(Assets.objectsAtlas);
		tankTexture = new ah(atlas.a("Tank"));
		helicopterTexture = new ah(atlas.a("helicopter1"));
		mysteryBoxTexture = new ah(atlas.a("MysteryBox"));
		healthTexture = new ah(atlas.a("Health"));
	}
	
	
	public float getAlpha() {
		return alpha;
	}
	
	public void update(float dt) {
		
		// Scale and alpha change even while paused, since only movement sits inside the pause
		// check.
		scale += (float) 0.0035f;
		// Alpha falls 0.05 per update from 1.0 and reaches the 0 clamp after about 20 updates.
		if(alpha != 0.0f) {
			alpha -= (float)0.05f;
		}
		
		if(alpha < 0.0f) {
			alpha = 0.0f;
		}
		
		// Size compounds by a growing factor. A width of 100 becomes 100.35 after one update and
		// about 101.05 after the second.
		width *= scale;
		height *= scale;
		
		if(angle > 360.0f) {
			angle = 0.0f;
		}
		float value = 0.0f;
		
		
		if(!GameSettings.isPause()) {
			if(kind != 5) {
				value += -5.0F;
			}else {
				value += -7.0F;
			}
			
			position.x += value;
			angle += 2.00f;
		}
		
		// Bounds keep the constructor size; only the drawn sprite grows.
		bounds.a(position.x, position.y, areaWidth, areaHeight);
		
	}
	
	public void draw(z spriteBatch) {
		
		spriteBatch.a(1.0f, 1.0f, 1.0f, alpha);
		
		if(kind == 1 || kind == 2) {
			// The offsets keep the growing sprite centred on the original area. They turn negative
			// once width exceeds areaWidth.
			spriteBatch.a(tankTexture, position.x + ((areaWidth - width)/2), position.y + ((areaHeight - height)/2), width / 2, height / 2, width, height, 1.0f, 1.0f, angle);
		}
		if(kind == 3) {
			spriteBatch.a(helicopterTexture, position.x + ((areaWidth - width)/2), position.y + ((areaHeight - height)/2), width / 2, height / 2, width, height, 1.0f, 1.0f, angle);
		}
		if(kind == 4) {
			spriteBatch.a(mysteryBoxTexture, position.x + ((areaWidth - width)/2), position.y + ((areaHeight - height)/2), width / 2, height / 2, width, height, 1.0f, 1.0f, 0f);
		}
		if(kind == 5) {
			spriteBatch.a(healthTexture, position.x + ((areaWidth - width)/2), position.y + ((areaHeight - height)/2), width / 2, height / 2, width, height, 1.0f, 1.0f, 0f);
		}
		
		spriteBatch.a(1.0f, 1.0f, 1.0f, 1.0f);
		
	}

}
