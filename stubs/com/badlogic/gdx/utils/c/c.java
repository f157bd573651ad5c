/* Stand-in for libGDX: ScreenViewport under its short name. */
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.utils.viewport.Viewport;

public class c extends Viewport {
	public c(a_2 camera) {
		super(camera);
	}
}
