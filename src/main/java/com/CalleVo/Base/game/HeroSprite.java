/*
 * Simulates and draws the player's ship and rider as one sprite. The constructor loads every
 * animation from the player atlas up front. Each update integrates gravity and velocity, clamps
 * the position into a fixed box, eases the tilt by state and reads the space key. draw then picks
 * a ship animation and a rider animation from the type strings in GameSettings and paints both
 * with one position and rotation. The input methods only set velocity, and only while the shared
 * alive flag is on; the movement itself happens in the next update.
 */
package com.CalleVo.Base.game;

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

public class HeroSprite {

    /**
     * Rotation in degrees, passed to batch.draw. update pulls it toward 5 at the top and bottom
     * edges, caps it at 25 while climbing and at -30 while falling.
     */
    private float tilt;
    /**
     * Counts seconds spent while the shared alive flag is off.
     */
    private float idleTime;
    /**
     * Animation clock for every key-frame lookup; it advances before the pause check, so the
     * sprite keeps animating while paused.
     */
    private float stateTime;
    private int width, height, centerX;
    private TextureAtlas atlas;
    private TextureRegion redRocketVFrame3, goldRocketEagleEmblem, redRocketVFrame1, redRocketVFrame2, redRocket1, redRocket2, redRocket3, blueRocket1, blueRocket2, blueRocket3,
            blueRocketV1, blueRocketV2, blueRocketV3, goldRocket1, goldRocket2, goldRocket3, goldRocketV1, goldRocketV2, goldRocketV3,
            player1, player2, player3,
            fighterHelmet1, fighterHelmet2, fighterHelmet3,
            ninjaHead1, ninjaHead2, ninjaHead3,
            vikingHelmet1, vikingHelmet2, vikingHelmet3,
            goldVikingHelmet1, goldVikingHelmet2, goldVikingHelmet3,
            warriorHelmet1, warriorHelmet2, warriorHelmet3,
            silverWarriorHelmet1, silverWarriorHelmet2, silverWarriorHelmet3;
    private Animation<TextureRegion> redRocketAnim, blueRocketAnim, goldRocketAnim, goldRocketVAnim, redRocketVAnim, blueRocketVAnim, playerAnim, warriorHelmetAnim, fighterHelmetAnim, vikingHelmetAnim, ninjaHeadAnim, goldVikingHelmetAnim, silverWarriorHelmetAnim;
    private Rectangle hitbox;
    /**
     * gravity is a constant -560 pixels per second squared on y; position is the sprite's
     * lower-left corner, as batch.draw takes it.
     */
    private Vector2 position, velocity, gravity;
    private GameWorld game;

    public HeroSprite(float x, float y, int width, int height, int centerX, GameWorld game) {
        this.game = game;
        this.width = width;
        this.height = height;
        this.centerX = centerX;
        position = new Vector2(x, y);
        velocity = new Vector2(0f, 0f);
        gravity = new Vector2(0, -560f);
        hitbox = new Rectangle();
        // The player atlas must already be loaded in Assets.assetManager, since AssetManager.get
        // throws for an asset that is not loaded.
        loadFrames();
        stateTime = 0;
    }

