/*
 * The calls the screens make on the platform; the desktop launcher passes DesktopServices, which
 * CalleVoGame stores for every screen.
 */
package com.CalleVo.Base;

/**
 * Sign-in, achievements, leaderboards, rating and ads, as the platform running the game provides
 * them. CalleVoGame receives it from the launcher.
 */
public interface GameServices {

	boolean isSignedIn();

	void signIn();

	void showAchievements();

	void showLeaderboards();

	void rateGame();

	void showAd();

	void unlockAchievement(String achievementId);

	void submitScore(int score);
}
