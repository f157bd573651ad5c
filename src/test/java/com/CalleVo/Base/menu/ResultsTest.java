/*
 * Plays a run from the title menu's Play to the results screen, then checks what the results
 * screen prints and where its buttons lead. A shared harness is built fresh before each test. die
 * ends a run at a chosen score, and newServices returns only the services lines printed since its
 * last call, so a test can assert each batch of calls in order. One test flies the rocket with
 * SPACE to collect a star and score before the run ends, then checks that the score, high score
 * and star total come through.
 */
package com.CalleVo.Base.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.CalleVo.Base.GameHarness;
import com.CalleVo.Base.entity.GoldStarAnim;
import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.Input.Keys;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A run from the title menu's Play to the results screen, and what the results screen does. */
class ResultsTest {

	/**
	 * Tests append an index from 1 to 5; a higher score prints more of these lines, each in order.
	 */
	private static final String UNLOCK = "services: unlockAchievement YOUR_ACHIEVEMENT_ID_";

	@TempDir
	File preferences;

	private GameHarness harness;
	/**
	 * How many services lines newServices has already returned; it starts at 0 for each test's new
	 * harness.
	 */
	private int servicesSeen;

	@BeforeEach
	void start() {
		harness = new GameHarness(preferences);
	}

	/** From the title menu, Play: the run, once its opening wipe is over. */
	private IntroScreen play() {
		harness.until(MainMenuScreen2.class);
		harness.tap(514.5f, 458);
		return harness.until(IntroScreen.class);
	}

	/**
	 * Ends the run with that score: no lives left, then pause, so the world stops copying its own
	 * score, and the score as the run would leave it. Returns once the results screen shows.
	 */
	private void die(int score) {
		GameSettings.setLives(0);
		// One frame lets the world register that no lives are left before the pause.
		harness.frames(1);
		harness.tap(65, 550); // pause
		// Set after the pause, so the world does not overwrite it with its own score before the
		// results screen reads it.
		GameSettings.setScore(score);
		harness.until(MainMenuScreen.class);
	}

	/** The services lines printed since the last call. */
	private List<String> newServices() {
		List<String> lines = MenusTest.services(harness);
		// Copied because subList is only a view of the list it came from.
		List<String> fresh = new ArrayList<>(lines.subList(servicesSeen, lines.size()));
		servicesSeen = lines.size();
		return fresh;
	}

	@Test
	void aRunEndsOnTheResultsWithTheHighScoreAndTheStarsCollected() throws Exception {
		// A known star total, so both the counter and GameSettings can be shown to rise past 40.
		GameSettings.setStars(40);
		Field terrain = IntroScreen.class.getDeclaredField("terrain");
		terrain.setAccessible(true);
		GameWorld world = (GameWorld) terrain.get(play());
		Music music = Assets.assetManager.get(Assets.music);
		assertTrue(music.isPlaying());

		// A touch on the left half flies the rocket up.
		float y = world.getPlayer().getY();
		harness.touchDown(100, 300);
		harness.frames(15);
		harness.touchUp(100, 300);
		assertTrue(world.getPlayer().getY() > y);

		// SPACE flies it towards the next gold star, until one is collected and a hit has scored.
		boolean up = false;
		// At most 3600 frames, about a minute at 60 frames a second; the loop ends once the star
		// counter has moved off 40 and the score is no longer 0.
		for (int i = 0; i < 3600 && (world.getStarCounter().getValue() == 40
				|| world.getScoreCounter().getScore() == 0); i++) {
			// Lives reset to 3 every frame, so no collision can end the run before the goal is
			// reached.
			GameSettings.setLives(3);
			// If no star is ahead, the rocket aims for y 300.
			float target = 300, nearest = Float.MAX_VALUE;
			for (Object next : world.getGoldStars()) {
				GoldStarAnim star = (GoldStarAnim) next;
				// A 45-wide star still counts while its right edge is past the player's x; of
				// those, the one with the smallest x is chosen, and its y + 22 aims near its
				// middle.
				if (star.getX() + 45 > world.getPlayer().getX() && star.getX() < nearest) {
					nearest = star.getX();
					target = star.getY() + 22;
				}
			}
			// SPACE is pressed or released only when the wanted direction changes, by comparing
			// the target with the middle of the player's bounds.
			if (up != target > world.getPlayer().getY() + world.getPlayer().getBounds().height / 2) {
				up = !up;
				if (up) {
					harness.keyDown(Keys.SPACE);
				} else {
					harness.keyUp(Keys.SPACE);
				}
			}
			harness.frames(1);
		}
		// Releases SPACE in case the loop ended with it held.
		harness.keyUp(Keys.SPACE);

		// The results screen opens about 2.75 s after the last life.
		GameSettings.setLives(0);
		// 150 frames are 2.5 s, less than the 2.75 s before the results screen, so the run screen
		// still shows.
		harness.frames(150);
		assertInstanceOf(IntroScreen.class, harness.game.getScreen());
		harness.until(MainMenuScreen.class);
		assertFalse(music.isPlaying());
		assertTrue(GameSettings.getScore() > 0);
		assertEquals(GameSettings.getScore(), GameSettings.getHighScore());
		assertTrue(GameSettings.getStars() > 40);
		assertEquals(world.getStarCounter().getValue(), GameSettings.getStars());
	}

	@Test
	void resultsShowAnAdUnlockByThresholdAndSubmitTheHighScoreOnceSignedIn() {
		play();
		die(70000);
		// 70000 unlocks the first four thresholds, right after the ad.
		assertEquals(List.of("services: showAd", UNLOCK + 1, UNLOCK + 2, UNLOCK + 3, UNLOCK + 4),
				newServices());
		// The ad counter is back at 0 once the ad has been shown.
		assertEquals(0, GameSettings.getAdCount());

		harness.tap(553.5f, 91.5f); // leaderboards: signs in first, then the score goes in
		harness.tap(379.5f, 91.5f); // achievements
		harness.tap(727.5f, 91.5f); // rate
		harness.frames(30);
		assertEquals(List.of("services: signIn", "services: showLeaderboards", "services: submitScore 70000",
				"services: showAchievements", "services: rateGame"), newServices());

		harness.tap(878, 278.5f); // Play: a new run
		harness.until(IntroScreen.class);
		die(100000);
		harness.frames(30);
		// Now signed in, the new high score is submitted without a tap, after the fifth unlock.
		assertEquals(List.of("services: showAd", UNLOCK + 1, UNLOCK + 2, UNLOCK + 3, UNLOCK + 4, UNLOCK + 5,
				"services: submitScore 100000"), newServices());

		harness.tap(901.5f, 91.5f); // settings
		harness.until(OptionsScreen.class);
	}

	@Test
	void resultsKeepAHigherHighScoreAndLeadToTheShopAndTheTitleMenu() {
		play();
		GameSettings.setHighScore(20000);
		die(14999);
		assertEquals(20000, GameSettings.getHighScore());
		// Only the sign-in and the leaderboard screen are printed; no score is submitted.
		harness.tap(553.5f, 91.5f); // leaderboards: signed in now, but 14999 is not the high score
		harness.frames(30);
		assertEquals(List.of("services: showAd", "services: signIn", "services: showLeaderboards"),
				newServices());

		harness.tap(173, 129); // store
		harness.until(ShopScreen.class);
		// Closing the shop returns to the title, where play() taps Play again.
		harness.tap(932.5f, 91.5f);
		play();
		die(0);
		// The close button on the results screen leads back to the title menu.
		harness.tap(996, 530); // close
		harness.until(MainMenuScreen2.class);
	}
}
