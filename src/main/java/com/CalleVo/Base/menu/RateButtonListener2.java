/*
 * Handles the main menu's rate button: after the optional click it tries signIn only when not
 * signed in, then calls rateGame only if isSignedIn reports true afterwards, so rating is never
 * requested while signed out.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RateButtonListener2 extends ClickListener {

    final MainMenuScreen2 screen;
    RateButtonListener2 (final MainMenuScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) screen.clickSound.play(0.5f);

        if(!CalleVoGame.services.isSignedIn()) {
            CalleVoGame.services.signIn();
        }
        if(CalleVoGame.services.isSignedIn()) {
            CalleVoGame.services.rateGame();
        }
    }

}
