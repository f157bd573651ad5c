package com.CalleVo.Base.game;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.aj;

/**
 * The ship with the hero drawn over it, sharing one position and tilt. Ship and hero types are
 * read from GameSettings on every render, so a change shows on the next frame.
 */
public class HeroSprite {

    private float tilt;
    private float idleTime;
    private float stateTime;
    private int width, height, screenWidth;
    private com.badlogic.gdx.graphics.g2d.aa atlas;
    private ah redRocketVFrame3, goldRocketEagleEmblem, redRocketVFrame1, redRocketVFrame2, redRocket1, redRocket2, redRocket3, blueRocket1, blueRocket2, blueRocket3,
            blueRocketV1, blueRocketV2, blueRocketV3, goldRocket1, goldRocket2, goldRocket3, goldRocketV1, goldRocketV2, goldRocketV3,
            player1, player2, player3,
            fighterHelmet1, fighterHelmet2, fighterHelmet3,
            ninjaHead1, ninjaHead2, ninjaHead3,
            vikingHelmet1, vikingHelmet2, vikingHelmet3,
            goldVikingHelmet1, goldVikingHelmet2, goldVikingHelmet3,
            warriorHelmet1, warriorHelmet2, warriorHelmet3,
            silverWarriorHelmet1, silverWarriorHelmet2, silverWarriorHelmet3;
    private com.badlogic.gdx.graphics.g2d.a redRocketAnim, blueRocketAnim, goldRocketAnim, goldRocketVAnim, redRocketVAnim, blueRocketVAnim, playerAnim, warriorHelmetAnim, fighterHelmetAnim, vikingHelmetAnim, ninjaHeadAnim, goldVikingHelmetAnim, silverWarriorHelmetAnim;
    private ai hitbox;
    private aj position, velocity, gravity;
    private GameWorld game;

    /**
     * Gravity acts only on the vertical part, so sideways speed changes only through the move
     * methods and the side clamps. Frames load here, so the player objects atlas must already be
     * available through Assets.assetManager.
     */
    public HeroSprite(float x, float y, int width, int height, int screenWidth, GameWorld game) {
        this.game = game;
        this.width = width;
        this.height = height;
        this.screenWidth = screenWidth;
        position = new aj(x, y);
        velocity = new aj(0f, 0f);
        gravity = new aj(0, -560f);
        hitbox = new ai();
        loadFrames();
        stateTime = 0;
    }

