/*
 * Draws one frame of the game and turns touches into player movement. render clears the screen and
 * draws the background stage. In one SpriteBatch pass it then walks each entity list that
 * gameState returns: most passes update an entity, draw it while it lies within one own size of
 * the screenWidth by 600 world, and remove it from the list once outside, while a few remove on a
 * finished animation or zero alpha instead. Call order sets layering. The HUD stage, pause overlay
 * and tiles follow, and applyPlayerControls runs last, reading flags that touchDown and touchUp
 * set between frames.
 */
package com.CalleVo.Base.game2;

import com.CalleVo.Base.actors.ParallaxBackground;
import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ScoreCounter;
import com.CalleVo.Base.effects.ScreenShaker;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.effects.StarCounter;
import com.CalleVo.Base.entity.AlienFighter;
import com.CalleVo.Base.entity.Boss;
import com.CalleVo.Base.entity.Drone;
import com.CalleVo.Base.entity.Enemy;
import com.CalleVo.Base.entity.EnemyBullet;
import com.CalleVo.Base.entity.EvolvedDrone;
import com.CalleVo.Base.entity.Follower;
import com.CalleVo.Base.entity.GoldStarAnim;
import com.CalleVo.Base.entity.HealthBar;
import com.CalleVo.Base.entity.HelicopterBoss;
import com.CalleVo.Base.entity.HelicopterPart;
import com.CalleVo.Base.entity.Hazard;
import com.CalleVo.Base.entity.HomingMissile;
import com.CalleVo.Base.entity.IceAlienFighter;
import com.CalleVo.Base.entity.MiniBoss;
import com.CalleVo.Base.entity.MysteryBox;
import com.CalleVo.Base.entity.PlayerModel;
import com.CalleVo.Base.entity.PowerUp;
import com.CalleVo.Base.entity.Projectile;
import com.CalleVo.Base.entity.Projectile2;
import com.CalleVo.Base.entity.RamShip;
import com.CalleVo.Base.entity.RocketPlayer;
import com.CalleVo.Base.entity.RotatingTank;
import com.CalleVo.Base.entity.ShieldBar;
import com.CalleVo.Base.entity.SlowRotatingTank;
import com.CalleVo.Base.entity.Spinner;
import com.CalleVo.Base.entity.Star;
import com.CalleVo.Base.entity.Target;
import com.CalleVo.Base.entity.TankShooter;
import com.CalleVo.Base.entity.WeaponController;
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
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;

/**
 * Registered as the last input processor, after both stages, so it only sees touches those stages
 * do not report as handled; the key, mouse-move, drag and scroll callbacks all return false and
 * ignore their input.
 */
public class GameRenderer implements InputProcessor {

    /**
     * World width in world units; the height is the fixed 600 used by the camera, both stages and
     * every bounds test in the update passes.
     */
    private int screenWidth;

    /**
     * Player x plus 100, refreshed at the end of applyPlayerControls; touchDown compares touches
     * against it, so it lags the player by one frame and is 0 before the first frame.
     */
    private float playerCenterX;

    private float playerCenterY;

    /**
     * Built from the flame particle file; advanced only while unpaused and alive, drawn only while
     * alive, and repositioned each frame from the player's rotation.
     */
    private ParticleEffect tiltIndicator;

    /**
     * Built from the sparks particle file; started or allowed to finish in render depending on the
     * player's height.
     */
    private ParticleEffect speedIndicator;

    private SpriteBatch spriteBatch;

    private GameWorld gameState;

    /**
     * Updated at the start of each render and drawn above the entities near the end of the first
     * batch pass.
     */
    private HealthBar world;

    /**
     * Updated before the batch pass and rendered right after the player, so it layers above the
     * player and below every entity drawn later.
     */
    private WeaponController background;

    private Skin skin;

    private TextureAtlas gameAtlas;

    private TextureRegion healthSprite;

    private TextureRegion bulletSprite;

    private TextureRegion shellSprite;

    private TextureRegion enemyBulletSprite;
    private TextureRegion explosion01Frame;
    private TextureRegion explosion02Frame;
    private TextureRegion explosion03Frame;
    private TextureRegion explosion04Frame;
    private TextureRegion explosion05Frame;
    private TextureRegion explosion06Frame;
    private TextureRegion explosion07Frame;
    private TextureRegion explosion08Frame;
    private TextureRegion explosion09Frame;
    private TextureRegion explosion10Frame;

    /**
     * Chosen by HomingMissile.getVariant() values 1 to 4 in updateBoulders.
     */
    private TextureRegion boulder1Frame;
    private TextureRegion boulder2Frame;
    private TextureRegion boulder3Frame;
    private TextureRegion boulder4Frame;

    /**
     * Drives Follower mode 1 in updateSparkles.
     */
    private Animation<TextureRegion> sparkleAnimation;
    private TextureRegion sparkle1Frame;
    private TextureRegion sparkle2Frame;
    private TextureRegion sparkle3Frame;
    private TextureRegion sparkle4Frame;

    /**
     * Drives Follower mode 3 in updateSparkles, rotated by angle.
     */
    private Animation<TextureRegion> weaponSparkleAnimation;
    private TextureRegion weaponSparkle1Frame;
    private TextureRegion weaponSparkle2Frame;
    private TextureRegion weaponSparkle3Frame;
    private TextureRegion weaponSparkle4Frame;

    /**
     * Read into angle on every unpaused frame.
     */
    private Touchpad joystick;

    Sound soundPlayer;
    Music musicPlayer;
    private Stage gameStage;
    private Stage hudStage;
    /**
     * Set by touchDown for any touch left of centerX + 150 and cleared by touchUp; while set,
     * applyPlayerControls calls moveUp every frame.
     */
    private boolean leftZoneTouched = false;
    /**
     * Set when a touch in that zone lands left of playerCenterX, touchedRight when it lands right
     * of it; touchUp clears both.
     */
    private boolean touchedLeft = false;
    private boolean touchedRight = false;

    private boolean touchReleased = false;

    /**
     * Touches with x below centerX + 150 count for movement; touches further right only update
     * touchX.
     */
    private int centerX;

