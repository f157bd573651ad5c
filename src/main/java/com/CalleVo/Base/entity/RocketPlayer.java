/*
 * Moves, tilts and draws the player's rocket, and sets off its break-up effects once the player is
 * no longer alive. Each update applies gravity and held SPACE thrust, clamps the position to a
 * fixed box, tilts the sprite by vertical motion and rebuilds the hit rectangle. draw reads the
 * ship and hero names from the shared GameSettings and layers one ship animation and one hero
 * overlay at the same position and rotation. After death, update pushes break-up pieces into the
 * world's player-model list and timed PowerUp entries into its power-up list, each group guarded
 * by a one-shot flag. The player atlas must already be loaded in Assets.assetManager before
 * construction, because the constructor reads it at once.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.effects.ScreenShaker;
import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class RocketPlayer {
    /**
     * Only read after death, to reach the lists that the break-up pieces and PowerUp entries are
     * added to.
     */
    private GameWorld world;
    /**
     * Sets the right edge of the horizontal box, which is centerX - 100, and the x of the
     * ScreenShaker centre on death.
     */
    private int centerX;
    /**
     * Draw size of every layer. The rotation origin is half of each value, and the hit rectangle
     * is derived from both.
     */
    private int frameWidth, frameHeight;
    private Vector2 position;
    private Vector2 velocity;
    private Vector2 gravity;
    private Rectangle bounds;
    private  TextureAtlas atlas;
    /**
     * Ship animations step every 0.075 s and hero animations every 0.125 s, all looping ping-pong
     * over three frames.
     */
    private  Animation<TextureRegion> playerAnim, redRocketAnim, blueRocketAnim,
            redRocketVAnim, blueRocketVAnim, goldRocketAnim, goldRocketVAnim,
            vikingHelmetAnim, fighterHelmetAnim, ninjaHeadAnim, warriorHelmetAnim,
            goldVikingHelmetAnim, silverWarriorHelmetAnim;
    /**
     * Advanced before the pause check in update, so the animations keep cycling while the game is
     * paused.
     */
    private float stateTime;

    private TextureRegion player1Frame,
            player2Frame,
            player3Frame,
            redRocket1Frame,
            redRocket2Frame,
            redRocket3Frame,
            blueRocket1Frame,
            blueRocket2Frame,
            blueRocket3Frame,
            blueRocketV1Frame,
            blueRocketV2Frame,
            blueRocketV3Frame,
            goldRocket1Frame,
            goldRocket2Frame,
            goldRocket3Frame,
            goldRocketV1Frame,
            goldRocketV2Frame,
            goldRocketV3Frame,
            redRocketV1Frame,
            redRocketV2Frame,
            redRocketV3Frame,
            goldRocketEagleEmblem,
            vikingHelmet1Frame,
            vikingHelmet2Frame,
            vikingHelmet3Frame,
            goldVikingHelmet1Frame,
            goldVikingHelmet2Frame,
            goldVikingHelmet3Frame,
            fighterHelmet1Frame,
            fighterHelmet2Frame,
            fighterHelmet3Frame,
            ninjaHead1Frame,
            ninjaHead2Frame,
            ninjaHead3Frame,
            warriorHelmet1Frame,
            warriorHelmet2Frame,
            warriorHelmet3Frame,
            silverWarriorHelmet1Frame,
            silverWarriorHelmet2Frame,
            silverWarriorHelmet3Frame;

    /**
     * Degrees passed to batch.draw. The rising step caps it at 25 and the falling step floors it
     * at -30.
     */
    private float rotation;
    /**
     * Seconds since death. It only grows while the player is dead and is never reset here.
     */
    private float effectTimer;

    /**
     * These four one-shot flags are never cleared in this class, so one instance plays the death
     * sequence at most once.
     */
    private boolean trailAdded;
    private boolean initialEffectsAdded;
    private boolean firstBurstAdded;
    private boolean secondBurstAdded;

    public RocketPlayer(float x, float y, int width, int height, int centerX, GameWorld world) {
        this.world = world;
        this.frameWidth = width;
        this.frameHeight = height;
        this.centerX = centerX;

        position = new Vector2(x, y);
        velocity = new Vector2(0, 0);
        // Only the y component is non-zero, so gravity never changes velocity.x. Horizontal speed
        // comes only from moveLeft, moveRight, stopHorizontal and the side clamps.
        gravity = new Vector2(0, -560);
        bounds = new Rectangle();

        // Needs a loaded atlas and sets up every animation, so draw can rely on all animations
        // being non-null.
        loadFrames();

        stateTime = 0;
    }

    public  void loadFrames() {
        // Every region name below has to match an entry in this atlas.
        atlas = Assets.assetManager.get(Assets.playerObjectsAtlas);


        // A single static region with no animation, laid over the gold rocket frames for the
        // GoldRocketEagle ship.
        goldRocketEagleEmblem = new TextureRegion(atlas.findRegion("GoldRocketEagleEmblem"));

        player1Frame = new TextureRegion(atlas.findRegion("Player1"));
        player2Frame = new TextureRegion(atlas.findRegion("Player2"));
        player3Frame = new TextureRegion(atlas.findRegion("Player3"));
        TextureRegion[] playerFrames = new TextureRegion[]{player1Frame, player2Frame, player3Frame};
        playerAnim = new Animation<TextureRegion>(0.125f, playerFrames);
        // With three frames, ping-pong plays frames 0, 1, 2, 1 and repeats, so one hero cycle
        // lasts 4 × 0.125 = 0.5 s.
        playerAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        fighterHelmet1Frame = new TextureRegion(atlas.findRegion("FighterHelmet1"));
        fighterHelmet2Frame = new TextureRegion(atlas.findRegion("FighterHelmet2"));
        fighterHelmet3Frame = new TextureRegion(atlas.findRegion("FighterHelmet3"));
        TextureRegion[] fighterHelmetFrames = new TextureRegion[]{fighterHelmet1Frame, fighterHelmet2Frame, fighterHelmet3Frame};
        fighterHelmetAnim = new Animation<TextureRegion>(0.125f, fighterHelmetFrames);
        fighterHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        ninjaHead1Frame = new TextureRegion(atlas.findRegion("NinjaHead1"));
        ninjaHead2Frame = new TextureRegion(atlas.findRegion("NinjaHead2"));
        ninjaHead3Frame = new TextureRegion(atlas.findRegion("NinjaHead3"));
        TextureRegion[] ninjaHeadFrames = new TextureRegion[]{ninjaHead1Frame, ninjaHead2Frame, ninjaHead3Frame};
        ninjaHeadAnim = new Animation<TextureRegion>(.125f, ninjaHeadFrames);
        ninjaHeadAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        vikingHelmet1Frame = new TextureRegion(atlas.findRegion("VikingHelmet1"));
        vikingHelmet2Frame = new TextureRegion(atlas.findRegion("VikingHelmet2"));
        vikingHelmet3Frame = new TextureRegion(atlas.findRegion("VikingHelmet3"));
        TextureRegion[] vikingHelmetFrames = new TextureRegion[]{vikingHelmet1Frame, vikingHelmet2Frame, vikingHelmet3Frame};
        vikingHelmetAnim = new Animation<TextureRegion>(0.125f, vikingHelmetFrames);
        vikingHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        goldVikingHelmet1Frame = new TextureRegion(atlas.findRegion("GoldVikingHelmet1"));
        goldVikingHelmet2Frame = new TextureRegion(atlas.findRegion("GoldVikingHelmet2"));
        goldVikingHelmet3Frame = new TextureRegion(atlas.findRegion("GoldVikingHelmet3"));
        TextureRegion[] goldVikingHelmetFrames = new TextureRegion[]{goldVikingHelmet1Frame, goldVikingHelmet2Frame, goldVikingHelmet3Frame};
        goldVikingHelmetAnim = new Animation<TextureRegion>(0.125f, goldVikingHelmetFrames);
        goldVikingHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        silverWarriorHelmet1Frame = new TextureRegion(atlas.findRegion("SilverWarriorHelmet1"));
        silverWarriorHelmet2Frame = new TextureRegion(atlas.findRegion("SilverWarriorHelmet2"));
        silverWarriorHelmet3Frame = new TextureRegion(atlas.findRegion("SilverWarriorHelmet3"));
        TextureRegion[] silverWarriorHelmetFrames = new TextureRegion[]{silverWarriorHelmet1Frame, silverWarriorHelmet2Frame, silverWarriorHelmet3Frame};
        silverWarriorHelmetAnim = new Animation<TextureRegion>(0.125f, silverWarriorHelmetFrames);
        silverWarriorHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        warriorHelmet1Frame = new TextureRegion(atlas.findRegion("WarriorHelmet1"));
        warriorHelmet2Frame = new TextureRegion(atlas.findRegion("WarriorHelmet2"));
        warriorHelmet3Frame = new TextureRegion(atlas.findRegion("WarriorHelmet3"));
        TextureRegion[] warriorHelmetFrames = new TextureRegion[]{warriorHelmet1Frame, warriorHelmet2Frame, warriorHelmet3Frame};
        warriorHelmetAnim = new Animation<TextureRegion>(0.125f, warriorHelmetFrames);
        warriorHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        redRocket1Frame = new TextureRegion(atlas.findRegion("RedRocket1"));
        redRocket2Frame = new TextureRegion(atlas.findRegion("RedRocket2"));
        redRocket3Frame = new TextureRegion(atlas.findRegion("RedRocket3"));
        TextureRegion[] redRocketFrames = new TextureRegion[]{redRocket1Frame, redRocket2Frame, redRocket3Frame};
        // Ship frames use a shorter duration, so the same 0, 1, 2, 1 cycle takes 4 × 0.075 = 0.3
        // s.
        redRocketAnim = new Animation<TextureRegion>(0.075f, redRocketFrames);
        redRocketAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        blueRocket1Frame = new TextureRegion(atlas.findRegion("BlueRocket1"));
        blueRocket2Frame = new TextureRegion(atlas.findRegion("BlueRocket2"));
        blueRocket3Frame = new TextureRegion(atlas.findRegion("BlueRocket3"));
        TextureRegion[] blueRocketFrames = new TextureRegion[]{blueRocket1Frame, blueRocket2Frame, blueRocket3Frame};
        blueRocketAnim = new Animation<TextureRegion>(0.075f, blueRocketFrames);
        blueRocketAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        blueRocketV1Frame = new TextureRegion(atlas.findRegion("BlueRocketV1"));
        blueRocketV2Frame = new TextureRegion(atlas.findRegion("BlueRocketV2"));
        blueRocketV3Frame = new TextureRegion(atlas.findRegion("BlueRocketV3"));
        TextureRegion[] blueRocketVFrames = new TextureRegion[]{blueRocketV1Frame, blueRocketV2Frame, blueRocketV3Frame};
        blueRocketVAnim = new Animation<TextureRegion>(0.075f, blueRocketVFrames);
        blueRocketVAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        goldRocket1Frame = new TextureRegion(atlas.findRegion("GoldRocket1"));
        goldRocket2Frame = new TextureRegion(atlas.findRegion("GoldRocket2"));
        goldRocket3Frame = new TextureRegion(atlas.findRegion("GoldRocket3"));
        TextureRegion[] goldRocketFrames = new TextureRegion[]{goldRocket1Frame, goldRocket2Frame, goldRocket3Frame};
        goldRocketAnim = new Animation<TextureRegion>(0.075f, goldRocketFrames);
        goldRocketAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        goldRocketV1Frame = new TextureRegion(atlas.findRegion("GoldRocketV1"));
        goldRocketV2Frame = new TextureRegion(atlas.findRegion("GoldRocketV2"));
        goldRocketV3Frame = new TextureRegion(atlas.findRegion("GoldRocketV3"));
        TextureRegion[] goldRocketVFrames = new TextureRegion[]{goldRocketV1Frame, goldRocketV2Frame, goldRocketV3Frame};
        goldRocketVAnim = new Animation<TextureRegion>(0.075f, goldRocketVFrames);
        goldRocketVAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        redRocketV1Frame = new TextureRegion(atlas.findRegion("RedRocketV1"));
        redRocketV2Frame = new TextureRegion(atlas.findRegion("RedRocketV2"));
        redRocketV3Frame = new TextureRegion(atlas.findRegion("RedRocketV3"));
        TextureRegion[] redRocketVFrames = new TextureRegion[]{redRocketV1Frame, redRocketV2Frame, redRocketV3Frame};
        redRocketVAnim = new Animation<TextureRegion>(0.075f, redRocketVFrames);
        redRocketVAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

    }

    public  void update(float delta) {
        stateTime += delta;

        // Pause only freezes the integration. The clamps, tilt, SPACE thrust and death sequence
        // below still run while paused.
        if (!GameSettings.isPause()) {
            // Velocity is updated before position, and the new velocity moves the player. cpy
            // keeps gravity and velocity from being scaled in place. At delta 1/60 and velocity.y
            // 275, velocity becomes about 265.7 and y rises about 4.43.
            velocity.add(gravity.cpy().scl(delta));
            position.add(velocity.cpy().scl(delta));
        }

        // Built from the position before the clamps below run, so on a clamping frame the
        // rectangle trails the clamped position. For a 120×80 frame it is 80×40, offset by (35,
        // 15).
        bounds.set(position.x + 35, position.y + 15, frameWidth / 1.5f, frameHeight / 2.0f);

        // Ceiling: y is pinned at 440, upward speed is dropped and rotation eases toward 5 at 70
        // degrees per second. At exactly 5 neither branch runs.
        if (position.y > 440) {
            position.y = 440;
            velocity.y = 0;
            if (rotation > 5) {
                rotation -= 70 * delta;
            }

            if (rotation < 5) {
                rotation += 70 * delta;
            }
        }
        // Floor: the test is < 54 but the pin is 53, so a resting player matches every frame and
        // its gravity speed is wiped each time. The +300/s raise here and the −70/s falling tilt
        // below both run, a net +230/s until rotation reaches about 5.
        if (position.y < 54) {
            position.y = 53;
            velocity.y = 0;

            if (rotation < 5) {
                rotation += 300 * delta;
            }
        }
        // The two checks keep x inside [0, centerX − 100] and stop sideways motion at either wall.
        if (position.x < 0) {
            position.x = 0;
            velocity.x = 0;
        }
        if (position.x > centerX - 100) {
            position.x = centerX - 100;
            velocity.x = 0;
        }

        if (velocity.y > 0) {
            // Rising tilts the nose up at 400 degrees per second. From 0 it reaches the cap of 25
            // in about 0.0625 s.
            rotation += 400 * delta;
            if (rotation > 25) {
                rotation = 25;
            }
        }

        // isFalling uses the threshold 5, not 0. A player pinned at the ceiling has velocity.y 0,
        // and the position.y < 440 test keeps the nose-down tilt off there.
        if (isFalling() && position.y < 440 && position.y > 5) {
            // Falling tilts at 70 degrees per second, so a swing from 25 down to −30 takes about
            // 0.79 s.
            rotation -= 70 * delta;
            if (rotation < -30) {
                rotation = -30;
            }
        }

        // Checked every frame while the key is held and set after integration, so the next frame
        // moves with 275 minus one gravity step. At 60 fps a held key gives a steady climb of
        // about 265.7 per second.
        if (GameSettings.isAlive() && Gdx.input.isKeyPressed(Input.Keys.SPACE)) {
            velocity.y = 275;
        }

        // once the player is gone, spawn the break-up pieces once and then staggered bursts
        if (!GameSettings.isAlive()) {
            if (!trailAdded) {
                // The world's list is changed in place. Every piece starts at the same point as
                // this player.
                ArrayList<PlayerModel> models = world.getPlayerModels();
                // Seven pieces spawn 26 above position.y. Each carries exactly one true flag, in a
                // different argument slot.
                models.add(new PlayerModel(position.x, position.y + 26, 154, 77, true, false, false, false, false, false, false));
                models.add(new PlayerModel(position.x, position.y + 26, 154, 77, false, true, false, false, false, false, false));
                models.add(new PlayerModel(position.x, position.y + 26, 51, 53, false, false, true, false, false, false, false));
                models.add(new PlayerModel(position.x, position.y + 26, 25, 25, false, false, false, true, false, false, false));
                models.add(new PlayerModel(position.x, position.y + 26, 25, 25, false, false, false, false, true, false, false));
                models.add(new PlayerModel(position.x, position.y + 26, 25, 25, false, false, false, false, false, true, false));
                models.add(new PlayerModel(position.x, position.y + 26, 62, 22, false, false, false, false, false, false, true));
                trailAdded = true;
            }
            // Fetched on each dead frame. Because the integration still runs after death, each
            // later burst uses the player's position at that moment, which keeps falling until it
            // reaches the floor.
            ArrayList<PowerUp> PowerUps = world.getPowerUps();

            // Runs on the first dead frame. It adds two PowerUp entries on either side and starts
            // ScreenShaker centred at (centerX, 300).
            if (!initialEffectsAdded) {
                PowerUps.add(new PowerUp(position.x + 82, position.y + 23, 170, 170, -2));
                PowerUps.add(new PowerUp(position.x - 30, position.y - 60, 170, 170, -2));
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 5f);
                initialEffectsAdded = true;
            }

            // effectTimer is advanced only after these checks, so frame n of death sees (n − 1) ×
            // delta. At 60 fps this group fires on the fifth dead frame, when the timer passes
            // 0.06 at about 0.067.
            if (effectTimer > .06 && !firstBurstAdded) {
                PowerUps.add(new PowerUp(position.x, position.y + 50, 190, 190, -5));
                PowerUps.add(new PowerUp(position.x + 200, position.y + 23, 190, 190, -5));
                firstBurstAdded = true;
            }

            // By the same count this group fires on the ninth dead frame at 60 fps, when the timer
            // is about 0.133.
            if (effectTimer > .12 && !secondBurstAdded) {
                PowerUps.add(new PowerUp(position.x + 150, position.y + 23, 170, 170, 3));
                PowerUps.add(new PowerUp(position.x - 50, position.y + 40, 170, 170, 3));
                secondBurstAdded = true;
            }
            effectTimer += delta;
        }
    }

    public  void draw(SpriteBatch batch) {
        // Nothing is drawn once the player is dead. After that only the break-up pieces and
        // effects added in update stay on screen.
        if (GameSettings.isAlive()) {
            // Each ship name is tested by its own if. A name that matches none of them draws no
            // ship, and the hero layer is still drawn on its own. The origin uses integer
            // division, so a width of 121 rotates about 60.
            if (GameSettings.getShipType().equals("RedRocket")) {
                batch.draw(redRocketAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getShipType().equals("BlueRocket")) {
                batch.draw(blueRocketAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getShipType().equals("BlueRocketV")) {
                batch.draw(blueRocketVAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getShipType().equals("GoldRocket")) {
                batch.draw(goldRocketAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getShipType().equals("GoldRocketV")) {
                batch.draw(goldRocketVAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getShipType().equals("RedRocketV")) {
                batch.draw(redRocketVAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getShipType().equals("GoldRocketEagle")) {
                // GoldRocketEagle reuses the plain gold rocket animation and draws the static
                // emblem over it with the same transform.
                batch.draw(goldRocketAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
                batch.draw(goldRocketEagleEmblem, position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            // Hero layers are drawn after the ship, so within the batch they cover it. They share
            // the ship's position, origin and rotation, so both layers tilt as one.
            if (GameSettings.getHeroType().equals("Player")) {
                batch.draw(playerAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeroType().equals("FighterHelmet")) {
                batch.draw(fighterHelmetAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeroType().equals("NinjaHead")) {
                batch.draw(ninjaHeadAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeroType().equals("VikingHelmet")) {
                batch.draw(vikingHelmetAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeroType().equals("GoldVikingHelmet")) {
                batch.draw(goldVikingHelmetAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeroType().equals("SilverWarriorHelmet")) {
                batch.draw(silverWarriorHelmetAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeroType().equals("WarriorHelmet")) {
                batch.draw(warriorHelmetAnim.getKeyFrame(stateTime), position.x, position.y, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }
        }
    }

    /**
     * This sets velocity.y outright rather than adding to it, so repeated presses do not stack.
     */
    public  void moveUp() {
        // A dead player ignores this. The speed of 275 is the same one the SPACE path in update
        // sets.
        if (GameSettings.isAlive()) {
            velocity.y = 275;

        }
    }

    public  void moveLeft() {
        if (GameSettings.isAlive()) {
            // This speed stays until stopHorizontal or a side clamp clears it, because gravity has
            // no x component.
            velocity.x = -275;
        }
    }

    public  void moveRight() {
        if (GameSettings.isAlive()) {
            velocity.x = 275;
        }
    }

    public  void stopHorizontal() {
        // Has no alive check, unlike the move methods, so it still clears sideways speed after
        // death.
        velocity.x = 0;
    }

    public  boolean isFalling() {
        // Also true at rest. A player sitting on the floor with velocity.y at 0 counts as falling,
        // which is why the floor and falling tilts both run there.
        return velocity.y < 5;
    }

    public float getX()  {
        // Bottom-left x of the sprite, the same point draw uses. The rotation origin is offset
        // from it by half the frame.
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public float getRotation() {
        return rotation;
    }

    public Rectangle getBounds() {
        // Returns the live field, which update overwrites on every call, so a caller that keeps it
        // sees it move.
        return bounds;
    }
}
