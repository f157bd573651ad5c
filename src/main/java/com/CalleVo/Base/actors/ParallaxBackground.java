/*
 * Scrolls a tiled backdrop from elapsed time alone: act adds each frame's delta, and draw turns
 * that total into every layer's offset, so the layers keep no positions of their own. Layers draw
 * in array order, so each nearer one paints over the farther ones.
 */
package com.CalleVo.Base.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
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

	private final Texture[] textures = new Texture[LAYERS.length];
	private float elapsed;

	public ParallaxBackground(int centerX) {
		setBounds(0, 0, centerX * 2, 600);
		for (int i = 0; i < LAYERS.length; i++) {
			// Loaded when the actor is built, outside the asset manager.
			textures[i] = new Texture(Gdx.files.internal(LAYERS[i]));
		}
	}

	@Override
	public void act(float delta) {
		elapsed += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		for (int i = 0; i < textures.length; i++) {
			// Each layer is stretched to the full height and tiled across the width.
			float tileWidth = getHeight() * textures[i].getWidth() / textures[i].getHeight();
			// Example: a 512 by 256 layer gets tileWidth 1200; at speed 140 after 10 s the shift
			// is 1400 % 1200 = 200, so tiles start at -200 and 1000.
			float offset = -(elapsed * SPEEDS[i] % tileWidth);
			for (float tileX = offset; tileX < getWidth(); tileX += tileWidth) {
				batch.draw(textures[i], tileX, 0, tileWidth, getHeight());
			}
		}
	}
}
