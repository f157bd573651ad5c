/*
 * Opens the title menu in a fresh GameHarness and taps its buttons at world coordinates. The
 * checks cover the wipe into About, Settings and Store and the way back, the Options toggles and
 * How To Play, and calls to play services. Toggles are confirmed three ways: through GameSettings,
 * through the click sound's play count, and through a single-number summary of what was drawn in a
 * rectangle. Service calls are read back from the lines the backend prints with a "services: "
 * prefix; ResultsTest reuses that filter.
 */
package com.CalleVo.Base.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.CalleVo.Base.GameHarness;
import com.CalleVo.Base.GameHarness.CountingSound;
import com.CalleVo.Base.RecordingGL;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.audio.Music;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The title menu's services and the screens it leads to (world 1066 x 600, centre x 533). */
public class MenusTest {

	/**
	 * JUnit gives each test a new temporary directory, passed to every GameHarness this test
	 * builds.
	 */
	@TempDir
	File preferences;

	/** What the last frame shows in a world rectangle, as one number. */
	public static int shown(int x, int y, int width, int height) {
		// Only whether two such numbers are equal is used, to show that a drawn area changed or
		// came back.
		return RecordingGL.shown(x, y, width, height);
	}

	static List<String> services(GameHarness harness) {
		// Keeps the order in which the lines were printed, so tests can assert the exact order of
		// calls.
		return harness.printed().stream().filter(line -> line.startsWith("services: "))
				.collect(Collectors.toList());
	}

	/**
	 * Each call builds a new harness, so a test that calls it twice gets a second run with its own
	 * printed lines.
	 */
	private GameHarness titleMenu() {
		GameHarness harness = new GameHarness(preferences);
		harness.until(MainMenuScreen2.class);
		return harness;
	}

	@Test
	void aboutSettingsAndStoreOpenAfterTheWipeAndCloseBackToTheTitle() {
		GameHarness harness = titleMenu();
		harness.tap(514.5f, 112); // About
		assertTrue(GameSettings.isTransition());
		// At one frame per 1/60 s, 80 frames are about 1.33 s, short of the 1.5 s the six steps
		// take, so the title menu is still showing.
		harness.frames(80); // the six 0.25 s steps are not over yet
		assertInstanceOf(MainMenuScreen2.class, harness.game.getScreen());
		harness.until(CreditsScreen.class);
		// The close button is at the same spot on all three screens.
		harness.tap(932.5f, 91.5f); // close
		harness.until(MainMenuScreen2.class);

		harness.tap(768.5f, 369); // settings
		harness.until(OptionsScreen.class);
		harness.tap(932.5f, 91.5f);
		harness.until(MainMenuScreen2.class);

		harness.tap(198, 129); // store
		harness.until(ShopScreen.class);
		harness.tap(932.5f, 91.5f);
		harness.until(MainMenuScreen2.class);
	}

	/**
	 * Taps a toggle twice: its setting turns off and back on, and what shows at (shownX, shownY)
	 * changes and comes back. Returns how many clicks the two taps played.
	 */
	private int flipTwice(GameHarness harness, float x, float y, BooleanSupplier setting, int shownX,
			int shownY) {
		// The harness's counting sound stands behind the select sound asset, so its plays field
		// counts the clicks.
		CountingSound click = Assets.assetManager.get(Assets.selectSound);
		int clicks = click.plays;
		// The 130 by 58 rectangle covers the on/off label or overlay that belongs to the toggle.
		int on = shown(shownX, shownY, 130, 58);
		harness.tap(x, y);
		assertFalse(setting.getAsBoolean());
		assertNotEquals(on, shown(shownX, shownY, 130, 58));
		harness.tap(x, y);
		assertTrue(setting.getAsBoolean());
		assertEquals(on, shown(shownX, shownY, 130, 58));
		return click.plays - clicks;
	}

	@Test
	void optionsFlipMusicSoundAndVibrateAndShowWhichIsOn() {
		GameHarness harness = titleMenu();
		harness.tap(768.5f, 369);
		harness.until(OptionsScreen.class);
		// On/Off beside Music and Sound, the pressed overlay on vibrate.
		assertEquals(2, flipTwice(harness, 533, 478, GameSettings::isMusic, 594, 440));
		// Sound clicks as it turns off, not as it turns back on.
		assertEquals(1, flipTwice(harness, 533, 300, GameSettings::isSound, 594, 262));
		// The vibrate toggle sits in the right column; its pressed overlay is sampled at 866,303.
		assertEquals(2, flipTwice(harness, 932.5f, 369, GameSettings::isVibrate, 866, 303));
	}

	@Test
	void creditsMoreGamesOpensTheDeveloperPage() {
		GameHarness harness = titleMenu();
		harness.tap(514.5f, 112);
		harness.until(CreditsScreen.class);
		// The backend logs an openURI call as a printed line, so the test checks for the line and
		// no page is opened.
		harness.tap(533, 94); // More Games
		assertTrue(harness.printed()
				.contains("openURI https://play.google.com/store/apps/developer?id=Example+Studio"));
	}

	@Test
	void servicesSignInFirstThenShowAndPlayServicesLeavesOnceSignedIn() {
		GameHarness harness = titleMenu();
		// While signed out, sign-in is printed first, then the requested screen.
		harness.tap(433.5f, 282.5f); // achievements, signed out
		assertEquals(List.of("services: signIn", "services: showAchievements"), services(harness));

		harness = titleMenu();
		harness.tap(260.5f, 369); // play services
		harness.tap(595.5f, 282.5f); // leaderboards
		harness.tap(768.5f, 196); // rate
		// Once signed in, this button prints nothing, so the list ends with rateGame.
		harness.tap(260.5f, 369); // play services again: signed in, nothing to do
		assertEquals(List.of("services: signIn", "services: showLeaderboards", "services: rateGame"),
				services(harness));

		// The title menu opened again leaves play services out: green where it stood.
		harness.tap(514.5f, 112);
		harness.until(CreditsScreen.class);
		harness.tap(932.5f, 91.5f);
		harness.until(MainMenuScreen2.class);
		// Two one-pixel samples of the same colour show that nothing is drawn where the button
		// was.
		assertEquals(shown(150, 369, 1, 1), shown(204, 369, 1, 1));
	}

	@Test
	void howToPlayStaysUntilLeaveThenReturnsToOptions() {
		GameHarness harness = titleMenu();
		harness.tap(768.5f, 369);
		harness.until(OptionsScreen.class);
		harness.tap(533, 122); // How To Play
		harness.until(SplashScreen2.class);
		Music music = Assets.assetManager.get(Assets.music);
		// 120 frames show that How To Play does not move on by itself, and the music keeps
		// playing.
		harness.frames(120);
		assertInstanceOf(SplashScreen2.class, harness.game.getScreen());
		assertTrue(music.isPlaying());

		harness.tap(499.75f, 532.1f); // Leave
		// Leave starts a wipe, so 80 frames later the screen has not changed yet.
		harness.frames(80);
		assertInstanceOf(SplashScreen2.class, harness.game.getScreen());
		harness.until(OptionsScreen.class);
		assertFalse(music.isPlaying());
	}
}
