/*
 * Marks a store request on the main menu and flips the shared transition flags, so the menu's
 * render loop opens the shop screen after its delay.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StoreButtonListener extends ClickListener {

	final MainMenuScreen menu;

	StoreButtonListener(MainMenuScreen mainmenuscreen) {
		super();
		menu = mainmenuscreen;
	}

	@Override
	public void clicked(InputEvent actor, float x, float y) {
		if (GameSettings.isSound()) {
			menu.clickSound.play(0.5f);
		}
		menu.storeRequested = true;
		GameSettings.setContracting(false);
		GameSettings.setTransition(true);
	}

}
