package com.CalleVo.Base;

import com.CalleVo.Base.desktop.DesktopServices;
import com.badlogic.gdx.backends.DesktopApplication;
import com.badlogic.gdx.u;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

/**
 * The program as the launcher joins it, on the offscreen backend: frames are stepped one at a time
 * and taps land where the window would send them. Every screen is 600 world units high and, in the
 * 1066 by 600 window, 1066 wide, so a world point (x, y) is the pixel (x, 600 - y). A window of
 * another size scales that pixel by its height / 600.
 */
public class GameHarness {

	public static final float FRAME = 1 / 60f;

	public final CalleVoGame game;
	public final DesktopApplication app;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final float scale;

	public GameHarness(File preferences) {
		this(preferences, 1066, 600);
	}

	public GameHarness(File preferences, int width, int height) {
		PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				printed.write(b);
				console.write(b);
			}
		}, true));
		game = new CalleVoGame(new DesktopServices());
		app = new DesktopApplication(game, width, height, preferences);
		scale = height / 600f;
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			app.step(FRAME);
		}
	}

	/** Steps until that screen shows, then lets its opening wipe finish. */
	public <T extends u> T until(Class<T> screen) {
		for (int i = 0; i < 3000 && !screen.isInstance(game.getScreen()); i++) {
			app.step(FRAME);
		}
		if (!screen.isInstance(game.getScreen())) {
			throw new AssertionError("No " + screen.getSimpleName() + ", still " + game.getScreen());
		}
		frames(90);
		return screen.cast(game.getScreen());
	}

	/** A tap at a world point: touch down, a frame, touch up, a frame. */
	public void tap(float x, float y) {
		app.touchDown(Math.round(x * scale), Math.round((600 - y) * scale));
		app.step(FRAME);
		app.touchUp(Math.round(x * scale), Math.round((600 - y) * scale));
		app.step(FRAME);
	}

	/** The lines the program has printed so far. */
	public List<String> printed() {
		return Arrays.asList(printed.toString().split("\\R"));
	}
}
