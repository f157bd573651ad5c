/* Stand-in for libGDX: ScreenViewport under its plain name. */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class ScreenViewport extends com.badlogic.gdx.utils.c.c {
	public ScreenViewport(OrthographicCamera camera) {
		super(camera);
	}
}
