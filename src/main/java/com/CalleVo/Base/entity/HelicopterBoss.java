package com.CalleVo.Base.entity;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.CalleVo.Base.game2.GameWorld;

import java.util.ArrayList;

/**
 * Boss that patrols and fires until health goes below zero, then falls and hands off to
 * HelicopterPart and PowerUp objects held by the world. At health exactly 0 it still patrols,
 * fires and is drawn.
 */
public class HelicopterBoss {

    private float fireTimer;
    private float secondFireTimer;
    private float effectTimer;

    private float stateTime, rotation;

    private GameWorld world;

    private int width, height;

    private Vector2 position, velocity, gravity;

    private Sound engineSound;

    // track which stages of the destruction have already happened
    private boolean dropStarted, partsSpawned, debrisSpawned, smokeSpawned, sparkSpawned;

    private int health;

    private Rectangle bounds;

    private int verticalSpeed, horizontalSpeed;

    int levelWidth;

    private TextureAtlas atlas;

    // the regions we are going to put into our animation
    private TextureRegion frame1, frame2;

    private Animation<TextureRegion> animation;

    public HelicopterBoss(float x, float y, int width, int height,
                          int levelWidth, GameWorld world) {

        this.world = world;

        this.width = width;
        this.height = height;
        this.levelWidth = levelWidth;

        position = new Vector2(x, y);
        //sets the Vector2D velocity to a (starting) new Vector2d (0,0)
        velocity = new Vector2(0, 0);
        //sets our Vector2D gravity to a new Vector2D (-100, -1250)
        gravity = new Vector2(-100, -1250);

        //our sound effect variables.
        engineSound = Assets.assetManager.get(Assets.fire3Sound);
        //checks if drop started
        dropStarted = false;
        // checks if parts spawned
        partsSpawned = false;
        // checks if debris spawned
        debrisSpawned = false;
        // checks if smoke spawned
        smokeSpawned = false;
        // checks if spark spawned
        sparkSpawned = false;

        //our health variable
        health = 10;

        bounds = new Rectangle();

        // Speeds are per-update steps, not scaled by delta. Climbing is 3 per update and sinking
        // 2; moving right is 3 and left 2.
        verticalSpeed = -2;
        horizontalSpeed = 3;

        atlas = Assets.assetManager.get(Assets.objectsAtlas);

        //make them
        frame1 = new TextureRegion(atlas.findRegion("helicopter1"));
        frame2 = new TextureRegion(atlas.findRegion("helicopter2"));

        // now we take those two images we captured and
        // store them into an array of regions
        TextureRegion[] frames = {frame1, frame2};

        // we create the animation and pass it the length of each
        // frame and the frames themselves
        animation = new Animation<TextureRegion>(0.01f, frames);
        //set its play mode
        animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
    }

    public float getX() {
        return position.x;
    }

