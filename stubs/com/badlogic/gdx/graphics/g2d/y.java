/* Stand-in for libGDX: Sprite under its short names. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.s;

public class y extends ah {
	private float x, y, width, height, alpha = 1;

	public y(TextureRegion region) {
		super(region);
		width = region.pixels().getWidth();
		height = region.pixels().getHeight();
	}

	public y(s texture) {
		this(new TextureRegion(texture instanceof Texture ? (Texture) texture : new Texture(texture.image)));
	}

	/** setSize */
	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** setCenter */
	public void b(float centerX, float centerY) {
		x = centerX - width / 2;
		y = centerY - height / 2;
	}

	/** setAlpha */
	public void g(float alpha) {
		this.alpha = alpha;
	}

	/** draw */
	public void a(z batch) {
		batch.draw(pixels(), x, y, 0, 0, width, height, 1, 1, 0, alpha);
	}
}
