/*
 * Moves the shop's selected item one step backward within the current category. Each ring here is
 * the exact reverse of the one the next-item listener walks, so a next click followed by a
 * previous click returns to the starting item. The sound plays first on every click, whether or
 * not a name matches, and unknown names stay selected.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *  Listens to when the player has selected the Previous
 *  Item button.  Handles proper response depending on 
 *  the current item and category selected
 * 
 */
class PreviousItemListener extends ClickListener
{
/**
 * Shop whose selected gun, hero and ship this listener rewrites.
 */
final ShopScreen shop;

PreviousItemListener(ShopScreen menu)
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
	if(GameSettings.getShopCategory().equals("Guns"))
	{
		// Each branch is else-if because the selection is reread per test; separate ifs would
		// chain, e.g. Shotgun to Bullpup to RocketLauncher and onward in one click. GoldShotgun
		// wraps back to Shotgun.
		if(shop.getSelectedGun().equals("Shotgun"))
		{
			shop.setSelectedGun("Bullpup");
		}
		else if(shop.getSelectedGun().equals("Bullpup"))
		{
			shop.setSelectedGun("RocketLauncher");
		}
		else if(shop.getSelectedGun().equals("RocketLauncher"))
		{
			shop.setSelectedGun("PlasmaLauncher");
			
		}
		else if(shop.getSelectedGun().equals("PlasmaLauncher"))
		{
			shop.setSelectedGun("RedPlasmaLauncher");
		}
		else if(shop.getSelectedGun().equals("RedPlasmaLauncher"))
		{
			shop.setSelectedGun("Minigun");
		}
		
		else if(shop.getSelectedGun().equals("Minigun"))
		{
			shop.setSelectedGun("GoldBullpup");
			
		}
		else if(shop.getSelectedGun().equals("GoldBullpup"))
		{
			shop.setSelectedGun("GoldMinigun");
		}
		else if(shop.getSelectedGun().equals("GoldMinigun"))
		{
			shop.setSelectedGun("GoldShotgun");
		}
		
		
		else if(shop.getSelectedGun().equals("GoldShotgun"))
		{
			shop.setSelectedGun("Shotgun");
		}
		
		
	}
	if(GameSettings.getShopCategory().equals("Hero"))
	{
		
		
		// Player steps back to FighterHelmet; WarriorHelmet, the last in this order, wraps to
		// Player.
		if(shop.getSelectedHero().equals("Player"))
		{
			shop.setSelectedHero("FighterHelmet");
		}
		else if(shop.getSelectedHero().equals("FighterHelmet"))
		{
			shop.setSelectedHero("NinjaHead");
		}	
		else if(shop.getSelectedHero().equals("NinjaHead"))
		{
			shop.setSelectedHero("VikingHelmet");
		}
		else if(shop.getSelectedHero().equals("VikingHelmet"))
		{
			shop.setSelectedHero("GoldVikingHelmet");
		}
		else if(shop.getSelectedHero().equals("GoldVikingHelmet"))
		{
			shop.setSelectedHero("SilverWarriorHelmet");
			
		}
		else if(shop.getSelectedHero().equals("SilverWarriorHelmet"))
		{

			shop.setSelectedHero("WarriorHelmet");

		}
		else if(shop.getSelectedHero().equals("WarriorHelmet"))
		{

			shop.setSelectedHero("Player");
		
		}
		
		
		
	}
	
	// Ships go RedRocket, RedRocketV, BlueRocket, BlueRocketV, GoldRocket, GoldRocketV,
	// GoldRocketEagle, then wrap to RedRocket.
	if(GameSettings.getShopCategory().equals("Ships"))
	{
		if(shop.getSelectedShip().equals("RedRocket"))
		{
			shop.setSelectedShip("RedRocketV");
		}
		else if(shop.getSelectedShip().equals("RedRocketV"))
		{
			shop.setSelectedShip("BlueRocket");
		}
		else if(shop.getSelectedShip().equals("BlueRocket"))
		{
			shop.setSelectedShip("BlueRocketV");
		}
		else if(shop.getSelectedShip().equals("BlueRocketV"))
		{
			shop.setSelectedShip("GoldRocket");
		}
		else if(shop.getSelectedShip().equals("GoldRocket"))
		{
			shop.setSelectedShip("GoldRocketV");
		}
		else if(shop.getSelectedShip().equals("GoldRocketV"))
		{
			shop.setSelectedShip("GoldRocketEagle");
		}
		
		
		else if(shop.getSelectedShip().contains("GoldRocketEagle"))
		{
			shop.setSelectedShip("RedRocket");
			
		}
		
	}	
}

}
