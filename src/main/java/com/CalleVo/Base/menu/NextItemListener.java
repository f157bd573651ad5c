/*
 * Moves the shop's selected item one step forward within the current category. It reads the
 * category from GameSettings and the selection through the shop's getters and setters. Guns,
 * heroes and ships each loop through a fixed ring of names, so the last name wraps to the first.
 * The sound plays on every click before any change, even when no name matches.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *  Listens to when the player has selected the Next Item
 *  button.  Handles proper response depending on the
 *  current item and category selected
 * 
 */
class NextItemListener extends ClickListener
{
/**
 * Shop whose selection this listener reads and rewrites; set once in the constructor.
 */
final ShopScreen shop;

NextItemListener(ShopScreen menu)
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
	// Guns ring of nine names: GoldShotgun, GoldMinigun, GoldBullpup, Minigun, RedPlasmaLauncher,
	// PlasmaLauncher, RocketLauncher, Bullpup, Shotgun, then back to GoldShotgun. A name outside
	// the ring is left unchanged.
	if (GameSettings.getShopCategory() == "Guns")
	{
		
		
		if(shop.getSelectedGun().equals("GoldShotgun"))
		{
			shop.setSelectedGun("GoldMinigun");
		}
		else if(shop.getSelectedGun().equals("GoldMinigun"))
		{
			shop.setSelectedGun("GoldBullpup");
		}
		else if(shop.getSelectedGun().equals("GoldBullpup"))
		{
			shop.setSelectedGun("Minigun");
		}
		
		else if(shop.getSelectedGun().equals("Minigun"))
		{
			shop.setSelectedGun("RedPlasmaLauncher");
			
		}
		else if(shop.getSelectedGun().equals("RedPlasmaLauncher"))
		{
			shop.setSelectedGun("PlasmaLauncher");
		}
		else if(shop.getSelectedGun().equals("PlasmaLauncher"))
		{
			shop.setSelectedGun("RocketLauncher");
		}
		
		else if(shop.getSelectedGun().equals("RocketLauncher"))
		{
			shop.setSelectedGun("Bullpup");
			
		}
		else if(shop.getSelectedGun().equals("Bullpup"))
		{
			shop.setSelectedGun("Shotgun");
		}
		
		else if(shop.getSelectedGun().equals("Shotgun"))
		{
			shop.setSelectedGun("GoldShotgun");
		}
			
		
		
		
	}
	// Hero ring of seven: WarriorHelmet, SilverWarriorHelmet, GoldVikingHelmet, VikingHelmet,
	// NinjaHead, FighterHelmet and Player, which wraps back to WarriorHelmet.
	if(GameSettings.getShopCategory().equals("Hero"))
	{
		if(shop.getSelectedHero().equals("WarriorHelmet"))
		{
			shop.setSelectedHero("SilverWarriorHelmet");
		}
		else if(shop.getSelectedHero().equals("SilverWarriorHelmet"))
		{
			shop.setSelectedHero("GoldVikingHelmet");
		}	
		else if(shop.getSelectedHero().equals("GoldVikingHelmet"))
		{
			shop.setSelectedHero("VikingHelmet");
		}
		else if(shop.getSelectedHero().equals("VikingHelmet"))
		{
			shop.setSelectedHero("NinjaHead");
		}
		else if(shop.getSelectedHero().equals("NinjaHead"))
		{
			shop.setSelectedHero("FighterHelmet");
			
		}
		else if(shop.getSelectedHero().equals("FighterHelmet"))
		{
			shop.setSelectedHero("Player");
		}
		
		
	
		else if(shop.getSelectedHero().equals("Player"))
		{
			shop.setSelectedHero("WarriorHelmet");
		}
		
		
		
			
	}
	
	
	// The three category blocks are separate ifs, but only the selection changes here, never the
	// category, so one block runs per click. Ship ring of seven, with RedRocket wrapping to
	// GoldRocketEagle.
	if(GameSettings.getShopCategory().equals("Ships"))
	{
		if(shop.getSelectedShip().equals("GoldRocketEagle"))
		{
			shop.setSelectedShip("GoldRocketV");
		}
		else if(shop.getSelectedShip().equals("GoldRocketV"))
		{
			shop.setSelectedShip("GoldRocket");
		}
		else if(shop.getSelectedShip().equals("GoldRocket"))
		{
			shop.setSelectedShip("BlueRocketV");
		}
		else if(shop.getSelectedShip().equals("BlueRocketV"))
		{
			shop.setSelectedShip("BlueRocket");
		}
		else if(shop.getSelectedShip().equals("BlueRocket"))
		{
			shop.setSelectedShip("RedRocketV");
		}
		else if(shop.getSelectedShip().equals("RedRocketV"))
		{
				shop.setSelectedShip("RedRocket");
		}
		
		
		else if(shop.getSelectedShip().equals("RedRocket"))
		{
			shop.setSelectedShip("GoldRocketEagle");
		
		}
		
	}
	
	
	
}

}
