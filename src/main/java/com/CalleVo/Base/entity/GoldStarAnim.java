package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.aj;

/**
 * Star that scrolls by -7 per unpaused update. It loads its frames from playerObjectsAtlas, not
 * objectsAtlas.
 */
public class GoldStarAnim {

	// ------ [OBJECTS FIELDS] ------- //
	private aj position;
	private ai bounds;
	private int width, height;

	// ------ [ANIMATION] ------- //
	private float stateTime;

	// ------ [ASSETS] ------- //
	private com.badlogic.gdx.graphics.g2d.aa atlas;
	private ah goldStarFrame1;
	private ah goldStarFrame2;
	private ah goldStarFrame3;
	private ah goldStarFrame4;
	private ah goldStarFrame5;
	private ah goldStarFrame6;
	private a animation;

	// ------ [PUBLIC CONSTRUCTOR] ------- //

	public GoldStarAnim(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;
		this.position = new aj(x, y);
		this.bounds = new ai();
		atlas = (com.badlogic.gdx.graphics.g2d.aa) Assets.assetManager.a(Assets.playerObjectsAtlas);
		goldStarFrame1 = new ah(atlas.a("GoldStar1"));
		goldStarFrame2 = new ah(atlas.a("GoldStar2"));
		goldStarFrame3 = new ah(atlas.a("GoldStar3"));
		goldStarFrame4 = new ah(atlas.a("GoldStar4"));
		goldStarFrame5 = new ah(atlas.a("GoldStar5"));
		goldStarFrame6 = new ah(atlas.a("GoldStar6"));
		ah[] frames = { goldStarFrame1, goldStarFrame2, goldStarFrame3,
				goldStarFrame4, goldStarFrame5, goldStarFrame6 };
		// Six frames at 0.075 each give one LOOP cycle every 0.45 of stateTime.
		this.animation = new a(0.075f, frames);
		this.animation.a(c.LOOP);
	}

	/**
	 * Getters
	 * */
	public float getX() {
		return position.d;
	}

	public void update(float delta) {
		if (!GameSettings.isPause()) {
			stateTime += delta;
			// The step is per update, not scaled by delta.
			position.d += -7.0f;
		}
		// Refreshed even while paused, so getBounds matches the drawn position.
		this.bounds.a(position.d, position.e, width, height);
	}

	/**
	 * Draw GoldStarAnim
	 * */

	public void draw(z batch) {
		// Drawn at width and height with no rotation.
		batch.a(animation.a(stateTime), position.d, position.e, width, height);
	}

	/**
	 * Getters
	 * */

	public float getY() {
		return position.e;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
	
	public ai getBounds(){
		return bounds;
	}

}
