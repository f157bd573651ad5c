/*
 * Steps the shop category backward on each click, Hero to Guns to Ships to Hero, the reverse of
 * the forward listeners. It plays the shop's sound first when sound is enabled.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *  Listens to when the category has been changed
 *  within the shop in the Opposite direction
 * 
 */
class CycleCategoryReverseListener extends ClickListener
{	
	final ShopScreen shop;

	CycleCategoryReverseListener(ShopScreen menu)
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
		// Unknown categories fall through every test and stay unchanged. Else-if limits a click to
		// one step, so Hero becomes Guns, not Ships.
		if(GameSettings.getShopCategory().equals("Hero"))
		{
			GameSettings.setShopCategory("Guns");
		}
		else if(GameSettings.getShopCategory().equals("Guns"))
		{
			GameSettings.setShopCategory("Ships");
		}
		else if(GameSettings.getShopCategory().equals("Ships"))
		{
			GameSettings.setShopCategory("Hero");
		}
			
	}

}
