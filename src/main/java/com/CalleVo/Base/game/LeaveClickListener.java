/*
 * Ends a run from the Leave button: plays the click at half volume when sound is on, then clears
 * contracting and alive and sets transition in GameSettings.
 */
package com.CalleVo.Base.game;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LeaveClickListener extends ClickListener {
    final GameScreen screen;
    LeaveClickListener(GameScreen screen) {
        this.screen = screen;

    }
    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (GameSettings.isSound()) {
            screen.clickSound.play(0.5f);
        }
        GameSettings.setContracting(false);
        GameSettings.setTransition(true);
        GameSettings.setAlive(false);





    }

}
