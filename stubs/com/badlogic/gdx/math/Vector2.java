/* Stand-in for libGDX: Vector2 under its plain names. */
package com.badlogic.gdx.math;

public class Vector2 {
	public float x, y;

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** cpy */
	public Vector2 a() {
		return new Vector2(x, y);
	}

	/** scl */
	public Vector2 a(float scalar) {
		x *= scalar;
		y *= scalar;
		return this;
	}

	/** add */
	public Vector2 b(Vector2 other) {
		x += other.x;
		y += other.y;
		return this;
	}

	/** add */
	public Vector2 b(float x, float y) {
		this.x += x;
		this.y += y;
		return this;
	}
}
