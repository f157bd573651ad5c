/*
 * Shows the player's star total beside a looping gold star animation, with both drawn at fixed
 * screen positions. The count starts at the stored star total. It climbs by one per update call
 * toward a target that addTarget raises.
 */
package com.CalleVo.Base.effects;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class StarCounter {
	
	private float time;
	private float speed = 1;
	private boolean done = false;
	private BitmapFont font;
	private TextureAtlas skin;
	private TextureRegion star1;
	private TextureRegion star2;
	private TextureRegion star3;
	private TextureRegion star4;
	private TextureRegion star5;
	private TextureRegion star6;
	private Animation<TextureRegion> animation;
	private int value;
	private int target;
	
	public StarCounter(){
		font = Assets.assetManager.get(Assets.starScoreFont);
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Scaling changes the font fetched from the asset manager for all its users.
		font.getData().setScale(.5f,.5f);	
		
		skin = Assets.assetManager.get(Assets.playerObjectsAtlas);
		star1 = new TextureRegion(skin.findRegion("GoldStar1"));
		star2 = new TextureRegion(skin.findRegion("GoldStar2"));
		star3 = new TextureRegion(skin.findRegion("GoldStar3"));
		star4 = new TextureRegion(skin.findRegion("GoldStar4"));
		star5 = new TextureRegion(skin.findRegion("GoldStar5"));
		star6 = new TextureRegion(skin.findRegion("GoldStar6"));
		TextureRegion spritesAtlas[] = {star1,star2,star3,star4,star5,star6};
		
		// Six frames at 0.095 seconds each make a loop every 0.57 seconds. Time 0.6 gives index 6,
		// which wraps to the first frame.
		animation = new Animation<TextureRegion>(.095f, spritesAtlas);
		animation.setPlayMode(PlayMode.LOOP);
		
		value = GameSettings.getStars();
		target = GameSettings.getStars();
		
	}
	
	public int getValue(){
		return value;
	}
	
	public void update(float delta){
		// Time advances even after counting has finished, so the star keeps animating.
		time += delta;
		if(value < target){
			value += (int) speed;
			if(value > target){
				value = target;
				done = true;
			}	
		}
	}
	
	/**
	 * Adds to the pending target. After done is set, the amount is counted from the current value
	 * instead.
	 */
	public void addTarget(int amount){
		if(done){
			target = value + amount;
		}
		else {
			target += amount;
		}
	}
	
	public void render(SpriteBatch batch){
		batch.draw(animation.getKeyFrame(time), 125, 554, 40, 40);
		font.draw(batch, value+"", 175, 595);
	}
}
