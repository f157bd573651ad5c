/*
 * Shows a logo and a progress bar tied to the shared asset manager, with two 21x21 grids of
 * animated boxes drawn on top. Each frame it advances the boxes, copies load progress into the bar
 * and draws in three passes: batch, then stage, then batch again for the tiles. Once the bar is
 * full it finishes loading, flips the transition flags and, after six 0.25-second ticks, switches
 * to MainMenuScreen2.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class LoadingScreen implements Screen {
	private CalleVoGame game;
	private float screenHeight, screenWidth;
	private float viewportHeight, viewportWidth;
	private int centerX;
	private OrthographicCamera camera;

	private GlyphLayout spriteBuffer = new GlyphLayout();
	private SpriteBatch batch;
	private Stage stage;
	private ProgressBar progressBar;
	private float progress;
	private Skin skin;

	private TextureAtlas menuAtlas;
	private TextureRegion largeButtonSprite;
	private Texture logoTexture;

	private ShrinkingBox[][] starSprites;
	private GrowingBox[][] dustSprites;
	private int cellSize;

	private int dotFrame;
	private float animTimer;
	private boolean loadingDone;
	/**
	 * Counts 0.25-second ticks after loading ends. A count above 5 triggers the screen switch.
	 */
	private int fadeCount;
	private float fadeTimer;

	public LoadingScreen(CalleVoGame game) {
		this.game = game;
		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();
		viewportHeight = 600;
		viewportWidth = screenWidth / (screenHeight / viewportHeight);
		centerX = (int) (viewportWidth / 2);

		camera = new OrthographicCamera();
		camera.setToOrtho(false, viewportWidth, viewportHeight);
		camera.update();
		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);
		stage = new Stage(new ScreenViewport(camera));

		starSprites = new ShrinkingBox[21][21];
		dustSprites = new GrowingBox[21][21];

		// A cell is a twentieth of the view width, truncated. At 1066.7 units that is 53, so the
		// 21 columns span 1113 units.
		cellSize = (int) (viewportWidth / 20);

		for (int i = 0; i < dustSprites.length; i++) {
			for (int j = 0; j < dustSprites[0].length; j++) {
				// Cell (i, j) is centered half a cell in, at (j * cellSize + cellSize / 2, i *
				// cellSize + cellSize / 2), with row i counted up from the bottom.
				dustSprites[i][j] = new GrowingBox(
						j * cellSize + (cellSize / 2), i * cellSize
								+ (cellSize / 2), cellSize, cellSize);
				// Staggers elapsed time by row and column. Cell (20, 0) at the top left gets
				// -0.025 and cell (0, 20) at the bottom right gets -1.025, so the timing runs
				// diagonally.
				dustSprites[i][j]
						.setElapsed((-(dustSprites.length - i) - j) * 0.025f);

			}
		}

		for (int i = 0; i < starSprites.length; i++) {
			for (int j = 0; j < starSprites[0].length; j++) {
				starSprites[i][j] = new ShrinkingBox(j * cellSize
						+ (cellSize / 2), i * cellSize + (cellSize / 2),
						cellSize, cellSize);
				// The star grid uses the same layout with a 0.03 step, so its offsets range from
				// -0.03 to -1.23.
				starSprites[i][j]
						.setElapsed((-(starSprites.length - i) - j) * 0.03f);

			}
		}

		// Sets the shared transition flags to their starting pair. The end of loading in render
		// flips both.
		GameSettings.setTransition(false);
		GameSettings.setContracting(true);

		loadingDone = false;
		dotFrame = 1;

	}

	@Override
	public void show() {
		// Both are fetched from the asset manager, so the skin and the menu atlas must already be
		// loaded when the screen is shown.
		skin = Assets.assetManager.get(Assets.menuSkin);
		menuAtlas = Assets.assetManager
				.get("skin/menu.pack");
		largeButtonSprite = new TextureRegion(menuAtlas.findRegion("LargeButton"));

		logoTexture = new Texture(Gdx.files.internal("data/SmoothCalleVoLogo.png"));
		logoTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);

		// The range 0 to 100 in steps of 1 matches the percentage written in render. The
		// one-second linear animation smooths only the drawn bar.
		progressBar = new ProgressBar(0, 100, 1, false, skin);
		progressBar.setSize(500, 30);
		// Centers the bar on centerX and puts its bottom at 280 - 3 x 30 = 190 units.
		progressBar.setPosition((centerX - (progressBar.getWidth() / 2)),
				(280 - (progressBar.getHeight() * 3)));
		progressBar.setAnimateDuration(1f);
		progressBar.setAnimateInterpolation(Interpolation.linear);
		stage.addActor(progressBar);
	}

	public void drawTiles(float delta) {
		for (int i = 0; i < dustSprites.length; i++) {
			for (int j = 0; j < dustSprites[0].length; j++) {
				dustSprites[i][j].render(batch);
			}
		}

		for (int i = 0; i < starSprites.length; i++) {
			for (int j = 0; j < starSprites[0].length; j++) {
				starSprites[i][j].render(batch);
			}
		}

	}

	public void updateTiles(float delta) {
		for (int i = 0; i < dustSprites.length; i++) {
			for (int j = 0; j < dustSprites[0].length; j++) {
				dustSprites[i][j].update(delta);
			}
		}

		for (int i = 0; i < starSprites.length; i++) {
			for (int j = 0; j < starSprites[0].length; j++) {
				starSprites[i][j].update(delta);
			}
		}

	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		updateTiles(delta);

		progress = Assets.assetManager.getProgress() * 100;
		progressBar.setValue(progress);

		batch.begin();

		batch.draw(largeButtonSprite, centerX - 310, 120, 620, 179);
		batch.draw(logoTexture, centerX - 512, 330, 1024, 233);

		// The batch ends before stage.draw because the stage draws with its own batch. The second
		// batch pass puts the tiles above the bar.
		batch.end();
		stage.draw();
		stage.act();

		batch.begin();

		drawTiles(delta);

		batch.end();

		animTimer += Gdx.graphics.getDeltaTime();

		if (animTimer >= 0.35f) {
			animTimer = 0f;
			dotFrame++;
		}

		if (dotFrame == 4) {
			dotFrame = 1;
		}

		if (loadingDone) {
			GameSettings.setContracting(false);
			GameSettings.setTransition(true);

			fadeTimer += Gdx.graphics.getDeltaTime();
			if (fadeTimer >= 0.25f) {
				fadeTimer = 0;
				fadeCount++;
			}
		}

		// This runs before loadingDone is set below, so the earliest switch comes six fade ticks,
		// about 1.5 seconds, after the frame that completes loading.
		if (loadingDone && fadeCount > 5f) {
			game.setScreen(new MainMenuScreen2(game));
		}

		// getValue returns the set value, not the animated one, so this fires as soon as progress
		// reaches 100. finishLoading then blocks until any remaining assets are loaded.
		if (progressBar.getValue() == progressBar.getMaxValue()) {
			Assets.assetManager.finishLoading();
			loadingDone = true;
		}
	}

	@Override
	public void resize(int width, int height) {
		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();
		viewportHeight = 600;
		viewportWidth = screenWidth / (screenHeight / viewportHeight);
		centerX = (int) (viewportWidth / 2);

		camera.setToOrtho(false, viewportWidth, viewportHeight);

		batch.setProjectionMatrix(camera.combined);
		camera.update();

	}

	@Override
	public void hide() {
		// Disposing on hide means this instance cannot be shown again after switching away.
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	public void dispose() {
		stage.dispose();
		batch.dispose();
		logoTexture.dispose();
	}
}
