/* Stand-in for libGDX: Button, drawn with its style's up region, or its down region while pressed. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Button extends Actor {
	private final ah up, down;

	public Button(d skin, String styleName) {
		this(skin, "Button", styleName);
	}

	Button(d skin, String widget, String styleName) {
		up = skin.region(widget, styleName, "up");
		down = skin.region(widget, styleName, "down");
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		batch.a(isPressed() ? down : up, x, y, width, height);
	}
}
