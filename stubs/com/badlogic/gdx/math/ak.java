/* Stand-in for libGDX: Vector3 under its short name. */
package com.badlogic.gdx.math;

public class ak {
	public float x, y, z;

	public ak(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** set */
	public ak a(ak other) {
		x = other.x;
		y = other.y;
		z = other.z;
		return this;
	}
}
