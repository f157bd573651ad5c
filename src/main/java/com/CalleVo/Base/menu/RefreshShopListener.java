/*
 * Resets the shop's gun, hero and ship selections to the types equipped in GameSettings, after
 * playing the shop's sound when enabled. This discards any browsing done with the next and
 * previous buttons.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *  Resets the shop's selected items
 *  to the ones currently equipped
 * 
 */
class RefreshShopListener extends ClickListener
{	
	final ShopScreen shop;

	RefreshShopListener(ShopScreen menu)
	{
		super();
		shop = menu;
	}

	@Override
	public void clicked (InputEvent event, float x, float y)
	{
		if(GameSettings.isSound())
		{
			shop.backgroundMusic.play(0.50f);
			
		}	
				
		shop.setSelectedGun(GameSettings.getWeaponType());
		shop.setSelectedHero(GameSettings.getHeroType());
		shop.setSelectedShip(GameSettings.getShipType());

	}

}
