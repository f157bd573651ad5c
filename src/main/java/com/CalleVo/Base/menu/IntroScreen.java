/*
 * Runs the game world and its renderer as a screen. Once the player is no longer alive, it records
 * any new high score, stops the renderer's music and moves to a new main menu after a short delay.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.game2.GameRenderer;
import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

public class IntroScreen implements Screen {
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
		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();
		viewportHeight = 600;
		// The view height is fixed at 600 units and the width scales with the screen's aspect. A
		// 1920x1080 screen gives 1920 / 1.8 ≈ 1066.7 units wide, so centerX is 533.
		viewportWidth = screenWidth / (screenHeight / viewportHeight);
		centerX = (int) (viewportWidth / 2);

		terrain = new GameWorld((int) viewportWidth, centerX);
		terrainRenderer = new GameRenderer(terrain, (int) viewportWidth,
				centerX);
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		terrain.update(delta);
		terrainRenderer.render(delta);

		if (!GameSettings.isAlive()) {
			if (GameSettings.getHighScore() < GameSettings.getScore()) {
				GameSettings
						.setHighScore(GameSettings.getScore());
			}

			// Counts 0.25-second ticks only while dead. A frameCount above 10 means 11 ticks,
			// about 2.75 seconds after death.
			timer += Gdx.graphics.getDeltaTime();

			if (timer >= 0.25f) {
				timer = 0;
				frameCount++;
			}

		}

		if (frameCount > 10) {
			terrainRenderer.getMusicPlayer().stop();
			game.setScreen(new MainMenuScreen(game));
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
