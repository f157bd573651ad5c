package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;

/**
 * Sets the transition flags, then raises howToPlayRequested on the owner screen.
 */
class PlayListener extends com.badlogic.gdx.scenes.scene2d.a.d {

	final OptionsScreen owner;

	PlayListener(OptionsScreen owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void a(com.badlogic.gdx.scenes.scene2d.f event, float x, float y) {
		if (GameSettings.isSound()) {
			owner.clickSound.a(0.5f);
		}

		GameSettings.setContracting(false);
		GameSettings.setTransition(true);
		owner.howToPlayRequested = true;
	}
}
