/* Stand-in for libGDX: Vector2 under its short names, whose x and y are d and e. Its methods keep the plain
   pair x, y in step, so an aj handed on as a Vector2 stays right while only methods move it. */
package com.badlogic.gdx.math;

public class aj extends Vector2 {
	public float d, e;

	public aj(float x, float y) {
		super(x, y);
		d = x;
		e = y;
	}

	/** cpy */
	@Override
	public aj a() {
		return new aj(d, e);
	}

	/** scl */
	@Override
	public aj a(float scalar) {
		d *= scalar;
		e *= scalar;
		x = d;
		y = e;
		return this;
	}

	/** add */
	public aj b(aj other) {
		d += other.d;
		e += other.e;
		x = d;
		y = e;
		return this;
	}
}
