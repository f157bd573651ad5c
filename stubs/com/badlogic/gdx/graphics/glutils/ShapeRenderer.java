/* Stand-in for libGDX: ShapeRenderer under its plain names. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;

public class ShapeRenderer extends p {
	public void setColor(Color color) {
		a(color);
	}

	public static final class ShapeType {
		public static final q Line = q.Line;
	}
}
