/* Stand-in for libGDX: MathUtils under its short names. */
package com.badlogic.gdx.math;

public final class ac {
	/** sin of radians */
	public static float a(float radians) {
		return (float) Math.sin(radians);
	}

	/** cos of radians */
	public static float b(float radians) {
		return (float) Math.cos(radians);
	}
}
