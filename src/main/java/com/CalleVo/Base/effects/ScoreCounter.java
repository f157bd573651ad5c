/*
 * Shows a score that climbs toward a target by one point per tick call, whatever the delta. It is
 * drawn centred on x at height 600 with the score font.
 */
package com.CalleVo.Base.effects;

import com.CalleVo.Base.state.Assets;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScoreCounter {
	
	private int score;
	private int target;
	private float speed = 1;
	private BitmapFont font;
	private boolean reached = false;
	private GlyphLayout layout = new GlyphLayout();
	private int x;
	
	public ScoreCounter(int x){
		setX(x);
		font = Assets.assetManager.get(Assets.scoreFont);
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Scaling the font fetched from the asset manager changes it for every user of that asset.
		font.getData().setScale(.67f,.67f);		
	}
	
	public int getScore(){
		return score;
	}
	
	public void tick(float delta){
		if(score < target){
			score += (int) speed;
			if(score > target){
				score = target;
				reached = true;
			}	
		}
	}
	
	/**
	 * Example: with score 7 and target 10, addTarget(5) makes the target 15. Once reached is set,
	 * the new target is counted from the current score.
	 */
	public void addTarget(int amount){
		if(reached){
			target = score + amount;
		}
		else {
			target += amount;
		}
	}
	
	public void render(SpriteBatch batch){
		layout.setText(font, score +"");
		font.draw(batch, score+"", x - layout.width/2, 600);
	}
	
	public void setX(int x) {
		this.x = x;
	}

}
