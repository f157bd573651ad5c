package com.CalleVo.Base.effects;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.graphics.u;

public class StarCounter {
	
	private float time;
	private float speed = 1;
	private boolean done = false;
	private BitmapFont font;
	private aa skin;
	private ah star1;
	private ah star2;
	private ah star3;
	private ah star4;
	private ah star5;
	private ah star6;
	private a animation;
	private int value;
	private int target;
	
	public StarCounter(){
		font = (BitmapFont) Assets.AssetLoader.load(Assets.starScoreFont);
		font.getRegion().k().a(u.Linear, u.Linear);
		font.getData().a(.5f,.5f);	
		
		skin = (aa)Assets.AssetLoader.load(Assets.playerObjectsAtlas);
		star1 = new ah(skin.a("GoldStar1"));
		star2 = new ah(skin.a("GoldStar2"));
		star3 = new ah(skin.a("GoldStar3"));
		star4 = new ah(skin.a("GoldStar4"));
		star5 = new ah(skin.a("GoldStar5"));
		star6 = new ah(skin.a("GoldStar6"));
		ah spritesAtlas[] = {star1,star2,star3,star4,star5,star6};
		
		animation = new a(.095f, spritesAtlas);
		animation.a(c.LOOP);
		
		// Value and target start equal, so nothing counts up on creation.
		value = GameSettings.getStars();
		target = GameSettings.getStars();
		
	}
	
	public int getValue(){
		return value;
	}
	
	/**
	 * time grows every call, even when value is not counting.
	 */
	public void update(float delta){
		time += delta;
		if(value < target){
			// Climbs one per call at speed 1, regardless of delta; value never passes target.
			value += (int) speed;
			if(value > target){
				value = target;
				done = true;
			}	
		}
	}
	
	/**
	 * After done, the new target counts from the current value; otherwise amounts add to the
	 * pending target.
	 */
	public void addTarget(int amount){
		if(done){
			target = value + amount;
		}
		else {
			target += amount;
		}
	}
	
	public void render(z batch){
		batch.a(animation.a(time), 125, 554, 40, 40);
		font.draw(batch, value+"", 175, 595);
	}
}
