/*
 * Handles the shop's buy button: on each click it reads the active shop category from GameSettings
 * and the item selected in the parent ShopScreen, then tests that item against a fixed list of
 * names for the category. A purchase goes through only when shopData does not report the item as
 * owned and the star balance covers the price. The listener then marks the item owned through a
 * ShopScreen setter, subtracts the price from the global star count and, when sound is on, plays
 * the parent's backgroundMusic at volume 0.5. Prices, setters and the sound come from ShopScreen,
 * while stars and the category live in GameSettings, so the listener's only state is the parent
 * reference.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BuyListener extends ClickListener {

	/**
	 * The screen whose selection, shopData, prices, ownership setters and sound this listener
	 * reads and changes; it is fixed at construction and is dereferenced on every click that
	 * reaches an item check.
	 */
	final ShopScreen parent;

	BuyListener(ShopScreen parent) {
		this.parent = parent;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		if (GameSettings.getShopCategory() == "Guns") {
			// Each item check has the same shape: the name must match the selection and shopData
			// must report false under that same key, so an item already owned is skipped with no
			// charge and no sound.
			if (parent.getSelectedGun().equals("Bullpup")
					&& parent.shopData.getBoolean("Bullpup") == false) {
				// Affordability test: with a bullpupPrice of 100 this is stars > 99, so a balance
				// of exactly 100 buys the item, while 99 changes nothing and plays no sound.
				if (GameSettings.getStars() > parent.bullpupPrice - 1) {
					// Ownership and the deduction both sit inside the affordability branch, so a
					// refused purchase leaves stars and ownership untouched.
					parent.setBullpupOwned(true);
					// Reads the balance again and writes back the balance minus the price; for
					// example 250 stars and a price of 100 leave 150.
					GameSettings.setStars(GameSettings.getStars() - parent.bullpupPrice);

					// Sound plays only after a successful purchase; a refused click is silent.
					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			// The later gun checks repeat the same three steps with their own price field and
			// setter. Prices are read from parent at click time, so a changed price on ShopScreen
			// applies on the next click.
			if (parent.getSelectedGun().equals("RocketLauncher")
					&& parent.shopData.getBoolean("RocketLauncher") == false) {
				if (GameSettings.getStars() > parent.rocketLauncherPrice - 1) {
					parent.setRocketLauncherOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.rocketLauncherPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedGun().equals("PlasmaLauncher")
					&& parent.shopData.getBoolean("PlasmaLauncher") == false) {
				if (GameSettings.getStars() > parent.plasmaLauncherPrice - 1) {
					parent.setPlasmaLauncherOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.plasmaLauncherPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedGun().equals("RedPlasmaLauncher")
					&& parent.shopData.getBoolean("RedPlasmaLauncher") == false) {
				if (GameSettings.getStars() > parent.redPlasmaLauncherPrice - 1) {
					parent.setRedPlasmaLauncherOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.redPlasmaLauncherPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedGun().equals("Minigun")
					&& parent.shopData.getBoolean("Minigun") == false) {
				if (GameSettings.getStars() > parent.minigunPrice - 1) {
					parent.setMinigunOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.minigunPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedGun().equals("GoldBullpup")
					&& parent.shopData.getBoolean("GoldBullpup") == false) {
				if (GameSettings.getStars() > parent.goldBullpupPrice - 1) {
					parent.setGoldBullpupOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.goldBullpupPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedGun().equals("GoldMinigun")
					&& parent.shopData.getBoolean("GoldMinigun") == false) {
				if (GameSettings.getStars() > parent.goldMinigunPrice - 1) {
					parent.setGoldMinigunOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.goldMinigunPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedGun().equals("GoldShotgun")
					&& parent.shopData.getBoolean("GoldShotgun") == false) {
				if (GameSettings.getStars() > parent.goldShotgunPrice - 1) {
					parent.setGoldShotgunOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.goldShotgunPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}
		}

		// Hero category: same pattern, keyed on getSelectedHero and each helmet's or head's own
		// price and setter.
		if (GameSettings.getShopCategory().equals("Hero")) {
			if (parent.getSelectedHero().equals("FighterHelmet")
					&& parent.shopData.getBoolean("FighterHelmet") == false) {
				if (GameSettings.getStars() > parent.fighterHelmetPrice - 1) {
					parent.setFighterHelmetOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.fighterHelmetPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedHero().equals("NinjaHead")
					&& parent.shopData.getBoolean("NinjaHead") == false) {
				if (GameSettings.getStars() > parent.ninjaHeadPrice - 1) {
					parent.setNinjaHeadOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.ninjaHeadPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedHero().equals("VikingHelmet")
					&& parent.shopData.getBoolean("VikingHelmet") == false) {
				if (GameSettings.getStars() > parent.vikingHelmetPrice - 1) {
					parent.setVikingHelmetOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.vikingHelmetPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedHero().equals("GoldVikingHelmet")
					&& parent.shopData.getBoolean("GoldVikingHelmet") == false) {
				if (GameSettings.getStars() > parent.goldVikingHelmetPrice - 1) {
					parent.setGoldVikingHelmetOwned(true);
					GameSettings.setStars(GameSettings.getStars()
							- parent.goldVikingHelmetPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedHero().equals("SilverWarriorHelmet")
					&& parent.shopData.getBoolean("SilverWarriorHelmet") == false) {
				if (GameSettings.getStars() > parent.silverWarriorHelmetPrice - 1) {
					parent.setSilverWarriorHelmetOwned(true);
					GameSettings.setStars(GameSettings.getStars()
							- parent.silverWarriorHelmetPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedHero().equals("WarriorHelmet")
					&& parent.shopData.getBoolean("WarriorHelmet") == false) {
				if (GameSettings.getStars() > parent.warriorHelmetPrice - 1) {
					parent.setWarriorHelmetOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.warriorHelmetPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}
		}

		// Ships category: same pattern with getSelectedShip; each name here is also the shopData
		// key used for the ownership test.
		if (GameSettings.getShopCategory().equals("Ships")) {
			if (parent.getSelectedShip().equals("BlueRocket")
					&& parent.shopData.getBoolean("BlueRocket") == false) {
				if (GameSettings.getStars() > parent.blueRocketPrice - 1) {
					parent.setBlueRocketOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.blueRocketPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedShip().equals("BlueRocketV")
					&& parent.shopData.getBoolean("BlueRocketV") == false) {
				if (GameSettings.getStars() > parent.blueRocketVPrice - 1) {
					parent.setBlueRocketVOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.blueRocketVPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedShip().equals("GoldRocket")
					&& parent.shopData.getBoolean("GoldRocket") == false) {
				if (GameSettings.getStars() > parent.goldRocketPrice - 1) {
					parent.setGoldRocketOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.goldRocketPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedShip().equals("GoldRocketV")
					&& parent.shopData.getBoolean("GoldRocketV") == false) {
				if (GameSettings.getStars() > parent.goldRocketVPrice - 1) {
					parent.setGoldRocketVOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.goldRocketVPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			if (parent.getSelectedShip().equals("RedRocketV")
					&& parent.shopData.getBoolean("RedRocketV") == false) {
				if (GameSettings.getStars() > parent.redRocketVPrice - 1) {
					parent.setRedRocketVOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.redRocketVPrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}

			// Last ship check; a selected name missing from these lists is never bought by this
			// listener.
			if (parent.getSelectedShip().equals("GoldRocketEagle")
					&& parent.shopData.getBoolean("GoldRocketEagle") == false) {
				if (GameSettings.getStars() > parent.goldRocketEaglePrice - 1) {
					parent.setGoldRocketEagleOwned(true);
					GameSettings.setStars(GameSettings.getStars() - parent.goldRocketEaglePrice);

					if (GameSettings.isSound()) {
						parent.backgroundMusic.play((float) 0.5);
					}
				}
			}
		}
	}
}