    public void loadFrames() {
        atlas = Assets.assetManager.get(Assets.playerObjectsAtlas);

        // A single still frame, drawn over the gold rocket animation for the GoldRocketEagle ship
        // type.
        goldRocketEagleEmblem = new TextureRegion(atlas.findRegion("GoldRocketEagleEmblem"));
        player1 = new TextureRegion(atlas.findRegion("Player1"));
        player2 = new TextureRegion(atlas.findRegion("Player2"));
        player3 = new TextureRegion(atlas.findRegion("Player3"));
        TextureRegion[] player = {player1, player2, player3};
        // With LOOP_PINGPONG and 3 frames the order is 1, 2, 3, 2, repeating, so at 0.125 s per
        // frame a rider cycle lasts 0.5 s.
        playerAnim = new Animation<TextureRegion>(0.125f, player);
        playerAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        fighterHelmet1 = new TextureRegion(atlas.findRegion("FighterHelmet1"));
        fighterHelmet2 = new TextureRegion(atlas.findRegion("FighterHelmet2"));
        fighterHelmet3 = new TextureRegion(atlas.findRegion("FighterHelmet3"));
        TextureRegion[] fighterHelmet = {fighterHelmet1, fighterHelmet2, fighterHelmet3};
        fighterHelmetAnim = new Animation<TextureRegion>(0.125f, fighterHelmet);
        fighterHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        ninjaHead1 = new TextureRegion(atlas.findRegion("NinjaHead1"));
        ninjaHead2 = new TextureRegion(atlas.findRegion("NinjaHead2"));
        ninjaHead3 = new TextureRegion(atlas.findRegion("NinjaHead3"));
        TextureRegion[] ninjaHead = {ninjaHead1, ninjaHead2, ninjaHead3};
        ninjaHeadAnim = new Animation<TextureRegion>(0.125f, ninjaHead);
        ninjaHeadAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        vikingHelmet1 = new TextureRegion(atlas.findRegion("VikingHelmet1"));
        vikingHelmet2 = new TextureRegion(atlas.findRegion("VikingHelmet2"));
        vikingHelmet3 = new TextureRegion(atlas.findRegion("VikingHelmet3"));
        TextureRegion[] vikingHelmet = {vikingHelmet1, vikingHelmet2, vikingHelmet3};
        vikingHelmetAnim = new Animation<TextureRegion>(0.125f, vikingHelmet);
        vikingHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        goldVikingHelmet1 = new TextureRegion(atlas.findRegion("GoldVikingHelmet1"));
        goldVikingHelmet2 = new TextureRegion(atlas.findRegion("GoldVikingHelmet2"));
        goldVikingHelmet3 = new TextureRegion(atlas.findRegion("GoldVikingHelmet3"));
        TextureRegion[] goldVikingHelmet = {goldVikingHelmet1, goldVikingHelmet2, goldVikingHelmet3};
        goldVikingHelmetAnim = new Animation<TextureRegion>(0.125f, goldVikingHelmet);
        goldVikingHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        silverWarriorHelmet1 = new TextureRegion(atlas.findRegion("SilverWarriorHelmet1"));
        silverWarriorHelmet2 = new TextureRegion(atlas.findRegion("SilverWarriorHelmet2"));
        silverWarriorHelmet3 = new TextureRegion(atlas.findRegion("SilverWarriorHelmet3"));
        TextureRegion[] silverWarriorHelmet = {silverWarriorHelmet1, silverWarriorHelmet2, silverWarriorHelmet3};
        silverWarriorHelmetAnim = new Animation<TextureRegion>(0.125f, silverWarriorHelmet);
        silverWarriorHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        warriorHelmet1 = new TextureRegion(atlas.findRegion("WarriorHelmet1"));
        warriorHelmet2 = new TextureRegion(atlas.findRegion("WarriorHelmet2"));
        warriorHelmet3 = new TextureRegion(atlas.findRegion("WarriorHelmet3"));
        TextureRegion[] warriorHelmet = {warriorHelmet1, warriorHelmet2, warriorHelmet3};
        warriorHelmetAnim = new Animation<TextureRegion>(0.125f, warriorHelmet);
        warriorHelmetAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        redRocket1 = new TextureRegion(atlas.findRegion("RedRocket1"));
        redRocket2 = new TextureRegion(atlas.findRegion("RedRocket2"));
        redRocket3 = new TextureRegion(atlas.findRegion("RedRocket3"));
        TextureRegion[] redRocket = {redRocket1, redRocket2, redRocket3};
        // Ship animations step faster than riders: 0.075 s per frame gives a 0.3 s cycle.
        redRocketAnim = new Animation<TextureRegion>(0.075f, redRocket);
        redRocketAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        blueRocket1 = new TextureRegion(atlas.findRegion("BlueRocket1"));
        blueRocket2 = new TextureRegion(atlas.findRegion("BlueRocket2"));
        blueRocket3 = new TextureRegion(atlas.findRegion("BlueRocket3"));

        TextureRegion[] blueRocket = {blueRocket1, blueRocket2, blueRocket3};
        blueRocketAnim = new Animation<TextureRegion>(0.075f, blueRocket);
        blueRocketAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);


