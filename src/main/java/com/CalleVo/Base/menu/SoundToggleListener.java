package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;

/**
 * Flips the vibrate setting. The click plays at volume 0.5 only when sound is on.
 */
class SoundToggleListener extends com.badlogic.gdx.scenes.scene2d.a.d {

	final OptionsScreen owner;

	SoundToggleListener(OptionsScreen owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void a(com.badlogic.gdx.scenes.scene2d.f event, float x, float y) {
		if (GameSettings.isSound()) {
			owner.clickSound.a(0.5f);
		}

		if (GameSettings.isVibrate()) {
			GameSettings.setVibrate(false);
		} else {
			GameSettings.setVibrate(true);
		}
	}
}
