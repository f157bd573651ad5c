/* Stand-in for libGDX: Viewport. It keeps its camera's world size; the stage draws and unprojects through it. */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.a_2;

public class Viewport {
	private a_2 camera;

	protected Viewport(a_2 camera) {
		this.camera = camera;
	}

	/** setCamera */
	public void a(a_2 camera) {
		this.camera = camera;
	}

	public a_2 getCamera() {
		return camera;
	}
}
