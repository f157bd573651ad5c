package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.math.Vector2;

/**
 * Arc with a fixed pull of -100 on x and -1250 on y.
 */
public class Projectile2 {

	private Vector2 position;
	private Vector2 velocity;
	private Vector2 acceleration;

	private int width;
	private int height;
	private float rotation;
	private boolean initialized;

	public Projectile2(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;

		position = new Vector2(x, y);
		velocity = new Vector2(0, 0);
		acceleration = new Vector2(-100, -1250);

		initialized = false;
	}

	public float getX() {
		return position.x;
	}

	public void update(float delta) {
		if (!GameSettings.isPause()) {
			velocity.add(acceleration.cpy().scl(delta));
			position.add(velocity.cpy().scl(delta));
			// Grows 400 per unpaused second whatever the speed, e.g. 0.5 s gives 200.
			rotation += 400 * delta;

			// The launch velocity (x -200, y 150) is written after the first step. It replaces
			// whatever velocity that step built up.
			if (!initialized) {
				velocity.y = 150;
				velocity.x = -200;
				initialized = true;
			}
		}
	}

	public float getY() {
		return position.y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getRotation() {
		return rotation;
	}
}
