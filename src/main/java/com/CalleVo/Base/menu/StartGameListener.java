package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Listens to the Start Game option selection.         
 * If this option has been selected, the game is
 * flagged as started.
 */
class StartGameListener extends ClickListener
{	
	final CreditsScreen menu;

	StartGameListener(CreditsScreen menu)
	{
		super();
		this.menu = menu;
	}

	@Override
	public void clicked (InputEvent event, float x, float y)
	{

		if (GameSettings.isSound())
		{
			menu.input.play(0.5f);
		}

		// Only flags change here, with no screen switch in this listener. The menu flag is cleared
		// before the game is marked started.
		GameSettings.setMenuActive(false);
		GameSettings.setGameStarted(true);		
		menu.started = true;

	}

}