    private TextureAtlas menuAtlas;
    private TextureRegion pauseRegion;
    private TextureAtlas effectsAtlas;
    private int spawnInterval = 91;
    /**
     * Joystick direction in radians from atan2, clamped to -1.5..1.5 in render. Being static and
     * public, it is shared by every instance, and it keeps its last value while paused.
     */
    public static double angle;
    ShapeRenderer shapeRenderer = new ShapeRenderer();
    /**
     * Camera with y up, sized screenWidth by 600; both stages and the shape renderer use this same
     * object, and ScreenShaker.shake is handed it each frame.
     */
    private OrthographicCamera camera;
    /**
     * Drives every PowerUp drawn in updateExplosions.
     */
    private Animation<TextureRegion> explosionAnimation;
    /**
     * Last touch-down x in world units; touchUp leaves it unchanged, so applyPlayerControls keeps
     * comparing against it after release.
     */
    private float touchX;
    /**
     * Rotation in degrees shared by every homing missile; starts at 360 and grows by 4 on each
     * unpaused frame.
     */
    private float spinAngle = 360;

    /**
     * centerX and screenWidth are set first because initUi sizes the camera, stages and joystick
     * from them, and ParallaxBackground takes centerX. registerInputProcessors needs both stages,
     * so it runs after initUi. Music starts only when GameSettings.isMusic() is on.
     */
    public GameRenderer(GameWorld gameState, int screenWidth, int centerX) {

        this.gameState = gameState;
        this.setCenterX(centerX);
        this.setScreenWidth(screenWidth);
        // Both need only the constructor arguments, so they are built before the UI. The asset
        // gets that follow expect Assets.assetManager to have those assets loaded already, since
        // AssetManager.get throws otherwise.
        world = new HealthBar(centerX, screenWidth);
        background = new WeaponController(gameState);
        soundPlayer = Assets.assetManager.get(Assets.selectSound);
        musicPlayer = Assets.assetManager.get(Assets.music);
        if (GameSettings.isMusic()) {
            musicPlayer.play();
            musicPlayer.setLooping(true);
        }
        initUi();
        loadAssets();
        registerInputProcessors();
    }

    /**
     * HelicopterParts are updated with no pause check here and drawn while within one part size of
     * the screen edges; a part outside those bounds is removed without being drawn.
     */
    public void updateExplosionFrames(float delta) {
        ArrayList<HelicopterPart> explosions = gameState.getHelicopterParts();

        for (int j = 0; j < explosions.size(); j++) {

            HelicopterPart expl = explosions.get(j);
            expl.update(delta);

            if (expl.getX() > -expl.getWidth()
                    && expl.getX() < screenWidth + expl.getWidth()
                    && expl.getY() > -expl.getHeight()
                    && expl.getY() < 600 + expl.getHeight()) {
                expl.draw(spriteBatch);
            } else {
                // After a removal that leaves entries, j steps back so the entry shifted into slot
                // j is not skipped. Removing index 0 of three moves the old index 1 to 0, and j
                // goes to -1 and then back to 0. If the list empties, the loop ends either way.
                explosions.remove(j);
                if (explosions.size() > 0) {
                    j--;
                }
            }

        }
    }

    /**
     * Same walk as updateExplosionFrames, but the lower bound is three heights below the screen,
     * so a PlayerModel of height 40 is kept down to just above y -120.
     */
    public void updateClouds(float delta) {
        ArrayList<PlayerModel> clouds = gameState.getPlayerModels();

        for (int j = 0; j < clouds.size(); j++) {

            PlayerModel a = clouds.get(j);
            a.update(delta);

            if (a.getX() > -a.getWidth()
                    && a.getX() < screenWidth + a.getWidth()
                    && a.getY() > -a.getHeight() * 3
                    && a.getY() < 600 + a.getHeight()) {
                a.draw(spriteBatch);
            } else {
                clouds.remove(j);
                if (clouds.size() > 0) {
                    j--;
                }
            }

        }
    }

    /**
     * PowerUps advance only while unpaused, so paused ones stay frozen on their current frame.
     * Each is drawn with the explosion frame for its elapsed time, rotated by getFrame() about its
     * centre, and removed when that animation finishes, with no screen bounds test. At 0.04 s per
     * frame, elapsed 0.39 shows the tenth frame, and from about 0.4 it counts as finished.
     */
    public void updateExplosions(float delta) {
        ArrayList<PowerUp> explosions = gameState.getPowerUps();

        for (int j = 0; j < explosions.size(); j++) {

            PowerUp expl = explosions.get(j);

            if (!GameSettings.isPause())
                expl.update(delta);

            spriteBatch.draw(explosionAnimation.getKeyFrame(expl.getElapsed()),
                    expl.getX(), expl.getY(), expl.getWidth() / 2, expl.getHeight() / 2,
                    expl.getWidth(), expl.getHeight(), 1, 1, expl.getFrame());
            if (explosionAnimation.isAnimationFinished(expl.getElapsed())) {
                explosions.remove(j);
                // j is decremented without a size check; if the list empties, j goes -1 to 0, and
                // 0 < 0 ends the loop.
                j--;
            }

        }
    }

