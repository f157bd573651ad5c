/*
 * Flips the sound setting from the options screen. The click is checked and played before the
 * flip, so turning sound off still clicks and turning it on is silent.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SoundToggleListener2 extends ClickListener {

    final OptionsScreen screen;
    SoundToggleListener2 (final OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) screen.clickSound.play(0.5f);
        if(GameSettings.isSound()) GameSettings.setSound(false);
        else GameSettings.setSound(true);
    }

}
