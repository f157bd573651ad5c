package com.CalleVo.Base.game2;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SoundToggleListener extends ClickListener {
	final GameRenderer owner;

	SoundToggleListener(GameRenderer owner) {
		this.owner = owner;
	}

	/**
	 * The pause flag flips on every trigger; music pauses when the game pauses and plays when it
	 * resumes, only if music is enabled.
	 */
	@Override
	public void clicked(InputEvent actor, float x, float y) {
		if(GameSettings.isSound()){
			owner.soundPlayer.play(0.5f);
		}
		if(GameSettings.isPause()){
			GameSettings.setPause(false);
			if(GameSettings.isMusic()){
				owner.musicPlayer.play();
			}
		}
		else {
			GameSettings.setPause(true);
			if(GameSettings.isMusic()){
				owner.musicPlayer.pause();
			}
		}
	};
}
