/* Stand-in for libGDX: BitmapFont, drawn with the java.awt.Font of its font file at 64 units a line. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class BitmapFont {
	private static final FontRenderContext MEASURE = new FontRenderContext(null, true, true);

	private final Font font;
	private final BitmapFontData data = new BitmapFontData();
	private final TextureRegion region = new TextureRegion(new Texture(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)));

	public BitmapFont(FileHandle fontFile) {
		try (InputStream in = fontFile.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(64f);
		} catch (IOException | FontFormatException e) {
			throw new IllegalStateException("Couldn't load font " + fontFile.path(), e);
		}
	}

	public TextureRegion getRegion() {
		return region;
	}

	public BitmapFontData getData() {
		return data;
	}

	/** Draws the text with its top edge at y. */
	public void draw(z batch, CharSequence text, float x, float y) {
		batch.drawText(font, text.toString(), x, y, data.scaleX, data.scaleY);
	}

	float width(CharSequence text) {
		return (float) font.getStringBounds(text.toString(), MEASURE).getWidth() * data.scaleX;
	}

	float capHeight() {
		return font.getLineMetrics("H", MEASURE).getAscent() * 0.7f * data.scaleY;
	}

	public static class BitmapFontData {
		float scaleX = 1, scaleY = 1;

		/** setScale */
		public void a(float scaleX, float scaleY) {
			this.scaleX = scaleX;
			this.scaleY = scaleY;
		}

		public void setScale(float scaleX, float scaleY) {
			a(scaleX, scaleY);
		}
	}
}
