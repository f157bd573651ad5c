package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitButtonListener extends ClickListener {

    final MainMenuScreen2 screen;
    ExitButtonListener (final MainMenuScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The click plays only when sound is enabled, and it is issued before Gdx.app.exit() runs.
        if (GameSettings.isSound()) screen.clickSound.play(0.5f);
        Gdx.app.exit();
    }

}
