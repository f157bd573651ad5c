/* Stand-in for libGDX: OrthographicCamera under its plain name; combined is the same matrix as f. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class OrthographicCamera extends m {
	public final Matrix4 combined = f;

	public void setToOrtho(boolean yDown, float width, float height) {
		a(yDown, width, height);
	}
}
