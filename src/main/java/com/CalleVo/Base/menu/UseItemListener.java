package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *  Listens to when an item is used.  
 *  Handles proper response to what
 *  item has been selected
 * 
 */
class UseItemListener extends ClickListener
{	
/**
 * Screen whose selection, shop data and sound are read on every click.
 */
final ShopScreen shop;

UseItemListener(ShopScreen menu)
{
	super();
	shop = menu;
}

/**
 * Equips the item currently selected in the active category. Each name is tested with separate
 * ifs, not else-if, but the names all differ, so at most one block matches per click. If
 * shopData.getBoolean rejects the name, nothing is equipped and no sound is made.
 */
@Override
public void clicked (InputEvent event, float x, float y)
{

	// Category names must match exactly those set by the cycle listeners: Guns, Hero and Ships.
	if (GameSettings.getShopCategory() == "Guns")
	{
		
		
		// Each name must match, case included, the names stepped through by NextItemListener and
		// PreviousItemListener. An item missing from this list can be selected but never equipped.
		if(shop.getSelectedGun().equals("Shotgun")&&shop.shopData.getBoolean("Shotgun"))
		{		
			// The sound comes after equipping and depends only on the sound setting, so muting
			// never stops an item being equipped.
			GameSettings.setEquippedGun("Shotgun");
			
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedGun().equals("Bullpup")&&shop.shopData.getBoolean("Bullpup"))
		{
			GameSettings.setEquippedGun("Bullpup");		
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		
		}
		
		if(shop.getSelectedGun().equals("RocketLauncher")
				&&shop.shopData.getBoolean("RocketLauncher"))
		{
			GameSettings.setEquippedGun("RocketLauncher");	
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedGun().equals("PlasmaLauncher")
				&&shop.shopData.getBoolean("PlasmaLauncher"))
		{
			GameSettings.setEquippedGun("PlasmaLauncher");	
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedGun().equals("RedPlasmaLauncher")&&
				shop.shopData.getBoolean("RedPlasmaLauncher"))
		{
			GameSettings.setEquippedGun("RedPlasmaLauncher");	
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedGun().equals("Minigun")&&
				shop.shopData.getBoolean("Minigun"))
		{
			GameSettings.setEquippedGun("Minigun");		
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		
		if(shop.getSelectedGun().equals("GoldBullpup")&&
				shop.shopData.getBoolean("GoldBullpup"))
		{
			GameSettings.setEquippedGun("GoldBullpup");		
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		
		if(shop.getSelectedGun().equals("GoldMinigun")
				&&shop.shopData.getBoolean("GoldMinigun"))
		{
			GameSettings.setEquippedGun("GoldMinigun");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		
		if(shop.getSelectedGun().equals("GoldShotgun")
				  &&shop.shopData.getBoolean("GoldShotgun"))
		{
			GameSettings.setEquippedGun("GoldShotgun");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
	}
	
	
	
	
	
	
	// This block repeats the gun pattern for heroes. The hero, gun and ship selections are read
	// separately, so only the active category's equipped item changes.
	if(GameSettings.getShopCategory().equals("Hero"))
	{
		
		
		if(shop.getSelectedHero().equals("Player")&&shop.shopData.getBoolean("Player"))
		{
			GameSettings.setEquippedHero("Player");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedHero().equals("FighterHelmet")&&shop.shopData.getBoolean("FighterHelmet"))
		{
			GameSettings.setEquippedHero("FighterHelmet");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
			
		}
		
		if(shop.getSelectedHero().equals("NinjaHead")
				&&shop.shopData.getBoolean("NinjaHead"))
		{
			GameSettings.setEquippedHero("NinjaHead");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
			
		}
		
		if(shop.getSelectedHero().equals("VikingHelmet")
				&&shop.shopData.getBoolean("VikingHelmet"))
		{
			GameSettings.setEquippedHero("VikingHelmet");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
			
		}
		
		if(shop.getSelectedHero().equals("GoldVikingHelmet")
				&&shop.shopData.getBoolean("GoldVikingHelmet"))
		{
			GameSettings.setEquippedHero("GoldVikingHelmet");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
			
		}
		
		 if(shop.getSelectedHero().equals("SilverWarriorHelmet")
				 &&shop.shopData.getBoolean("SilverWarriorHelmet"))
		{
			 GameSettings.setEquippedHero("SilverWarriorHelmet");
			 if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
				
		}
		if(shop.getSelectedHero().equals("WarriorHelmet")
			&&shop.shopData.getBoolean("WarriorHelmet"))
		{
			GameSettings.setEquippedHero("WarriorHelmet");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
	
		}
			
		
	}
	
	
	// Only one category block runs per click, because the three category names differ.
	if(GameSettings.getShopCategory().equals("Ships"))
	{
		
		
		if(shop.getSelectedShip().equals("RedRocket")
				&&shop.shopData.getBoolean("RedRocket"))
		{
			GameSettings.setEquippedShip("RedRocket");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedShip().equals("BlueRocket")
				&&shop.shopData.getBoolean("BlueRocket"))
		{
			GameSettings.setEquippedShip("BlueRocket");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		if(shop.getSelectedShip().equals("BlueRocketV")
				&&shop.shopData.getBoolean("BlueRocketV"))
		{
			GameSettings.setEquippedShip("BlueRocketV");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		
		if(shop.getSelectedShip().equals("GoldRocket")
				&&shop.shopData.getBoolean("GoldRocket"))
		{
			GameSettings.setEquippedShip("GoldRocket");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		if(shop.getSelectedShip().equals("GoldRocketV")
				&&shop.shopData.getBoolean("GoldRocketV"))
		{
			GameSettings.setEquippedShip("GoldRocketV");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		if(shop.getSelectedShip().equals("RedRocketV")&&
				shop.shopData.getBoolean("RedRocketV"))
		{
			GameSettings.setEquippedShip("RedRocketV");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		if(shop.getSelectedShip().equals("GoldRocketEagle")
				&&shop.shopData.getBoolean("GoldRocketEagle"))
		{
			GameSettings.setEquippedShip("GoldRocketEagle");
			if(GameSettings.isSoundOn())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
	}
	
}

}
