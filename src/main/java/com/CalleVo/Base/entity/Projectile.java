/*
 * Represents a shot of one of seven types; each type maps to a category and is drawn with its own
 * texture or two-frame animation from the shared atlas. Types other than 2 fly in a straight line
 * whose direction comes from the scale value used as an angle. Type 2 drops under gravity for 0.4
 * s and then accelerates forward. update advances position and animation time unless paused, and
 * it always refreshes the bounds.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Projectile {
	
	private float time;						//Time elapsed for animation setup.
	/**
	 * Seconds since spawn for the type 2 flight; its value chooses between the falling phase and
	 * the forward phase.
	 */
	private float phase;
	
	/**
	 * Public, so other code can read or move it directly.
	 */
	public Vector2 position = new Vector2(0.0F, 0.0F);
	private Vector2 velocity = new Vector2(0.0F, 0.0F);
	private Vector2 gravity;
	
	private Rectangle bounds;
	private int width, height;
	private int type;
	private int category;
	/**
	 * Used as an angle in radians for movement, and multiplied by 55 to give the drawing rotation
	 * in degrees.
	 */
	private float scale;
	
	private TextureAtlas atlas;
	private TextureRegion bulletTexture;
	private TextureRegion gunBulletTexture;
	
	private TextureRegion rocketTexture1, rocketTexture2;
	private TextureRegion missileTexture1, missileTexture2;
	private Animation<TextureRegion> missileAnimation, rocketAnimation;
	
	private TextureRegion plasmaTexture1, plasmaTexture2;
	private Animation<TextureRegion> plasmaAnimation;
	
	private TextureRegion redPlasmaTexture1, redPlasmaTexture2;
	private Animation<TextureRegion> redPlasmaAnimation;
	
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
		
		// Copies are taken so the projectile never changes the caller's start or velocity vectors.
		position = new Vector2(start.x, start.y);
		velocity = new Vector2(startVelocity.x, startVelocity.y);
		
		// Acceleration per second for type 2: 100 pixels forward and 800 downward.
		gravity = new Vector2(100.00f, -800.00f);
		
		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		
		bulletTexture = new TextureRegion(atlas.findRegion("bullet"));
		gunBulletTexture = new TextureRegion(atlas.findRegion("GunBullet"));
		
		 rocketTexture1 = new TextureRegion(atlas.findRegion("RocketMissle1"));
		 rocketTexture2 = new TextureRegion(atlas.findRegion("RocketMissle2"));
		 
		 missileTexture1 = new TextureRegion(atlas.findRegion("Missle"));
		 missileTexture2 = new TextureRegion(atlas.findRegion("MissleFired"));
		 
		 TextureRegion[] missileFrames = {missileTexture1, missileTexture2};
		 missileAnimation = new Animation<TextureRegion>(0.20f, missileFrames);
		 // NORMAL play mode stops on the last frame, so each two-frame animation plays once and
		 // then holds its second frame.
		 missileAnimation.setPlayMode(Animation.PlayMode.NORMAL);
		 
		 TextureRegion[] rocketFrames = {rocketTexture1, rocketTexture2};
		 rocketAnimation = new Animation<TextureRegion>(0.10f, rocketFrames);
		 rocketAnimation.setPlayMode(Animation.PlayMode.NORMAL);
		 
		 plasmaTexture1 = new TextureRegion(atlas.findRegion("Plasma1"));
		 plasmaTexture2 = new TextureRegion(atlas.findRegion("Plasma2"));
		 
		 TextureRegion[] plasmaFrames = {plasmaTexture1, plasmaTexture2};
		 plasmaAnimation = new Animation<TextureRegion>(0.10f, plasmaFrames);
		 plasmaAnimation.setPlayMode(Animation.PlayMode.NORMAL);
		 
		 redPlasmaTexture1 = new TextureRegion(atlas.findRegion("RedPlasma1"));
		 redPlasmaTexture2 = new TextureRegion(atlas.findRegion("RedPlasma2"));
		 
		 TextureRegion[] redPlasmaFrames = {redPlasmaTexture1, redPlasmaTexture2};
		 redPlasmaAnimation = new Animation<TextureRegion>(0.10f, redPlasmaFrames);
		 redPlasmaAnimation.setPlayMode(Animation.PlayMode.NORMAL);
		 
		bounds = new Rectangle();
	}
	
	public int getCategory() {
		return category;
	}
	
	public void update(float dt) {
		
		if(!GameSettings.isPause()) {
			
			time += dt;
			
			// Straight flight scales velocity.x by cos(scale) and velocity.y by sin(scale); with
			// scale 0 and velocity (10, 5), x grows by 10 and y stays put, since sin 0 is 0.
			if(type == 1 || type == 3 || type == 4 || type == 5 || type == 6 || type == 7) {
				position.x += velocity.x * MathUtils.cos(scale);
				position.y += velocity.y * MathUtils.sin(scale);
			}
			
			//The missile first falls, then flies forward above the ground line.
			if(type == 2) {
				phase += dt;
				// For the first 0.4 s, velocity gains gravity times dt and position moves by
				// velocity times dt; at a dt of 0.016, each step adds (1.6, -12.8) to velocity.
				if(phase < 0.4) {
					velocity.add(gravity.cpy().scl(dt));
					position.add(velocity.cpy().scl(dt));
				}else if(phase > 0.3){
					// After the drop, velocity grows by (50, 9) on every update regardless of dt,
					// so the missile keeps speeding up; y is clamped to 76, so it never sinks
					// below that line.
					velocity.add(50f, 9f);
					position.add(velocity.cpy().scl(dt));
					if(position.y < 76f) {
						position.y = 76f;
					}
				}
			}
			
		}

		bounds.set(position.x, position.y, width, height);
	}
	
	public void draw(SpriteBatch batch) {
		
		// Drawing sizes are fixed per type, and the constructor's width and height only size the
		// bounds; types 1 and 7 share the 25 by 8 gun bullet texture, rotated about its
		// left-middle point.
		if(type == 7) {
			batch.draw(gunBulletTexture, position.x, position.y, 0, 4 , 25, 8, 1, 1, 55f*scale);
		}
		if(type == 6) {
			// Plasma shots are 59 by 20 and rotate about their left-middle point.
			batch.draw(redPlasmaAnimation.getKeyFrame(time), position.x, position.y, 0, 10, 59, 20, 1, 1, 55f*scale);
		}
		if(type == 5) {
			batch.draw(plasmaAnimation.getKeyFrame(time), position.x, position.y, 0, 10, 59, 20, 1, 1, 55f*scale);
		}
		if(type == 4) {
			batch.draw(rocketAnimation.getKeyFrame(time), position.x, position.y, 0, 9, 39, 19, 1, 1, 55f*scale);
		}
		if(type == 3) {
			// Type 3 is drawn unrotated at 10 by 10.
			batch.draw(bulletTexture, position.x, position.y, 10, 10);
		}
		if(type == 2) {
			// Type 2 is drawn unrotated at 54 by 6 and shows its second frame after 0.2 s.
			batch.draw(missileAnimation.getKeyFrame(time), position.x, position.y, 54, 6);
		}
		if(type == 1) {
			batch.draw(gunBulletTexture, position.x, position.y, 0, 4 , 25, 8, 1, 1, 55f*scale);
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
	
	public Rectangle getBounds() {
		return bounds;
	}

}
