/* Stand-in for libGDX: ClickListener under its plain names. */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;

public class ClickListener extends com.badlogic.gdx.scenes.scene2d.a.d {
	public void clicked(InputEvent event, float x, float y) {
	}

	@Override
	public void a(f event, float x, float y) {
		clicked((InputEvent) event, x, y);
	}
}