    public void update(float delta) {

        if (!GameSettings.isPause()) {

            //each time we call update
            //we update our state time accordingly.
            stateTime += delta;

            // The dying branch replaces patrol and firing entirely.
            if (health < 0) {

                //the gravity times delta time is added to the velocity
                velocity.add(gravity.cpy().scl(delta));

                //the velocity times delta time is added to the position
                position.add(velocity.cpy().scl(delta));

                // checks if drop hasn't started
                if (!dropStarted) {

                    // These overwrite the velocity gathered in the physics step above, so on the
                    // first dying update the boss moves only by gravity times delta squared; the
                    // launch velocity takes effect from the next update.
                    velocity.y = 150;
                    velocity.x = -200;

                    // sets dropStarted to true so the if statement won't be entered again
                    dropStarted = true;
                }

                // The spin is 4 plus delta per update, so it depends on the frame rate.
                rotation -= 4 + delta;

                // makes sure parts are only spawned once
                if (!partsSpawned) {

                    // initialises list from world variable
                    ArrayList<HelicopterPart> parts = world.getHelicopterParts();

                    // adds helicopter parts to list
                    parts.add(new HelicopterPart(position.x, position.y + 26,
                            164, 104, true, false));

                    // The first part (facingLeft) is drawn as the tail, this one as the front, and
                    // the falling one below as the body; HelicopterPart picks its region from
                    // those two flags.
                    parts.add(new HelicopterPart(position.x + 280, position.y + 23,
                            67, 41, false, false));

                    parts.add(new HelicopterPart(position.x, position.y,
                            257, 117, false, true));

                    // makes it so if statement is no longer entered
                    partsSpawned = true;
                }

                // Debris appears on the first dying update, smoke once effectTimer passes 0.05 s
                // and the spark once it passes 0.1 s. effectTimer is compared before this update's
                // delta is added, so each stage lands one update after its threshold is crossed.
                ArrayList<PowerUp> effects = world.getPowerUps();

                // makes sure debris is only spawned once
                if (!debrisSpawned) {

                    // initialising debris variables
                    effects.add(new PowerUp(position.x + 82, position.y + 23,
                            200, 200, -5));

                    effects.add(new PowerUp(position.x + 30, position.y - 30,
                            200, 200, 2));

                    // makes it so if statement is no longer entered
                    debrisSpawned = true;
                }

                if (effectTimer > 0.05 && !smokeSpawned) {

                    // initialising smoke variables
                    effects.add(new PowerUp(position.x, position.y + 26,
                            200, 200, -5));

                    effects.add(new PowerUp(position.x + 280, position.y + 23,
                            175, 175, -5));

                    // makes it so if statement is no longer entered
                    smokeSpawned = true;
                }

                if (effectTimer > 0.1 && !sparkSpawned) {

                    // initialising spark variables
                    effects.add(new PowerUp(position.x + 150, position.y + 23,
                            200, 200, -5));

                    // makes it so if statement is no longer entered
                    sparkSpawned = true;
                }

                // adds to effectTimer each frame
                effectTimer += delta;
            } else {

                // x bounces between 0 and levelWidth minus half the width; e.g. width 400 and
                // levelWidth 1280 turn it back above x 1080.
                if (position.x < 0) {

                    horizontalSpeed = 3;
                }

                if (position.x > levelWidth - (width / 2)){

                    horizontalSpeed = -2;
                }

                position.x += horizontalSpeed;

                // y bounces between 74 and 440.
                if (position.y > 440) {

                    verticalSpeed = -2;
                }

                if (position.y < 74) {

                    verticalSpeed = 3;
                }

                position.y += verticalSpeed;

                fireTimer += delta;

                // Resetting to 0 instead of subtracting 0.25 drops the leftover time, so the real
                // interval is slightly over 0.25 s. Both guns share this period and start
                // together, so they fire on the same update.
                if (fireTimer >= 0.25f) {

                    fireTimer = 0;
                    // Only the first gun uses the sound.
                    if (GameSettings.isSound()) {

                        engineSound.play(0.2f);
                    }

                    world.getProjectiles().add(new Projectile(new Vector2(position.x + 257, position.y + 5),
                            new Vector2(25, 25), 10, 10, 0,
                            1));
                }

                secondFireTimer += delta;

                if (secondFireTimer >= 0.25f) {

                    secondFireTimer = 0;

                    world.getProjectiles().add(new Projectile(new Vector2(position.x + 145, position.y + 15),
                            new Vector2(25, 25), 10, 10, 0,
                            2));
                }
            }
        }

        // Runs even while paused and while dying. The box is shifted 50 right and is two thirds of
        // the width; e.g. width 300 gives x + 50 and a width of 200.
        bounds.set(position.x + 50, position.y, width / 1.5f, height);
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public void draw(SpriteBatch batch) {

        // Once health is below zero, only the HelicopterPart objects stand in for the boss.
        if (health >= 0) {

            batch.draw(animation.getKeyFrame(stateTime), position.x, position.y,
                    width / 2, height / 2, width, height,
                    1, 1,
                    rotation);
        }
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

    public Rectangle getBounds() {
        return bounds;
    }
}
