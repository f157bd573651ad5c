/* Stand-in for libGDX: TextButton, a button with its text centred on it in the skin's font. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.z;

public class TextButton extends Button {
	private final String text;
	private final BitmapFont font;
	private final GlyphLayout layout = new GlyphLayout();

	public TextButton(String text, d skin) {
		this(text, skin, "default");
	}

	public TextButton(String text, d skin, String styleName) {
		super(skin, "TextButton", styleName);
		this.text = text;
		font = skin.font;
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		layout.setText(font, text);
		font.draw(batch, text, x + (width - layout.width) / 2, y + (height + layout.height) / 2);
	}
}
