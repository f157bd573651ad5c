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

	private int size;
	private int type;
	private float distance;
	private boolean initialized;

	public Projectile2(float x, float y, int size, int type) {
		this.size = size;
		this.type = type;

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
			distance += 400 * delta;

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

	public float getSize() {
		return size;
	}

	public float getType() {
		return type;
	}

	public float getDistance() {
		return distance;
	}
}
