/* Stand-in for libGDX: OrthographicCamera under its short name. */
package com.badlogic.gdx.graphics;

public class m extends a_2 {
	/** setToOrtho: a y-up view of width by height units centred on its middle */
	public void a(boolean yDown, float width, float height) {
		viewportWidth = width;
		viewportHeight = height;
		a.x = width / 2;
		a.y = height / 2;
		a.z = 0;
		a();
	}
}
