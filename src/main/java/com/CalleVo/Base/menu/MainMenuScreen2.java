/*
 * Runs the main menu: a scene2d stage of buttons over a green clear, a star counter with a looping
 * star animation, and two 21 by 21 tile grids, all laid out in a 600-unit-high camera space. The
 * constructor sizes that space, builds the tiles and clears the four press flags; show loads the
 * skin and fonts and gives each button a listener from this package that holds this screen. The
 * Play, About, Settings and Store listeners set the matching flag, and render then counts
 * quarter-second steps and, past five, replaces this screen with the intro, credits, options or
 * shop screen. The other buttons act at once through the exit call or the game's services object.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.actors.TitleLogo;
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
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class MainMenuScreen2 implements Screen {

    private BitmapFont titleFont, scoreFont;
    private CalleVoGame game;
    private float screenHeight, screenWidth;
    private float viewportHeight, viewportWidth;
    private int halfWidth;
    private OrthographicCamera camera;
    /**
     * Package-visible so the listeners can play it; it is the shared instance from the asset
     * manager, not a copy.
     */
    Sound clickSound;
    private SpriteBatch batch;
    private Stage stage;
    private Skin skin;
    private TextureAtlas atlas;
    private TextureRegion goldStar1, goldStar2, goldStar3, goldStar4, goldStar5, goldStar6;
    private Animation<TextureRegion> starAnimation;
    /**
     * Both grids cover the same cells; drawTiles renders the back grid first, so each front tile
     * is painted over the back tile at the same spot.
     */
    private ShrinkingBox[][] frontTiles;
    private GrowingBox[][] backTiles;
    private int tileSize;
    private float stateTime;
    /**
     * Set true only by listeners; render starts counting steps once any of them is true, and the
     * constructor resets all four so each new menu starts idle.
     */
    boolean playPressed, aboutPressed, settingsPressed, storePressed;
    /**
     * Seconds gathered toward the next quarter-second step, and the number of steps taken since a
     * flag was set; both start at 0 in every new instance.
     */
    private float stepTimer;
    private int stepCount;

    public MainMenuScreen2(CalleVoGame game) {
        this.game = game;

        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // Fixed 600-unit height, width scaled to the screen's aspect ratio
        viewportHeight = 600;
        // viewportWidth = screenWidth * 600 / screenHeight. For example, screenHeight 1080 and
        // screenWidth 1920 give about 1066.7, so halfWidth is 533.
        viewportWidth = screenWidth / (screenHeight / viewportHeight);
        halfWidth = (int)(viewportWidth / 2);

        camera = new OrthographicCamera();
        camera.setToOrtho(false, viewportWidth, viewportHeight);
        camera.update();

        GameSettings.setAlive(true);

        clickSound = Assets.assetManager.get(Assets.selectSound);
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);
        stage = new Stage(new ScreenViewport(camera));

        atlas = Assets.assetManager.get(Assets.playerObjectsAtlas);

        goldStar1 = new TextureRegion(atlas.findRegion("GoldStar1"));
        goldStar2 = new TextureRegion(atlas.findRegion("GoldStar2"));
        goldStar3 = new TextureRegion(atlas.findRegion("GoldStar3"));
        goldStar4 = new TextureRegion(atlas.findRegion("GoldStar4"));
        goldStar5 = new TextureRegion(atlas.findRegion("GoldStar5"));
        goldStar6 = new TextureRegion(atlas.findRegion("GoldStar6"));

        TextureRegion[] starArray = {goldStar1, goldStar2, goldStar3, goldStar4, goldStar5, goldStar6};
        // Six frames at 0.095 s each give a loop of 0.57 s; getKeyFrame in render picks the frame
        // from the running stateTime.
        starAnimation = new Animation<TextureRegion>(0.095f, starArray);
        starAnimation.setPlayMode(Animation.PlayMode.LOOP);

        frontTiles = new ShrinkingBox[21][21];
        backTiles = new GrowingBox[21][21];

        // Truncated to an int: a 1066.7-unit width gives 53, so 21 tiles span 1113 units, wider
        // than the viewport and taller than its 600-unit height.
        tileSize = (int)(viewportWidth / 20);

        for (int row = 0; row < backTiles.length; row++) {
            for (int col = 0; col < backTiles[0].length; col++) {
                backTiles[row][col] = new GrowingBox(col*tileSize + tileSize/2, row*tileSize + tileSize/2, tileSize, tileSize);
                // Start offsets step by 0.025 per row and per column: the tile at row 20, col 0
                // gets -0.025 and the one at row 0, col 20 gets (-21 - 20) * 0.025 = -1.025.
                backTiles[row][col].setElapsed((-(backTiles.length - row) - col)*0.025f);
            }
        }

        for (int row = 0; row < frontTiles.length; row++) {
            for (int col = 0; col < frontTiles[0].length; col++) {
                frontTiles[row][col] = new ShrinkingBox(col*tileSize + tileSize/2, row*tileSize + tileSize/2, tileSize, tileSize);
                // Same pattern with a 0.03 step, so front offsets run from -0.03 at row 20, col 0
                // to -1.23 at row 0, col 20.
                frontTiles[row][col].setElapsed((-(frontTiles.length - row) - col)*0.03f);
            }
        }

        // The menu opens with transition false and contracting true; the Play, About, Settings and
        // Store listeners set the opposite values when pressed.
        GameSettings.setTransition(false);
        GameSettings.setContracting(true);
        GameSettings.setPause(false);

        playPressed = false;
        aboutPressed = false;
        settingsPressed = false;
        storePressed = false;
    }

    @Override
    public void show() {
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        // The stage is the only processor, so button clicks are the only input this screen
        // handles.
        Gdx.input.setInputProcessor(multiplexer);

        skin = Assets.assetManager.get(Assets.menuSkin);

        titleFont = Assets.assetManager.get(Assets.font);
        // The asset manager hands out the shared font, so this filter change also applies wherever
        // else that font asset is drawn.
        titleFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        scoreFont = Assets.assetManager.get(Assets.starScoreFont);
        scoreFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Scaling the shared font data halves this font's size for every other user of the same
        // asset, not just this screen.
        scoreFont.getData().setScale(0.5f, 0.5f);

        final TitleLogo titleLogo = new TitleLogo(halfWidth);

        stage.addActor(titleLogo);

        final Button closeButton = new Button(skin, "close");
        closeButton.setSize(90, 90);
        // Kept relative to the right edge: with a width of 1066.7 the 90-unit button sits at about
        // 951.7 and ends 25 units before the edge.
        closeButton.setPosition(viewportWidth - 115, 485);
        closeButton.addListener(new ExitButtonListener(this));
        stage.addActor(closeButton);

        final Button playButton = new TextButton("Play", skin);
        playButton.setSize(295, 138);
        // All layout is relative to halfWidth: the 295-wide Play button spans halfWidth - 166 to
        // halfWidth + 129, and About below it uses the same span.
        playButton.setPosition(halfWidth - 166, 389);
        playButton.addListener(new PlayButtonListener2(this));
        stage.addActor(playButton);

        final Button achievementsButton = new Button(skin, "achievements");
        achievementsButton.setSize(133, 133);
        achievementsButton.setPosition(halfWidth - 166, 216);
        achievementsButton.addListener(new AchievementsButtonListener2(this));
        stage.addActor(achievementsButton);

        final Button leaderboardsButton = new Button(skin, "leaderboards");
        leaderboardsButton.setSize(133, 133);
        // Achievements covers halfWidth - 166 to -33 and this one halfWidth - 4 to +129, so the
        // pair matches the Play and About span.
        leaderboardsButton.setPosition(halfWidth - 4, 216);
        leaderboardsButton.addListener(new LeaderboardsButtonListener2(this));
        stage.addActor(leaderboardsButton);

        final Button aboutButton = new TextButton("About", skin);
        aboutButton.setSize(295, 138);
        aboutButton.setPosition(halfWidth - 166, 43);
        aboutButton.addListener(new AboutButtonListener(this));
        stage.addActor(aboutButton);

        final Button settingsButton = new Button(skin, "settings");
        settingsButton.setSize(133, 133);
        settingsButton.setPosition(halfWidth + 169, 302.5f);
        settingsButton.addListener(new SettingsButtonListener2(this));
        stage.addActor(settingsButton);

        final Button playServicesButton;

        // Checked only when show runs, so the button's presence reflects the sign-in state at that
        // moment.
        if (!CalleVoGame.services.isSignedIn()) {
            playServicesButton = new Button(skin, "playservices");
            playServicesButton.setSize(133, 133);
            playServicesButton.setPosition(halfWidth - 339, 302.5f);
            playServicesButton.addListener(new PlayServicesButtonListener(this));
            stage.addActor(playServicesButton);
        }

        final Button rateButton = new Button(skin, "rate");
        rateButton.setSize(133, 133);
        rateButton.setPosition(halfWidth + 169, 129.5f);
        rateButton.addListener(new RateButtonListener2(this));
        stage.addActor(rateButton);

        final Button storeButton = new Button(skin, "store");
        storeButton.setSize(230, 208);
        storeButton.setPosition(halfWidth - 450f, 25);
        storeButton.addListener(new StoreButtonListener2(this));
        stage.addActor(storeButton);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0.5f, 0,  1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Total time this screen has rendered, used only to pick the star animation frame.
        stateTime += delta;

        updateTiles(delta);

        // The stage is drawn before the batch pass, so the star counter and the tiles are painted
        // over the buttons.
        stage.draw();
        stage.act(delta);

        batch.begin();
            // The star total is turned into a string and drawn at the top left, beside the
            // animated star drawn below.
            scoreFont.draw(batch, GameSettings.getStars() + "", 75, 595);
            batch.draw(starAnimation.getKeyFrame(stateTime), 25, 554, 40, 40);
            // Tiles come last in the batch pass, so they cover the counter and the buttons while
            // they are drawn.
            drawTiles(delta);
        batch.end();

        // Let the tile transition play for a while before switching screens
        if (playPressed || aboutPressed || settingsPressed || storePressed) {
            // This counts from Gdx.graphics.getDeltaTime(), not the delta argument. Each time 0.25 is reached,
            // stepCount rises and the overshoot is dropped by resetting to 0.
            stepTimer += Gdx.graphics.getDeltaTime();

            if (stepTimer >= 0.25f) {
                stepTimer = 0;
                stepCount++;
            }
        }

        // stepCount must reach 6, so about 1.5 s of quarter-second steps pass between the press
        // and the switch.
        if (playPressed && stepCount > 5.0f) {
            // Game.setScreen calls hide on this screen, which disposes its stage and batch; this
            // runs after batch.end, once the frame's drawing is done.
            game.setScreen(new IntroScreen(game));
        }

        if (aboutPressed && stepCount > 5.0f) {
            game.setScreen(new CreditsScreen(game));
        }

        if (settingsPressed && stepCount > 5.0f) {
            game.setScreen(new OptionsScreen(game));
        }

        if (storePressed && stepCount > 5.0f) {
            game.setScreen(new ShopScreen(game));
        }

    }

    @Override
    public void resize(int width, int height) {
        // Reads the size from Gdx.graphics rather than the width and height arguments and applies
        // the constructor's formula, then updates the camera and batch projection.
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        viewportHeight = 600;
        viewportWidth = screenWidth / (screenHeight / viewportHeight);
        halfWidth = (int)(viewportWidth / 2);

        camera.setToOrtho(false, viewportWidth, viewportHeight);
        batch.setProjectionMatrix(camera.combined);
        camera.update();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Renders all 441 back tiles, then all 441 front tiles, into the batch that render has already
     * begun.
     */
    public void drawTiles(float delta) {
        for (int row = 0; row < backTiles.length; row++) {
            for (int col = 0; col < backTiles[0].length; col++) {
                backTiles[row][col].render(batch);
            }
        }

        for (int row = 0; row < frontTiles.length; row++) {
            for (int col = 0; col < frontTiles[0].length; col++) {
                frontTiles[row][col].render(batch);
            }
        }
    }

    @Override
    public void hide() {
        // Frees the stage and batch, so this instance cannot render again; screens that return
        // here build a new MainMenuScreen2.
        stage.dispose();
        batch.dispose();
    }

    /**
     * Advances every tile by the frame's delta before anything is drawn, back grid first and then
     * front grid.
     */
    public void updateTiles(float delta) {
        for (int row = 0; row < backTiles.length; row++) {
            for (int col = 0; col < backTiles[0].length; col++) {
                backTiles[row][col].update(delta);
            }
        }

        for (int row = 0; row < frontTiles.length; row++) {
            for (int col = 0; col < frontTiles[0].length; col++) {
                frontTiles[row][col].update(delta);
            }
        }
    }

    @Override
    public void dispose() {
    }

}
