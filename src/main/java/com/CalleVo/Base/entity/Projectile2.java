package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.math.aj;

/**
 * Arc with a fixed pull of -100 on d and -1250 on e.
 */
public class Projectile2 {

	private aj position;
	private aj velocity;
	private aj acceleration;

	private int size;
	private int type;
	private float distance;
	private boolean initialized;

	public Projectile2(float x, float y, int size, int type) {
		this.size = size;
		this.type = type;

		position = new aj(x, y);
		velocity = new aj(0, 0);
		acceleration = new aj(-100, -1250);

		initialized = false;
	}

	public float getX() {
		return position.d;
	}

	public void update(float delta) {
		if (!GameSettings.isPause()) {
			velocity.b(acceleration.a().a(delta));
			position.b(velocity.a().a(delta));
			// Grows 400 per unpaused second whatever the speed, e.g. 0.5 s gives 200.
			distance += 400 * delta;

			// The launch velocity (d -200, e 150) is written after the first step. It replaces
			// whatever velocity that step built up.
			if (!initialized) {
				velocity.e = 150;
				velocity.d = -200;
				initialized = true;
			}
		}
	}

	public float getY() {
		return position.e;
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
