/*
 * Keeps a shield meter whose fill height is offset + 77 and stays between -71 and -1 after each
 * update. damage lowers offset and target together, extend raises target, and update moves offset
 * up toward target by speed per call. atLimit marks that a clamp happened, so the next extend
 * restarts from the real offset. draw shows the looping two-frame fill only while alive, then the
 * frame over it.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ShieldBar {

	private int offset;
	private int target;
	private float speed;
	private float animTime;
	private boolean atLimit;

	private TextureAtlas atlas;
	private TextureRegion shieldTexture;
	private TextureRegion levelTexture;
	private TextureRegion levelTexture2;

	private Animation<TextureRegion> animation;

	public ShieldBar() {
		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		shieldTexture = new TextureRegion(atlas.findRegion("Shield"));
		levelTexture = new TextureRegion(atlas.findRegion("ShieldLevel"));
		levelTexture2 = new TextureRegion(atlas.findRegion("ShieldLevel2"));
		speed = 2;
		atLimit = false;

		TextureRegion[] frames = new TextureRegion[2];
		frames[0] = levelTexture;
		frames[1] = levelTexture2;

		animation = new Animation<TextureRegion>(0.08f, frames);
		animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

	}

	public int getOffset() {
		return offset;
	}

	public void update(float delta) {
		animTime += delta;

		if (animTime == 2) {
			animTime = 0;
		}

		// Offset only ever climbs here; drops come from damage, which never leaves target below
		// offset.
		if (offset < target) {
			offset += speed;

			// Example: offset -1, target 5, speed 2 gives 1, which is pulled back to -1.
			if (offset > 0) {
				offset = -1;
				atLimit = true;
			}

			if (offset > target) {
				offset = target;
				atLimit = true;
			}
		}

		if (offset < -72) {
			offset = -71;
			atLimit = true;
		}
	}

	public void extend(int amount) {
		// After a clamp target is stale, so the first extend counts from the current offset; later
		// extends add to the pending target.
		if (atLimit) {
			target = offset + amount;
			atLimit = false;
		} else {
			target += amount;
		}
	}

	public void draw(SpriteBatch batch) {
		if (GameSettings.isAlive()) {
			// The three bands keep the fill centred on x 72.5: 42 + 30.5, 47 + 25.5, 52 + 20.5.
			if (offset > -61) {
				batch.draw(animation.getKeyFrame(animTime), 42, 30, 61, offset + 77);
			} else {
				if (offset > -67) {
					batch.draw(animation.getKeyFrame(animTime), 47, 30, 51, offset + 77);
				} else {
					batch.draw(animation.getKeyFrame(animTime), 52, 30, 41, offset + 77);
				}
			}
		}
		// The frame is drawn last, whether alive or not, so it covers the fill.
		batch.draw(shieldTexture, 13, 0, 118, 136);
	}

	public void damage(int amount) {
		offset -= amount;
		// Matching target to offset stops update from refilling toward the level held before the
		// hit.
		target = offset;
	}
}
