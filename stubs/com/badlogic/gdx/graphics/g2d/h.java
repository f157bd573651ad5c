/* Stand-in for libGDX: GlyphLayout under its short names. */
package com.badlogic.gdx.graphics.g2d;

public class h {
	/** width */
	public float b_3;

	/** setText: measures the text in the font at its scale */
	public void a(BitmapFont font, CharSequence text) {
		b_3 = font.width(text);
	}
}
