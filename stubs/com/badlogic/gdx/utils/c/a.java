/* Stand-in for libGDX: a viewport of fixed world size under its short name. */
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.utils.viewport.Viewport;

public class a extends Viewport {
	public a(float worldWidth, float worldHeight, a_2 camera) {
		super(camera);
	}
}
