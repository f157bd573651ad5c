/*
 * Runs the options screen: large buttons for music, sound and how-to-play, a vibrate button and a
 * close button, with On/Off text and a vibrate overlay drawn on top from the current settings. It
 * uses the same 600-unit-high camera space and two delayed tile grids as the main menu. Listeners
 * in this package receive this screen; render reads its two request flags, counts quarter-second
 * steps once either is set, and after five replaces this screen with a new main menu or the splash
 * screen. Labels are redrawn every frame, so toggles show their new state at once.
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
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class OptionsScreen implements Screen {

    private CalleVoGame game;
    private float screenHeight, screenWidth;
    private float viewportHeight, viewportWidth;
    private int halfWidth;
    private OrthographicCamera camera;
    /**
     * Package-visible so the toggle listeners can play it when sound is on.
     */
    Sound clickSound;
    private SpriteBatch batch;

    private Stage stage;
    private Skin skin;
    private TextureAtlas atlas;

    private BitmapFont font;
    private Sprite vibrateSprite;

    private ShrinkingBox[][] frontTiles;
    private GrowingBox[][] backTiles;
    private int tileSize;

    private int stepCount;
    private float stepTimer;

    /**
     * Package-visible so classes in this package can set them; render switches screens only from
     * these two flags.
     */
    boolean backRequested, howToPlayRequested;

    public OptionsScreen(CalleVoGame game) {
        this.game = game;

        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // Fixed 600-unit height, width scaled to the screen's aspect ratio
        viewportHeight = 600;
        // viewportWidth = screenWidth * 600 / screenHeight. For example, 1920 and 1080 give about
        // 1066.7 and a halfWidth of 533.
        viewportWidth = screenWidth / (screenHeight / viewportHeight);
        halfWidth = (int)(viewportWidth / 2);

        camera = new OrthographicCamera();
        camera.setToOrtho(false, viewportWidth, viewportHeight);
        camera.update();

        clickSound = Assets.assetManager.get(Assets.selectSound);
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        GameSettings.setAlive(true);

        stage = new Stage(new ScreenViewport(camera));

        frontTiles = new ShrinkingBox[21][21];
        backTiles = new GrowingBox[21][21];

        // Same sizing as the main menu: a 1066.7-unit width gives tiles of 53 units and a 21-tile
        // span of 1113.
        tileSize = (int)(viewportWidth / 20);

        for (int row = 0; row < backTiles.length; row++) {
            for (int col = 0; col < backTiles[0].length; col++) {
                backTiles[row][col] = new GrowingBox(col*tileSize + tileSize/2, row*tileSize + tileSize/2, tileSize, tileSize);
                // Offsets run from -0.025 at row 20, col 0 to -1.025 at row 0, col 20, as on the
                // main menu.
                backTiles[row][col].setElapsed((-(backTiles.length - row) - col)*0.025f);
            }
        }

        for (int row = 0; row < frontTiles.length; row++) {
            for (int col = 0; col < frontTiles[0].length; col++) {
                frontTiles[row][col] = new ShrinkingBox(col*tileSize + tileSize/2, row*tileSize + tileSize/2, tileSize, tileSize);
                // With the 0.03 step, front offsets run from -0.03 to -1.23 across the same
                // corners.
                frontTiles[row][col].setElapsed((-(frontTiles.length - row) - col)*0.03f);
            }
        }

        // Same start values as the main menu, except that the pause setting is left as it is.
        GameSettings.setTransition(false);
        GameSettings.setContracting(true);

        backRequested = false;
        howToPlayRequested = false;
    }

    @Override
    public void show() {
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);

        skin = Assets.assetManager.get(Assets.menuSkin);

        // Loaded by literal path rather than an Assets constant, so that path must match the
        // loaded atlas name.
        atlas = Assets.assetManager.get("skin/menu.pack");

        // This pressed-looking region is drawn by render over the vibrate button whenever
        // vibration is off.
        vibrateSprite = new Sprite(atlas.findRegion("vibrate_pressed"));
        font = Assets.assetManager.get(Assets.font);
        // Sets the filter on the shared font's texture, which also affects other places that draw
        // this font.
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        final TitleLogo titleLogo = new TitleLogo(halfWidth);
        stage.addActor(titleLogo);

        final Button musicButton = new TextButton("Music:           ", skin, "largeButton");
        // 477 wide at halfWidth - 238.5, the button spans 238.5 units either side of the center
        // line.
        musicButton.setSize(477, 138);
        // 238.5 is half of 477, the first value passed to setSize above.
        musicButton.setPosition(halfWidth - 238.5f, 409);
        musicButton.addListener(new MusicToggleListener(this));
        stage.addActor(musicButton);

        // The label text has no state in it; render draws On or Off inside this button every
        // frame.
        final Button soundButton = new TextButton("Sound:           ", skin, "largeButton");
        soundButton.setSize(477, 138);
        soundButton.setPosition(halfWidth - 238.5f, 231);
        soundButton.addListener(new SoundToggleListener2(this));
        stage.addActor(soundButton);

        final Button vibrateButton = new Button(skin, "vibrate");
        vibrateButton.setSize(133, 133);
        // render draws the vibrate sprite at this exact position and 133 by 133 size, so moving
        // the button means moving that draw call too.
        vibrateButton.setPosition(halfWidth + 333, 302.5f);
        vibrateButton.addListener(new SoundToggleListener(this));
        stage.addActor(vibrateButton);

        final Button howToPlayButton = new TextButton("How To Play", skin, "largeButton");
        howToPlayButton.setSize(477, 138);
        howToPlayButton.setPosition(halfWidth - 238.5f, 53);
        howToPlayButton.addListener(new PlayListener(this));
        stage.addActor(howToPlayButton);

        final Button closeButton = new Button(skin, "close");
        closeButton.setSize(133, 133);
        closeButton.setPosition(halfWidth + 333, 25);
        closeButton.addListener(new ReplayListener(this));
        stage.addActor(closeButton);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0.5f, 0,  1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        updateTiles(delta);

        batch.begin();
            batch.end();

        // The stage is drawn first, so the On/Off text, the vibrate overlay and the tiles all
        // appear over the buttons.
        stage.draw();
        stage.act(delta);

        batch.begin();

            // y 498 lies inside the music button's 409 to 547 range, and x halfWidth + 61.5 inside
            // its span.
            if(GameSettings.isMusic())
                font.draw(batch, "On", halfWidth + 61.5f, 498);
            else
                font.draw(batch, "Off", halfWidth + 61.5f, 498);

            // y 320 lies inside the sound button's 231 to 369 range.
            if(GameSettings.isSound())
                font.draw(batch, "On", halfWidth + 61.5f, 320);
            else
                font.draw(batch, "Off", halfWidth + 61.5f, 320);

            // When vibration is off, the pressed region covers the button's full 133 by 133 area,
            // which is how that state is shown.
            if(!GameSettings.isVibrate())
                batch.draw(vibrateSprite, halfWidth + 333, 302.5f, 133, 133);

            // Tiles are drawn last in the frame, over the text and overlay.
            drawTiles(delta);
        batch.end();

        // Let the tile transition play for a while before switching screens
        if (backRequested || howToPlayRequested) {
            // This counts from Gdx.graphics.getDeltaTime(), not delta. Each 0.25 raises stepCount and drops the
            // overshoot.
            stepTimer += Gdx.graphics.getDeltaTime();

            if (stepTimer >= 0.25f) {
                stepTimer = 0;
                stepCount++;
            }
        }

        // After six quarter-second steps, about 1.5 s, a new main menu is built, which re-runs its
        // constructor and resets its own flags and tiles.
        if (backRequested && stepCount > 5.0f) {
            game.setScreen(new MainMenuScreen2(game));
        }

        if (howToPlayRequested && stepCount > 5.0f) {
            // The how-to-play request leads to the splash screen after the same step count.
            game.setScreen(new SplashScreen2(game));
        }
    }

    @Override
    public void resize(int width, int height) {
        // Rebuilds the camera space from Gdx.graphics using the constructor's formula, then
        // updates the camera and the batch projection.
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
     * Back grid first, then front grid, so front tiles cover back tiles; render has begun the
     * batch before this call.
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
        // Disposes the stage and batch, so this instance is finished once hide runs; later visits
        // use a new OptionsScreen.
        stage.dispose();
        batch.dispose();
    }

    /**
     * Advances all tiles by the frame's delta before drawing, back grid then front grid.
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
