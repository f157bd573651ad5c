/*
 * Checks start-up end to end on the real screens: splash, loading and title menu, and that the
 * title menu's close point ends the program.
 */
package com.CalleVo.Base;

import static com.CalleVo.Base.menu.MenusTest.shown;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.CalleVo.Base.menu.LoadingScreen;
import com.CalleVo.Base.menu.MainMenuScreen2;
import com.CalleVo.Base.menu.SplashScreen;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

	@TempDir
	File preferences;

	@Test
	void startGoesFromSplashThroughLoadingToTheTitleMenu() {
		// Music is switched off first because GameSettings is static and may already be on; the
		// later check then shows that the splash turned it on.
		GameSettings.setMusic(false);
		GameHarness harness = new GameHarness(preferences);
		assertInstanceOf(SplashScreen.class, harness.game.getScreen());
		harness.until(LoadingScreen.class);
		harness.until(MainMenuScreen2.class);

		// Progress 1 means every queued asset has loaded.
		assertEquals(1, Assets.assetManager.getProgress());
		assertTrue(GameSettings.isMusic(), "the splash turns music on");
		// Signed out, play services (left edge 194) shows like settings (left edge 702), not the
		// green behind them.
		assertEquals(shown(712, 369, 1, 1), shown(204, 369, 1, 1));
		assertNotEquals(shown(150, 369, 1, 1), shown(204, 369, 1, 1));
		// The gold star beside the star total spins.
		int star = shown(25, 554, 40, 40);
		// 12 frames are 0.2 s.
		harness.frames(12);
		assertNotEquals(star, shown(25, 554, 40, 40));
	}

	@Test
	void titleMenuCloseEndsTheProgram() {
		GameHarness harness = new GameHarness(preferences);
		harness.until(MainMenuScreen2.class);
		// World point of the title menu's close button, top right.
		harness.tap(996, 530);
		assertFalse(harness.app.isRunning());
	}
}
