/* Stand-in for libGDX: Input (input processor, key state; vibrate does nothing). */
package com.badlogic.gdx;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Input {
	private q processor;
	private final Set<Integer> pressedKeys = ConcurrentHashMap.newKeySet();

	/** setInputProcessor */
	public void a(q processor) {
		this.processor = processor;
	}

	public void setInputProcessor(q processor) {
		a(processor);
	}

	public q getInputProcessor() {
		return processor;
	}

	/** isKeyPressed */
	public boolean b(int key) {
		return pressedKeys.contains(key);
	}

	/** vibrate(milliseconds): a desktop has nothing to vibrate. */
	public void c(int milliseconds) {
	}

	public void setKeyPressed(int key, boolean pressed) {
		if (pressed) {
			pressedKeys.add(key);
		} else {
			pressedKeys.remove(key);
		}
	}
}
