package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.game2.GameRenderer;
import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.GameSettings;

/**
 * Runs the game world each frame and, once the player is no longer alive, returns to a new
 * MainMenuScreen.
 */
public class IntroScreen implements com.badlogic.gdx.u {
	private float screenHeight, screenWidth;
	private float viewportHeight, viewportWidth;
	private int centerX;
	private float timer;
	private int frameCount;

	private GameWorld terrain;
	private GameRenderer terrainRenderer;
	private CalleVoGame game;

	public IntroScreen(CalleVoGame game) {
		this.game = game;
		screenHeight = com.badlogic.gdx.h.b.b();
		screenWidth = com.badlogic.gdx.h.b.a();
		viewportHeight = 600;
		viewportWidth = screenWidth / (screenHeight / viewportHeight);
		centerX = (int) (viewportWidth / 2);

		terrain = new GameWorld((int) viewportWidth, centerX);
		terrainRenderer = new GameRenderer(terrain, (int) viewportWidth,
				centerX);
	}

	@Override
	public void a() {
	}

	@Override
	public void a(float delta) {

		com.badlogic.gdx.h.g.glClearColor(0f, 0f, 0f, 1f);
		// color buffer bit
		com.badlogic.gdx.h.g.glClear(16384);

		terrain.update(delta);
		terrainRenderer.render(delta);

		if (!GameSettings.isAlive()) {
			// Runs on every frame while not alive, but only a higher score replaces the high
			// score.
			if (GameSettings.getHighScore() < GameSettings.getScore()) {
				GameSettings
						.setHighScore(GameSettings.getScore());
			}

			timer += com.badlogic.gdx.h.b.c();

			if (timer >= 0.25f) {
				timer = 0;
				frameCount++;
			}

		}

		// frameCount grows only while not alive, so returning needs eleven 0.25 steps after that.
		if (frameCount > 10) {
			terrainRenderer.getMusicPlayer().c();
			game.a(new MainMenuScreen(game));
		}
	}

	@Override
	public void a(int width, int height) {
	}

	@Override
	public void d() {
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

}
