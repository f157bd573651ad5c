package com.CalleVo.Base.entity;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ai;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;

/**
 * Spinning obstacle that drifts left 5 units and turns by 1 per unpaused update; it uses the
 * helicopter1 region.
 */
public class Spinner {

    private float rotation;

    private int width;
    private int height;

    private Vector2 position;

    private ai bounds;

    private TextureAtlas atlas;
    private ah region;

    public Spinner(float x, float y, int width, int height, Vector2 playerPosition) {

        this.width = width;
        this.height = height;
        position = new Vector2(x, y);
        Vector2 playerPos = new Vector2(playerPosition.x, playerPosition.y);
        bounds = new ai();

        atlas = (TextureAtlas) Assets.manager.get(Assets.objectsAtlas);

        region = new ah(atlas.a("helicopter1"));
    }

    public float getAngle() { return rotation; }

    public void update(float delta) {

        // Checked before the increment, so rotation reaches 361 for one update before wrapping to
        // 0.
        if (rotation > 360) {

            rotation = 0;
        }

        if (!GameSettings.isPause()) {

            position.x += -5;

            rotation += 1;
        }

        // This call runs even while paused.
        bounds.a(position.x, position.y, width, height);
    }

    public void draw(z batch) {

        batch.a(region, position.x, position.y, width / 2.0f, height / 2.0f,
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

    public ai getBounds() {
        return bounds;
    }
}
