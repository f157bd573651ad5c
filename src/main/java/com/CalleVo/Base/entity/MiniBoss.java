/*
 * Drives a boss that slides in from the right to a randomly chosen stop x and bobs between fixed
 * heights. It also swings its mouth open and shut, adding one homing missile to the world's list
 * each time the mouth opens fully. Movement and the mouth swing happen only while unpaused, but
 * the vertical bounce direction and the bounds are refreshed on every update. Health starts at 40
 * and changes only through setHealth.
 */
package com.CalleVo.Base.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.CalleVo.Base.game2.GameWorld;

import java.util.Random;

public class MiniBoss {

    /**
     * speed is the mouth's swing per update in degrees, flipping between +1.35 and -1.35.
     */
    private float speed, mouthRotation;

    private GameWorld world;

    private int width, height, stopX;

    private Vector2 position;

    private Rectangle bounds;

    private int health, verticalSpeed;

    private TextureAtlas atlas;
    private TextureRegion bodyRegion, mouthRegion;

    public MiniBoss(float x, float y, int width, int height,
                    Vector2 playerPosition, GameWorld world) {

        speed = 1.35f;

        this.world = world;

        this.width = width;
        this.height = height;

        position = new Vector2(x, y);

        bounds = new Rectangle();

        //our health variable
        health = 40;

        verticalSpeed = -2;

        atlas = Assets.assetManager.get(Assets.objectsAtlas);

        //make them
        bodyRegion = new TextureRegion(atlas.findRegion("MiniBossBody"));
        mouthRegion = new TextureRegion(atlas.findRegion("BossMouth"));

        // random x position where the boss stops moving in
        switch (randomLevel()) {

            // randomLevel returns 1 to 5, so every case can be reached and stopX is always one of
            // 600, 650, 700, 750 or 800.
            case 1:
                stopX = 700;
                break;

            case 2:
                stopX = 600;
                break;

            case 3:
                stopX = 650;
                break;

            case 4:
                stopX = 750;
                break;

            case 5:
                stopX = 800;
                break;
        }

        mouthRotation = 25;
    }

    public int randomLevel() {

        // A new Random is made on each call; nextInt(5) gives 0 to 4, which is shifted to 1 to 5.
        Random rand = new Random();

        return rand.nextInt(5) + 1;
    }

    public void update(float delta) {

        if (!GameSettings.isPause()) {

            // The boss moves 5 pixels left per update until x is at or below stopX, so the last
            // step can overshoot it by up to 5 pixels.
            if (position.x > stopX) {

                position.x += -5;
            }

            if (mouthRotation < -2.5f) {

                speed = 1.35f;
            }

            // mouth fully open: close it again and fire a missile
            if (mouthRotation > 38) {

                // The angle first passes 38 at 38.5 (25 plus ten steps of 1.35); reversing speed
                // here drops it to 37.15 on this same call, so each opening fires only one missile
                // before the mouth swings back down past -2.5.
                speed = -1.35f;

                world.getHomingMissiles().add(new HomingMissile(position.x + 80, position.y + (height / 2) - 10,
                        50, 50, new Vector2(0, 0), world, true));
            }

            mouthRotation += speed;

            position.y += verticalSpeed;
        }

        // These limits are checked outside the pause block, so they can flip direction while
        // paused even though position does not change; the boss moves between y 74 and 600 -
        // height.
        if (position.y > 600 - height) {

            verticalSpeed = -2;
        }

        if (position.y < 74) {

            verticalSpeed = 3;
        }

        bounds.set(position.x,position.y,width,height);
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public void draw(SpriteBatch batch) {

        batch.draw(bodyRegion, position.x, position.y,
                width, height);

        // The mouth pivots at (150, 42) in a 166x49 box, placed 20 pixels right of the body and 12
        // pixels below its vertical middle.
        batch.draw(mouthRegion, 20 + position.x, position.y + (height / 2) - 12,
                150, 42,
                166, 49,
                1, 1,
                mouthRotation);
    }

    public float getAngle() {
        return mouthRotation;
    }

    public int getVerticalSpeed() {
        return verticalSpeed;
    }

    public float getX() {
        return position.x;
    }
    public float getY() {
        return position.y;
    }

    //get width, this we will need in our world for future calculations.
    public int getWidth() {
        return width;
    }

    //get height, this we will need in our world for future calculations.
    public int getHeight() {
        return height;
    }

    // getting health and bounds for our world
    public int getHealth() {
        return health;
    }
    public Rectangle getBounds() { return  bounds; }
}
