package com.CalleVo.Base.entity;

import com.CalleVo.Base.effects.ScreenShaker;
import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.aj;
import com.badlogic.gdx.math.ak;

import java.util.ArrayList;

/**
 * Player's rocket and head. It moves under a fixed gravity, is clamped to the play area and tilts
 * with vertical speed. Once GameSettings reports the player dead, it plays a one-time break-up
 * sequence. The atlas must already be loaded in Assets before construction.
 */
public class RocketPlayer {
    private GameWorld world;
    private int screenWidth;
    private int frameWidth, frameHeight;
    private aj position;
    private aj velocity;
    private aj gravity;
    private ai bounds;
    private  aa atlas;
    private  com.badlogic.gdx.graphics.g2d.a playerAnim, redRocketAnim, blueRocketAnim,
            redRocketVAnim, blueRocketVAnim, goldRocketAnim, goldRocketVAnim,
            vikingHelmetAnim, fighterHelmetAnim, ninjaHeadAnim, warriorHelmetAnim,
            goldVikingHelmetAnim, silverWarriorHelmetAnim;
    private float stateTime;

    private ah player1Frame,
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

    private float rotation;
    private float effectTimer;

    private boolean trailAdded;
    private boolean initialEffectsAdded;
    private boolean firstBurstAdded;
    private boolean secondBurstAdded;

    public RocketPlayer(float x, float y, int width, int height, int screenWidth, GameWorld world) {
        this.world = world;
        this.frameWidth = width;
        this.frameHeight = height;
        this.screenWidth = screenWidth;

        position = new aj(x, y);
        velocity = new aj(0, 0);
        // Only the e component is non-zero, so gravity never changes velocity.d. Horizontal speed
        // comes only from moveLeft, moveRight, stopHorizontal and the side clamps.
        gravity = new aj(0, -560);
        bounds = new ai();

        // Frames are loaded on every construction, so a new RocketPlayer always builds its own
        // animation set.
        loadFrames();

        // A single stateTime drives every layer, so the rocket and head animations stay in step.
        stateTime = 0;
    }

    /**
     * Every region name below must exist in the atlas. All sets loop ping-pong, and the rocket
     * sets use 0.075 where the head sets use 0.125.
     */
    public  void loadFrames() {
        atlas = (aa) Assets.AssetLoader.a(Assets.playerObjectsAtlas);


        goldRocketEagleEmblem = new ah(atlas.a("GoldRocketEagleEmblem"));

        player1Frame = new ah(atlas.a("Player1"));
        player2Frame = new ah(atlas.a("Player2"));
        player3Frame = new ah(atlas.a("Player3"));
        ah[] playerFrames = new ah[]{player1Frame, player2Frame, player3Frame};
        playerAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, playerFrames);
        playerAnim.a(c.LOOP_PINGPONG);