    /**
     * Followers advance only while unpaused. Mode 1 draws the sparkle unrotated and mode 3 draws
     * the weapon sparkle about a per-weapon origin; a Follower in any other mode is neither drawn
     * nor removed here. Each drawn Follower is removed once its own animation has finished.
     */
    public void updateSparkles(float delta) {
        ArrayList<Follower> fumes = gameState.getFollowers();
        for (int j = 0; j < fumes.size(); j++) {

            Follower f = fumes.get(j);
            if (!GameSettings.isPause())
                f.update(delta);
            if (f.getMode() == 1) {
                spriteBatch.draw(sparkleAnimation.getKeyFrame(f.getStateTime()),
                        f.getX(), f.getY(), f.getWidth(),
                        f.getHeight());
                if (sparkleAnimation.isAnimationFinished(f.getStateTime())) {
                    fumes.remove(j);
                    j--;
                }
            }
            if (f.getMode() == 3) {

                // Rotation origin depends on the equipped weapon
                switch (GameSettings.getWeapon()) {
                    // Weapons 1 and 7, 2 and 8, 6 and 9, and 4 and 5 use the same origins. The
                    // rotation is angle × 55 degrees; with angle clamped to ±1.5 it stays within
                    // ±82.5, and angle 1.0 gives 55.
                    case 1:
                        // Origin is measured from the sparkle's bottom-left corner, here x 57.64
                        // and y 51.
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 57.64F, 102F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;
                    case 2:
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 59.64F, 98F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;
                    case 3:
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 54.64F, 82F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;
                    case 4:
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 56.64F, 90F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;
                    case 5:
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 56.64F, 90F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;
                    case 6:
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 35.64F, 126F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;
                    case 7:
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 57.64F, 102F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;
                    case 8:
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 59.64F, 98F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;
                    case 9:
                        spriteBatch.draw(weaponSparkleAnimation.getKeyFrame(f.getStateTime()),
                                f.getX(), f.getY(), 35.64F, 126F / 2F,
                                f.getWidth(),
                                f.getHeight(), 1, 1, (float) angle * 110 / 2);
                        break;

                }

                // A weapon number outside 1 to 9 matches no case and draws nothing, yet the
                // Follower is still removed here once about 0.24 s of weapon sparkle time has
                // passed.
                if (weaponSparkleAnimation.isAnimationFinished(f.getStateTime())) {
                    fumes.remove(j);
                    j--;
                }
            }

        }
    }

    /**
     * Draws every GrowingBox and then every ShrinkingBox, so shrinking ones layer on top. Each row
     * is walked to the length of row 0, so rows must be at least that long; an empty outer array
     * draws nothing. render calls this after hudStage.draw, so tiles cover the joystick and pause
     * button.
     */
    public void drawTiles(float delta) {
        GrowingBox[][] e = gameState.getGrowingBoxes();
        for (int i = 0; i < e.length; i++) {
            for (int j = 0; j < e[0].length; j++) {
                e[i][j].render(spriteBatch);
            }
        }
        ShrinkingBox[][] s = gameState.getShrinkingBoxes();
        for (int i = 0; i < s.length; i++) {
            for (int j = 0; j < s[0].length; j++) {
                s[i][j].render(spriteBatch);
            }
        }
    }

    /**
     * setToOrtho(false, ...) puts the origin at the bottom-left with y up over screenWidth by 600
     * world units. Both stages use a StretchViewport on this one camera and share spriteBatch, so
     * the world is stretched to fill the window and every layer draws in the same coordinates.
     */
    public void initUi() {
        camera = new OrthographicCamera();
        camera.setToOrtho(false, screenWidth, 600);
        camera.update();

        spriteBatch = new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
        gameStage = new Stage(
                new StretchViewport(screenWidth, 600, camera),
                spriteBatch);
        gameStage.getViewport().setCamera(camera);
        hudStage = new Stage(new StretchViewport(screenWidth, 600,
                camera), spriteBatch);

        skin = Assets.assetManager.get(Assets.menuSkin);

        // Background
        gameStage.addActor(new ParallaxBackground(centerX));

        // Pause button
        Button pauseButton = new Button(skin, "pause");
        // At (15, 500) and 100 high, the button's top edge meets the top of the 600-high world;
        // drawPauseButton draws the pressed image at exactly these bounds.
        pauseButton.setSize(100, 100);
        pauseButton.setPosition(15, 500);
        pauseButton.addListener(new SoundToggleListener(this));
        hudStage.addActor(pauseButton);

        // With a deadzone of 0, any knob movement changes the percentages. Placed 250 left of the
        // right edge and 205 wide, the joystick leaves a 45-unit margin; with screenWidth 1066 it
        // spans x 816 to 1021 and y 25 to 230.
        joystick = new Touchpad(0, skin);
        joystick.setBounds(screenWidth - 250, 25, 205, 205);
        hudStage.addActor(joystick);

    }

