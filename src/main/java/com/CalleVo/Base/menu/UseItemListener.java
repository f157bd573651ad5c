/*
 * Equips the shop's current selection by writing it into GameSettings as the weapon, hero or ship
 * type, which the refresh listener later reads back as the equipped item. An item is equipped only
 * when its name matches the selection and shop.shopData.getBoolean returns true for that name;
 * otherwise the equipped types stay as they were. Every name in the next and previous rings has a
 * block here: nine guns, seven heroes and seven ships.
 */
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
 * Shop supplying the selected names, the shopData lookup and the confirmation sound.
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

	// Gun blocks; each pairs the name test with shopData through &&, so getBoolean is only called
	// for the selected name, and a false result skips both the equip and the sound.
	if (GameSettings.getShopCategory() == "Guns")
	{
		
		
		if(shop.getSelectedGun().equals("Shotgun")&&shop.shopData.getBoolean("Shotgun"))
		{		
			GameSettings.setWeaponType("Shotgun");
			
			// Sound plays only after a successful equip, unlike the browse listeners, which play
			// it on every click.
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedGun().equals("Bullpup")&&shop.shopData.getBoolean("Bullpup"))
		{
			GameSettings.setWeaponType("Bullpup");		
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		
		}
		
		if(shop.getSelectedGun().equals("RocketLauncher")
				&&shop.shopData.getBoolean("RocketLauncher"))
		{
			GameSettings.setWeaponType("RocketLauncher");	
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		// PlasmaLauncher and RedPlasmaLauncher are separate entries with separate shopData keys; a
		// true result for one does not equip the other.
		if(shop.getSelectedGun().equals("PlasmaLauncher")
				&&shop.shopData.getBoolean("PlasmaLauncher"))
		{
			GameSettings.setWeaponType("PlasmaLauncher");	
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedGun().equals("RedPlasmaLauncher")&&
				shop.shopData.getBoolean("RedPlasmaLauncher"))
		{
			GameSettings.setWeaponType("RedPlasmaLauncher");	
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		// Same pattern as above: selecting Minigun while getBoolean("Minigun") is false leaves the
		// weapon type unchanged and plays no sound.
		if(shop.getSelectedGun().equals("Minigun")&&
				shop.shopData.getBoolean("Minigun"))
		{
			GameSettings.setWeaponType("Minigun");		
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		
		if(shop.getSelectedGun().equals("GoldBullpup")&&
				shop.shopData.getBoolean("GoldBullpup"))
		{
			GameSettings.setWeaponType("GoldBullpup");		
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		
		if(shop.getSelectedGun().equals("GoldMinigun")
				&&shop.shopData.getBoolean("GoldMinigun"))
		{
			GameSettings.setWeaponType("GoldMinigun");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		
		// GoldShotgun is the last gun tested; if no block matched, the weapon type set on an
		// earlier click remains.
		if(shop.getSelectedGun().equals("GoldShotgun")
				  &&shop.shopData.getBoolean("GoldShotgun"))
		{
			GameSettings.setWeaponType("GoldShotgun");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
	}
	
	
	
	
	
	
	// Hero blocks follow the same rule, calling GameSettings.setHeroType with the selected name.
	if(GameSettings.getShopCategory().equals("Hero"))
	{
		
		
		if(shop.getSelectedHero().equals("Player")&&shop.shopData.getBoolean("Player"))
		{
			GameSettings.setHeroType("Player");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedHero().equals("FighterHelmet")&&shop.shopData.getBoolean("FighterHelmet"))
		{
			GameSettings.setHeroType("FighterHelmet");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
			
		}
		
		if(shop.getSelectedHero().equals("NinjaHead")
				&&shop.shopData.getBoolean("NinjaHead"))
		{
			GameSettings.setHeroType("NinjaHead");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
			
		}
		
		if(shop.getSelectedHero().equals("VikingHelmet")
				&&shop.shopData.getBoolean("VikingHelmet"))
		{
			GameSettings.setHeroType("VikingHelmet");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
			
		}
		
		if(shop.getSelectedHero().equals("GoldVikingHelmet")
				&&shop.shopData.getBoolean("GoldVikingHelmet"))
		{
			GameSettings.setHeroType("GoldVikingHelmet");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
			
		}
		
		 if(shop.getSelectedHero().equals("SilverWarriorHelmet")
				 &&shop.shopData.getBoolean("SilverWarriorHelmet"))
		{
			 GameSettings.setHeroType("SilverWarriorHelmet");
			 if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
				
		}
		// WarriorHelmet closes the hero checks; a hero name not listed in these blocks equips
		// nothing.
		if(shop.getSelectedHero().equals("WarriorHelmet")
			&&shop.shopData.getBoolean("WarriorHelmet"))
		{
			GameSettings.setHeroType("WarriorHelmet");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
	
		}
			
		
	}
	
	
	// Ship blocks call setShipType. Their order differs from the browse rings, with RedRocketV
	// tested sixth here, which changes nothing since each test is on a distinct name.
	if(GameSettings.getShopCategory().equals("Ships"))
	{
		
		
		if(shop.getSelectedShip().equals("RedRocket")
				&&shop.shopData.getBoolean("RedRocket"))
		{
			GameSettings.setShipType("RedRocket");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		if(shop.getSelectedShip().equals("BlueRocket")
				&&shop.shopData.getBoolean("BlueRocket"))
		{
			GameSettings.setShipType("BlueRocket");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		if(shop.getSelectedShip().equals("BlueRocketV")
				&&shop.shopData.getBoolean("BlueRocketV"))
		{
			GameSettings.setShipType("BlueRocketV");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		
		if(shop.getSelectedShip().equals("GoldRocket")
				&&shop.shopData.getBoolean("GoldRocket"))
		{
			GameSettings.setShipType("GoldRocket");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		if(shop.getSelectedShip().equals("GoldRocketV")
				&&shop.shopData.getBoolean("GoldRocketV"))
		{
			GameSettings.setShipType("GoldRocketV");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		if(shop.getSelectedShip().equals("RedRocketV")&&
				shop.shopData.getBoolean("RedRocketV"))
		{
			GameSettings.setShipType("RedRocketV");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
		// GoldRocketEagle is the final check; after it the method returns with GameSettings
		// holding either the new ship type or the previous one.
		if(shop.getSelectedShip().equals("GoldRocketEagle")
				&&shop.shopData.getBoolean("GoldRocketEagle"))
		{
			GameSettings.setShipType("GoldRocketEagle");
			if(GameSettings.isSound())
			{
				shop.backgroundMusic.play(0.50f);
				
			}
		}
		
	}
	
}

}
