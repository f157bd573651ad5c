package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.state.GameSettings;

class AchievementsButtonListener extends com.badlogic.gdx.scenes.scene2d.a.d {

	final MainMenuScreen menu;

	AchievementsButtonListener(MainMenuScreen mainmenuscreen) {
		super();
		menu = mainmenuscreen;
	}

	@Override
	public void a(com.badlogic.gdx.scenes.scene2d.f actor, float x, float y) {
		if (GameSettings.isSound()) {
			menu.clickSound.a(0.5f);
		}
		// Sign-in is tried first. The achievements view opens only if isSignedIn reports true when
		// asked again afterwards.
		if (!CalleVoGame.services.isSignedIn()) {
			CalleVoGame.services.signIn();
		}
		if (CalleVoGame.services.isSignedIn()) {
			CalleVoGame.services.showAchievements();
		}
	}

}
