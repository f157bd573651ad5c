/*
 * Opens the achievements view from the main menu, signing in through the game's services first
 * when needed.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AchievementsButtonListener extends ClickListener {

	final MainMenuScreen menu;

	AchievementsButtonListener(MainMenuScreen mainmenuscreen) {
		super();
		menu = mainmenuscreen;
	}

	@Override
	public void clicked(InputEvent actor, float x, float y) {
		if (GameSettings.isSound()) {
			menu.clickSound.play(0.5f);
		}
		if (!CalleVoGame.services.isSignedIn()) {
			CalleVoGame.services.signIn();
		}
		// Checked again after signIn, so the view opens on this click only if the sign-in has
		// already taken effect.
		if (CalleVoGame.services.isSignedIn()) {
			CalleVoGame.services.showAchievements();
		}
	}

}
