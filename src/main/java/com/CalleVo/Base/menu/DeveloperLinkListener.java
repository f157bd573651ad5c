package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *  If the Developer Link was clicked, a browser
 *  window should open to the Play Store to view the
 *  developer.
 * 
 */
class DeveloperLinkListener extends ClickListener
{
final CreditsScreen menu;

DeveloperLinkListener(CreditsScreen menu)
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

	// Runs on every click after the optional sound. The address is fixed and depends on no
	// setting.
	Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Studio");
	
}

}