        blueRocketV1 = new TextureRegion(atlas.findRegion("BlueRocketV1"));
        blueRocketV2 = new TextureRegion(atlas.findRegion("BlueRocketV2"));
        blueRocketV3 = new TextureRegion(atlas.findRegion("BlueRocketV3"));

        TextureRegion[] blueRocketV = {blueRocketV1, blueRocketV2, blueRocketV3};
        blueRocketVAnim = new Animation<TextureRegion>(0.075f, blueRocketV);
        blueRocketVAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        goldRocket1 = new TextureRegion(atlas.findRegion("GoldRocket1"));
        goldRocket2 = new TextureRegion(atlas.findRegion("GoldRocket2"));
        goldRocket3 = new TextureRegion(atlas.findRegion("GoldRocket3"));
        TextureRegion[] goldRocket = {goldRocket1, goldRocket2, goldRocket3};
        goldRocketAnim = new Animation<TextureRegion>(0.075f, goldRocket);
        goldRocketAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        goldRocketV1 = new TextureRegion(atlas.findRegion("GoldRocketV1"));
        goldRocketV2 = new TextureRegion(atlas.findRegion("GoldRocketV2"));
        goldRocketV3 = new TextureRegion(atlas.findRegion("GoldRocketV3"));
        TextureRegion[] goldRocketV = {goldRocketV1, goldRocketV2, goldRocketV3};
        goldRocketVAnim = new Animation<TextureRegion>(0.075f, goldRocketV);
        goldRocketVAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        redRocketVFrame1 = new TextureRegion(atlas.findRegion("RedRocketV1"));
        redRocketVFrame2 = new TextureRegion(atlas.findRegion("RedRocketV2"));
        redRocketVFrame3 = new TextureRegion(atlas.findRegion("RedRocketV3"));

