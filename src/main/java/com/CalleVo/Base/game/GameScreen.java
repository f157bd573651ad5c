/*
 * Runs the in-game screen frame by frame: a world stage is drawn first, then entities from
 * GameWorld go through a shared SpriteBatch, then a HUD stage with Leave, pause and a joystick,
 * then hint text and tile grids. Touches set boost and turn flags in touchDown, and touchUp clears
 * them. trackPlayer applies those flags to the hero at the end of every render, then moves the
 * anchor that the next touch is compared with. The joystick knob sets the static aimAngle on each
 * unpaused frame, and GameSettings holds the pause, sound and music state read here and toggled by
 * the two click listeners.
 */
package com.CalleVo.Base.game;

import com.CalleVo.Base.actors.ParallaxBackground;
import com.CalleVo.Base.entity.Hazard;
import com.CalleVo.Base.entity.HealthBar;
import com.CalleVo.Base.entity.Projectile;
import com.CalleVo.Base.entity.Projectile2;
import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ScreenShaker;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;

public class GameScreen implements InputProcessor {
    private Stage hudStage;
    private Stage worldStage;
    private OrthographicCamera camera;
    private SpriteBatch batch;
    private int centerX;
    private int worldWidth;
     Sound clickSound;
    private BitmapFont titleFont, smallFont;
    private Skin uiSkin;
    private  GameWorld world;
    private HealthBar healthBar;
    private WeaponRenderer weaponRenderer;
    private TextureAtlas healthAtlas, menuAtlas;
    private TextureRegion healthIcon, shellIcon, pauseBtnPressed;
    private ParticleEffect smokeEffect, sparkEffect;
    /**
     * Set by touchDown and cleared together by touchUp; trackPlayer reads the first three each
     * frame, so a held touch keeps acting on the hero every frame.
     */
    private  boolean boostHeld = false, turnUp = false, turnDown = false, touchEnded = false;
     Music musicPlayer;
    private Touchpad joystick;
    /**
     * anchorX is the hero's x plus 100 as of the last frame; touchDownX is the last touch's x in
     * world units, kept after release so trackPlayer can keep comparing it.
     */
    private float anchorX, anchorY, touchDownX;


    /**
     * Aim in radians from the joystick knob, clamped in render to the range -1.5 to 1.5; being
     * static, one value is shared by all instances.
     */
    public static double aimAngle;

    /**
     * Reused each frame to measure label widths for centring.
     */
    private GlyphLayout tapLabel = new GlyphLayout(), joystickLabel = new GlyphLayout(), aimLabel = new GlyphLayout();

    ShapeRenderer shapes = new ShapeRenderer();
    /**
     * The centre and width fields are set first because buildStage reads them; buildStage must run
     * before registerInput, which hands its stages to the multiplexer, and loadAssets must run
     * before the first render, which updates and draws the particle effects.
     */
    public GameScreen(GameWorld world, int worldWidth, int centerX) {
        this.world = world;
        setCenterX(centerX);
        setWorldWidth(worldWidth);
        healthBar = new HealthBar(centerX, worldWidth);
        weaponRenderer = new WeaponRenderer(world);

        this.clickSound = Assets.assetManager.get(Assets.selectSound);
        this.titleFont = Assets.assetManager.get(Assets.font);
        // Linear filtering smooths the glyph texture when the stretched viewport scales it.
        titleFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.smallFont = Assets.assetManager.get(Assets.backgroundFont);
        smallFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        musicPlayer = Assets.assetManager.get(Assets.music);
        // Music starts, looping, only if music is enabled when the screen is built.
        if (GameSettings.isMusic()) {
            musicPlayer.play();
            musicPlayer.setLooping(true);

        }
        buildStage();
        loadAssets();
        registerInput();
    }

    public void buildStage() {
        // The camera spans worldWidth by 600 world units; both stages and the batch share it, so
        // world and HUD use the same coordinates, and StretchViewport stretches that area to the
        // window whatever its aspect ratio.
        camera = new OrthographicCamera();
        camera.setToOrtho(false, worldWidth, 600);
        camera.update();

        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        worldStage = new Stage(new StretchViewport(worldWidth, 600, camera), batch);
        worldStage.getViewport().setCamera(camera);

        hudStage = new Stage(new StretchViewport(worldWidth, 600,
                camera), batch);


        uiSkin = Assets.assetManager.get(Assets.menuSkin);
        worldStage.addActor(new ParallaxBackground(this.centerX));
       //button
        Button leaveButton = new TextButton("Leave", uiSkin);
        leaveButton.setSize(265.5f, 124.2f);
        // The Leave button's x is measured from centerX, e.g. centerX 400 gives x 234.
        leaveButton.setPosition(centerX - 166, 470f);
        leaveButton.addListener(new LeaveClickListener(this));
        hudStage.addActor(leaveButton);



        Button pauseButton = new Button(uiSkin, "pause");
        pauseButton.setSize(100, 100);
        pauseButton.setPosition(15f, 500f);
        pauseButton.addListener(new PauseClickListener(this));
        hudStage.addActor(pauseButton);







        // A dead zone of 0 makes any knob offset count; with worldWidth 800 the pad sits at x 550,
        // sized 205 square.
        joystick = new Touchpad(0, uiSkin);
        joystick.setBounds(worldWidth - 250, 25, 205, 205);
        hudStage.addActor(joystick);







    }
    /**
     * Draw order is back to front: world stage, entities and effects, HUD stage, then hint text,
     * pause overlay and tiles, so later layers cover earlier ones.
     */
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0.25f, .75f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        worldStage.draw();
        worldStage.act(delta);

