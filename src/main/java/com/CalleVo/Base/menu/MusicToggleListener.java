/*
 * Flips the music setting from the options screen. The click plays first, gated by the sound
 * setting, and the screen's render shows the new On or Off text on the next frame.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MusicToggleListener extends ClickListener {

    final OptionsScreen screen;
    MusicToggleListener (final OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) screen.clickSound.play(0.5f);
        if(GameSettings.isMusic()) GameSettings.setMusic(false);
        else GameSettings.setMusic(true);
    }

}
