/*
 * Animates a gold star pickup that scrolls left 7 per unpaused update while cycling six frames. It
 * keeps a collision rectangle the same size as its drawn area. The rectangle starts at zero size
 * and only update fills it, so update must run before getBounds is read. draw picks the frame from
 * the clock that update advances.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GoldStarAnim {

	// ------ [OBJECTS FIELDS] ------- //
	private Vector2 position;
	private Rectangle bounds;
	private int width, height;

	// ------ [ANIMATION] ------- //
	private float stateTime;

	// ------ [ASSETS] ------- //
	private TextureAtlas atlas;
	private TextureRegion goldStarFrame1;
	private TextureRegion goldStarFrame2;
	private TextureRegion goldStarFrame3;
	private TextureRegion goldStarFrame4;
	private TextureRegion goldStarFrame5;
	private TextureRegion goldStarFrame6;
	private Animation<TextureRegion> animation;

	// ------ [PUBLIC CONSTRUCTOR] ------- //

	public GoldStarAnim(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle();
		// Frames come from the player objects atlas rather than the enemy objects atlas.
		atlas = Assets.assetManager.get(Assets.playerObjectsAtlas);
		goldStarFrame1 = new TextureRegion(atlas.findRegion("GoldStar1"));
		goldStarFrame2 = new TextureRegion(atlas.findRegion("GoldStar2"));
		goldStarFrame3 = new TextureRegion(atlas.findRegion("GoldStar3"));
		goldStarFrame4 = new TextureRegion(atlas.findRegion("GoldStar4"));
		goldStarFrame5 = new TextureRegion(atlas.findRegion("GoldStar5"));
		goldStarFrame6 = new TextureRegion(atlas.findRegion("GoldStar6"));
		TextureRegion[] frames = { goldStarFrame1, goldStarFrame2, goldStarFrame3,
				goldStarFrame4, goldStarFrame5, goldStarFrame6 };
		// Each frame lasts 0.075 s, so the six-frame loop repeats every 0.45 s.
		this.animation = new Animation<TextureRegion>(0.075f, frames);
		this.animation.setPlayMode(Animation.PlayMode.LOOP);
	}

	/**
	 * Getters
	 * */
	public float getX() {
		return position.x;
	}

	public void update(float delta) {
		// Pausing freezes both animation and scrolling, but the rectangle is still refreshed so it
		// stays at the last position.
		if (!GameSettings.isPause()) {
			stateTime += delta;
			position.x += -7.0f;
		}
		this.bounds.set(position.x, position.y, width, height);
	}

	/**
	 * Draw GoldStarAnim
	 * */

	public void draw(SpriteBatch batch) {
		// LOOP mode wraps any stateTime back into the six frames, so the clock can grow without
		// limit.
		batch.draw(animation.getKeyFrame(stateTime), position.x, position.y, width, height);
	}

	/**
	 * Getters
	 * */

	public float getY() {
		return position.y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
	
	public Rectangle getBounds(){
		return bounds;
	}

}
