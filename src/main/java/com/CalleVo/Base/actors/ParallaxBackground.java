package com.CalleVo.Base.actors;

import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.h;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Full-screen background behind the other actors of a stage: three layers scroll right to left,
 * the nearer ones faster. The world is 600 high and twice centerX wide.
 */
public class ParallaxBackground extends Actor {

	private static final String[] LAYERS = { "data/background/far.png", "data/background/mid.png",
			"data/background/near.png" };
	/** Units per second of each layer. */
	private static final float[] SPEEDS = { 20, 60, 140 };

	private final s[] textures = new s[LAYERS.length];
	private float elapsed;

	public ParallaxBackground(int centerX) {
		a(0, 0, centerX * 2, 600);
		for (int i = 0; i < LAYERS.length; i++) {
			textures[i] = new s(h.e.b(LAYERS[i]));
		}
	}

	@Override
	public void act(float delta) {
		elapsed += delta;
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		for (int i = 0; i < textures.length; i++) {
			// Each layer is stretched to the full height and tiled across the width.
			float tileWidth = height * textures[i].image.getWidth() / textures[i].image.getHeight();
			float offset = -(elapsed * SPEEDS[i] % tileWidth);
			for (float tileX = offset; tileX < width; tileX += tileWidth) {
				batch.a(textures[i], tileX, 0, tileWidth, height);
			}
		}
	}
}