        // While paused, particle effects and the aim angle freeze, but both stages still act.
        if (!GameSettings.isPause()) {

            sparkEffect.update(delta);
            smokeEffect.update(delta);
        }

        ScreenShaker.shake(worldStage.getCamera());
        HeroSprite player = world.getHero();
        ShieldEffect shield = world.getShield();

        healthBar.update(delta);

        if (!GameSettings.isPause()) {
            // atan2 of the knob offset gives the stick's direction: knob straight right gives 0,
            // straight up gives about 1.571, which the clamp below cuts to 1.5; a centred knob
            // gives atan2(0, 0), which is 0.
            aimAngle = Math.atan2(joystick.getKnobPercentY(), joystick.getKnobPercentX());

        }
        if (aimAngle > 1.5) {
            aimAngle = 1.5;
        }
        if (aimAngle < -1.5) {
            aimAngle = -1.5;
        }
        weaponRenderer.update(delta);


        shapes.setProjectionMatrix(camera.combined);
        shapes.begin(ShapeRenderer.ShapeType.Line);
        shapes.setColor(new Color(0, 1, 0, 1));

        // Within this batch pass, pickups and sparks go under the hero, and shells, smoke,
        // projectiles, health bar and shield go over it.
        batch.begin();


        updatePickups(delta);
        sparkEffect.draw(batch);

        drawPlayer(delta, player);
        weaponRenderer.draw(batch);
        updateShells(delta);
        smokeEffect.draw(batch);

        updateProjectiles(delta);
        healthBar.draw(batch);
        shield.draw(batch);

        // Keep the flame effect attached to the hero for its current tilt
        if (player.getRotation() < 8 && player.getRotation() > 3) {
            // Branches are tested in order and some ranges share edges, so the first match wins:
            // rotation 3.5 takes the (3, 8) offset and rotation 8 the (7, 14) one. A rotation
            // outside every range, such as 30 or -40, leaves the effect where it was last placed.
            sparkEffect.setPosition(player.getX() + 38, player.getY() + 41);
        } else if (player.getRotation() < 26 && player.getRotation() > 20) {
            sparkEffect.setPosition(player.getX() + 58, player.getY() + 26);

        } else if (player.getRotation() < 4 && player.getRotation() > 0) {
            sparkEffect.setPosition(player.getX() + 38,player.getY() + 45);

        } else if (player.getRotation() > 13 && player.getRotation() < 21) {

            sparkEffect.setPosition(player.getX() + 47,player.getY() + 31);

        } else if (player.getRotation() > 7 && player.getRotation() < 14) {

            sparkEffect.setPosition(player.getX() + 43,player.getY() + 39);

        } else if (player.getRotation() > -4 && player.getRotation() < 1) {
            sparkEffect.setPosition(player.getX() + 35,player.getY() + 47);

        } else if (player.getRotation() > -8 && player.getRotation() < -3) {

            sparkEffect.setPosition(player.getX() + 34,player.getY() + 53);

        } else if (player.getRotation() > -12 && player.getRotation() < -7) {

            sparkEffect.setPosition(player.getX() + 32,player.getY() + 58);

        } else if (player.getRotation() > -16 && player.getRotation() < -11) {

            sparkEffect.setPosition(player.getX() + 31,player.getY() + 62);

        } else if (player.getRotation() > -20 && player.getRotation() < -15) {

            sparkEffect.setPosition(player.getX() + 30,player.getY() + 66);

        } else if (player.getRotation() > -24 && player.getRotation() < -19) {

            sparkEffect.setPosition(player.getX() + 29,player.getY() + 69);

        } else if (player.getRotation() > -27 && player.getRotation() < -23) {
            sparkEffect.setPosition(player.getX() + 26,player.getY() + 71);

        } else if (player.getRotation() > -31 && player.getRotation() < -26) {

            sparkEffect.setPosition(player.getX() + 24,player.getY() + 73);

        }

