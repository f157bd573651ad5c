/* Stand-in for libGDX: TextureRegion, here always a whole texture (one image file a region). */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

import java.awt.image.BufferedImage;

public class TextureRegion {
	private final Texture texture;

	public TextureRegion(TextureRegion region) {
		this(region.texture);
	}

	public TextureRegion(Texture texture) {
		this.texture = texture;
	}

	/** getTexture */
	public Texture k() {
		return texture;
	}

	BufferedImage pixels() {
		return texture.image;
	}
}
