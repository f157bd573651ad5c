/*
 * Moves a pickup box left by 5 pixels per unpaused update and blinks a larger glow image behind
 * it. Update advances the position and the blink timer and refreshes the collision bounds. Draw
 * shows the glow only while flash is set.
 */
package com.CalleVo.Base.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;

public class MysteryBox {

    private int width;

    private int height;

    private float timer;

    private boolean flash;

    private Vector2 position;

    private Rectangle bounds;

    private TextureAtlas atlas;

    private TextureRegion boxRegion, flashRegion;

    public MysteryBox(float x, float y, int width, int height) {

        this.width = width;
        this.height = height;

        position = new Vector2(x, y);
        bounds = new Rectangle();

        atlas = Assets.assetManager.get(Assets.objectsAtlas);

        boxRegion = new TextureRegion(atlas.findRegion("MysteryBox"));
        flashRegion = new TextureRegion(atlas.findRegion("MysteryBoxFlash"));
    }

    public float getX() {

        return position.x;
    }

    public void update(float delta) {

        if (!GameSettings.isPause()) {

            position.x += -5;

            timer += delta;

            // toggle the flash every quarter second
            if (timer >= 0.25) {

                // Resetting timer to 0 drops any time past 0.25, so a toggle at 0.27 starts the
                // next count from 0 rather than 0.02.
                if (flash) {

                    flash = false;
                } else {

                    flash = true;
                }

                timer = 0;
            }
        }

        // The bounds are refreshed even while paused and match the box size, not the larger glow.
        bounds.set(position.x, position.y, width, height);
    }

    public void draw(SpriteBatch batch) {

        if (flash) {

            // The glow is 14 pixels bigger on every side and is drawn before the box so the box
            // sits on top.
            batch.draw(flashRegion, position.x - 14, position.y - 14,
                    width + 28, height + 28);
        }

        batch.draw(boxRegion, position.x, position.y,
                width, height);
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

    public Rectangle getBounds() {
        return bounds;
    }
}