        TextureRegion[] redRocketVFrame = {redRocketVFrame1, redRocketVFrame2, redRocketVFrame3};
        redRocketVAnim = new Animation<TextureRegion>(0.075f, redRocketVFrame);
        redRocketVAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
    }

    public void update(float delta) {
        stateTime += delta;

        if (!GameSettings.isPause()) {
            // Velocity takes gravity first, then position takes the new velocity. cpy keeps
            // gravity and velocity from being scaled in place. With delta 1/60, a speed of 275
            // drops to about 265.7, and the sprite then moves about 4.4 px.
            velocity.add(gravity.cpy().scl(delta));
            position.add(velocity.cpy().scl(delta));
        }
        // The hitbox is set after the move and before the edge clamps below. For a 200 by 200
        // sprite it is 133.3 wide and 100 tall, inset 30 from the left and 15 from the bottom.
        hitbox.set(position.x + 30, position.y + 15, width / 1.5f, height / 2f);

        // A ceiling at y 440 stops upward motion, and tilt is nudged 70 degrees per second toward
        // 5 from whichever side it is on.
        if (position.y > 440) {//Top
            position.y = 440;
            velocity.y = 0;
            if (tilt > 5) {
                tilt -= 70 * delta ;
            }
            if (tilt < 5) {
                tilt += 70 * delta ;
            }
        }
        // Any y under 54 snaps to 53 with zero vertical speed. isFalling is then true, so the
        // falling block below also runs. From tilt 0 with delta 0.1 this adds 30 here and takes
        // off 7 there, for a net 23.
        if (position.y < 54) {//Bottom
            position.y = 53;
            velocity.y = 0;
            if (tilt < 5) {
                tilt += 300 * delta ;
            }
        }
        // The left wall is 0 and the right wall is centerX - 100, so with centerX 640 x stays
        // within 0 to 540.
        if (position.x < 0) {//Left
            position.x = 0;
            velocity.x = 0;
        }
        if (position.x > centerX - 100) {//Right
            position.x = centerX - 100;
            velocity.x = 0;
        }

        // Climbing turns the nose up at 400 degrees per second, capped at 25.
        if (velocity.y > 0) {
            tilt += 400 * delta ;
            if (tilt > 25) {
                tilt = 25;
            }
        }

        // This runs on the floor but not at the ceiling, where the clamped y of 440 fails the
        // strict check.
        if (isFalling() && position.y < 440 && position.y > 5) {
            tilt -= 70 * delta ;
            if (tilt < -30) {
                tilt = -30;
            }
        }

        // Holding space resets the climb speed every frame, which cancels gravity's pull, and the
        // next update's integration uses it. A single 275 kick with no further input rises about
        // 275² / (2 * 560) ≈ 67.5 px over about 0.49 s.
        if (GameSettings.isAlive() && Gdx.input.isKeyPressed(Input.Keys.SPACE)) {
            velocity.y = 275;
        }
        if (!GameSettings.isAlive()) {
            idleTime += delta ;
        }
    }

    /**
     * The ship layer is drawn first and the rider over it, both rotated about the sprite center
     * (width / 2, height / 2). Each type string is checked by its own if, so a string that matches
     * nothing draws nothing for that layer.
     */
    public void draw(SpriteBatch batch) {
        if (GameSettings.getShipType().equals("RedRocket")) {
            batch.draw(redRocketAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("BlueRocket")) {
            batch.draw(blueRocketAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("BlueRocketV")) {
            batch.draw(blueRocketVAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("GoldRocket")) {
            batch.draw(goldRocketAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("GoldRocketV")) {
            batch.draw(goldRocketVAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getShipType().equals("RedRocketV")) {
            batch.draw(redRocketVAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        // Reuses the gold rocket animation and stamps the emblem on top with the same transform.
        if (GameSettings.getShipType().equals("GoldRocketEagle")) {
            batch.draw(goldRocketAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
            batch.draw(goldRocketEagleEmblem, position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }


        if (GameSettings.getHeroType().equals("Player")) {
            batch.draw(playerAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("FighterHelmet")) {
            batch.draw(fighterHelmetAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("NinjaHead")) {
            batch.draw(ninjaHeadAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("VikingHelmet")) {
            batch.draw(vikingHelmetAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("GoldVikingHelmet")) {
            batch.draw(goldVikingHelmetAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("SilverWarriorHelmet")) {
            batch.draw(silverWarriorHelmetAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }
        if (GameSettings.getHeroType().equals("WarriorHelmet")) {
            batch.draw(warriorHelmetAnim.getKeyFrame(stateTime), position.x, position.y, width / 2, height / 2, width, height, 1, 1, tilt);
        }

    }

    /**
     * Sets the same climb speed as the space key, and does nothing once the alive flag is off.
     */
    public void fly() {
        if (GameSettings.isAlive()) {
            velocity.y = 275;
        }
    }

    /**
     * Sets x velocity to -275, toward the left wall at 0; turnDown does the same at +275, toward
     * the right wall.
     */
    public void turnUp() {
        if (GameSettings.isAlive()) {
            velocity.x = -275;
        }
    }

    public void turnDown() {
        if (GameSettings.isAlive()) {
            velocity.x = 275;
        }
    }

    /**
     * Clears horizontal speed with no alive check, so it still stops drift after death.
     */
    public void straighten() {
        velocity.x = 0;
    }

    /**
     * The threshold is 5 rather than 0, so a sprite at rest or barely rising counts as falling.
     */
    public boolean isFalling() {
        return velocity.y < 5;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public float getRotation() {
        return tilt;
    }
}
