/*
 * Simulates one piece of the helicopter wreck that HelicopterBoss spawns: tail, front or body,
 * chosen by the facingLeft and falling flags. Each unpaused update applies constant gravity to
 * velocity and then velocity to position. The first such call also sets a one-time launch
 * velocity. Draw then picks the region and the spin angle for that piece.
 */
package com.CalleVo.Base.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;

public class HelicopterPart {

    /**
     * rotation grows by 400 degrees per second and spins the tail and front; tilt falls by 4 +
     * delta per call and is used only for the body.
     */
    private float rotation, tilt;

    private int width, height;

    private boolean facingLeft, falling;

    private Vector2 position, velocity, gravity;

    // creating our texture atlas and texture regions
    private TextureAtlas atlas;
    private TextureRegion tailRegion, frontRegion, bodyRegion;

    private boolean placed;

    public HelicopterPart(float x, float y, int width, int height, boolean facingLeft,
                          boolean falling) {

        this.width = width;
        this.height = height;
        this.facingLeft = facingLeft;
        this.falling = falling;

        position = new Vector2(x, y);
        velocity = new Vector2(0, 0);
        gravity = new Vector2(-100, -1250);

        atlas = Assets.assetManager.get(Assets.destroyObjectsAtlas);

        tailRegion = new TextureRegion(atlas.findRegion("HelicopterTail"));
        frontRegion = new TextureRegion(atlas.findRegion("helicopterFront"));
        bodyRegion = new TextureRegion(atlas.findRegion("helicopterBody"));

        placed = false;
    }

    public float getX() {
        return position.x;
    }

    public void update(float delta) {

        if (!GameSettings.isPause()) {

            // Velocity is updated before position. On the first call velocity is still zero, so
            // the launch speed set below only moves the part from the second call on.
            velocity.add(gravity.cpy().scl(delta));
            position.add(velocity.cpy().scl(delta));

            rotation += 400 * delta;
            tilt -= 4 + delta;

            // Launch values in pixels per second are (-350, 350) for the tail, (-50, 350) for the
            // front and (-200, 150) for the falling body; placed stops them from being applied
            // again.
            if (!falling && !placed) {

                velocity.y = 350;

                if (facingLeft) {

                    velocity.x = -350;
                } else {

                    velocity.x = -50;
                }

                placed = true;
            }

            if (falling && !placed) {

                velocity.y = 150;

                velocity.x = -200;

                placed = true;
            }
        }
    }

    public void draw(SpriteBatch batch) {

        // The body branch is reached only when falling is set, because facingLeft is already false
        // there; the tail spins with -rotation, opposite to the front, and all three pieces are
        // shifted 82 pixels right.
        if (facingLeft) {

            batch.draw(tailRegion, 82 + position.x, position.y, width / 2, height / 2,
                    width, height,
                    1, 1,
                    -rotation);
        } else if (facingLeft || falling){

            batch.draw(bodyRegion, 82 + position.x, position.y, width / 2, height / 2,
                    width, height,
                    1, 1,
                    tilt);
        } else {

            batch.draw(frontRegion, 82 + position.x, position.y, width / 2, height / 2,
                    width, height,
                    1, 1,
                    rotation);
        }
    }

    public float getY() {
        return position.y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() { return height; }
}
