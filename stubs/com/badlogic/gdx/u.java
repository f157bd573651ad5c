/* Stand-in for libGDX: Screen under its short names. */
package com.badlogic.gdx;

public interface u {
	/** show */
	void a();

	/** render(delta) */
	void a(float delta);

	/** resize */
	void a(int width, int height);

	/** pause */
	void b();

	/** resume */
	void c();

	/** hide */
	void d();

	/** dispose */
	default void e() {
	}
}
