package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;

/**
 *  If the Developer Link was clicked, a browser
 *  window should open to the Play Store to view the
 *  developer.
 * 
 */
class DeveloperLinkListener extends com.badlogic.gdx.scenes.scene2d.a.d
{
final CreditsScreen menu;

DeveloperLinkListener(CreditsScreen menu)
{
	super();
	this.menu = menu;
}

@Override
public void a (com.badlogic.gdx.scenes.scene2d.f event, float x, float y)
{

	if (GameSettings.isSoundOn())
	{
		menu.input.a(0.5f);
	}

	// Runs on every click after the optional sound. The address is fixed and depends on no
	// setting.
	com.badlogic.gdx.h.f.a("https://play.google.com/store/apps/developer?id=Example+Studio");
	
}

}
