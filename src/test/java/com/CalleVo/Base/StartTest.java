package com.CalleVo.Base;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.CalleVo.Base.menu.MainMenuScreen2;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

	@TempDir
	File preferences;

	@Test
	void startReachesTheTitleMenu() {
		GameHarness harness = new GameHarness(preferences);
		assertTrue(harness.until(MainMenuScreen2.class) != null);
	}
}
