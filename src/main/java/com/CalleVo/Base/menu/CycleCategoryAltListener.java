/*
 * Advances the shop category one step on each click, Ships to Guns to Hero and back to Ships, and
 * stores it in GameSettings. The shop's sound plays first when sound is enabled. Any other
 * category value is left as it is.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *  Listens to when the category has been changed
 *  within the shop
 * 
 */
class CycleCategoryAltListener extends ClickListener
{	
	final ShopScreen shop;

	CycleCategoryAltListener(ShopScreen menu)
	{
		super();
		shop = menu;
	}

	@Override
	public void clicked (InputEvent event, float x, float y)
	{

		if (GameSettings.isSound())
		{
			shop.backgroundMusic.play(0.5f);
		}
		if(GameSettings.getShopCategory().equals("Ships"))
		{
			GameSettings.setShopCategory("Guns");
		}
		else if(GameSettings.getShopCategory().equals("Guns"))
		{
			GameSettings.setShopCategory("Hero");
		}
		else if(GameSettings.getShopCategory().equals("Hero"))
		{
			GameSettings.setShopCategory("Ships");
		}
		
		
	
	}

}
