package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;

/**
 * Starts the transition. The menu switches to MainMenuScreen2 once its blink count passes 5.
 */
class CloseButtonListener extends com.badlogic.gdx.scenes.scene2d.a.d {

	final MainMenuScreen menu;

	CloseButtonListener(MainMenuScreen mainmenuscreen) {
		super();
		menu = mainmenuscreen;
	}

	@Override
	public void a(com.badlogic.gdx.scenes.scene2d.f actor, float x, float y) {
		if (GameSettings.isSound()) {
			menu.clickSound.a(0.5f);
		}
		GameSettings.setContracting(false);
		GameSettings.setTransition(true);

		menu.closeRequested = true;
	}
}
