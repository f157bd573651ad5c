/* Stand-in for libGDX: Screen under its plain names. */
package com.badlogic.gdx;

public interface Screen extends u {
	void render(float delta);

	void resize(int width, int height);

	@Override
	default void a(float delta) {
		render(delta);
	}

	@Override
	default void a(int width, int height) {
		resize(width, height);
	}
}
