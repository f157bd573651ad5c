/*
 * Handles the shop's sell button, running the buy flow in reverse. On a click it reads the shop
 * category from GameSettings and the item selected in the parent ShopScreen. If shopData reports
 * that item as owned, it clears ownership through the matching ShopScreen setter, adds the item's
 * sell price to the global star count and plays the parent's sound at 0.5 when sound is on. If the
 * sold item is the one equipped in GameSettings, the equipped choice falls back to a default that
 * has no branch here and so is never sold by this listener: Shotgun for guns, Player for heroes,
 * RedRocket for ships.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SellListener extends ClickListener {

	/**
	 * The screen that supplies the selection, shopData, sell prices, ownership setters and sound;
	 * fixed at construction.
	 */
	final ShopScreen parent;

	SellListener(ShopScreen parent) {
		this.parent = parent;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		if (GameSettings.getShopCategory() == "Guns") {
			// Requires shopData to report true for the selected name, so repeated sells pay out
			// only while shopData still shows the item as owned.
			if (parent.getSelectedGun().equals("Bullpup")
					&& parent.shopData.getBoolean("Bullpup") == true) {
				parent.setBullpupOwned(false);
				// Credits bullpupSellPrice, a field separate from bullpupPrice; for example 300
				// stars plus a sell price of 50 gives 350.
				GameSettings.setStars(GameSettings.getStars() + parent.bullpupSellPrice);

				// Sound plays after ownership and stars change, and only for a sale that went
				// through.
				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				// If the sold gun is equipped, the equipped weapon switches to Shotgun, so it is
				// not left pointing at a gun just sold.
				if (GameSettings.getWeaponType().equals("Bullpup")) {
					GameSettings.setWeaponType("Shotgun");
				}
			}

			if (parent.getSelectedGun().equals("RocketLauncher")
					&& parent.shopData.getBoolean("RocketLauncher") == true) {
				parent.setRocketLauncherOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.rocketLauncherSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getWeaponType().equals("RocketLauncher")) {
					GameSettings.setWeaponType("Shotgun");
				}
			}

			if (parent.getSelectedGun().equals("PlasmaLauncher")
					&& parent.shopData.getBoolean("PlasmaLauncher") == true) {
				parent.setPlasmaLauncherOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.plasmaLauncherSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getWeaponType().equals("PlasmaLauncher")) {
					GameSettings.setWeaponType("Shotgun");
				}
			}

			if (parent.getSelectedGun().equals("RedPlasmaLauncher")
					&& parent.shopData.getBoolean("RedPlasmaLauncher") == true) {
				parent.setRedPlasmaLauncherOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.redPlasmaLauncherSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getWeaponType().equals("RedPlasmaLauncher")) {
					GameSettings.setWeaponType("Shotgun");
				}
			}

			if (parent.getSelectedGun().equals("Minigun")
					&& parent.shopData.getBoolean("Minigun") == true) {
				parent.setMinigunOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.minigunSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getWeaponType().equals("Minigun")) {
					GameSettings.setWeaponType("Shotgun");
				}
			}

			if (parent.getSelectedGun().equals("GoldBullpup")
					&& parent.shopData.getBoolean("GoldBullpup") == true) {
				parent.setGoldBullpupOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.goldBullpupSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getWeaponType().equals("GoldBullpup")) {
					GameSettings.setWeaponType("Shotgun");
				}
			}

			if (parent.getSelectedGun().equals("GoldMinigun")
					&& parent.shopData.getBoolean("GoldMinigun") == true) {
				parent.setGoldMinigunOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.goldMinigunSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getWeaponType().equals("GoldMinigun")) {
					GameSettings.setWeaponType("Shotgun");
				}
			}

			if (parent.getSelectedGun().equals("GoldShotgun")
					&& parent.shopData.getBoolean("GoldShotgun") == true) {
				parent.setGoldShotgunOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.goldShotgunSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				// A sold GoldShotgun also falls back to the plain Shotgun, which has no sell
				// branch in this listener.
				if (GameSettings.getWeaponType().equals("GoldShotgun")) {
					GameSettings.setWeaponType("Shotgun");
				}
			}
		}

		// Hero category: same steps; selling the equipped item resets heroType to Player.
		if (GameSettings.getShopCategory().equals("Hero")) {
			if (parent.getSelectedHero().equals("FighterHelmet")
					&& parent.shopData.getBoolean("FighterHelmet") == true) {
				parent.setFighterHelmetOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.fighterHelmetSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				// Player is the fallback hero; it has no sell branch here, so it stays available
				// after any sale.
				if (GameSettings.getHeroType().equals("FighterHelmet")) {
					GameSettings.setHeroType("Player");
				}
			}

			if (parent.getSelectedHero().equals("NinjaHead")
					&& parent.shopData.getBoolean("NinjaHead") == true) {
				parent.setNinjaHeadOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.ninjaHeadSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getHeroType().equals("NinjaHead")) {
					GameSettings.setHeroType("Player");
				}
			}

			if (parent.getSelectedHero().equals("VikingHelmet")
					&& parent.shopData.getBoolean("VikingHelmet") == true) {
				parent.setVikingHelmetOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.vikingHelmetSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getHeroType().equals("VikingHelmet")) {
					GameSettings.setHeroType("Player");
				}
			}

			if (parent.getSelectedHero().equals("GoldVikingHelmet")
					&& parent.shopData.getBoolean("GoldVikingHelmet") == true) {
				parent.setGoldVikingHelmetOwned(false);
				GameSettings.setStars(GameSettings.getStars()
						+ parent.goldVikingHelmetSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getHeroType().equals("GoldVikingHelmet")) {
					GameSettings.setHeroType("Player");
				}
			}

			if (parent.getSelectedHero().equals("SilverWarriorHelmet")
					&& parent.shopData.getBoolean("SilverWarriorHelmet") == true) {
				parent.setSilverWarriorHelmetOwned(false);
				GameSettings.setStars(GameSettings.getStars()
						+ parent.silverWarriorHelmetSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getHeroType().equals("SilverWarriorHelmet")) {
					GameSettings.setHeroType("Player");
				}
			}

			if (parent.getSelectedHero().equals("WarriorHelmet")
					&& parent.shopData.getBoolean("WarriorHelmet") == true) {
				parent.setWarriorHelmetOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.warriorHelmetSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getHeroType().equals("WarriorHelmet")) {
					GameSettings.setHeroType("Player");
				}
			}
		}

		// Ships category: same steps with getSelectedShip; a sold ship that is equipped gives way
		// to RedRocket.
		if (GameSettings.getShopCategory().equals("Ships")) {
			if (parent.getSelectedShip().equals("BlueRocket")
					&& parent.shopData.getBoolean("BlueRocket") == true) {
				parent.setBlueRocketOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.blueRocketSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				// RedRocket is not among the ship names sold here (only RedRocketV is), so the
				// fallback ship is never sold through this listener.
				if (GameSettings.getShipType().equals("BlueRocket")) {
					GameSettings.setShipType("RedRocket");
				}
			}

			if (parent.getSelectedShip().equals("BlueRocketV")
					&& parent.shopData.getBoolean("BlueRocketV") == true) {
				parent.setBlueRocketVOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.blueRocketVSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getShipType().equals("BlueRocketV")) {
					GameSettings.setShipType("RedRocket");
				}
			}

			if (parent.getSelectedShip().equals("GoldRocket")
					&& parent.shopData.getBoolean("GoldRocket") == true) {
				parent.setGoldRocketOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.goldRocketSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getShipType().equals("GoldRocket")) {
					GameSettings.setShipType("RedRocket");
				}
			}

			if (parent.getSelectedShip().equals("GoldRocketV")
					&& parent.shopData.getBoolean("GoldRocketV") == true) {
				parent.setGoldRocketVOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.goldRocketVSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getShipType().equals("GoldRocketV")) {
					GameSettings.setShipType("RedRocket");
				}
			}

			if (parent.getSelectedShip().equals("RedRocketV")
					&& parent.shopData.getBoolean("RedRocketV") == true) {
				parent.setRedRocketVOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.redRocketVSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getShipType().equals("RedRocketV")) {
					GameSettings.setShipType("RedRocket");
				}
			}

			// Last ship branch. A new ship needs a block here with its sell price, setter and
			// equipped-ship fallback, plus a matching block in BuyListener.
			if (parent.getSelectedShip().equals("GoldRocketEagle")
					&& parent.shopData.getBoolean("GoldRocketEagle") == true) {
				parent.setGoldRocketEagleOwned(false);
				GameSettings.setStars(GameSettings.getStars() + parent.goldRocketEagleSellPrice);

				if (GameSettings.isSound()) {
					parent.backgroundMusic.play((float) 0.5);
				}

				if (GameSettings.getShipType().equals("GoldRocketEagle")) {
					GameSettings.setShipType("RedRocket");
				}
			}
		}
	}
}
