/* Stand-in for libGDX: InputProcessor under its plain names. */
package com.badlogic.gdx;

public interface InputProcessor extends q {
	boolean keyDown(int keycode);

	boolean keyUp(int keycode);

	boolean keyTyped(char character);

	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchUp(int screenX, int screenY, int pointer, int button);

	boolean touchDragged(int screenX, int screenY, int pointer);

	boolean mouseMoved(int screenX, int screenY);

	boolean scrolled(int amount);

	@Override
	default boolean a(int keycode) {
		return keyDown(keycode);
	}

	@Override
	default boolean b(int keycode) {
		return keyUp(keycode);
	}

	@Override
	default boolean a(char character) {
		return keyTyped(character);
	}

	@Override
	default boolean a(int screenX, int screenY, int pointer, int button) {
		return touchDown(screenX, screenY, pointer, button);
	}

	@Override
	default boolean b(int screenX, int screenY, int pointer, int button) {
		return touchUp(screenX, screenY, pointer, button);
	}

	@Override
	default boolean a(int screenX, int screenY, int pointer) {
		return touchDragged(screenX, screenY, pointer);
	}

	@Override
	default boolean a(int screenX, int screenY) {
		return mouseMoved(screenX, screenY);
	}

	@Override
	default boolean c(int amount) {
		return scrolled(amount);
	}
}
