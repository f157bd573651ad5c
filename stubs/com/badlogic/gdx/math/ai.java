/* Stand-in for libGDX: Rectangle under its short names. */
package com.badlogic.gdx.math;

public class ai {
	/** x and y */
	public float c, d;
	public float width, height;

	/** set */
	public ai a(float x, float y, float width, float height) {
		c = x;
		d = y;
		this.width = width;
		this.height = height;
		return this;
	}

	/** overlaps */
	public boolean a(ai r) {
		return c < r.c + r.width && c + width > r.c && d < r.d + r.height && d + height > r.d;
	}
}
