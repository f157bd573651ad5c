package com.CalleVo.Base;

import com.CalleVo.Base.desktop.DesktopServices;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The program on libGDX's headless backend, as the launcher joins it: frames are stepped one at a
 * time and touches and keys go to the input processor the screens set, as a window would send them.
 * GL calls go to {@link RecordingGL}, which keeps what each frame draws. Every screen is 600 world
 * units high and, in the 1066 by 600 window, 1066 wide, so a world point (x, y) is the pixel
 * (x, 600 - y). A window of another size scales that pixel by its height / 600.
 */
public class GameHarness {

	/**
	 * Every frame reports this delta, so 60 frames are one second of game time whatever the wall
	 * clock does.
	 */
	public static final float FRAME = 1 / 60f;

	public final CalleVoGame game;
	public final TestApplication app;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final float scale;
	private final Set<Integer> keys = new HashSet<>();
	private InputProcessor processor;

	public GameHarness(File preferences) {
		this(preferences, 1066, 600);
	}

	public GameHarness(File preferences, int width, int height) {
		PrintStream console = System.out;
		// Copies each printed byte both into printed and on to the console; the second argument
		// makes the stream flush on every println.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				printed.write(b);
				console.write(b);
			}
		}, true));
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the headless loop from rendering by itself, so only the test
		// advances frames.
		config.updatesPerSecond = -1;
		app = new TestApplication(config, preferences);
		// Set after the application is built, so these replace what the headless constructor
		// installed.
		Gdx.gl = Gdx.gl20 = RecordingGL.GL;
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return width;
			}

			@Override
			public int getHeight() {
				return height;
			}

			@Override
			public int getBackBufferWidth() {
				return width;
			}

			@Override
			public int getBackBufferHeight() {
				return height;
			}

			@Override
			public float getDeltaTime() {
				return FRAME;
			}
		};
		// Captures the processor a screen sets, and reports the keys held through keyDown and
		// keyUp.
		Gdx.input = new MockInput() {
			@Override
			public void setInputProcessor(InputProcessor inputProcessor) {
				processor = inputProcessor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}

			@Override
			public boolean isKeyPressed(int key) {
				return keys.contains(key);
			}
		};
		// Audio files are never read; sounds count their plays and music tracks whether it plays.
		Gdx.audio = new MockAudio() {
			@Override
			public Sound newSound(FileHandle file) {
				return new CountingSound();
			}

			@Override
			public Music newMusic(FileHandle file) {
				return new PlayingMusic();
			}
		};
		Gdx.net = new HeadlessNet(config) {
			@Override
			public boolean openURI(String uri) {
				// Printed instead of opening a browser, so a test can find the link in printed().
				System.out.println("openURI " + uri);
				return true;
			}
		};
		// A button looks pressed for 0.1 s of wall time after a tap; stepped frames take less.
		ClickListener.visualPressedDuration = 0;
		game = new CalleVoGame(new DesktopServices());
		// Called by hand, since the headless application was given an empty listener rather than
		// the game.
		game.create();
		// Window pixels per world unit: 1 at 600 high, 1.2 at 720.
		scale = height / 600f;
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}

	/** Steps until that screen shows, then lets its opening wipe finish. */
	public <T extends Screen> T until(Class<T> screen) {
		// Gives up after 3000 frames, 50 s of game time.
		for (int i = 0; i < 3000 && !screen.isInstance(game.getScreen()); i++) {
			game.render();
		}
		if (!screen.isInstance(game.getScreen())) {
			throw new AssertionError("No " + screen.getSimpleName() + ", still " + game.getScreen());
		}
		// 90 frames are 1.5 s.
		frames(90);
		return screen.cast(game.getScreen());
	}

	/** A tap at a world point: touch down, a frame, touch up, a frame. */
	public void tap(float x, float y) {
		// Example: world (996, 530) is pixel (996, 70) at 600 high and (1195, 84) at 720 high
		// after rounding.
		touchDown(Math.round(x * scale), Math.round((600 - y) * scale));
		game.render();
		touchUp(Math.round(x * scale), Math.round((600 - y) * scale));
		game.render();
	}

	/** Touches at window pixels (y down), as the backend hands them on. */
	public void touchDown(int x, int y) {
		// Pointer 0, left button; fails if no screen has set a processor yet.
		processor.touchDown(x, y, 0, 0);
	}

	public void touchDragged(int x, int y) {
		processor.touchDragged(x, y, 0);
	}

	public void touchUp(int x, int y) {
		processor.touchUp(x, y, 0, 0);
	}

	public void keyDown(int key) {
		// The key is recorded before the event, so isKeyPressed already sees it while the
		// processor handles it.
		keys.add(key);
		processor.keyDown(key);
	}

	public void keyUp(int key) {
		keys.remove(key);
		processor.keyUp(key);
	}

	/** The lines the program has printed so far. */
	public List<String> printed() {
		// Split on any line break; trailing empty lines are dropped, and with nothing printed the
		// list holds one empty string.
		return Arrays.asList(printed.toString().split("\\R"));
	}

	/** The headless application, with its preferences in the given folder and exit() recorded. */
	public static class TestApplication extends HeadlessApplication {
		private final File folder;
		private final Map<String, Preferences> preferences = new HashMap<>();
		private boolean exited;

		TestApplication(HeadlessApplicationConfiguration config, File folder) {
			super(new ApplicationAdapter() {
			}, config);
			this.folder = folder;
		}

		@Override
		public Preferences getPreferences(String name) {
			// One Preferences per name, cached, so every GameSettings lookup shares the same
			// values; each is stored in a file named after the key inside the test's folder.
			return preferences.computeIfAbsent(name, key -> new HeadlessPreferences(
					new HeadlessFileHandle(new File(folder, key), FileType.Absolute)));
		}

		@Override
		public void exit() {
			// Only records the request; frames can still be stepped afterwards.
			exited = true;
		}

		public boolean isRunning() {
			return !exited;
		}
	}

	/** A sound that counts how often it was played. */
	public static class CountingSound extends MockSound {
		public int plays;

		@Override
		public long play(float volume) {
			plays++;
			return 0;
		}
	}

	/** Music that knows whether it plays. */
	public static class PlayingMusic extends MockMusic {
		private boolean playing;

		@Override
		public void play() {
			playing = true;
		}

		@Override
		public void pause() {
			playing = false;
		}

		@Override
		public void stop() {
			playing = false;
		}

		@Override
		public boolean isPlaying() {
			return playing;
		}
	}
}
