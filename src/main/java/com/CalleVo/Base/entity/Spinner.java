/*
 * Moves a sprite left by 5 pixels and turns it by 1 degree per unpaused update, drawing the
 * atlas's helicopter1 region rotated about its centre.
 */
package com.CalleVo.Base.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;

public class Spinner {

    private float rotation;

    private int width;
    private int height;

    private Vector2 position;

    private Rectangle bounds;

    private TextureAtlas atlas;
    private TextureRegion region;

    public Spinner(float x, float y, int width, int height, Vector2 playerPosition) {

        this.width = width;
        this.height = height;
        position = new Vector2(x, y);
        bounds = new Rectangle();

        atlas = Assets.assetManager.get(Assets.objectsAtlas);

        region = new TextureRegion(atlas.findRegion("helicopter1"));
    }

    public float getAngle() { return rotation; }

    public void update(float delta) {

        // The wrap runs before the increment, so rotation reaches 361 for one call before it
        // resets to 0.
        if (rotation > 360) {

            rotation = 0;
        }

        if (!GameSettings.isPause()) {

            position.x += -5;

            rotation += 1;
        }

        // The bounds stay axis-aligned at the unrotated size whatever the rotation, and they are
        // refreshed even while paused.
        bounds.set(position.x, position.y, width, height);
    }

    public void draw(SpriteBatch batch) {

        batch.draw(region, position.x, position.y, width / 2.0f, height / 2.0f,
                width, height,
                1, 1,
                rotation);
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Rectangle getBounds() {
        return bounds;
    }
}