        fighterHelmet1Frame = new ah(atlas.a("FighterHelmet1"));
        fighterHelmet2Frame = new ah(atlas.a("FighterHelmet2"));
        fighterHelmet3Frame = new ah(atlas.a("FighterHelmet3"));
        ah[] fighterHelmetFrames = new ah[]{fighterHelmet1Frame, fighterHelmet2Frame, fighterHelmet3Frame};
        fighterHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, fighterHelmetFrames);
        fighterHelmetAnim.a(c.LOOP_PINGPONG);

        ninjaHead1Frame = new ah(atlas.a("NinjaHead1"));
        ninjaHead2Frame = new ah(atlas.a("NinjaHead2"));
        ninjaHead3Frame = new ah(atlas.a("NinjaHead3"));
        ah[] ninjaHeadFrames = new ah[]{ninjaHead1Frame, ninjaHead2Frame, ninjaHead3Frame};
        ninjaHeadAnim = new com.badlogic.gdx.graphics.g2d.a(.125f, ninjaHeadFrames);
        ninjaHeadAnim.a(c.LOOP_PINGPONG);

        vikingHelmet1Frame = new ah(atlas.a("VikingHelmet1"));
        vikingHelmet2Frame = new ah(atlas.a("VikingHelmet2"));
        vikingHelmet3Frame = new ah(atlas.a("VikingHelmet3"));
        ah[] vikingHelmetFrames = new ah[]{vikingHelmet1Frame, vikingHelmet2Frame, vikingHelmet3Frame};
        vikingHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, vikingHelmetFrames);
        vikingHelmetAnim.a(c.LOOP_PINGPONG);

        goldVikingHelmet1Frame = new ah(atlas.a("GoldVikingHelmet1"));
        goldVikingHelmet2Frame = new ah(atlas.a("GoldVikingHelmet2"));
        goldVikingHelmet3Frame = new ah(atlas.a("GoldVikingHelmet3"));
        ah[] goldVikingHelmetFrames = new ah[]{goldVikingHelmet1Frame, goldVikingHelmet2Frame, goldVikingHelmet3Frame};
        goldVikingHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, goldVikingHelmetFrames);
        goldVikingHelmetAnim.a(c.LOOP_PINGPONG);

        silverWarriorHelmet1Frame = new ah(atlas.a("SilverWarriorHelmet1"));
        silverWarriorHelmet2Frame = new ah(atlas.a("SilverWarriorHelmet2"));
        silverWarriorHelmet3Frame = new ah(atlas.a("SilverWarriorHelmet3"));
        ah[] silverWarriorHelmetFrames = new ah[]{silverWarriorHelmet1Frame, silverWarriorHelmet2Frame, silverWarriorHelmet3Frame};
        silverWarriorHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, silverWarriorHelmetFrames);
        silverWarriorHelmetAnim.a(c.LOOP_PINGPONG);

        warriorHelmet1Frame = new ah(atlas.a("WarriorHelmet1"));
        warriorHelmet2Frame = new ah(atlas.a("WarriorHelmet2"));
        warriorHelmet3Frame = new ah(atlas.a("WarriorHelmet3"));
        ah[] warriorHelmetFrames = new ah[]{warriorHelmet1Frame, warriorHelmet2Frame, warriorHelmet3Frame};
        warriorHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, warriorHelmetFrames);
        warriorHelmetAnim.a(c.LOOP_PINGPONG);

        redRocket1Frame = new ah(atlas.a("RedRocket1"));
        redRocket2Frame = new ah(atlas.a("RedRocket2"));
        redRocket3Frame = new ah(atlas.a("RedRocket3"));
        ah[] redRocketFrames = new ah[]{redRocket1Frame, redRocket2Frame, redRocket3Frame};
        redRocketAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, redRocketFrames);
        redRocketAnim.a(c.LOOP_PINGPONG);

        blueRocket1Frame = new ah(atlas.a("BlueRocket1"));
        blueRocket2Frame = new ah(atlas.a("BlueRocket2"));
        blueRocket3Frame = new ah(atlas.a("BlueRocket3"));
        ah[] blueRocketFrames = new ah[]{blueRocket1Frame, blueRocket2Frame, blueRocket3Frame};
        blueRocketAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, blueRocketFrames);
        blueRocketAnim.a(c.LOOP_PINGPONG);

        blueRocketV1Frame = new ah(atlas.a("BlueRocketV1"));
        blueRocketV2Frame = new ah(atlas.a("BlueRocketV2"));
        blueRocketV3Frame = new ah(atlas.a("BlueRocketV3"));
        ah[] blueRocketVFrames = new ah[]{blueRocketV1Frame, blueRocketV2Frame, blueRocketV3Frame};
        blueRocketVAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, blueRocketVFrames);
        blueRocketVAnim.a(c.LOOP_PINGPONG);

        goldRocket1Frame = new ah(atlas.a("GoldRocket1"));
        goldRocket2Frame = new ah(atlas.a("GoldRocket2"));
        goldRocket3Frame = new ah(atlas.a("GoldRocket3"));
        ah[] goldRocketFrames = new ah[]{goldRocket1Frame, goldRocket2Frame, goldRocket3Frame};
        goldRocketAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, goldRocketFrames);
        goldRocketAnim.a(c.LOOP_PINGPONG);

        goldRocketV1Frame = new ah(atlas.a("GoldRocketV1"));
        goldRocketV2Frame = new ah(atlas.a("GoldRocketV2"));
        goldRocketV3Frame = new ah(atlas.a("GoldRocketV3"));
        ah[] goldRocketVFrames = new ah[]{goldRocketV1Frame, goldRocketV2Frame, goldRocketV3Frame};
        goldRocketVAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, goldRocketVFrames);
        goldRocketVAnim.a(c.LOOP_PINGPONG);

        redRocketV1Frame = new ah(atlas.a("RedRocketV1"));
        redRocketV2Frame = new ah(atlas.a("RedRocketV2"));
        redRocketV3Frame = new ah(atlas.a("RedRocketV3"));
        ah[] redRocketVFrames = new ah[]{redRocketV1Frame, redRocketV2Frame, redRocketV3Frame};
        redRocketVAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, redRocketVFrames);
        redRocketVAnim.a(c.LOOP_PINGPONG);

    }

    public  void update(float delta) {
        // This advances even while paused, so animations keep running when movement stops.
        stateTime += delta;

        // Only the movement step is skipped while paused. The clamps, tilt and key check below
        // still run.
        if (!GameSettings.isPaused()) {
            velocity.b(gravity.a().a(delta));
            position.b(velocity.a().a(delta));
        }

        // The first two arguments are offset from position, and the size is a fraction of the
        // frame. A 150x100 frame gives 100 and 50. frameWidth / 1.5f is float division.
        bounds.a(position.d + 35, position.e + 15, frameWidth / 1.5f, frameHeight / 2.0f);

        // Ceiling is 440. Pinned here, rotation is nudged toward 5 at 70 per second.
        if (position.e > 440) {
            position.e = 440;
            velocity.e = 0;
            if (rotation > 5) {
                rotation -= 70 * delta;
            }

            if (rotation < 5) {
                rotation += 70 * delta;
            }
        }
        // Floor check is below 54, but the position is set to 53. The tilt rises toward 5 at 300
        // per second, faster than the fall tilt below takes it away.
        if (position.e < 54) {
            position.e = 53;
            velocity.e = 0;

            if (rotation < 5) {
                rotation += 300 * delta;
            }
        }
        if (position.d < 0) {
            position.d = 0;
            velocity.d = 0;
        }
        // Right edge sits 100 short of the screen width.
        if (position.d > screenWidth - 100) {
            position.d = screenWidth - 100;
            velocity.d = 0;
        }

        // Rising tilts up at 400 per second, capped at 25.
        if (velocity.e > 0) {
            rotation += 400 * delta;
            if (rotation > 25) {
                rotation = 25;
            }
        }

        // isFalling uses the threshold 5, not 0. A player pinned at the ceiling has velocity.e 0,
        // and the position.e < 440 test keeps the nose-down tilt off there.
        if (isFalling() && position.e < 440 && position.e > 5) {
            rotation -= 70 * delta;
            // The nose-down tilt floors at -30.
            if (rotation < -30) {
                rotation = -30;
            }
        }

        // 62 is the space key
        if (GameSettings.isPlayerAlive() && com.badlogic.gdx.h.d.b(62)) {
            // Same value as moveUp. It is not gated by pause, only by alive.
            velocity.e = 275;
        }

        // once the player is gone, spawn the break-up pieces once and then staggered bursts
        if (!GameSettings.isPlayerAlive()) {
            // These flags are private and never reset in this class, so each instance plays the
            // death sequence at most once.
            if (!trailAdded) {
                ArrayList<PlayerModel> models = world.getPlayerModels();
                // Seven pieces spawn 26 above position.e. Each carries exactly one true flag, in a
                // different argument slot.
                models.add(new PlayerModel(position.d, position.e + 26, 154, 77, true, false, false, false, false, false, false));
                models.add(new PlayerModel(position.d, position.e + 26, 154, 77, false, true, false, false, false, false, false));
                models.add(new PlayerModel(position.d, position.e + 26, 51, 53, false, false, true, false, false, false, false));
                models.add(new PlayerModel(position.d, position.e + 26, 25, 25, false, false, false, true, false, false, false));
                models.add(new PlayerModel(position.d, position.e + 26, 25, 25, false, false, false, false, true, false, false));
                models.add(new PlayerModel(position.d, position.e + 26, 25, 25, false, false, false, false, false, true, false));
                models.add(new PlayerModel(position.d, position.e + 26, 62, 22, false, false, false, false, false, false, true));
                trailAdded = true;
            }
            ArrayList<PowerUp> PowerUps = world.getPowerUps();

            if (!initialEffectsAdded) {
                PowerUps.add(new PowerUp(position.d + 82, position.e + 23, 170, 170, -2));
                PowerUps.add(new PowerUp(position.d - 30, position.e - 60, 170, 170, -2));
                ScreenShaker.start(60, new ak(screenWidth, 300, 0), 5f);
                initialEffectsAdded = true;
            }

            // effectTimer is only incremented after these checks. At 60 fps this burst first fires
            // on the fifth dead frame, when the timer reads about 0.067. The second burst fires on
            // the ninth frame, at about 0.133.
            if (effectTimer > .06 && !firstBurstAdded) {
                PowerUps.add(new PowerUp(position.d, position.e + 50, 190, 190, -5));
                PowerUps.add(new PowerUp(position.d + 200, position.e + 23, 190, 190, -5));
                firstBurstAdded = true;
            }

            if (effectTimer > .12 && !secondBurstAdded) {
                PowerUps.add(new PowerUp(position.d + 150, position.e + 23, 170, 170, 3));
                PowerUps.add(new PowerUp(position.d - 50, position.e + 40, 170, 170, 3));
                secondBurstAdded = true;
            }
            effectTimer += delta;
        }
    }

    public  void draw(z batch) {
        if (GameSettings.isPlayerAlive()) {
            // Each skin is tested separately with equals. A name matching none of these strings
            // draws nothing for the rocket layer.
            if (GameSettings.getRocketSkin().equals("RedRocket")) {
                // frameWidth / 2 is integer division, so an odd 151 gives 75.
                batch.a(redRocketAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getRocketSkin().equals("BlueRocket")) {
                batch.a(blueRocketAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getRocketSkin().equals("BlueRocketV")) {
                batch.a(blueRocketVAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getRocketSkin().equals("GoldRocket")) {
                batch.a(goldRocketAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getRocketSkin().equals("GoldRocketV")) {
                batch.a(goldRocketVAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getRocketSkin().equals("RedRocketV")) {
                batch.a(redRocketVAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            // This reuses the gold rocket animation. The emblem is drawn second so it lands on top
            // of it.
            if (GameSettings.getRocketSkin().equals("GoldRocketEagle")) {
                batch.a(goldRocketAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
                batch.a(goldRocketEagleEmblem, position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            // Head layers are drawn after the rocket layer, so the head always overlaps the
            // rocket.
            if (GameSettings.getHeadSkin().equals("Player")) {
                batch.a(playerAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeadSkin().equals("FighterHelmet")) {
                batch.a(fighterHelmetAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeadSkin().equals("NinjaHead")) {
                batch.a(ninjaHeadAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeadSkin().equals("VikingHelmet")) {
                batch.a(vikingHelmetAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeadSkin().equals("GoldVikingHelmet")) {
                batch.a(goldVikingHelmetAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeadSkin().equals("SilverWarriorHelmet")) {
                batch.a(silverWarriorHelmetAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }

            if (GameSettings.getHeadSkin().equals("WarriorHelmet")) {
                batch.a(warriorHelmetAnim.a(stateTime), position.d, position.e, frameWidth / 2, frameHeight / 2, frameWidth, frameHeight, 1, 1, rotation);
            }
        }
    }

    /**
     * This sets velocity.e outright rather than adding to it, so repeated presses do not stack.
     */
    public  void moveUp() {
        if (GameSettings.isPlayerAlive()) {
            velocity.e = 275;

        }
    }

    public  void moveLeft() {
        if (GameSettings.isPlayerAlive()) {
            velocity.d = -275;
        }
    }

    public  void moveRight() {
        if (GameSettings.isPlayerAlive()) {
            velocity.d = 275;
        }
    }

    /**
     * Unlike the move methods, this is not gated by alive.
     */
    public  void stopHorizontal() {
        velocity.d = 0;
    }

    public  boolean isFalling() {
        // Any vertical speed below 5 counts as falling, including 0 while resting on the floor or
        // ceiling.
        return velocity.e < 5;
    }

    public float getX()  {
        return position.d;
    }

    public float getY() {
        return position.e;
    }

    public float getRotation() {
        return rotation;
    }

    public ai getBounds() {
        return bounds;
    }
}
