/* Stand-in for libGDX: InputMultiplexer under its short names; each event stops at the first processor that handles it. */
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class p implements q {
	private final List<q> processors = new ArrayList<>();

	/** addProcessor */
	public void a(q processor) {
		processors.add(processor);
	}

	private boolean offer(Predicate<q> event) {
		for (q processor : new ArrayList<>(processors)) {
			if (event.test(processor)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean a(int keycode) {
		return offer(processor -> processor.a(keycode));
	}

	@Override
	public boolean b(int keycode) {
		return offer(processor -> processor.b(keycode));
	}

	@Override
	public boolean a(char character) {
		return offer(processor -> processor.a(character));
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		return offer(processor -> processor.a(screenX, screenY, pointer, button));
	}

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) {
		return offer(processor -> processor.b(screenX, screenY, pointer, button));
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer) {
		return offer(processor -> processor.a(screenX, screenY, pointer));
	}

	@Override
	public boolean a(int screenX, int screenY) {
		return offer(processor -> processor.a(screenX, screenY));
	}

	@Override
	public boolean c(int amount) {
		return offer(processor -> processor.c(amount));
	}
}
