/*
 * Draws a black skin region centred on (x, y) that shrinks from full size to nothing over 0.18
 * seconds. It has no transition check and is driven by calling update each frame.
 */
package com.CalleVo.Base.effects;

import com.CalleVo.Base.state.Assets;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class ShrinkingBox extends Rectangle{
	
	private int width;
	private int height;
	private float elapsed;
	private float duration = 0.18f;
	private float maxWidth;
	private float maxHeight;
	
	private TextureAtlas skin;
	private TextureRegion region;
	
	public ShrinkingBox(float x,float y,int maxWidth,int maxHeight){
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
		elapsed += delta;
		// Example: maxWidth 200 and elapsed 0.09 give 100. Past 0.18 the result goes negative, and
		// the clamp below holds it at 0.
		width = (int)((1- ( elapsed/duration )) * maxWidth);
		height = (int)((1- ( elapsed/duration )) * maxHeight);
		if(width <0){width =0;}
		if(height <0){height =0;}
		// Caps the size when elapsed is negative, such as after a negative setElapsed.
		if(width > maxWidth){width = (int) maxWidth;}
		if(height > maxHeight){height = (int) maxHeight;}
	}

}
