/*
 * Toggles the shared pause flag on each pause-button click, with the click sound at half volume
 * when sound is on.
 */
package com.CalleVo.Base.game;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

 class PauseClickListener extends ClickListener {

    final GameScreen screen;
    PauseClickListener(GameScreen screen) {
        this.screen = screen;

    }
    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) {
               screen.clickSound.play(0.5f);
        }

        // Music is paused or resumed only while music is enabled, so with music off the track is
        // left untouched.
        if (!GameSettings.isPause()) {
            GameSettings.setPause(true);
            if (GameSettings.isMusic()) {
                screen.musicPlayer.pause();

            }


        } else {
            GameSettings.setPause(false);
            if (GameSettings.isMusic()) {
                screen.musicPlayer.play();

            }


        }



    }

}
