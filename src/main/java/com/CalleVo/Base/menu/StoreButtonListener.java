package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;

/**
 * Starts the transition. The menu opens ShopScreen once its blink count passes 5.
 */
class StoreButtonListener extends com.badlogic.gdx.scenes.scene2d.a.d {

	final MainMenuScreen menu;

	StoreButtonListener(MainMenuScreen mainmenuscreen) {
		super();
		menu = mainmenuscreen;
	}

	@Override
	public void a(com.badlogic.gdx.scenes.scene2d.f actor, float x, float y) {
		if (GameSettings.isSound()) {
			menu.clickSound.a(0.5f);
		}
		menu.storeRequested = true;
		GameSettings.setContracting(false);
		GameSettings.setTransition(true);
	}

}
