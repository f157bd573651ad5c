package com.CalleVo.Base.entity;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.CalleVo.Base.state.GameSettings;

/**
 * A moving rectangle with no draw method; it drifts left 7 units per unpaused update.
 */
public class Hazard {

    // the hazard's location
    private Vector2 position;
    // bounds in relation to the position
    private Rectangle bounds;

    private int width;
    private int height;

    public Hazard(float x, float y, int width, int height){
        this.width = width;
        this.height = height;
        position = new Vector2(x, y);
        bounds = new Rectangle();

    }

    //return X and Y values.
    public float getX() {
        return position.x;
    }

    public void update(float delta){

        // Movement is skipped while paused, but the bounds call after this block still runs every
        // update.
        if(!GameSettings.isPause()) {

            position.x += -7;
        }
        // computing hazards bounds and storing them
        // within our variable bounds

        bounds.set(position.x,position.y,width,height);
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
