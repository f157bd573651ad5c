/*
 * Runs the main menu: a parallax background, a score panel, a star counter and a set of buttons,
 * with two 21x21 box grids drawn last. show counts ad launches, unlocks score achievements and
 * builds the stage. The button listeners in this package set the request flags and the shared
 * transition flags. render draws everything, submits a matching high score once per instance, and
 * after a request waits six 0.25-second ticks before handing off to the chosen screen.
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
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class MainMenuScreen implements Screen {
	private BitmapFont labelFont;
	private BitmapFont valueFont;
	private BitmapFont scoreFont;
	private TextureAtlas atlas;
	private Sprite scoreboardSprite;
	private float time;
	private int launchCount;
	/**
	 * Once set, this stops render from submitting the score again for this menu instance.
	 */
	private boolean interstitialShown = false;
	private CalleVoGame game;

	private float screenHeight, screenWidth;
	private float viewportHeight, viewportWidth;
	private int centerX;
	private OrthographicCamera camera;

	/**
	 * Package-private so the button listeners can play it at half volume.
	 */
	Sound clickSound;

	private SpriteBatch batch;
	private Stage stage;

	private TextureAtlas gameAtlas;
	private TextureRegion goldStar1, goldStar2, goldStar3, goldStar4, goldStar5, goldStar6;
	private Animation<TextureRegion> starAnimation;

	private ShrinkingBox[][] starSprites;
	private GrowingBox[][] dustSprites;
	private int cellSize;

	/**
	 * Set by the button listeners and read in render to start the delayed screen switch.
	 */
	boolean closeRequested, playRequested, settingsRequested, storeRequested;
	private float blinkTimer;
	private int blinkCount;
	private Skin skin;

	public MainMenuScreen(CalleVoGame game) {
		this.game = game;
		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();
		viewportHeight = 600;
		// A 1280x720 screen gives 1280 / (720 / 600) ≈ 1066.7 units wide and a centerX of 533.
		// Every position on this screen is laid out around centerX.
		viewportWidth = screenWidth / (screenHeight / viewportHeight);
		centerX = (int) (viewportWidth / 2);

		camera = new OrthographicCamera();
		camera.setToOrtho(false, viewportWidth, viewportHeight);
		camera.update();

		GameSettings.setAlive(true);
		clickSound = Assets.assetManager.get(Assets.selectSound);

		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);
		stage = new Stage(new ScreenViewport(camera));

		gameAtlas = Assets.assetManager
				.get(Assets.playerObjectsAtlas);
		goldStar1 = new TextureRegion(gameAtlas.findRegion(
				"GoldStar1"));
		goldStar2 = new TextureRegion(gameAtlas.findRegion(
				"GoldStar2"));
		goldStar3 = new TextureRegion(gameAtlas.findRegion(
				"GoldStar3"));
		goldStar4 = new TextureRegion(gameAtlas.findRegion(
				"GoldStar4"));
		goldStar5 = new TextureRegion(gameAtlas.findRegion(
				"GoldStar5"));
		goldStar6 = new TextureRegion(gameAtlas.findRegion(
				"GoldStar6"));

		TextureRegion[] starTextures = { goldStar1, goldStar2, goldStar3, goldStar4,
				goldStar5, goldStar6 };

		// Six frames at 0.095 seconds each loop every 0.57 seconds.
		starAnimation = new Animation<TextureRegion>(0.095f, starTextures);
		starAnimation.setPlayMode(Animation.PlayMode.LOOP);

		starSprites = new ShrinkingBox[21][21];
		dustSprites = new GrowingBox[21][21];

		// Uses the same grid layout as the loading screen: cells are a twentieth of the view
		// width, centered half a cell in, with rows counted up from the bottom.
		cellSize = (int) (viewportWidth / 20);

		for (int i = 0; i < dustSprites.length; i++) {
			for (int j = 0; j < dustSprites[0].length; j++) {
				dustSprites[i][j] = new GrowingBox(
						j * cellSize + (cellSize / 2), i * cellSize
								+ (cellSize / 2), cellSize, cellSize);
				// Offsets run from -0.025 at the top-left cell (20, 0) to -1.025 at the
				// bottom-right cell (0, 20), staggering the grid diagonally.
				dustSprites[i][j]
						.setElapsed((-(dustSprites.length - i) - j) * 0.025f);
			}
		}

		for (int i = 0; i < starSprites.length; i++) {
			for (int j = 0; j < starSprites[0].length; j++) {
				starSprites[i][j] = new ShrinkingBox(j * cellSize
						+ (cellSize / 2), i * cellSize + (cellSize / 2),
						cellSize, cellSize);
				// The star grid uses a 0.03 step, giving offsets from -0.03 to -1.23.
				starSprites[i][j]
						.setElapsed((-(starSprites.length - i) - j) * 0.03f);
			}
		}

		GameSettings.setTransition(false);
		GameSettings.setContracting(true);

		closeRequested = false;
		playRequested = false;
		settingsRequested = false;
		storeRequested = false;
	}

	@Override
	public void show() {

		// Adds one to the stored count on each show. From a stored 0 the count becomes 1, the ad
		// shows and the count resets to 0.
		launchCount = GameSettings.getAdCount();
		launchCount++;
		GameSettings.setAdCount(launchCount);

		if (GameSettings.getAdCount() == 1) {
			CalleVoGame.services.showAd();
			GameSettings.setAdCount(0);
		}

		// Each threshold is tested on its own, so a score of 60000 requests the first three
		// achievements every time the menu is shown.
		if (GameSettings.getScore() >= 15000) {
			CalleVoGame.services
					.unlockAchievement("YOUR_ACHIEVEMENT_ID_1");
		}

		if (GameSettings.getScore() >= 30000) {
			CalleVoGame.services
					.unlockAchievement("YOUR_ACHIEVEMENT_ID_2");
		}

		if (GameSettings.getScore() >= 50000) {
			CalleVoGame.services
					.unlockAchievement("YOUR_ACHIEVEMENT_ID_3");
		}

		if (GameSettings.getScore() >= 70000) {
			CalleVoGame.services
					.unlockAchievement("YOUR_ACHIEVEMENT_ID_4");
		}

		if (GameSettings.getScore() >= 100000) {
			CalleVoGame.services
					.unlockAchievement("YOUR_ACHIEVEMENT_ID_5");
		}

		// The multiplexer holds only the stage, so all input goes to its actors.
		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(stage);
		Gdx.input.setInputProcessor(inputMultiplexer);

		skin = Assets.assetManager
				.get(Assets.menuSkin);
		atlas = Assets.assetManager
				.get("skin/menu.pack");

		scoreboardSprite = new Sprite(atlas.findRegion(
				"Scoreboard"));

		// Linear filtering on the font textures smooths scaled text. The 0.5 scale on scoreFont
		// changes the shared instance held by the asset manager.
		labelFont = Assets.assetManager
				.get(Assets.font);
		labelFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		valueFont = Assets.assetManager
				.get(Assets.scoreFont96);
		valueFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		scoreFont = Assets.assetManager
				.get(Assets.starScoreFont);
		scoreFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		scoreFont.getData().setScale(0.5f, 0.5f);

		ParallaxBackground background = new ParallaxBackground(centerX);

		stage.addActor(background);

		// Places close in the top-right corner: its 90-unit width at viewportWidth - 115 leaves a
		// 25-unit margin.
		Button button = new Button(skin, "close");
		button.setSize(90, 90);
		button.setPosition(viewportWidth - 115, 485);
		button.addListener(new CloseButtonListener(this));
		stage.addActor(button);

		TextButton button2 = new TextButton("Play", skin);
		button2.setSize(250, 117);
		// Places Play to the right of the scoreboard, which spans centerX - 240 to centerX + 200.
		button2.setPosition(centerX + 220, 220);
		button2.addListener(new PlayButtonListener(this));
		stage.addActor(button2);

		// The bottom row at y = 25 holds four 133-unit buttons placed 174 units apart, leaving
		// 41-unit gaps. The store button at centerX - 475 sits to the left of them.
		Button button3 = new Button(skin, "achievements");
		button3.setSize(133, 133);
		button3.setPosition(centerX - 220, 25);
		button3.addListener(new AchievementsButtonListener(this));
		stage.addActor(button3);

		Button button4 = new Button(skin, "leaderboards");
		button4.setSize(133, 133);
		button4.setPosition(centerX - 46, 25);
		button4.addListener(new LeaderboardsButtonListener(this));
		stage.addActor(button4);

		Button button5 = new Button(skin, "rate");
		button5.setSize(133, 133);
		button5.setPosition(centerX + 128, 25);
		button5.addListener(new RateButtonListener(this));
		stage.addActor(button5);

		Button button6 = new Button(skin, "settings");
		button6.setSize(133, 133);
		button6.setPosition(centerX + 302, 25);
		button6.addListener(new SettingsButtonListener(this));
		stage.addActor(button6);

		Button button7 = new Button(skin, "store");
		button7.setSize(230, 208);
		button7.setPosition(centerX - 475, 25);
		button7.addListener(new StoreButtonListener(this));
		stage.addActor(button7);
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0.00f, 0.5f, 0.00f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Submits once per menu instance when the last score equals the high score and the player
		// is signed in. While not signed in, later frames keep checking.
		if ((GameSettings.getScore() == GameSettings.getHighScore())
				&& !interstitialShown && CalleVoGame.services.isSignedIn()) {
			CalleVoGame.services.submitScore(GameSettings.getScore());
			interstitialShown = true;
		}

		time += delta;

		updateTiles(delta);

		// The stage draws first, so the scoreboard, text and tiles drawn by the batch appear on
		// top of the background and buttons.
		stage.draw();
		stage.act(delta);

		batch.begin();
		batch.draw(scoreboardSprite, centerX - 240, 220, 440, 350);
		labelFont.draw(batch, "Highscore:", centerX - 204, 525);
		valueFont.draw(batch, ""
				+ GameSettings.getHighScore(), centerX - 204, 450);
		labelFont.draw(batch, "Score:", centerX - 204, 380);
		valueFont.draw(batch, "" + GameSettings.getScore(),
				centerX - 204, 310);

		// The star count and its animated icon sit in the top-left corner of the 600-unit-high
		// view.
		scoreFont.draw(batch, "" + GameSettings.getStars(), 75, 595);
		batch.draw(starAnimation.getKeyFrame(time), 25, 554, 40, 40);

		drawTiles(delta);

		batch.end();

		// let the transition play before switching screens
		if (closeRequested || playRequested || settingsRequested
				|| storeRequested) {
			// Counts 0.25-second ticks. A blinkCount above 5 means six ticks, about 1.5 seconds,
			// before the switch.
			blinkTimer += Gdx.graphics.getDeltaTime();
			if (blinkTimer >= 0.25f) {
				blinkTimer = 0;
				blinkCount++;
			}
		}

		// Each request maps to one target screen: close to MainMenuScreen2, play to IntroScreen,
		// settings to OptionsScreen and store to ShopScreen.
		if (closeRequested) {
			if (blinkCount > 5) {
				game.setScreen(new MainMenuScreen2(game));
			}
		}

		if (playRequested) {
			if (blinkCount > 5) {
				game.setScreen(new IntroScreen(game));
			}
		}

		if (settingsRequested) {
			if (blinkCount > 5) {
				game.setScreen(new OptionsScreen(game));
			}
		}

		if (storeRequested) {
			if (blinkCount > 5) {
				game.setScreen(new ShopScreen(game));
			}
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
		// Disposes the stage and batch on hide, so this instance must not be shown again
		// afterward.
		stage.dispose();
		batch.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * Draws the dust grid first so the stars render above it. The batch must already be begun.
	 */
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
	public void dispose() {
	}
}
