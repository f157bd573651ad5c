/*
 * Draws a black skin region centred on (x, y) that grows from nothing to maxWidth by maxHeight
 * over 0.18 seconds. It only grows while the game reports a transition. Callers run update each
 * frame and then render.
 */
package com.CalleVo.Base.effects;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class GrowingBox extends Rectangle{
	
	private int width;
	private int height;
	private float elapsed;
	private float duration = 0.18f;
	private float maxWidth;
	private float maxHeight;
	
	private TextureAtlas skin;
	private TextureRegion region;
	
	public GrowingBox(float x,float y,int maxWidth,int maxHeight){
		this.x = x;
		this.y = y;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		skin = Assets.assetManager.get("skin/menu.pack");
		region = skin.findRegion("black");
	}
	
	public void setElapsed(float elapsed) {
		this.elapsed = elapsed;
	}
	
	public void render(SpriteBatch batch){
		batch.draw(region, x-width/2, y-height/2, width, height);
	}
	
	public void update(float delta){
		if(width < maxWidth && height < maxHeight){
			if(GameSettings.isTransition()){
				elapsed += delta;
				// Example: maxWidth 200 and elapsed 0.09 give width 100. Once either side reaches
				// its maximum, the outer test fails and elapsed stops advancing.
				width = (int)(( elapsed/duration ) * maxWidth);
				height = (int)(( elapsed/duration ) * maxHeight);
			}
		}
		if(width <0){width =0;}
		if(height <0){height =0;}
		// Caps any overshoot: elapsed 0.2 gives 222, which is held to 200.
		if(width > maxWidth){width = (int) maxWidth;}
		if(height > maxHeight){height = (int) maxHeight;}
	}

}