        // Smoke emits while the hero is below y 54; otherwise allowCompletion stops new emission
        // and lets live particles finish.
        if (player.getY() < 54) {
            smokeEffect.start();
        } else {
            smokeEffect.allowCompletion();
        }

        // Only x follows the hero; y stays at 74.
        smokeEffect.setPosition(player.getX() + 141,74);


        // The batch must end here because hudStage.draw begins the same batch, and SpriteBatch
        // throws if begin is called while it is already drawing.
        batch.end();
        hudStage.draw();
        hudStage.act(delta);

        // Both fonts centre on widths measured with titleFont, so both copies share one x. E.g.
        // centerX 400 and width 120 put the first label at 140 and the second column at 540.
        tapLabel.setText(titleFont, "Tap To Fly");
        joystickLabel.setText(titleFont, "Use Joystick");
        aimLabel.setText(titleFont, "To Aim");


        // A second pass, so the hint text, pause overlay and tiles cover the HUD stage.
        batch.begin();

        // Each label is drawn in smallFont first and then in titleFont at the same spot, so the
        // titleFont copy lies on top.
        smallFont.draw(batch, "Tap To Fly", centerX / 2f - tapLabel.width / 2,450);
        smallFont.draw(batch, "Use Joystick", centerX + centerX / 2f - joystickLabel.width / 2,  450);
        smallFont.draw(batch, "To Aim", centerX + centerX / 2f - aimLabel.width / 2,  375);
        titleFont.draw(batch, "Tap To Fly", centerX / 2f - tapLabel.width / 2,  450);
        titleFont.draw(batch, "Use Joystick", centerX + centerX / 2f - joystickLabel.width / 2, 450);
        titleFont.draw(batch, "To Aim", centerX + centerX / 2f - aimLabel.width / 2,  375);

        // Shows the pressed image over the pause button, at the button's own position and size,
        // only while paused.
        drawPauseButton(delta);

        drawTiles(delta);
        batch.end();


            // Runs after all drawing for this frame, so the anchor it sets is what the next touch
            // and the next frame compare against.
            trackPlayer(delta, player);





