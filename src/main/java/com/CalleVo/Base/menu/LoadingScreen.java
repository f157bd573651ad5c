package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;

/**
 * Shows the logo and load progress, then moves to MainMenuScreen2 behind the box transition.
 */
public class LoadingScreen implements com.badlogic.gdx.u {
	private CalleVoGame game;
	private float screenHeight, screenWidth;
	private float viewportHeight, viewportWidth;
	private int centerX;
	private com.badlogic.gdx.graphics.m camera;

	private com.badlogic.gdx.graphics.g2d.h spriteBuffer = new com.badlogic.gdx.graphics.g2d.h();
	private com.badlogic.gdx.graphics.g2d.z batch;
	private com.badlogic.gdx.scenes.scene2d.j stage;
	private ProgressBar progressBar;
	private float progress;
	private com.badlogic.gdx.scenes.scene2d.ui.d skin;

	private com.badlogic.gdx.graphics.g2d.aa menuAtlas;
	private com.badlogic.gdx.graphics.g2d.ah largeButtonSprite;
	private com.badlogic.gdx.graphics.s logoTexture;

	private ShrinkingBox[][] starSprites;
	private GrowingBox[][] dustSprites;
	private int cellSize;

	private int dotFrame;
	private float animTimer;
	private boolean loadingDone;
	private int fadeCount;
	private float fadeTimer;

	public LoadingScreen(CalleVoGame game) {
		this.game = game;
		screenHeight = com.badlogic.gdx.h.b.b();
		screenWidth = com.badlogic.gdx.h.b.a();
		viewportHeight = 600;
		// Same 600-unit-high viewport math as MainMenuScreen.
		viewportWidth = screenWidth / (screenHeight / viewportHeight);
		centerX = (int) (viewportWidth / 2);

		camera = new com.badlogic.gdx.graphics.m();
		camera.a(false, viewportWidth, viewportHeight);
		camera.a();
		batch = new com.badlogic.gdx.graphics.g2d.z();
		batch.a(camera.f);
		stage = new com.badlogic.gdx.scenes.scene2d.j(new com.badlogic.gdx.utils.c.c(camera));

		starSprites = new ShrinkingBox[21][21];
		dustSprites = new GrowingBox[21][21];

		// Same 21 by 21 grid, cell size and diagonal offsets as MainMenuScreen.
		cellSize = (int) (viewportWidth / 20);

		for (int i = 0; i < dustSprites.length; i++) {
			for (int j = 0; j < dustSprites[0].length; j++) {
				dustSprites[i][j] = new GrowingBox(
						j * cellSize + (cellSize / 2), i * cellSize
								+ (cellSize / 2), cellSize, cellSize);
				dustSprites[i][j]
						.setElapsed((-(dustSprites.length - i) - j) * 0.025f);

			}
		}

		for (int i = 0; i < starSprites.length; i++) {
			for (int j = 0; j < starSprites[0].length; j++) {
				starSprites[i][j] = new ShrinkingBox(j * cellSize
						+ (cellSize / 2), i * cellSize + (cellSize / 2),
						cellSize, cellSize);
				starSprites[i][j]
						.setElapsed((-(starSprites.length - i) - j) * 0.03f);

			}
		}

		GameSettings.setTransition(false);
		GameSettings.setContracting(true);

		loadingDone = false;
		dotFrame = 1;

	}

	@Override
	public void a() {
		skin = (com.badlogic.gdx.scenes.scene2d.ui.d) Assets.assetManager.a(Assets.menuSkin);
		menuAtlas = (com.badlogic.gdx.graphics.g2d.aa) Assets.assetManager
				.a("skin/menu.pack");
		largeButtonSprite = new com.badlogic.gdx.graphics.g2d.ah(menuAtlas.a("LargeButton"));

		logoTexture = new com.badlogic.gdx.graphics.s(com.badlogic.gdx.h.e.b("data/SmoothCalleVoLogo.png"));
		logoTexture.a(com.badlogic.gdx.graphics.u.Linear,
				com.badlogic.gdx.graphics.u.Linear);

		// Range 0 to 100 in steps of 1, which is why render() scales the asset manager value by
		// 100.
		progressBar = new ProgressBar(0, 100, 1, false, skin);
		progressBar.c(500, 30);
		progressBar.a((centerX - (progressBar.k() / 2)),
				(280 - (progressBar.l() * 3)));
		progressBar.h(1f);
		progressBar.a(com.badlogic.gdx.math.e.o);
		stage.b(progressBar);
	}

	public void b(float delta) {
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

	public void c(float delta) {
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
	public void a(float delta) {

		com.badlogic.gdx.h.g.glClearColor(0f, 0f, 0f, 1f);
		// color buffer bit
		com.badlogic.gdx.h.g.glClear(16384);

		c(delta);

		progress = Assets.assetManager.c() * 100;
		progressBar.f(progress);

		batch.a();

		batch.a(largeButtonSprite, centerX - 310, 120, 620, 179);
		batch.a(logoTexture, centerX - 512, 330, 1024, 233);

		// The batch is closed while the stage calls run and reopened after, so the grid lands
		// above the progress bar.
		batch.b();
		stage.a();
		stage.b();

		batch.a();

		b(delta);

		batch.b();

		animTimer += com.badlogic.gdx.h.b.c();

		if (animTimer >= 0.35f) {
			animTimer = 0f;
			dotFrame++;
		}

		// Wrapping at 4 keeps dotFrame cycling 1, 2, 3, one step every 0.35.
		if (dotFrame == 4) {
			dotFrame = 1;
		}

		// The transition flags are set on every frame after loading completes. The switch needs
		// fadeCount above 5, which is six 0.25 steps.
		if (loadingDone) {
			GameSettings.setContracting(false);
			GameSettings.setTransition(true);

			fadeTimer += com.badlogic.gdx.h.b.c();
			if (fadeTimer >= 0.25f) {
				fadeTimer = 0;
				fadeCount++;
			}
		}

		if (loadingDone && fadeCount > 5f) {
			game.a(new MainMenuScreen2(game));
		}

		// loadingDone is set at the end of a frame, so fade counting starts on the next frame.
		if (progressBar.t() == progressBar.w()) {
			Assets.assetManager.b();
			loadingDone = true;
		}
	}

	@Override
	public void a(int width, int height) {
		screenHeight = com.badlogic.gdx.h.b.b();
		screenWidth = com.badlogic.gdx.h.b.a();
		viewportHeight = 600;
		viewportWidth = screenWidth / (screenHeight / viewportHeight);
		centerX = (int) (viewportWidth / 2);

		camera.a(false, viewportWidth, viewportHeight);

		batch.a(camera.f);
		camera.a();

	}

	@Override
	public void d() {
		e();
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	/**
	 * Releases only what this screen created. The skin and atlas come from Assets.assetManager and
	 * are left to it.
	 */
	public void e() {
		stage.dispose();
		batch.dispose();
		logoTexture.dispose();
	}
}
