/*
 * Handles the shop's close button: plays the parent's sound at 0.5 when enabled, clears
 * contracting, sets transition and marks the ShopScreen as exiting.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseListener extends ClickListener {

	final ShopScreen parent;

	CloseListener(ShopScreen parent) {
		this.parent = parent;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		if (GameSettings.isSound()) {
			parent.backgroundMusic.play((float) 0.5);
		}
		GameSettings.setContracting(false);
		GameSettings.setTransition(true);
		parent.exiting = true;
	}
}
