/* Stand-in for libGDX: SpriteBatch under its short names. It draws with Java2D into the frame of h.b. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;

import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

public class z {
	private final Matrix4 projection = new Matrix4();
	private Graphics2D graphics;
	private AffineTransform toPixels;
	private float alpha = 1;

	public z() {
		projection.setToOrtho(h.b.a() / 2f, h.b.b() / 2f, h.b.a(), h.b.b());
	}

	/** setProjectionMatrix */
	public void a(Matrix4 matrix) {
		projection.set(matrix);
		if (graphics != null) {
			toPixels = projection.toPixels(h.b.frame.getWidth(), h.b.frame.getHeight());
		}
	}

	/** begin */
	public void a() {
		if (graphics != null) {
			throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		}
		graphics = h.b.frame.createGraphics();
		graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		toPixels = projection.toPixels(h.b.frame.getWidth(), h.b.frame.getHeight());
	}

	/** end */
	public void b() {
		if (graphics == null) {
			throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		}
		graphics.dispose();
		graphics = null;
	}

	/** setColor: the tint's alpha fades what is drawn next */
	public void a(float red, float green, float blue, float alpha) {
		this.alpha = alpha;
	}

	public void a(TextureRegion region, float x, float y, float width, float height) {
		a(region, x, y, 0, 0, width, height, 1, 1, 0);
	}

	public void a(s texture, float x, float y, float width, float height) {
		draw(texture.image, x, y, 0, 0, width, height, 1, 1, 0, 1);
	}

	public void a(TextureRegion region, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
		draw(region.pixels(), x, y, originX, originY, width, height, scaleX, scaleY, rotation, 1);
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
		a(region, x, y, width, height);
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
		a(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	/** Draws an image into the world rectangle, turned by rotation degrees counter-clockwise about its origin. */
	void draw(java.awt.image.BufferedImage image, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation, float imageAlpha) {
		if (graphics == null) {
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		}
		if (width == 0 || height == 0 || scaleX == 0 || scaleY == 0 || image == null) {
			return;
		}
		AffineTransform transform = new AffineTransform(toPixels);
		transform.translate(x + originX, y + originY);
		transform.rotate(Math.toRadians(rotation));
		transform.scale(scaleX, scaleY);
		transform.translate(-originX, height - originY);
		transform.scale(width / image.getWidth(), -height / image.getHeight());
		graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
				Math.max(0, Math.min(1, alpha * imageAlpha))));
		graphics.drawImage(image, transform, null);
	}

	/** Draws white text whose top edge is at y. */
	void drawText(Font font, String text, float x, float y, float scaleX, float scaleY) {
		if (graphics == null) {
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		}
		AffineTransform saved = graphics.getTransform();
		AffineTransform transform = new AffineTransform(toPixels);
		transform.translate(x, y);
		transform.scale(scaleX, -scaleY);
		graphics.setTransform(transform);
		graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0, Math.min(1, alpha))));
		graphics.setFont(font);
		graphics.setColor(java.awt.Color.WHITE);
		graphics.drawString(text, 0, graphics.getFontMetrics().getAscent());
		graphics.setTransform(saved);
	}

	public void dispose() {
	}
}
