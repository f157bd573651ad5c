/* Stand-in for Google Play Games services and ads on the desktop: signIn signs in, and every call prints one line
   of what the platform would do. */
package com.CalleVo.Base.desktop;

import com.CalleVo.Base.GameServices;

public class DesktopServices implements GameServices {

	private boolean signedIn;

	@Override
	public boolean isSignedIn() {
		return signedIn;
	}

	@Override
	public void signIn() {
		signedIn = true;
		System.out.println("services: signIn");
	}

	@Override
	public void showAchievements() {
		System.out.println("services: showAchievements");
	}

	@Override
	public void showLeaderboards() {
		System.out.println("services: showLeaderboards");
	}

	@Override
	public void rateGame() {
		System.out.println("services: rateGame");
	}

	@Override
	public void showAd() {
		System.out.println("services: showAd");
	}

	@Override
	public void unlockAchievement(String achievementId) {
		System.out.println("services: unlockAchievement " + achievementId);
	}

	@Override
	public void submitScore(int score) {
		System.out.println("services: submitScore " + score);
	}
}