    /**
     * Within the first batch pass, entities are drawn in call order, each list on top of the ones
     * before it. The background stage is drawn before act, so its actors show the state left by
     * the previous act.
     */
    @SuppressWarnings("unchecked")
    public void render(float delta) {

        Gdx.gl.glClearColor(0f, .25f, .75f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.draw();
        gameStage.act(delta);

        // The two particle effects freeze while paused and stop advancing once the player is no
        // longer alive.
        if (!GameSettings.isPause() && GameSettings.isAlive()) {
            tiltIndicator.update(delta);
            speedIndicator.update(delta);
        }

        ScreenShaker.shake(gameStage.getCamera());

        RocketPlayer player = gameState.getPlayer();
        ScoreCounter score = gameState.getScoreCounter();
        StarCounter starCount = gameState.getStarCounter();
        ShieldBar shieldBar = gameState.getShieldBar();

        world.update(delta);

        // atan2(y, x) gives -π..π and 0 for a centred knob. The knob held straight left gives π,
        // clamped to 1.5; held straight down it gives about -1.571, clamped to -1.5.
        if (!GameSettings.isPause())
            angle = Math.atan2(joystick.getKnobPercentY(), joystick.getKnobPercentX());
        if (angle > 1.5)
            angle = 1.5;
        if (angle < -1.5)
            angle = -1.5;

        background.update(delta);

        shapeRenderer.setProjectionMatrix(camera.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        shapeRenderer.setColor(new Color(0f, 1f, 0f, 1f));

        // The batch is begun here and ended before hudStage.draw, because Stage.draw begins the
        // same spriteBatch itself and SpriteBatch refuses a second begin.
        spriteBatch.begin();

        // Ground pass: these lists draw beneath the tilt effect, the player and every list after
        // them.
        updateGroundActors(delta);
        updateHearts(delta);
        updateFlyers(delta);
        updateSpikes(delta);
        updateSwitches(delta);
        updateFlames(delta);
        updateSmokes(delta);
        updateBarrels(delta);

        if (GameSettings.isAlive()) {
            tiltIndicator.draw(spriteBatch);
        }

        // The player is drawn after the ground lists and the tilt effect, and background.render
        // draws over it.
        drawPlayer(delta, player);

        background.render(spriteBatch);

        // From here, lists draw above the player, starting with MysteryBoxes and tracers.
        updateTurrets(delta);
        updateShells(delta);
        updateDrops(delta);
        updateBoulders(delta);
        updateDebris(delta);
        updateShots(delta);
        updateMissiles(delta);
        updateDrones(delta);
        updateRockets(delta);
        updateBombs(delta);
        updateLasers(delta);
        updateSpinners(delta);

        if (GameSettings.isAlive()) {
            speedIndicator.draw(spriteBatch);
        }

        updateTrucks(delta);
        updateSignals(delta);

        updateSparkles(delta);

        updateFlyingActors(delta);

        updateExplosionFrames(delta);
        updateClouds(delta);

        updateVehicles(delta);
        updateExplosions(delta);

        // Score, star count, world and shield bar draw after every entity list, so they sit on top
        // in this pass.
        score.render(spriteBatch);
        starCount.render(spriteBatch);
        world.draw(spriteBatch);
        shieldBar.draw(spriteBatch);

        // Place the tilt effect relative to the player for its current rotation
        if (player.getRotation() < 8 && player.getRotation() > 3) {
            // The ranges overlap and the first match wins. Rotation 3.5 takes this branch rather
            // than the 0..4 one, while rotation 3 fails here and takes the 0..4 branch. Rotations
            // of 26 or more, or -31 or less, match nothing, and the effect stays where it was. The
            // position is used by the next frame's draw.
            tiltIndicator.setPosition(player.getX() + 38, player.getY() + 41);
        } else if (player.getRotation() < 26 && player.getRotation() > 20) {
            tiltIndicator.setPosition(player.getX() + 58, player.getY() + 26);
        } else if (player.getRotation() < 4 && player.getRotation() > 0) {
            tiltIndicator.setPosition(player.getX() + 38, player.getY() + 45);
        } else if (player.getRotation() > 13 && player.getRotation() < 21) {
            tiltIndicator.setPosition(player.getX() + 47, player.getY() + 31);
        } else if (player.getRotation() > 7 && player.getRotation() < 14) {
            tiltIndicator.setPosition(player.getX() + 43, player.getY() + 39);
        } else if (player.getRotation() > -4 && player.getRotation() < 1) {
            tiltIndicator.setPosition(player.getX() + 35, player.getY() + 47);
        } else if (player.getRotation() > -8 && player.getRotation() < -3) {
            tiltIndicator.setPosition(player.getX() + 34, player.getY() + 53);
        } else if (player.getRotation() > -12 && player.getRotation() < -7) {
            tiltIndicator.setPosition(player.getX() + 32, player.getY() + 58);
        } else if (player.getRotation() > -16 && player.getRotation() < -11) {
            tiltIndicator.setPosition(player.getX() + 31, player.getY() + 62);
        } else if (player.getRotation() > -20 && player.getRotation() < -15) {
            tiltIndicator.setPosition(player.getX() + 30, player.getY() + 66);
        } else if (player.getRotation() > -24 && player.getRotation() < -19) {
            tiltIndicator.setPosition(player.getX() + 29, player.getY() + 69);
        } else if (player.getRotation() > -27 && player.getRotation() < -23) {
            tiltIndicator.setPosition(player.getX() + 26, player.getY() + 71);
        } else if (player.getRotation() > -31 && player.getRotation() < -26) {
            tiltIndicator.setPosition(player.getX() + 24, player.getY() + 73);
        }

        // The switch between speedIndicator.start() and speedIndicator.allowCompletion() happens at player y 54. The
        // position is player x + 141 at a fixed y of 74. It is set after the draw at 431, so it
        // applies next frame.
        if (player.getY() < 54) {
            speedIndicator.start();
        } else {
            speedIndicator.allowCompletion();
        }
        speedIndicator.setPosition(player.getX() + 141, 74);

        // Ended so that hudStage.draw can begin the shared batch itself.
        spriteBatch.end();

        hudStage.draw();
        hudStage.act(delta);

        // Second pass after the HUD, so the pause overlay and tiles draw over the stage widgets.
        spriteBatch.begin();
        drawPauseButton(delta);

        drawTiles(delta);

        spriteBatch.end();

        // Runs after all drawing, so this frame's touches reach the player after the frame is
        // shown; it also refreshes playerCenterX for the next touchDown.
        applyPlayerControls(delta, player);

        shapeRenderer.end();

    }

    /**
     * Turns the touch flags into moves on every frame while they are held. After a release both
     * side flags are false, so stopHorizontal runs every frame until the next touch, unless touchX
     * equals playerCenterX exactly. For example, with touchX 300 and centre 220 after release, the
     * first stop test is true. With left held and the centre moved left of touchX, moveLeft and
     * then stopHorizontal both run in the same frame.
     */
    public void applyPlayerControls(float delta, RocketPlayer player) {

        if (leftZoneTouched) {
            player.moveUp();
        }
        if (touchedLeft) {
            player.moveLeft();
        }
        if (touchedRight) {
            player.moveRight();
        }
        if (touchX > playerCenterX && !touchedRight) {
            player.stopHorizontal();
        }
        if (touchX < playerCenterX && !touchedLeft) {
            player.stopHorizontal();
        }

        // Updated after the moves, so the next touchDown compares against the player position from
        // the end of this frame.
        playerCenterX = player.getX() + 100;
        playerCenterY = player.getY() + 100;

    }

    @Override
    public boolean keyTyped(char c) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {

        // Only x is read; y is ignored. Everything happens left of centerX + 150. A touch there
        // sets leftZoneTouched, and its side of playerCenterX sets left or right. Example with
        // centerX 533 and player centre 120: x 100 sets up and left, x 140 sets up and right, and
        // x 700 only updates touchX. x is turned from window pixels into world units.
        x = (int) (x * screenWidth / (float) Gdx.graphics.getWidth());
        touchX = x;

        if (x < centerX + 150)
            leftZoneTouched = true;

        // With two fingers, one on each side, both touchedLeft and touchedRight can be set at
        // once, and applyPlayerControls then calls both moveLeft and moveRight.
        if (playerCenterX > x && x < centerX + 150) {
            touchedLeft = true;
        }
        if (playerCenterX < x && x < centerX + 150) {
            touchedRight = true;
        }

        return true;
    }

    /**
     * InputMultiplexer offers each event in order and stops at the first processor that returns
     * true, so the stages see touches first; a touch the joystick handles never reaches touchDown
     * here. Both stages must exist, so this runs after initUi. setInputProcessor replaces whatever
     * processor was set before.
     */
    public void registerInputProcessors() {
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(gameStage);
        multiplexer.addProcessor(hudStage);
        multiplexer.addProcessor(this);
        Gdx.input.setInputProcessor(multiplexer);
    }

    /**
     * While paused, the pressed image covers the pause button at its exact bounds; hudStage still
     * draws the Button itself underneath.
     */
    public void drawPauseButton(float delta) {
        if (GameSettings.isPause()) {
            spriteBatch.draw(pauseRegion, 15, 500, 100, 100);
        }
    }

    public void drawPlayer(float delta, RocketPlayer player) {

        player.draw(spriteBatch);

    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    /**
     * Lifting any pointer clears all three flags even if another finger is still down; touchX
     * keeps its last value.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        leftZoneTouched = false;
        touchedLeft = false;
        touchedRight = false;
        touchReleased = true;
        return true;
    }

    /**
     * Every atlas and particle file must already be loaded in Assets.assetManager. Each region is
     * wrapped in a new TextureRegion, and three NORMAL-mode animations are built; these hold their
     * last frame once done, and the update passes use isAnimationFinished to remove finished
     * effects.
     */
    public void loadAssets() {
        tiltIndicator = new ParticleEffect(
                Assets.assetManager.get(Assets.flameParticles));
        speedIndicator = new ParticleEffect(
                Assets.assetManager.get(Assets.sparksParticles));

        gameAtlas = Assets.assetManager.get(Assets.objectsAtlas);
        healthSprite = new TextureRegion(gameAtlas.findRegion("Health"));
        bulletSprite = new TextureRegion(gameAtlas.findRegion("bullet"));
        enemyBulletSprite = new TextureRegion(gameAtlas.findRegion("enemyBullet"));
        shellSprite = new TextureRegion(gameAtlas.findRegion("shell"));
        boulder1Frame = new TextureRegion(gameAtlas.findRegion("Boulder1"));
        boulder2Frame = new TextureRegion(gameAtlas.findRegion("Boulder2"));
        boulder3Frame = new TextureRegion(gameAtlas.findRegion("Boulder3"));
        boulder4Frame = new TextureRegion(gameAtlas.findRegion("Boulder4"));

        sparkle1Frame = new TextureRegion(gameAtlas.findRegion("Sparkle1"));
        sparkle2Frame = new TextureRegion(gameAtlas.findRegion("Sparkle2"));
        sparkle3Frame = new TextureRegion(gameAtlas.findRegion("Sparkle3"));
        sparkle4Frame = new TextureRegion(gameAtlas.findRegion("Sparkle4"));

        weaponSparkle1Frame = new TextureRegion(gameAtlas.findRegion("WeaponSparkle1"));
        weaponSparkle2Frame = new TextureRegion(gameAtlas.findRegion("WeaponSparkle2"));
        weaponSparkle3Frame = new TextureRegion(gameAtlas.findRegion("WeaponSparkle3"));
        weaponSparkle4Frame = new TextureRegion(gameAtlas.findRegion("WeaponSparkle4"));

        // Frame 2 appears twice, so five frames of 0.05 s last about 0.25 s.
        TextureRegion[] sparkle = { sparkle1Frame, sparkle2Frame, sparkle3Frame,
                sparkle2Frame, sparkle4Frame };

        sparkleAnimation = new Animation<TextureRegion>(0.05f,
                sparkle);
        sparkleAnimation
                .setPlayMode(Animation.PlayMode.NORMAL);

        // Four frames of 0.06 s last about 0.24 s.
        TextureRegion[] weaponSparkle = { weaponSparkle1Frame, weaponSparkle2Frame,
                weaponSparkle3Frame, weaponSparkle4Frame };

        weaponSparkleAnimation = new Animation<TextureRegion>(0.06f,
                weaponSparkle);
        weaponSparkleAnimation
                .setPlayMode(Animation.PlayMode.NORMAL);

        // Fetched by a literal path rather than an Assets constant; the manager must hold the
        // atlas under exactly this name.
        menuAtlas = Assets.assetManager.get("skin/menu.pack");
        pauseRegion = new Sprite(menuAtlas.findRegion("PauseBtnPressed"));

        effectsAtlas = Assets.assetManager.get(Assets.explosionAtlas);
        explosion01Frame = new TextureRegion(effectsAtlas.findRegion("Explosion01"));
        explosion02Frame = new TextureRegion(effectsAtlas.findRegion("Explosion02"));
        explosion03Frame = new TextureRegion(effectsAtlas.findRegion("Explosion03"));
        explosion04Frame = new TextureRegion(effectsAtlas.findRegion("Explosion04"));
        explosion05Frame = new TextureRegion(effectsAtlas.findRegion("Explosion05"));
        explosion06Frame = new TextureRegion(effectsAtlas.findRegion("Explosion06"));
        explosion07Frame = new TextureRegion(effectsAtlas.findRegion("Explosion07"));
        explosion08Frame = new TextureRegion(effectsAtlas.findRegion("Explosion08"));
        explosion09Frame = new TextureRegion(effectsAtlas.findRegion("Explosion09"));
        explosion10Frame = new TextureRegion(effectsAtlas.findRegion("Explosion10"));

        TextureRegion[] explosionFrames = { explosion01Frame, explosion02Frame,
                explosion03Frame, explosion04Frame, explosion05Frame,
                explosion06Frame, explosion07Frame, explosion08Frame,
                explosion09Frame, explosion10Frame };
        // Ten frames of 0.04 s last about 0.4 s.
        explosionAnimation = new Animation<TextureRegion>(0.04f, explosionFrames);
        explosionAnimation.setPlayMode(
                Animation.PlayMode.NORMAL);
    }

    /**
     * spinAngle grows once per call, not scaled by delta, so at 60 frames per second it turns 240
     * degrees each second; it is reset to 360 only if it drops below 0. Every missile spins about
     * (25, 25). Variants 1 to 4 select a frame; a missile with any other variant stays in the list
     * and is updated but is not drawn.
     */
    public void updateBoulders(float delta) {
        ArrayList<HomingMissile> boulders = gameState.getHomingMissiles();

        if (spinAngle < 0) {
            spinAngle = 360;
        } else if (!GameSettings.isPause()) {
            spinAngle += 4;
        }

        for (int j = 0; j < boulders.size(); j++) {

            HomingMissile b = boulders.get(j);
            b.update(delta);

            if (b.getX() > -b.getWidth() && b.getX() < screenWidth + b.getWidth()
                    && b.getY() > -b.getHeight() && b.getY() < b.getHeight() + 600) {
                switch (b.getVariant()) {
                    case 1:
                        spriteBatch.draw(boulder1Frame, b.getX(), b.getY(), 25,
                                25, b.getWidth(),
                                b.getHeight(), 1, 1, spinAngle);
                        break;
                    case 2:
                        spriteBatch.draw(boulder2Frame, b.getX(), b.getY(), 25,
                                25, b.getWidth(),
                                b.getHeight(), 1, 1, spinAngle);
                        break;
                    case 3:
                        spriteBatch.draw(boulder3Frame, b.getX(), b.getY(), 25,
                                25, b.getWidth(),
                                b.getHeight(), 1, 1, spinAngle);
                        break;
                    case 4:
                        spriteBatch.draw(boulder4Frame, b.getX(), b.getY(), 25,
                                25, b.getWidth(),
                                b.getHeight(), 1, 1, spinAngle);
                        break;
                }

            } else {
                boulders.remove(j);
                if (boulders.size() > 0) {
                    j--;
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
     * RamShips, using the same bounds and removal walk as updateExplosionFrames; they draw above
     * the homing missiles.
     */
    public void updateDebris(float delta) {
        ArrayList<RamShip> debrisArray = gameState.getRamShips();

        for (int j = 0; j < debrisArray.size(); j++) {

            RamShip d = debrisArray.get(j);
            d.update(delta);

            if (d.getX() > -d.getWidth()
                    && d.getX() < screenWidth + d.getWidth()
                    && d.getY() > 0 - d.getHeight()
                    && d.getY() < d.getHeight() + 600) {
                d.draw(spriteBatch);
            } else {
                debrisArray.remove(j);
                if (debrisArray.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * Changing the width later leaves the camera, stages and joystick at the sizes initUi gave
     * them.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * IceAlienFighters, using the same bounds and removal walk; they draw above the RamShips.
     */
    public void updateShots(float delta) {
        ArrayList<IceAlienFighter> turrets = gameState.getIceAlienFighters();
        for (int j = 0; j < turrets.size(); j++) {

            IceAlienFighter turret = turrets.get(j);
            turret.update(delta);
            if (turret.getX() > -turret.getWidth()
                    && turret.getX() < screenWidth + turret.getWidth()
                    && turret.getY() > -turret.getHeight()
                    && turret.getY() < turret.getHeight() + 600) {
                turret.draw(spriteBatch);
            } else {
                turrets.remove(j);
                if (turrets.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * touchDown reads the value on every touch; ParallaxBackground keeps the int it was given in
     * initUi.
     */
    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    /**
     * AlienFighters, using the same bounds and removal walk; they draw above the IceAlienFighters.
     */
    public void updateMissiles(float delta) {
        ArrayList<AlienFighter> invaders = gameState.getAlienFighters();
        for (int j = 0; j < invaders.size(); j++) {
            AlienFighter invader = invaders.get(j);
            invader.update(delta);

            if (invader.getX() > -invader.getWidth()
                    && invader.getX() < screenWidth + invader.getWidth()
                    && invader.getY() > -invader.getHeight()
                    && invader.getY() < invader.getHeight() + 600) {
                invader.draw(spriteBatch);
            } else {
                invaders.remove(j);
                if (invaders.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * Drones, using the same bounds and removal walk; they draw above the AlienFighters.
     */
    public void updateDrones(float delta) {
        ArrayList<Drone> invaders2 = gameState.getDrones();
        for (int j = 0; j < invaders2.size(); j++) {

            Drone invader2 = invaders2.get(j);
            invader2.update(delta);

            if (invader2.getX() > -invader2.getWidth()
                    && invader2.getX() < screenWidth + invader2.getWidth()
                    && invader2.getY() > -invader2.getHeight()
                    && invader2.getY() < invader2.getHeight() + 600) {
                invader2.draw(spriteBatch);
            } else {
                invaders2.remove(j);
                if (invaders2.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * EvolvedDrones, using the same bounds and removal walk; they draw above the Drones.
     */
    public void updateRockets(float delta) {
        ArrayList<EvolvedDrone> evolvedMinions = gameState.getEvolvedDrones();
        for (int j = 0; j < evolvedMinions.size(); j++) {

            EvolvedDrone evolvedMinion = evolvedMinions.get(j);
            evolvedMinion.update(delta);

            if (evolvedMinion.getX() > -evolvedMinion.getWidth()
                    && evolvedMinion.getX() < screenWidth
                    + evolvedMinion.getWidth()
                    && evolvedMinion.getY() > -evolvedMinion.getHeight()
                    && evolvedMinion.getY() < evolvedMinion.getHeight() + 600) {
                evolvedMinion.draw(spriteBatch);

            } else {
                evolvedMinions.remove(j);
                if (evolvedMinions.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * MiniBosses, using the same bounds and removal walk; they draw above the EvolvedDrones.
     */
    public void updateBombs(float delta) {
        ArrayList<MiniBoss> bombList = gameState.getMiniBosses();
        for (int j = 0; j < bombList.size(); j++) {

            MiniBoss bomb = bombList.get(j);
            bomb.update(delta);

            if (bomb.getX() > -bomb.getWidth()
                    && bomb.getX() < screenWidth + bomb.getWidth()
                    && bomb.getY() > -bomb.getHeight()
                    && bomb.getY() < bomb.getHeight() + 600) {
                bomb.draw(spriteBatch);
            } else {
                bombList.remove(j);
                if (bombList.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * Bosses, using the same bounds and removal walk; they draw above the MiniBosses.
     */
    public void updateLasers(float delta) {
        ArrayList<Boss> alphaBrains = gameState.getBosses();
        for (int j = 0; j < alphaBrains.size(); j++) {

            Boss alphaBrain = alphaBrains.get(j);
            alphaBrain.update(delta);

            if (alphaBrain.getX() > -alphaBrain.getWidth()
                    && alphaBrain.getX() < screenWidth + alphaBrain.getWidth()
                    && alphaBrain.getY() > -alphaBrain.getHeight()
                    && alphaBrain.getY() < alphaBrain.getHeight() + 600) {
                alphaBrain.draw(spriteBatch);
            } else {
                alphaBrains.remove(j);
                if (alphaBrains.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * Stars, the last list drawn before the speed effect.
     */
    public void updateSpinners(float delta) {
        ArrayList<Star> stars = gameState.getStars();
        for (int j = 0; j < stars.size(); j++) {

            Star p = stars.get(j);
            p.update(delta);

            if (p.getX() > -p.getWidth()
                    && p.getX() < screenWidth + p.getWidth()
                    && p.getY() > -p.getHeight()
                    && p.getY() < 600 + p.getHeight()) {
                p.draw(spriteBatch);
            } else {
                stars.remove(j);
                if (stars.size() > 0) {
                    j--;
                }
            }
        }
    }

    // Tank shooters not aiming up are drawn behind the player
    public void updateGroundActors(float delta) {
        // Tanks aiming up are skipped here and left for updateFlyingActors; a tank is updated in
        // whichever pass matches its isAimUp() when that pass reaches it.
        ArrayList<TankShooter> tanks = gameState.getTankShooters();
        for (int j = 0; j < tanks.size(); j++) {
            TankShooter t = tanks.get(j);
            if (!t.isAimUp()) {
                t.update(delta);
                if (t.getX() > -t.getWidth()
                        && t.getX() < screenWidth + t.getWidth()
                        && t.getY() > -t.getHeight()
                        && t.getY() < t.getHeight() + 600) {
                    t.draw(spriteBatch);
                } else {
                    tanks.remove(j);
                    if (tanks.size() > 0) {
                        j--;
                    }
                }
            }

        }
    }

    // Tank shooters aiming up are drawn in a later pass
    public void updateFlyingActors(float delta) {
        // Runs after the sparkles, so tanks aiming up draw above most entities; otherwise it uses
        // the same walk as updateGroundActors.
        ArrayList<TankShooter> tanks = gameState.getTankShooters();

        for (int j = 0; j < tanks.size(); j++) {

            TankShooter t = tanks.get(j);
            if (t.isAimUp()) {
                t.update(delta);
                if (t.getX() > -t.getWidth()
                        && t.getX() < screenWidth + t.getWidth()
                        && t.getY() > -t.getHeight()
                        && t.getY() < t.getHeight() + 600) {
                    t.draw(spriteBatch);
                } else {
                    tanks.remove(j);
                    if (tanks.size() > 0) {
                        j--;
                    }
                }
            }

        }
    }

    /**
     * Projectiles of any type but 2, drawn near the end of the pass, above the PlayerModels and
     * below the PowerUps. The bounds use the public position field rather than getX and getY.
     */
    public void updateVehicles(float delta) {
        ArrayList<Projectile> cars = gameState.getProjectiles();
        for (int j = 0; j < cars.size(); j++) {
            Projectile c = cars.get(j);
            if (c.getType() != 2) {
                c.update(delta);
                if (c.position.x > -c.getWidth()
                        && c.position.x < screenWidth + c.getWidth()
                        && c.position.y > -c.getHeight()
                        && c.position.y < 600 + c.getHeight()) {
                    c.draw(spriteBatch);
                } else {
                    cars.remove(j);
                    if (cars.size() > 0) {
                        j--;
                    }
                }
            }

        }
    }

    /**
     * Type 2 projectiles only, drawn right after the speed effect and well below the other types;
     * between this pass and updateVehicles, each projectile is handled in exactly one of the two.
     */
    public void updateTrucks(float delta) {
        ArrayList<Projectile> cars = gameState.getProjectiles();
        for (int j = 0; j < cars.size(); j++) {
            Projectile c = cars.get(j);
            if (c.getType() == 2) {
                c.update(delta);
                if (c.position.x > -c.getWidth()
                        && c.position.x < screenWidth + c.getWidth()
                        && c.position.y > -c.getHeight()
                        && c.position.y < 600 + c.getHeight()) {
                    c.draw(spriteBatch);
                } else {
                    cars.remove(j);
                    if (cars.size() > 0) {
                        j--;
                    }
                }
            }

        }
    }

    /**
     * Every EnemyBullet uses one shared sprite drawn at the bullet's own size, just above the
     * tracers.
     */
    public void updateDrops(float delta) {
        ArrayList<EnemyBullet> bullets = gameState.getEnemyBullets();

        for (int j = 0; j < bullets.size(); j++) {
            EnemyBullet b = bullets.get(j);
            b.update(delta);

            if (b.getX() > -b.getWidth() && b.getX() < screenWidth + b.getWidth()
                    && b.getY() > -b.getHeight() && b.getY() < b.getHeight() + 600) {
                spriteBatch.draw(enemyBulletSprite, b.getX(), b.getY(),
                        b.getWidth(),
                        b.getHeight());
            } else {
                bullets.remove(j);
                if (bullets.size() > 0) {
                    j--;
                }
            }

        }
    }

    /**
     * Each Hazard is drawn with the health sprite at a fixed 84 by 48 whatever its own size, while
     * the bounds test still uses getWidth and getHeight.
     */
    public void updateHearts(float delta) {
        ArrayList<Hazard> freeLifes = gameState.getHazards();

        for (int j = 0; j < freeLifes.size(); j++) {
            Hazard h = freeLifes.get(j);
            h.update(delta);

            if (h.getX() > -h.getWidth()
                    && h.getX() < screenWidth + h.getWidth()
                    && h.getY() > -h.getHeight()
                    && h.getY() < h.getHeight() + 600) {
                spriteBatch.draw(healthSprite, h.getX(), h.getY(), 84, 48);
            } else {
                freeLifes.remove(j);
                if (freeLifes.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * There is no right-edge test, so a GoldStarAnim at x 2000 with y 100 stays in the list and is
     * drawn until it leaves by the left, top or bottom.
     */
    public void updateSignals(float delta) {
        ArrayList<GoldStarAnim> stars = gameState.getGoldStars();
        for (int j = 0; j < stars.size(); j++) {

            GoldStarAnim s = stars.get(j);
            s.update(delta);
            if (s.getX() > -s.getWidth()
                    && s.getY() > -s.getHeight()
                    && s.getY() < s.getHeight() + 600) {
                s.draw(spriteBatch);
            } else {
                stars.remove(j);
                if (stars.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * RotatingTanks, using the same bounds and removal walk; they draw beneath the player.
     */
    public void updateFlyers(float delta) {
        ArrayList<RotatingTank> droids = gameState.getRotatingTanks();
        for (int j = 0; j < droids.size(); j++) {
            RotatingTank d = droids.get(j);
            d.update(delta);
            if (d.getX() > -d.getWidth()
                    && d.getX() < screenWidth + d.getWidth()
                    && d.getY() > -d.getHeight()
                    && d.getY() < d.getHeight() + 600) {
                d.draw(spriteBatch);
            } else {
                droids.remove(j);
                if (droids.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * SlowRotatingTanks, using the same bounds and removal walk; they draw above the
     * RotatingTanks.
     */
    public void updateSpikes(float delta) {
        ArrayList<SlowRotatingTank> spikes = gameState.getSlowRotatingTanks();
        for (int j = 0; j < spikes.size(); j++) {

            SlowRotatingTank k = spikes.get(j);
            k.update(delta);
            if (k.getX() > -k.getWidth()
                    && k.getX() < screenWidth + k.getWidth()
                    && k.getY() > -k.getHeight()
                    && k.getY() < k.getHeight() + 600) {
                k.draw(spriteBatch);
            } else {
                spikes.remove(j);
                if (spikes.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * Spinners, using the same bounds and removal walk; they draw above the SlowRotatingTanks.
     */
    public void updateSwitches(float delta) {
        ArrayList<Spinner> spikes = gameState.getSpinners();
        for (int j = 0; j < spikes.size(); j++) {

            Spinner k = spikes.get(j);
            k.update(delta);
            if (k.getX() > -k.getWidth()
                    && k.getX() < screenWidth + k.getWidth()
                    && k.getY() > -k.getHeight()
                    && k.getY() < k.getHeight() + 600) {
                k.draw(spriteBatch);
            } else {
                spikes.remove(j);
                if (spikes.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * Targets are removed by fading, not by position: one is drawn while getAlpha() is above 0 and
     * removed, undrawn, on the first update that leaves it at 0 or below.
     */
    public void updateFlames(float delta) {
        ArrayList<Target> flames = gameState.getTargets();
        for (int j = 0; j < flames.size(); j++) {

            Target f = flames.get(j);
            f.update(delta);
            if (f.getAlpha() > 0) {
                f.draw(spriteBatch);
            } else {
                flames.remove(j);
                if (flames.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * Enemies follow the same fade rule as Targets and draw just above them.
     */
    public void updateSmokes(float delta) {
        ArrayList<Enemy> smokes = gameState.getEnemies();
        for (int j = 0; j < smokes.size(); j++) {

            Enemy s = smokes.get(j);
            s.update(delta);
            if (s.getAlpha() > 0) {
                s.draw(spriteBatch);
            } else {
                smokes.remove(j);
                if (smokes.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * MysteryBoxes, the first list drawn after background.render.
     */
    public void updateTurrets(float delta) {
        ArrayList<MysteryBox> turrets = gameState.getMysteryBoxes();
        for (int j = 0; j < turrets.size(); j++) {
            MysteryBox t = turrets.get(j);
            t.update(delta);
            if (t.getX() > -t.getWidth()
                    && t.getX() < screenWidth + t.getWidth()
                    && t.getY() > -t.getHeight()
                    && t.getY() < t.getHeight() + 600) {
                t.draw(spriteBatch);
            } else {
                turrets.remove(j);
                if (turrets.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * HelicopterBosses, the last of the ground lists, drawn just before the tilt effect and the
     * player.
     */
    public void updateBarrels(float delta) {
        ArrayList<HelicopterBoss> enemies = gameState.getHelicopterBosses();
        for (int j = 0; j < enemies.size(); j++) {

            HelicopterBoss e = enemies.get(j);
            e.update(delta);

            if (e.getX() > -e.getWidth()
                    && e.getX() < screenWidth + e.getWidth()
                    && e.getY() > -e.getHeight()
                    && e.getY() < e.getHeight() + 600) {
                e.draw(spriteBatch);
            } else {
                enemies.remove(j);
                if (enemies.size() > 0) {
                    j--;
                }
            }
        }
    }

    /**
     * Tracers draw right after the MysteryBoxes and below the enemy bullets.
     */
    public void updateShells(float delta) {
        ArrayList<Projectile2> shells = gameState.getTracers();

        for (int j = 0; j < shells.size(); j++) {
            Projectile2 shell = shells.get(j);
            shell.update(delta);
            // Margins use getWidth() across and getHeight() up and down. The shell is drawn at a
            // fixed 16 by 8 with origin 0,0, rotated by getRotation().
            if (shell.getX() > -shell.getWidth()
                    && shell.getX() < screenWidth + shell.getWidth()
                    && shell.getY() > -shell.getHeight()
                    && shell.getY() < 600 + shell.getHeight()) {
                spriteBatch.draw(shellSprite, shell.getX(), shell.getY(), 0, 0, 16, 8, 1,
                        1, shell.getRotation());
            } else {
                shells.remove(j);
                if (shells.size() > 0) {
                    j--;
                }
            }
        }
    }

}