    /**
     * Hero frames last 0.125 s and rocket frames 0.075 s, so three frames take 0.375 s for a hero
     * and 0.225 s for a rocket. All animations read the same stateTime.
     */
    public void loadFrames() {
        atlas = (aa) Assets.assetManager.a(Assets.playerObjectsAtlas);

        // A single frame with no animation, drawn over the gold rocket for the eagle variant.
        goldRocketEagleEmblem = new ah(atlas.a("GoldRocketEagleEmblem"));
        player1 = new ah(atlas.a("Player1"));
        player2 = new ah(atlas.a("Player2"));
        player3 = new ah(atlas.a("Player3"));
        ah[] player = {player1, player2, player3};
        playerAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, player);
        playerAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
        fighterHelmet1 = new ah(atlas.a("FighterHelmet1"));
        fighterHelmet2 = new ah(atlas.a("FighterHelmet2"));
        fighterHelmet3 = new ah(atlas.a("FighterHelmet3"));
        ah[] fighterHelmet = {fighterHelmet1, fighterHelmet2, fighterHelmet3};
        fighterHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, fighterHelmet);
        fighterHelmetAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
        ninjaHead1 = new ah(atlas.a("NinjaHead1"));
        ninjaHead2 = new ah(atlas.a("NinjaHead2"));
        ninjaHead3 = new ah(atlas.a("NinjaHead3"));
        ah[] ninjaHead = {ninjaHead1, ninjaHead2, ninjaHead3};
        ninjaHeadAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, ninjaHead);
        ninjaHeadAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
        vikingHelmet1 = new ah(atlas.a("VikingHelmet1"));
        vikingHelmet2 = new ah(atlas.a("VikingHelmet2"));
        vikingHelmet3 = new ah(atlas.a("VikingHelmet3"));
        ah[] vikingHelmet = {vikingHelmet1, vikingHelmet2, vikingHelmet3};
        vikingHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, vikingHelmet);
        vikingHelmetAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
        goldVikingHelmet1 = new ah(atlas.a("GoldVikingHelmet1"));
        goldVikingHelmet2 = new ah(atlas.a("GoldVikingHelmet2"));
        goldVikingHelmet3 = new ah(atlas.a("GoldVikingHelmet3"));
        ah[] goldVikingHelmet = {goldVikingHelmet1, goldVikingHelmet2, goldVikingHelmet3};
        goldVikingHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, goldVikingHelmet);
        goldVikingHelmetAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
        silverWarriorHelmet1 = new ah(atlas.a("SilverWarriorHelmet1"));
        silverWarriorHelmet2 = new ah(atlas.a("SilverWarriorHelmet2"));
        silverWarriorHelmet3 = new ah(atlas.a("SilverWarriorHelmet3"));
        ah[] silverWarriorHelmet = {silverWarriorHelmet1, silverWarriorHelmet2, silverWarriorHelmet3};
        silverWarriorHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, silverWarriorHelmet);
        silverWarriorHelmetAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
        warriorHelmet1 = new ah(atlas.a("WarriorHelmet1"));
        warriorHelmet2 = new ah(atlas.a("WarriorHelmet2"));
        warriorHelmet3 = new ah(atlas.a("WarriorHelmet3"));
        ah[] warriorHelmet = {warriorHelmet1, warriorHelmet2, warriorHelmet3};
        warriorHelmetAnim = new com.badlogic.gdx.graphics.g2d.a(0.125f, warriorHelmet);
        warriorHelmetAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);

        redRocket1 = new ah(atlas.a("RedRocket1"));
        redRocket2 = new ah(atlas.a("RedRocket2"));
        redRocket3 = new ah(atlas.a("RedRocket3"));
        ah[] redRocket = {redRocket1, redRocket2, redRocket3};
        redRocketAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, redRocket);
        redRocketAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);

        blueRocket1 = new ah(atlas.a("BlueRocket1"));
        blueRocket2 = new ah(atlas.a("BlueRocket2"));
        blueRocket3 = new ah(atlas.a("BlueRocket3"));

        ah[] blueRocket = {blueRocket1, blueRocket2, blueRocket3};
        blueRocketAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, blueRocket);
        blueRocketAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);


        blueRocketV1 = new ah(atlas.a("BlueRocketV1"));
        blueRocketV2 = new ah(atlas.a("BlueRocketV2"));
        blueRocketV3 = new ah(atlas.a("BlueRocketV3"));

        ah[] blueRocketV = {blueRocketV1, blueRocketV2, blueRocketV3};
        blueRocketVAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, blueRocketV);
        blueRocketVAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);

        goldRocket1 = new ah(atlas.a("GoldRocket1"));
        goldRocket2 = new ah(atlas.a("GoldRocket2"));
        goldRocket3 = new ah(atlas.a("GoldRocket3"));
        ah[] goldRocket = {goldRocket1, goldRocket2, goldRocket3};
        goldRocketAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, goldRocket);
        goldRocketAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
        goldRocketV1 = new ah(atlas.a("GoldRocketV1"));
        goldRocketV2 = new ah(atlas.a("GoldRocketV2"));
        goldRocketV3 = new ah(atlas.a("GoldRocketV3"));
        ah[] goldRocketV = {goldRocketV1, goldRocketV2, goldRocketV3};
        goldRocketVAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, goldRocketV);
        goldRocketVAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);

        redRocketVFrame1 = new ah(atlas.a("RedRocketV1"));
        redRocketVFrame2 = new ah(atlas.a("RedRocketV2"));
        redRocketVFrame3 = new ah(atlas.a("RedRocketV3"));

        ah[] redRocketVFrame = {redRocketVFrame1, redRocketVFrame2, redRocketVFrame3};
        redRocketVAnim = new com.badlogic.gdx.graphics.g2d.a(0.075f, redRocketVFrame);
        redRocketVAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
    }

    /**
     * stateTime advances even while paused, so animations keep playing while movement stops. The
     * clamps and tilt rules below run whether paused or not.
     */
    public void update(float delta) {
        stateTime += delta;

        if (!GameSettings.isPause()) {
            velocity.b(gravity.a().a(delta));
            position.b(velocity.a().a(delta));
        }
        // Set before the edge clamps, so on a step that crosses an edge the hitbox follows the
        // unclamped position. With the 200 by 200 size GameWorld passes, the arguments are x + 30,
        // y + 15, 133.33 and 100.
        hitbox.a(position.d + 30, position.e + 15, width / 1.5f, height / 2f);

        // At the ceiling tilt eases toward 5 at 70 per second, about 1.17 per step at 60 updates
        // per second.
        if (position.e > 440) {//Top
            position.e = 440;
            velocity.e = 0;
            if (tilt > 5) {
                tilt -= 70 * delta ;
            }
            if (tilt < 5) {
                tilt += 70 * delta ;
            }
        }
        // The test is below 54 but the reset is to 53, so while resting on the floor this branch
        // runs on every update.
        if (position.e < 54) {//Bottom
            position.e = 53;
            velocity.e = 0;
            if (tilt < 5) {
                tilt += 300 * delta ;
            }
        }
        if (position.d < 0) {//Left
            position.d = 0;
            velocity.d = 0;
        }
        if (position.d > screenWidth - 100) {//Right
            position.d = screenWidth - 100;
            velocity.d = 0;
        }

        // Rising raises tilt at 400 per second, reaching the cap of 25 from 0 in about 0.06 s.
        if (velocity.e > 0) {
            tilt += 400 * delta ;
            if (tilt > 25) {
                tilt = 25;
            }
        }

        // A resting hero also counts as falling, so on the floor this runs with the +300 branch
        // above, a net 230 per second until tilt reaches 5. From 25, the -30 floor is reached in
        // about 0.79 s.
        if (isFalling() && position.e < 440 && position.e > 5) {
            tilt -= 70 * delta ;
            if (tilt < -30) {
                tilt = -30;
            }
        }

        // 62 is the space key
        if (GameSettings.isAlive() && h.d.b(62)) {
            // Assigned after this step's movement, so it shows from the next update. A held key
            // resets the speed to 275 every update, so the climb is steady rather than an arc.
            velocity.e = 275;
        }
        if (!GameSettings.isAlive()) {
            idleTime += delta ;
        }
    }

    /**
     * Ship is drawn first and hero second, with the same arguments apart from the frame, so the
     * layers line up. A type matching no string leaves that layer undrawn; a null type throws.
     */
    public void draw(z batch) {
        if (GameSettings.getShipType().equals("RedRocket")) {
            batch.a(redRocketAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("BlueRocket")) {
            batch.a(blueRocketAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("BlueRocketV")) {
            batch.a(blueRocketVAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("GoldRocket")) {
            batch.a(goldRocketAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("GoldRocketV")) {
            batch.a(goldRocketVAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("RedRocketV")) {
            batch.a(redRocketVAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        // Reuses the gold rocket frames with the static emblem on top, so the emblem does not
        // animate.
        if (GameSettings.getShipType().equals("GoldRocketEagle")) {
            batch.a(goldRocketAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
            batch.a(goldRocketEagleEmblem, position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }


        if (GameSettings.getHeroType().equals("Player")) {
            batch.a(playerAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("FighterHelmet")) {
            batch.a(fighterHelmetAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("NinjaHead")) {
            batch.a(ninjaHeadAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("VikingHelmet")) {
            batch.a(vikingHelmetAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("GoldVikingHelmet")) {
            batch.a(goldVikingHelmetAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("SilverWarriorHelmet")) {
            batch.a(silverWarriorHelmetAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("WarriorHelmet")) {
            batch.a(warriorHelmetAnim.a(stateTime), position.d, position.e, width / 2, height / 2, width, height, 1, 1, tilt);
        }

    }

    /**
     * Sets rather than adds, so repeated taps never exceed 275. Against gravity of 560 the climb
     * stops after about 0.49 s, about 67.5 units higher.
     */
    public void fly() {
        if (GameSettings.isAlive()) {
            velocity.e = 275;
        }
    }

    public void turnUp() {
        if (GameSettings.isAlive()) {
            velocity.d = -275;
        }
    }

    public void turnDown() {
        if (GameSettings.isAlive()) {
            velocity.d = 275;
        }
    }

    /**
     * Not gated on isAlive, so drift can still be stopped after death.
     */
    public void straighten() {
        velocity.d = 0;
    }

    /**
     * The threshold is 5, not 0, so a hero at rest counts as falling.
     */
    public boolean isFalling() {
        return velocity.e < 5;
    }

    public float getX() {
        return position.d;
    }

    public float getY() {
        return position.e;
    }

    public float getRotation() {
        return tilt;
    }
}
