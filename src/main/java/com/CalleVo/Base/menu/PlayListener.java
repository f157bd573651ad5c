/*
 * Click handler on an options screen: it plays the owner's click sound at half volume when sound
 * is on, sets the global transition flags to expand (contracting false, transition true), and
 * raises the owner's howToPlayRequested flag.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayListener extends ClickListener {

	final OptionsScreen owner;

	PlayListener(OptionsScreen owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		if (GameSettings.isSound()) {
			owner.clickSound.play(0.5f);
		}

		GameSettings.setContracting(false);
		GameSettings.setTransition(true);
		owner.howToPlayRequested = true;
	}
}
