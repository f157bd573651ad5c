package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.math.ai;

public class Projectile {
	
	private float time;						//Time elapsed for animation setup.
	private float phase;
	
	public Vector2 position = new Vector2(0.0F, 0.0F);
	private Vector2 velocity = new Vector2(0.0F, 0.0F);
	private Vector2 gravity;
	
	private ai bounds;
	private int width, height;
	private int type;
	private int category;
	private float scale;
	
	private TextureAtlas atlas;
	private ah bulletTexture;
	private ah gunBulletTexture;
	
	private ah rocketTexture1, rocketTexture2;
	private ah missileTexture1, missileTexture2;
	private Animation missileAnimation, rocketAnimation;
	
	private ah plasmaTexture1, plasmaTexture2;
	private Animation plasmaAnimation;
	
	private ah redPlasmaTexture1, redPlasmaTexture2;
	private Animation redPlasmaAnimation;
	
	//This is the basic bullet class for the game.
	//The bullets will have different textures and different speed velocity.
	
	public Projectile(Vector2 start, Vector2 startVelocity, int width, int height, float scale, int type) {
		
		this.width = width;
		this.height = height;
		this.scale = scale;
		this.type = type;
		
		//Category for each bullet type.
		if(type == 1) {
			category = 1;
		}
		if(type == 2) {
			category = 2;
		}
		if(type == 3) {
			category = 1;
		}
		if(type == 4) {
			category = 3;
		}
		if(type == 5) {
			category = 3;
		}
		if(type == 6) {
			category = 3;
		}
		if(type == 7) {
			category = 2;
		}
		
		position = new Vector2(start.x, start.y);
		velocity = new Vector2(startVelocity.x, startVelocity.y);
		
		gravity = new Vector2(100.00f, -800.00f);
		
		// Every projectile looks up all regions whatever its type; draw uses only the one that
		// matches type.
		atlas = (TextureAtlas) Assets.assetManager.a(Assets.objectsAtlas);
		
		bulletTexture = new ah(atlas.a("bullet"));
		gunBulletTexture = new ah(atlas.a("GunBullet"));
		
		 rocketTexture1 = new ah(atlas.a("RocketMissle1"));
		 rocketTexture2 = new ah(atlas.a("RocketMissle2"));
		 
		 missileTexture1 = new ah(atlas.a("Missle"));
		 missileTexture2 = new ah(atlas.a("MissleFired"));
		 
		 ah[] missileFrames = {missileTexture1, missileTexture2};
		 // In NORMAL play mode the last frame holds, so the missile shows its first frame for 0.2
		 // s and the fired frame from then on.
		 missileAnimation = new Animation(0.20f, missileFrames);
		 missileAnimation.setPlayMode(Animation.PlayMode.NORMAL);
		 
		 ah[] rocketFrames = {rocketTexture1, rocketTexture2};
		 // Rocket and plasma frames switch once at 0.1 s and then stay on the second frame.
		 rocketAnimation = new Animation(0.10f, rocketFrames);
		 rocketAnimation.setPlayMode(Animation.PlayMode.NORMAL);
		 
		 plasmaTexture1 = new ah(atlas.a("Plasma1"));
		 plasmaTexture2 = new ah(atlas.a("Plasma2"));
		 
		 ah[] plasmaFrames = {plasmaTexture1, plasmaTexture2};
		 plasmaAnimation = new Animation(0.10f, plasmaFrames);
		 plasmaAnimation.setPlayMode(Animation.PlayMode.NORMAL);
		 
		 redPlasmaTexture1 = new ah(atlas.a("RedPlasma1"));
		 redPlasmaTexture2 = new ah(atlas.a("RedPlasma2"));
		 
		 ah[] redPlasmaFrames = {redPlasmaTexture1, redPlasmaTexture2};
		 redPlasmaAnimation = new Animation(0.10f, redPlasmaFrames);
		 redPlasmaAnimation.setPlayMode(Animation.PlayMode.NORMAL);
		 
		bounds = new ai();
	}
	
	public int getCategory() {
		return category;
	}
	
	public void update(float dt) {
		
		if(!GameSettings.isPause()) {
			
			time += dt;
			
			// These types move a fixed step per update; dt only advances the animation clock.
			if(type == 1 || type == 3 || type == 4 || type == 5 || type == 6 || type == 7) {
				position.x += velocity.x * ac.b(scale);
				position.y += velocity.y * ac.a(scale);
			}
			
			//The missile first falls, then flies forward above the ground line.
			if(type == 2) {
				phase += dt;
				// Gravity applies for the first 0.4 of phase. The else branch covers every later
				// update, since any phase of 0.4 or more is above 0.3.
				if(phase < 0.4) {
					velocity.b(gravity.a().a(dt));
					position.b(velocity.a().a(dt));
				}else if(phase > 0.3){
					velocity.b(50f, 9f);
					position.b(velocity.a().a(dt));
					// After the fall, the clamp keeps the missile at y 76 or higher.
					if(position.y < 76f) {
						position.y = 76f;
					}
				}
			}
			
		}

		bounds.a(position.x, position.y, width, height);
	}
	
	public void draw(z batch) {
		
		// Types 1 and 7 draw the same way. A type outside 1 to 7 draws nothing.
		if(type == 7) {
			batch.a(gunBulletTexture, position.x, position.y, 0, 4 , 25, 8, 1, 1, 55f*scale);
		}
		if(type == 6) {
			batch.a(redPlasmaAnimation.getKeyFrame(time), position.x, position.y, 0, 10, 59, 20, 1, 1, 55f*scale);
		}
		if(type == 5) {
			batch.a(plasmaAnimation.getKeyFrame(time), position.x, position.y, 0, 10, 59, 20, 1, 1, 55f*scale);
		}
		if(type == 4) {
			batch.a(rocketAnimation.getKeyFrame(time), position.x, position.y, 0, 9, 39, 19, 1, 1, 55f*scale);
		}
		if(type == 3) {
			batch.a(bulletTexture, position.x, position.y, 10, 10);
		}
		if(type == 2) {
			batch.a(missileAnimation.getKeyFrame(time), position.x, position.y, 54, 6);
		}
		if(type == 1) {
			batch.a(gunBulletTexture, position.x, position.y, 0, 4 , 25, 8, 1, 1, 55f*scale);
		}

	}
	
	public int getType() {
		return type;
	}
	
	public float getWidth() {
		return width;
	}
	
	public float getHeight() {
		return height;
	}
	
	public ai getBounds() {
		return bounds;
	}

}
