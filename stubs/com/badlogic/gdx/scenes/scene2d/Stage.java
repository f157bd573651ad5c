/* Stand-in for libGDX: Stage under its plain name. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage extends j {
	public Stage(Viewport viewport) {
		super(viewport);
	}

	public Stage(Viewport viewport, z batch) {
		super(viewport, batch);
	}
}
