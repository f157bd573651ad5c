/*
 * Handles the main menu's About click: plays the click at half volume when sound is on, sets
 * aboutPressed so the screen's render later opens the credits screen, and flips both transition
 * settings.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AboutButtonListener extends ClickListener {

    final MainMenuScreen2 screen;
    AboutButtonListener (final MainMenuScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) screen.clickSound.play(0.5f);
        screen.aboutPressed = true;

        GameSettings.setContracting(false);
        GameSettings.setTransition(true);
    }

}
