/* Stand-in for libGDX: GlyphLayout under its plain names. */
package com.badlogic.gdx.graphics.g2d;

public class GlyphLayout extends h {
	public float width, height;

	public void setText(BitmapFont font, CharSequence text) {
		a(font, text);
		width = b_3;
		height = font.capHeight();
	}
}
