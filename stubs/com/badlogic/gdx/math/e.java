/* Stand-in for libGDX: Interpolation under its short names; o is the one the loading bar asks for. */
package com.badlogic.gdx.math;

public class e {
	public static final e o = new e();
}
