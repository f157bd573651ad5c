/*
 * Fades a logo in and then out, then switches to LoadingScreen once the menu skin has loaded. show
 * turns sound, music and vibrate on and loads both logo sizes, keeping one chosen by screen
 * height. Each render first draws at the current alpha, then changes it: +0.05 until above 0.95,
 * then -0.03 while above 0.03.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class SplashScreen implements Screen {

	private SpriteBatch batch;
	private Sprite logo;
	private CalleVoGame game;
	private boolean fadeInDone;
	private boolean switched;
	private float alpha;

	public SplashScreen(CalleVoGame game) {
		this.game = game;
		fadeInDone = false;
		switched = false;
		alpha = 0.01f;
	}

	@Override
	public void show() {
		batch = new SpriteBatch();

		GameSettings.setSound(true);
		GameSettings.setMusic(true);
		GameSettings.setVibrate(true);

		Texture smallTexture = new Texture(
				Gdx.files.internal("data/LogoSmall.png"));
		Texture largeTexture = new Texture(
				Gdx.files.internal("data/LogoLarge.png"));

		smallTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		largeTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// Heights below 720 take the small logo. The unused texture is freed at once, and the kept
		// one is freed through logo in disposeResources.
		if (Gdx.graphics.getHeight() < 720) {
			logo = new Sprite(smallTexture);
			largeTexture.dispose();
		} else if (Gdx.graphics.getHeight() > 719) {
			logo = new Sprite(largeTexture);
			smallTexture.dispose();
		}

		// The logo is a square with a side equal to the screen height, centred on the screen.
		logo.setSize(Gdx.graphics.getHeight(), Gdx.graphics.getHeight());

		logo.setCenter(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f);
	}

	@Override
	public void render(float delta) {
		// Clear channels above 1 clamp, so this clears to white.
		Gdx.gl.glClearColor(255, 255, 255, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();

		logo.setAlpha(alpha);
		logo.draw(batch);

		batch.end();

		if (alpha < 1 && !fadeInDone) {
			alpha += 0.05f;
		}

		// Starting at 0.01, the 19th increase gives 0.96, and in the same frame the fade-out takes
		// off the first 0.03.
		if (alpha > 0.95f) {
			fadeInDone = true;
		}

		if (alpha > 0.03 && fadeInDone) {
			alpha -= 0.03f;
		}

		// The loaded check uses the skin's file path. switched stops a second setScreen while
		// render keeps running.
		if (Assets.assetManager.isLoaded("skin/menu.json", Skin.class) && alpha < 0.03
				&& fadeInDone == true &&
				switched == false) {
			switched = true;
			game.setScreen(new LoadingScreen(game));
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		disposeResources();
	}

	public void disposeResources() {
		batch.dispose();
		logo.getTexture().dispose();
	}

	@Override
	public void dispose() {
	}
}
