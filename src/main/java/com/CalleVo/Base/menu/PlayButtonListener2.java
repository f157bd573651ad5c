/*
 * Handles the main menu's Play click: plays the click when sound is on, sets playPressed so render
 * opens the intro screen once stepCount passes five, and flips both transition settings.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayButtonListener2 extends ClickListener {

    final MainMenuScreen2 screen;
    PlayButtonListener2 (final MainMenuScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) screen.clickSound.play(0.5f);
        screen.playPressed = true;

        GameSettings.setContracting(false);
        GameSettings.setTransition(true);
    }

}
