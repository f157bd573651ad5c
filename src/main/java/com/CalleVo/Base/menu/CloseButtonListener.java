/*
 * Marks a close request on the main menu and flips the shared transition flags. The menu's render
 * loop then waits out the transition before switching screens.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseButtonListener extends ClickListener {

	final MainMenuScreen menu;

	CloseButtonListener(MainMenuScreen mainmenuscreen) {
		super();
		menu = mainmenuscreen;
	}

	@Override
	public void clicked(InputEvent actor, float x, float y) {
		if (GameSettings.isSound()) {
			menu.clickSound.play(0.5f);
		}
		GameSettings.setContracting(false);
		GameSettings.setTransition(true);

		menu.closeRequested = true;
	}
}