        // Ends the line pass opened before the first batch pass.
        shapes.end();
    }



    /**
     * Applies the held flags, then straightens the hero when the last touch lies right of the
     * anchor without a down turn, or left of it without an up turn. E.g. anchor 300 and a touch at
     * 350 set turnDown; after release, straighten is called each frame while 350 stays right of
     * the anchor. A touch exactly at the anchor straightens in neither case.
     */
    public void trackPlayer(float delta, HeroSprite player) {
        if (boostHeld) {
            player.fly();
        }
        if (turnUp) {
            player.turnUp();
        }
        if (turnDown) {
            player.turnDown();
        }
        if (touchDownX > anchorX && !turnDown) {
            player.straighten();
        }

        if (touchDownX < anchorX && !turnUp) {
            player.straighten();
        }

        // Updated after the checks, so the next frame and the next touchDown compare against this
        // frame's hero position.
        anchorX = player.getX() + 100;
        anchorY = player.getY() + 100;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer,
                             int button) {
        // Window pixels to world units, the units of the anchor and the zone.
        screenX = (int) (screenX * worldWidth / (float) Gdx.graphics.getWidth());
        // E.g. a 1600-pixel-wide window and worldWidth 800 map a touch at 1000 to 500; the cast
        // truncates, and screenY is never used.
        touchDownX = screenX;

        // Only touches left of the joystick area steer the hero
        if (screenX < centerX + 150) {
            boostHeld = true;
        }
        // With centerX 400 the zone is x below 550; with anchor 300, a touch at 250 sets boost and
        // turnUp, one at 350 sets boost and turnDown, and one at 600 sets no flag but is still
        // kept in touchDownX.
        if (anchorX > screenX && screenX < centerX + 150) {
            turnUp = true;
        }
        if (anchorX < screenX && screenX < centerX + 150) {
            turnDown = true;

        }


        return true;
    }

    /**
     * InputMultiplexer offers events to processors in the order added and stops at the first that
     * returns true, so a touch handled by an actor on either stage, such as a button press, never
     * reaches touchDown.
     */
    public void registerInput() {
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(worldStage);
        multiplexer.addProcessor(hudStage);
        multiplexer.addProcessor(this);
        Gdx.input.setInputProcessor(multiplexer);
    }

    public void drawPauseButton(float delta) {

        if (GameSettings.isPause()) {
            batch.draw(pauseBtnPressed, 15, 500f, 100, 100);
        }
    }

    public void drawPlayer(float delta, HeroSprite player) {
        player.draw(batch);
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Any release clears all flags at once, whichever pointer lifted, so with two fingers
        // down, lifting one stops the other's steering.
        boostHeld = false;
        turnUp = false;
        turnDown = false;

        touchEnded = true;


        return true;
    }

    /**
     * The asset manager must already hold these assets; sparkEffect is built from the flame
     * particles and smokeEffect from the sparks particles, and the menu atlas is fetched by a
     * literal path.
     */
    public void loadAssets() {
        this.sparkEffect = new ParticleEffect(Assets.assetManager.get(Assets.flameParticles));
        this.smokeEffect = new ParticleEffect(Assets.assetManager.get(Assets.sparksParticles));
        healthAtlas = Assets.assetManager.get(Assets.objectsAtlas);
        healthIcon = new TextureRegion(healthAtlas.findRegion("Health"));
        shellIcon = new TextureRegion(healthAtlas.findRegion("shell"));
        menuAtlas = Assets.assetManager.get("skin/menu.pack");
        pauseBtnPressed = new Sprite(menuAtlas.findRegion("PauseBtnPressed"));
    }

    public void updateProjectiles(float delta) {
        // Entries of type 2 are not updated, drawn or removed here.
        ArrayList<Projectile> items = world.getItems();
        // After remove(i) the next entry shifts into index i, so i steps back to check it; when
        // the list empties the loop ends anyway. An entry is kept while within one width or height
        // of the worldWidth by 600 area, e.g. width 20 and worldWidth 800 keep x in (-20, 820).
        for (int i = 0; i < items.size(); i++) {
            Projectile rocket = items.get(i);
            if (rocket.getType() != 2) {
                rocket.update(delta);
                // Draw while on screen, drop once it leaves
                if (rocket.position.x > -rocket.getWidth() && rocket.position.x < worldWidth
                        + rocket.getWidth() && rocket.position.y > -rocket.getHeight() &&
                        rocket.position.y < 600 + rocket.getHeight()) {
                    rocket.draw(batch);
                } else {
                    items.remove(i);
                    if (items.size() > 0) {
                        i--;
                    }
                }
            }
        }
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public Music getMusicPlayer() {
        return musicPlayer;
    }

    /**
     * Same cull-and-step-back pattern as updateProjectiles; every hazard is drawn with the health
     * icon at a fixed 84 by 48, whatever its own size.
     */
    public void updatePickups(float delta) {
        ArrayList<Hazard> items = world.getEnemies();
        for (int i = 0; i < items.size(); i++) {
            Hazard health = items.get(i);
            health.update(delta);
            if (health.getX() > -health.getWidth() && health.getX() < worldWidth + health.getWidth() && health.getY() > -health.getHeight() && health.getY() < health.getHeight() + 600)
                batch.draw(healthIcon, health.getX(), health.getY(), 84, 48);
            else {
                items.remove(i);
                if (items.size() > 0)
                    i--;
            }
        }
    }

    /**
     * Read by buildStage when the stages are built; a later change affects culling bounds but not
     * the existing camera, viewports or joystick.
     */
    public void setWorldWidth(int worldWidth) {
        this.worldWidth = worldWidth;

    }

    /**
     * Same cull pattern; each shell is drawn as a 16 by 8 icon rotated by the shell's rotation
     * about its lower-left corner at scale 1.
     */
    public void updateShells(float delta) {
        ArrayList<Projectile2> items = world.getBullets();
        for (int i = 0; i < items.size(); i++) {
            Projectile2 shell = items.get(i);
            shell.update(delta);
            if (shell.getX() > -shell.getWidth() && shell.getX() < worldWidth + shell.getWidth()
                    && shell.getY() > -shell.getHeight() && shell.getY() < 600 + shell.getHeight())
                batch.draw(shellIcon, shell.getX(), shell.getY(), 0, 0, 16, 8, 1,
                        1, shell.getRotation());
            else {
                items.remove(i);
                if (items.size() > 0) {
                    i--;
                }
            }
        }

    }
    /**
     * Read once by buildStage for button and background placement; a later change moves only the
     * hint text and the touchDown steering zone.
     */
    public void setCenterX(int centerX) {
        this.centerX = centerX;


    }
    /**
     * Front tiles are drawn before back tiles in the same pass, so back tiles cover overlapping
     * front ones; each row must have at least as many entries as row 0, and an empty grid draws
     * nothing.
     */
    public void drawTiles(float delta) {
        GrowingBox[][] tiles = world.getFrontTiles();
        for (int row = 0; row < tiles.length; row++) {
            for (int col = 0; col < tiles[0].length; col++) {
                tiles[row][col].render(batch);

            }
        }

        ShrinkingBox[][] backtiles = world.getBackTiles();
        for (int row = 0; row < backtiles.length; row++) {
            for (int col = 0; col < backtiles[0].length; col++) {
                backtiles[row][col].render(batch);
            }
        }
    }
}
