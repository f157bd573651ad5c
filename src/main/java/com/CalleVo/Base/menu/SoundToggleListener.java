/*
 * Click handler that plays the owner's click sound when sound is enabled and then flips the global
 * vibrate setting. The sound setting itself stays as it was.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SoundToggleListener extends ClickListener {

	final OptionsScreen owner;

	SoundToggleListener(OptionsScreen owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		if (GameSettings.isSound()) {
			owner.clickSound.play(0.5f);
		}

		if (GameSettings.isVibrate()) {
			GameSettings.setVibrate(false);
		} else {
			GameSettings.setVibrate(true);
		}
	}
}
