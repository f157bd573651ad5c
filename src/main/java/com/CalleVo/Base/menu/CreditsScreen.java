/*
 * Shows the developer credit over a parallax background, with a stage that holds a board, a "More
 * Games" button and a close button. Two 21 × 21 tile grids, one shrinking and one growing, are
 * updated and drawn each frame, over the text. Once started becomes true, a 0.25 s tick counts up,
 * and after the sixth tick the game switches to MainMenuScreen2.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.actors.ParallaxBackground;
import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class CreditsScreen implements Screen {

	private SpriteBatch spriteBatch;
	private BitmapFont font;
	private Skin skin;
	Sound input;
	private OrthographicCamera camera;
	private Stage stage;
	private CalleVoGame game;
	private ShrinkingBox[][] cellsA;
	private GrowingBox[][] cellsB;
	private float frameTimer;
	private int frameIndex;
	private float screenWidth;
	private float worldHeight;
	private float screenHeight;
	private float worldWidth;
	private int cellSize;
	private int halfWidth;
	boolean started;

	public CreditsScreen(CalleVoGame game) {
		this.game = game;

		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();
		worldHeight = 600;
		// Equals 600 * screenWidth / screenHeight. With screenWidth 1280 and screenHeight 720 this
		// gives 1066.7.
		worldWidth = screenWidth / (screenHeight / worldHeight);
		// halfWidth is the horizontal centre in world units, and every button and text line is
		// placed from it.
		halfWidth = (int) (worldWidth / 2f);

		camera = new OrthographicCamera();
		camera.setToOrtho(false, worldWidth, worldHeight);
		camera.update();

		input = Assets.assetManager.get(Assets.selectSound);

		GameSettings.setAlive(true);

		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
		stage = new Stage(new ScreenViewport(camera));

		cellsA = new ShrinkingBox[21][21];
		cellsB = new GrowingBox[21][21];

		// 21 cells of worldWidth / 20 overrun the view. With width 1066.7, cellSize is 53 and 21 ×
		// 53 = 1113, which also exceeds the height of 600.
		cellSize = (int) (worldWidth / 20f);

		for (int row = 0; row < cellsB.length; row++) {
			for (int col = 0; col < cellsB[0].length; col++) {
				cellsB[row][col] = new GrowingBox(cellSize * col + cellSize / 2, cellSize * row + cellSize / 2,
						cellSize, cellSize);
				// Start values fall along a diagonal. Row 20, col 0 (top-left, since y grows with
				// row) gets -0.025, and row 0, col 20 gets -1.025.
				cellsB[row][col].setElapsed((-(cellsB.length - row) - col) * 0.025f);
			}
		}

		for (int row = 0; row < cellsA.length; row++) {
			for (int col = 0; col < cellsA[0].length; col++) {
				cellsA[row][col] = new ShrinkingBox(cellSize * col + cellSize / 2, cellSize * row + cellSize / 2,
						cellSize, cellSize);
				// Same diagonal with a 0.03 step, so the bottom-right shrinking tile starts at
				// -1.23.
				cellsA[row][col].setElapsed((-(cellsA.length - row) - col) * 0.03f);
			}
		}

		GameSettings.setTransition(false);
		GameSettings.setContracting(true);
		started = false;
	}

	@Override
	public void show() {
		// The stage is the only processor, so input reaches the screen only through the buttons.
		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(stage);

		Gdx.input.setInputProcessor(inputMultiplexer);

		skin = Assets.assetManager.get(Assets.menuSkin);
		font = Assets.assetManager.get(Assets.font);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		stage.addActor(new ParallaxBackground(halfWidth));

		Button button = new Button(skin, "miniboard");
		button.setSize(546f, 300f);
		button.setPosition(halfWidth - 245f, 235f);
		stage.addActor(button);

		Button button5 = new TextButton("More Games", skin, "largeButton");
		button5.setSize(477f, 138f);
		// Offset 238.5 is half of 477, so this button is centred on halfWidth.
		button5.setPosition((halfWidth - 238.5f), 25f);
		button5.addListener(new DeveloperLinkListener(this));
		stage.addActor(button5);

		Button button7 = new Button(skin, "close");
		button7.setSize(133, 133);
		button7.setPosition(halfWidth + 333, 25f);
		button7.addListener(new StartGameListener(this));
		stage.addActor(button7);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0.5f, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		updateTiles(delta);

		stage.draw();
		stage.act(delta);

		spriteBatch.begin();

		font.draw(spriteBatch, "Developer:", halfWidth - 155f, 455f);
		font.draw(spriteBatch, "Sam Rivera", halfWidth - 185f, 365f);

		// The tiles share the batch after the text, so they are drawn on top of it.
		drawTiles(delta);

		spriteBatch.end();

		if (started) {
			frameTimer += Gdx.graphics.getDeltaTime();
			if (frameTimer >= 0.25f) {
				frameTimer = 0;
				frameIndex++;
			}
		}

		// frameIndex > 5 needs six ticks, about 1.5 s after started is set.
		if (started && frameIndex > 5f) {
			game.setScreen(new MainMenuScreen2(game));
		}
	}

	@Override
	public void resize(int width, int height) {
		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();
		worldHeight = 600;
		// Only the camera and batch projection follow the new size. The buttons placed in show and
		// the tile grid keep their earlier coordinates.
		worldWidth = screenWidth / (screenHeight / worldHeight);
		halfWidth = (int) (worldWidth / 2f);

		camera.setToOrtho(false, worldWidth, worldHeight);
		spriteBatch.setProjectionMatrix(camera.combined);
		camera.update();
	}

	@Override
	public void pause() {
	}

	public void drawTiles(float delta) {
		for (int row = 0; row < cellsB.length; row++) {
			for (int col = 0; col < cellsB[0].length; col++) {
				cellsB[row][col].render(spriteBatch);
			}
		}
		for (int row = 0; row < cellsA.length; row++) {
			for (int col = 0; col < cellsA[0].length; col++) {
				cellsA[row][col].render(spriteBatch);
			}
		}
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		// The batch and stage are released here because dispose is empty.
		stage.dispose();
		spriteBatch.dispose();
	}

	public void updateTiles(float delta) {
		for (int row = 0; row < cellsB.length; row++) {
			for (int col = 0; col < cellsB[0].length; col++) {
				cellsB[row][col].update(delta);
			}
		}
		for (int row = 0; row < cellsA.length; row++) {
			for (int col = 0; col < cellsA[0].length; col++) {
				cellsA[row][col].update(delta);
			}
		}
	}

	@Override
	public void dispose() {
	}
}
