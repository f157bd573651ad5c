/* Stand-in for libGDX: Camera under its short name. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ak;

public class a_2 {
	/** position */
	public final ak a = new ak(0, 0, 0);
	/** combined */
	public final Matrix4 f = new Matrix4();
	public float viewportWidth = 1, viewportHeight = 1;

	/** translate */
	public void a(float x, float y, float z) {
		a.x += x;
		a.y += y;
		a.z += z;
	}

	/** update: recomputes combined from position and viewport size */
	public void a() {
		f.setToOrtho(a.x, a.y, viewportWidth, viewportHeight);
	}
}
