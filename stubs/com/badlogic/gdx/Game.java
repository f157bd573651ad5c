/* Stand-in for libGDX: Game, which renders the current screen and switches screens. */
package com.badlogic.gdx;

public abstract class Game {
	private u screen;

	public abstract void create();

	public void render() {
		if (screen != null) {
			screen.a(h.b.c());
		}
	}

	public void resize(int width, int height) {
		if (screen != null) {
			screen.a(width, height);
		}
	}

	/** setScreen: hides the old screen, then shows and sizes the new one. */
	public void a(u screen) {
		if (this.screen != null) {
			this.screen.d();
		}
		this.screen = screen;
		if (screen != null) {
			screen.a();
			screen.a(h.b.a(), h.b.b());
		}
	}

	public void setScreen(u screen) {
		a(screen);
	}

	public u getScreen() {
		return screen;
	}
}
