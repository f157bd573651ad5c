/*
 * Handles the main menu's settings button: plays the click when sound is on, sets settingsPressed
 * so render opens the options screen after its step count, and flips both transition settings.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SettingsButtonListener2 extends ClickListener {

    final MainMenuScreen2 screen;
    SettingsButtonListener2 (final MainMenuScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) screen.clickSound.play(0.5f);
        screen.settingsPressed = true;

        GameSettings.setContracting(false);
        GameSettings.setTransition(true);
    }

}
