package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.actors.ParallaxBackground;
import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class CreditsScreen implements com.badlogic.gdx.u {

	private com.badlogic.gdx.graphics.g2d.z spriteBatch;
	private BitmapFont font;
	private com.badlogic.gdx.scenes.scene2d.ui.d skin;
	com.badlogic.gdx.b.c input;
	private com.badlogic.gdx.graphics.m camera;
	private com.badlogic.gdx.scenes.scene2d.j stage;
	private CalleVoGame game;
	private ShrinkingBox[][] cellsA;
	private GrowingBox[][] cellsB;
	private float frameTimer;
	private int frameIndex;
	private float screenHeight;
	private float worldHeight;
	private float screenWidth;
	private float worldWidth;
	private int cellSize;
	private int halfWidth;
	boolean started;

	public CreditsScreen(CalleVoGame game) {
		this.game = game;

		screenWidth = com.badlogic.gdx.h.b.b();
		screenHeight = com.badlogic.gdx.h.b.a();
		worldHeight = 600;
		// Equals 600 * screenHeight / screenWidth. With screenWidth 1280 and screenHeight 720 this
		// gives 337.5.
		worldWidth = screenHeight / (screenWidth / worldHeight);
		halfWidth = (int) (worldWidth / 2f);

		camera = new com.badlogic.gdx.graphics.m();
		camera.a(false, worldWidth, worldHeight);
		camera.a();

		input = (com.badlogic.gdx.b.c) Assets.assetManager.a(Assets.selectSound);

		GameSettings.setAlive(true);

		spriteBatch = new com.badlogic.gdx.graphics.g2d.z();
		spriteBatch.a(camera.f);
		stage = new com.badlogic.gdx.scenes.scene2d.j(new com.badlogic.gdx.utils.c.c(camera));

		// 21 cells per row with cellSize = worldWidth/20, so the last column starts one cell past
		// worldWidth.
		cellsA = new ShrinkingBox[21][21];
		cellsB = new GrowingBox[21][21];

		cellSize = (int) (worldWidth / 20f);

		for (int row = 0; row < cellsB.length; row++) {
			for (int col = 0; col < cellsB[0].length; col++) {
				cellsB[row][col] = new GrowingBox(cellSize * col + cellSize / 2, cellSize * row + cellSize / 2,
						cellSize, cellSize);
				// Starting values step 0.025 per cell along diagonals. Row 20, col 0 gets -0.025;
				// row 0, col 20 gets -1.025.
				cellsB[row][col].setElapsed((-(cellsB.length - row) - col) * 0.025f);
			}
		}

		for (int row = 0; row < cellsA.length; row++) {
			for (int col = 0; col < cellsA[0].length; col++) {
				cellsA[row][col] = new ShrinkingBox(cellSize * col + cellSize / 2, cellSize * row + cellSize / 2,
						cellSize, cellSize);
				// Same layout with 0.03 steps, so these start between -0.03 and -1.23.
				cellsA[row][col].setElapsed((-(cellsA.length - row) - col) * 0.03f);
			}
		}

		GameSettings.setTransition(false);
		GameSettings.setContracting(true);
		started = false;
	}

	@Override
	public void a() {
		com.badlogic.gdx.p inputMultiplexer = new com.badlogic.gdx.p();
		inputMultiplexer.a(stage);

		com.badlogic.gdx.h.d.a(inputMultiplexer);

		skin = (com.badlogic.gdx.scenes.scene2d.ui.d) Assets.assetManager.a(Assets.menuSkin);
		font = (BitmapFont) Assets.assetManager.a(Assets.font);
		font.getRegion().k().a(com.badlogic.gdx.graphics.u.Linear, com.badlogic.gdx.graphics.u.Linear);

		stage.b(new ParallaxBackground(halfWidth));

		Button button = new Button(skin, "miniboard");
		button.c(546f, 300f);
		button.a(halfWidth - 245f, 235f);
		stage.b(button);

		Button button5 = new TextButton("More Games", skin, "largeButton");
		button5.c(477f, 138f);
		button5.a((halfWidth - 238.5f), 25f);
		button5.a(new DeveloperLinkListener(this));
		stage.b(button5);

		Button button7 = new Button(skin, "close");
		button7.c(133, 133);
		button7.a(halfWidth + 333, 25f);
		button7.a(new StartGameListener(this));
		stage.b(button7);
	}

	@Override
	public void a(float delta) {
		com.badlogic.gdx.h.g.glClearColor(0, 0.5f, 0, 1);
		// GL_COLOR_BUFFER_BIT
		com.badlogic.gdx.h.g.glClear(16384);

		updateTiles(delta);

		stage.a();
		stage.a(delta);

		spriteBatch.a();

		font.draw(spriteBatch, "Developer:", halfWidth - 155f, 455f);
		font.draw(spriteBatch, "Sam Rivera", halfWidth - 185f, 365f);

		// Tiles are drawn after the text in the same batch, so they cover it.
		drawTiles(delta);

		spriteBatch.b();

		// frameIndex ticks every 0.25 s once started is set. The switch fires when it reaches 6,
		// about 1.5 s later.
		if (started) {
			frameTimer += com.badlogic.gdx.h.b.c();
			if (frameTimer >= 0.25f) {
				frameTimer = 0;
				frameIndex++;
			}
		}

		if (started && frameIndex > 5f) {
			game.a(new MainMenuScreen2(game));
		}
	}

	@Override
	public void a(int arg0, int arg1) {
		// Recomputed with the same formula as the constructor so the camera and button centring
		// follow the new size.
		screenWidth = com.badlogic.gdx.h.b.b();
		screenHeight = com.badlogic.gdx.h.b.a();
		worldHeight = 600;
		worldWidth = screenHeight / (screenWidth / worldHeight);
		halfWidth = (int) (worldWidth / 2f);

		camera.a(false, worldWidth, worldHeight);
		spriteBatch.a(camera.f);
		camera.a();
	}

	@Override
	public void b() {
	}

	public void drawTiles(float delta) {
		for (int row = 0; row < cellsB.length; row++) {
			for (int col = 0; col < cellsB[0].length; col++) {
				cellsB[row][col].render(spriteBatch);
			}
		}
		// ShrinkingBox cells draw after GrowingBox cells and so lie on top.
		for (int row = 0; row < cellsA.length; row++) {
			for (int col = 0; col < cellsA[0].length; col++) {
				cellsA[row][col].render(spriteBatch);
			}
		}
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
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
}
