/* Stand-in for libGDX: ShapeRenderer under its short names. The game begins and ends it without drawing a shape. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class p {
	/** setProjectionMatrix */
	public void a(Matrix4 matrix) {
	}

	/** begin */
	public void a(q shapeType) {
	}

	/** setColor */
	public void a(Color color) {
	}

	/** end */
	public void c() {
	}
}
