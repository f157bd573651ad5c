package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.ah;

/**
 * offset is 0 or negative: 0 is a full bar and -72 about empty. It counts up toward target by
 * speed each update.
 */
public class ShieldBar {

	private int offset;
	private int target;
	private float speed;
	private float animTime;
	private boolean atLimit;

	private com.badlogic.gdx.graphics.g2d.aa atlas;
	private ah shieldTexture;
	private ah levelTexture;
	private ah levelTexture2;

	private com.badlogic.gdx.graphics.g2d.a animation;

	public ShieldBar() {
		atlas = (com.badlogic.gdx.graphics.g2d.aa) Assets.assetManager.a(Assets.objectsAtlas);
		shieldTexture = new ah(atlas.a("Shield"));
		levelTexture = new ah(atlas.a("ShieldLevel"));
		levelTexture2 = new ah(atlas.a("ShieldLevel2"));
		speed = 2;
		atLimit = false;

		ah[] frames = new ah[2];
		frames[0] = levelTexture;
		frames[1] = levelTexture2;

		animation = new com.badlogic.gdx.graphics.g2d.a(0.08f, frames);
		animation.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);

	}

	public int getOffset() {
		return offset;
	}

	public void update(float delta) {
		animTime += delta;

		if (animTime == 2) {
			animTime = 0;
		}

		// offset is an int, so the float speed of 2 is truncated into it on every step.
		if (offset < target) {
			offset += speed;

			// Caps at -1 rather than 0 when refilling past full.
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

	public void draw(com.badlogic.gdx.graphics.g2d.z batch) {
		if (GameSettings.isAlive()) {
			if (offset > -61) {
				// Fill height is offset + 77: -1 gives 76 and -60 gives 17.
				batch.a(animation.a(animTime), 42, 30, 61, offset + 77);
			} else {
				if (offset > -67) {
					batch.a(animation.a(animTime), 47, 30, 51, offset + 77);
				} else {
					batch.a(animation.a(animTime), 52, 30, 41, offset + 77);
				}
			}
		}
		// The frame is drawn after the fill and always drawn, even when the fill is skipped.
		batch.a(shieldTexture, 13, 0, 118, 136);
	}

	public void damage(int amount) {
		// Moves target down with offset so the bar does not climb back.
		offset -= amount;
		target = offset;
	}
}
