/*
 * Handles the main menu's play services button, which show adds only when not signed in at that
 * time: after the optional click it calls signIn, and skips it if already signed in.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayServicesButtonListener extends ClickListener {

    final MainMenuScreen2 screen;
    PlayServicesButtonListener (final MainMenuScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) screen.clickSound.play(0.5f);

        if(!CalleVoGame.services.isSignedIn()) {
            CalleVoGame.services.signIn();
        }
    }

}
