/* Stand-in for libGDX: Actor. A touch down and up on an actor with click listeners calls each of them. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.z;

import java.util.ArrayList;
import java.util.List;

public class Actor {
	protected float x, y, width, height;
	private final List<EventListener> listeners = new ArrayList<>();
	private boolean pressed, over;

	/** setPosition */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setSize */
	public void c(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** setBounds */
	public void a(float x, float y, float width, float height) {
		a(x, y);
		c(width, height);
	}

	/** addListener */
	public boolean a(EventListener listener) {
		return listeners.add(listener);
	}

	/** getWidth */
	public float k() {
		return width;
	}

	/** getHeight */
	public float l() {
		return height;
	}

	public void act(float delta) {
	}

	public void draw(z batch, float parentAlpha) {
	}

	public boolean hit(float stageX, float stageY) {
		return stageX >= x && stageX < x + width && stageY >= y && stageY < y + height;
	}

	/** Pressed and still under the touch. */
	public boolean isPressed() {
		return pressed && over;
	}

	/** Returns true when the actor takes the touch, which it does when it has listeners. */
	protected boolean touchDown(float localX, float localY) {
		if (listeners.isEmpty()) {
			return false;
		}
		pressed = true;
		over = true;
		return true;
	}

	protected void touchDragged(float localX, float localY) {
		over = hit(x + localX, y + localY);
	}

	protected void touchUp(float localX, float localY) {
		boolean clicked = pressed && hit(x + localX, y + localY);
		pressed = false;
		if (clicked) {
			for (EventListener listener : new ArrayList<>(listeners)) {
				if (listener instanceof com.badlogic.gdx.scenes.scene2d.a.d) {
					((com.badlogic.gdx.scenes.scene2d.a.d) listener).a(new InputEvent(), localX, localY);
				}
			}
		}
	}
}
