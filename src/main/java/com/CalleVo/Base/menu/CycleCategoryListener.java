/*
 * Steps the shop category forward on each click, Ships to Guns to Hero to Ships, and stores it in
 * GameSettings, playing the shop's sound first when sound is on.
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
class CycleCategoryListener extends ClickListener
{	
	final ShopScreen shop;

	CycleCategoryListener(ShopScreen menu)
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
		// The else-if chain matters: each test rereads the category, so separate ifs would turn
		// Ships into Guns and then Hero in one click.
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
