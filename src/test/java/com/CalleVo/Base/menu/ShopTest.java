/*
 * Opens the shop from the title menu's store button and drives it with taps at fixed world
 * coordinates. Each action is checked three ways: through GameSettings, through the "shopData"
 * preferences that record what is owned, and through the click counter and samples of the drawn
 * frame. start and store are separate steps, so a test can call start again over the same
 * preferences directory to act as a restart. Because each placeholder image has its own colours, a
 * pixel sampled on screen can be matched to the item that is showing.
 */
package com.CalleVo.Base.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.CalleVo.Base.GameHarness;
import com.CalleVo.Base.GameHarness.CountingSound;
import com.CalleVo.Base.RecordingGL;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The shop, opened from the title menu's store button: category and item buttons, Buy, Sell,
 * Equip, check and close, read back from GameSettings, the "shopData" preferences, the click sound
 * and the drawn frame (the placeholder art gives every item its own colour).
 */
class ShopTest {

	// Button centres in world units (half width 533), as ShopScreen.a() places them.
	static final float[] BUY = {881, 515}, SELL = {881, 390}, EQUIP = {881, 265}, CHECK = {91, 451},
			CATEGORY = {521, 515}, CATEGORY_LEFT = {347, 515}, CATEGORY_RIGHT = {695, 515},
			ITEM_LEFT = {156, 172}, ITEM_RIGHT = {656, 172}, CLOSE = {932, 91};

	@TempDir
	File preferences;
	/**
	 * Set by start, and replaced when a test calls start again.
	 */
	GameHarness harness;
	/**
	 * Set by store; it holds the shop screen shown most recently.
	 */
	ShopScreen shop;

	/**
	 * Not run before each test, so every test calls open or start itself.
	 */
	void start() {
		harness = new GameHarness(preferences);
		harness.until(MainMenuScreen2.class);
	}

	void store() {
		harness.tap(198, 129);
		shop = harness.until(ShopScreen.class);
	}

	/**
	 * The stars are set before the store opens, so the shop starts with that total.
	 */
	void open(int stars) {
		start();
		GameSettings.setStars(stars);
		store();
	}

	void tap(float[]... buttons) {
		for (float[] button : buttons) {
			harness.tap(button[0], button[1]);
		}
	}

	void tap(float[] button, int times) {
		for (int i = 0; i < times; i++) {
			tap(button);
		}
	}

	boolean owned(String item) {
		// A key never written reads as false, the libGDX default for getBoolean.
		return Gdx.app.getPreferences("shopData").getBoolean(item);
	}

	int plays() {
		// The shop's backgroundMusic field holds the counting stub, and the tests read its count
		// as the number of shop clicks.
		return ((CountingSound) shop.backgroundMusic).plays;
	}

	/** The colour drawn at a world point. */
	static int shown(float x, float y) {
		// Rounds to whole pixels and samples one row below y.
		return RecordingGL.shown(Math.round(x), Math.round(y) - 1);
	}

	/** The colour of a placeholder image at (x, y); negative x, y mean its centre. */
	static int art(String name, int x, int y) throws IOException {
		var image = ImageIO.read(ShopTest.class.getResource("/data/playerObjects/" + name + ".png"));
		// The mask drops alpha so the value matches the RGB that RecordingGL returns.
		return image.getRGB(x < 0 ? image.getWidth() / 2 : x, y < 0 ? image.getHeight() / 2 : y) & 0xffffff;
	}

	/** Category, colour at the icon panel's centre, whether a price shows, pixels of the word. */
	List<Object> page() {
		boolean priced = false;
		// Scans x 233 to 582 and y 25 to 59 for any pixel whose three channels are all at least
		// 0xc0; for example, 0xc8d0e0 & 0xc0c0c0 gives 0xc0c0c0.
		for (int x = 233; x < 583; x++) {
			for (int y = 25; y < 60; y++) {
				priced |= (shown(x, y) & 0xc0c0c0) == 0xc0c0c0;
			}
		}
		// A summary of the area holding the category word, compared only between pages.
		int word = RecordingGL.shown(420, 475, 200, 80);
		return List.of(GameSettings.getShopCategory(), shown(408, 173.6f), priced, word);
	}

	/** Whether the preview draws this ship, helmet and gun (ships and heads animate in three frames). */
	void assertPreview(String ship, String hero, String gun) throws IOException {
		// Ships and heads animate through three frames, so the sampled pixel may match any of the
		// three.
		assertTrue(List.of(art(ship + 1, 60, 88), art(ship + 2, 60, 88), art(ship + 3, 60, 88)).contains(shown(402, 338)), ship);
		assertTrue(List.of(art(hero + 1, 56, 48), art(hero + 2, 56, 48), art(hero + 3, 56, 48)).contains(shown(396, 400)), hero);
		assertEquals(art(gun, 48, 4), shown(440, 376), gun);
	}

	/** The left item arrow steps through next; the right one steps back through it. */
	void assertWalks(Supplier<String> selected, String... next) {
		// For next = A, B, C, the right arrow is expected to give B, A, C: the walk ends where it
		// began, so stepping back passes the same items in reverse and wraps to the last one.
		List<String> back = new ArrayList<>(Arrays.asList(next).subList(0, next.length - 1));
		Collections.reverse(back);
		back.add(next[next.length - 1]);
		assertEquals(Arrays.asList(next), walk(ITEM_LEFT, selected, next.length));
		assertEquals(back, walk(ITEM_RIGHT, selected, next.length));
	}

	List<String> walk(float[] arrow, Supplier<String> selected, int steps) {
		List<String> seen = new ArrayList<>();
		for (int i = 0; i < steps; i++) {
			tap(arrow);
			seen.add(selected.get());
		}
		return seen;
	}

	@Test
	void categoryButtonsStepShipsGunsHeroAndTheShopFollows() throws IOException {
		open(0);
		// Moves the ship selection to RedRocketV, whose icon and price then show on the Ships
		// page.
		tap(ITEM_RIGHT);
		List<Object> ships = page();
		tap(CATEGORY);
		List<Object> guns = page();
		tap(CATEGORY);
		List<Object> hero = page();
		// Only the first three values are compared directly; the word summaries only have to
		// differ from page to page.
		assertEquals(List.of("Ships", art("IconRedRocketV", -1, -1), true), ships.subList(0, 3));
		assertEquals(List.of("Guns", art("IconShotgun", -1, -1), false), guns.subList(0, 3));
		assertEquals(List.of("Hero", art("IconPlayer", -1, -1), false), hero.subList(0, 3));
		assertNotEquals(ships.get(3), guns.get(3));
		assertNotEquals(guns.get(3), hero.get(3));
		assertNotEquals(hero.get(3), ships.get(3));
		// CATEGORY and the right category arrow both step forward through ships, guns and hero;
		// the left arrow steps back. The first tap leaves the hero page.
		float[][] steps = {CATEGORY, CATEGORY_RIGHT, CATEGORY_RIGHT, CATEGORY_RIGHT, CATEGORY_LEFT, CATEGORY_LEFT, CATEGORY_LEFT};
		List<List<Object>> expected = List.of(ships, guns, hero, ships, hero, guns, ships);
		for (int i = 0; i < steps.length; i++) {
			tap(steps[i]);
			assertEquals(expected.get(i), page(), "step " + i);
		}
	}

	@Test
	void itemArrowsStepThroughEachCategoryAndThePreviewFollows() throws IOException {
		open(0);
		assertPreview("RedRocket", "Player", "Shotgun");
		// From RedRocket the left arrow wraps to the last ship, so the list ends back on
		// RedRocket.
		assertWalks(shop::getSelectedShip, "GoldRocketEagle", "GoldRocketV", "GoldRocket", "BlueRocketV",
				"BlueRocket", "RedRocketV", "RedRocket");
		// Two right steps from RedRocket pass RedRocketV and stop on BlueRocket.
		tap(ITEM_RIGHT, 2);
		tap(CATEGORY);
		assertWalks(shop::getSelectedGun, "GoldShotgun", "GoldMinigun", "GoldBullpup", "Minigun",
				"RedPlasmaLauncher", "PlasmaLauncher", "RocketLauncher", "Bullpup", "Shotgun");
		tap(ITEM_LEFT);
		tap(CATEGORY);
		assertWalks(shop::getSelectedHero, "WarriorHelmet", "SilverWarriorHelmet", "GoldVikingHelmet",
				"VikingHelmet", "NinjaHead", "FighterHelmet", "Player");
		// Two right steps from Player pass FighterHelmet and stop on NinjaHead; the preview shows
		// the selected items, not the equipped ones.
		tap(ITEM_RIGHT, 2);
		assertPreview("BlueRocket", "NinjaHead", "GoldShotgun");
	}

	@Test
	void buyTakesThePriceOnceAndOnlyWhenTheStarsCoverIt() {
		open(4000);
		tap(ITEM_RIGHT, 2);
		assertEquals("BlueRocket", shop.getSelectedShip());
		int clicks = plays();
		tap(BUY);
		assertTrue(owned("BlueRocket"));
		// The price of 2000 is read from the drop from 4000.
		assertEquals(2000, GameSettings.getStars());
		assertEquals(clicks + 1, plays());
		// An owned item cannot be bought again: no stars are taken and there is no click.
		tap(BUY);
		assertEquals(2000, GameSettings.getStars());
		assertEquals(clicks + 1, plays());
		tap(ITEM_RIGHT, 2);
		assertEquals("GoldRocket", shop.getSelectedShip());
		clicks = plays();
		tap(BUY);
		// GoldRocket costs more than the 2000 left, so Buy does nothing and plays no click.
		assertFalse(owned("GoldRocket"));
		assertEquals(2000, GameSettings.getStars());
		assertEquals(clicks, plays());
	}

	@Test
	void sellRefundsAndAnEquippedShipFallsBackToRedRocket() {
		open(4000);
		tap(ITEM_RIGHT, 2);
		tap(BUY, EQUIP);
		assertEquals("BlueRocket", GameSettings.getShipType());
		tap(SELL);
		assertFalse(owned("BlueRocket"));
		// The refund is three quarters of the 2000 price: 2000 + 1500 = 3500.
		assertEquals(3500, GameSettings.getStars());
		assertEquals("RedRocket", GameSettings.getShipType());
	}

	@Test
	void equippedItemsAreWhatTheNextRunUses() {
		open(10000);
		tap(ITEM_RIGHT, 2);
		// This buys and equips BlueRocket, then Bullpup, then FighterHelmet; each ITEM_RIGHT moves
		// the selection before the category changes.
		tap(BUY, EQUIP, ITEM_RIGHT, CATEGORY, ITEM_RIGHT, BUY, EQUIP, ITEM_RIGHT, CATEGORY, ITEM_RIGHT, BUY, EQUIP);
		tap(ITEM_RIGHT);
		assertEquals("NinjaHead", shop.getSelectedHero());
		// NinjaHead is not owned, so Equip leaves the hero unchanged.
		tap(EQUIP);
		assertEquals(List.of("Bullpup", "FighterHelmet", "BlueRocket"),
				List.of(GameSettings.getWeaponType(), GameSettings.getHeroType(), GameSettings.getShipType()));
		assertEquals(List.of("RocketLauncher", "NinjaHead", "BlueRocketV"),
				List.of(shop.getSelectedGun(), shop.getSelectedHero(), shop.getSelectedShip()));
		// CHECK resets the three selections to what is equipped.
		tap(CHECK);
		assertEquals(List.of("Bullpup", "FighterHelmet", "BlueRocket"),
				List.of(shop.getSelectedGun(), shop.getSelectedHero(), shop.getSelectedShip()));
		tap(CLOSE);
		harness.until(MainMenuScreen2.class);
		harness.tap(514, 458);
		harness.until(IntroScreen.class);
		assertEquals(2, GameSettings.getWeapon(), "WeaponController starts with the Bullpup");
		assertEquals("BlueRocket", GameSettings.getShipType());
		assertEquals("FighterHelmet", GameSettings.getHeroType());
	}

	@Test
	void closeReturnsToTheTitleAndARestartKeepsStarsOwnedAndEquippedItems() {
		open(6000);
		tap(ITEM_RIGHT, 2);
		tap(BUY, EQUIP, CATEGORY, ITEM_RIGHT, BUY, EQUIP, CLOSE);
		harness.until(MainMenuScreen2.class);
		// A new harness over the same directory acts as a restart; 6000 - 2000 - 3500 leaves 500
		// stars.
		start();
		assertEquals(500, GameSettings.getStars());
		assertEquals("Bullpup", GameSettings.getWeaponType());
		assertEquals("BlueRocket", GameSettings.getShipType());
		store();
		assertTrue(owned("BlueRocket"));
		assertTrue(owned("Bullpup"));
		assertFalse(owned("GoldRocket"));
		assertEquals("BlueRocket", shop.getSelectedShip());
	}

	@Test
	void heroRulesDefaultsStayOneStarShortBuysNothingSellOnlyOwned() {
		open(4999);
		// On the hero page the default Player is already owned, so Buy and Sell do nothing to the
		// stars.
		tap(CATEGORY, CATEGORY, BUY, SELL);
		assertEquals(4999, GameSettings.getStars());
		assertTrue(owned("Player"));
		tap(ITEM_RIGHT, 2);
		assertEquals("NinjaHead", shop.getSelectedHero());
		// NinjaHead costs more than 4999, so Buy fails, and Sell and Equip do nothing for an item
		// not owned.
		tap(BUY, SELL, EQUIP);
		assertFalse(owned("NinjaHead"));
		assertEquals(4999, GameSettings.getStars());
		assertEquals("Player", GameSettings.getHeroType());
		tap(ITEM_LEFT, BUY, EQUIP);
		// FighterHelmet costs 3000, since 4999 - 3000 = 1999.
		assertEquals(1999, GameSettings.getStars());
		assertEquals("FighterHelmet", GameSettings.getHeroType());
		tap(SELL);
		// The refund is three quarters of 3000: 1999 + 2250 = 4249, and the hero falls back to
		// Player.
		assertEquals(4249, GameSettings.getStars());
		assertEquals("Player", GameSettings.getHeroType());
	}

	@Test
	void gunsBranchTradesDespiteItsIdentityTestAndRedPlasmaBuyIsGreyBelow9000() {
		open(9000);
		tap(CATEGORY);
		// Four right steps from Shotgun pass Bullpup, RocketLauncher and PlasmaLauncher.
		tap(ITEM_RIGHT, 4);
		assertEquals("RedPlasmaLauncher", shop.getSelectedGun());
		// Sell is greyed for an item not owned; Buy is greyed when it looks the same.
		assertNotEquals(shown(790, 355), shown(790, 480));
		tap(BUY, EQUIP);
		assertTrue(owned("RedPlasmaLauncher"));
		// The 9000 price takes every star.
		assertEquals(0, GameSettings.getStars());
		assertEquals("RedPlasmaLauncher", GameSettings.getWeaponType());
		tap(SELL);
		assertFalse(owned("RedPlasmaLauncher"));
		// The refund is three quarters of 9000, which is 6750, and the weapon falls back to
		// Shotgun.
		assertEquals(6750, GameSettings.getStars());
		assertEquals("Shotgun", GameSettings.getWeaponType());
		// At 6750 stars, Buy is greyed like Sell, so the two sampled pixels match.
		assertEquals(shown(790, 355), shown(790, 480));
		tap(BUY);
		assertEquals(6750, GameSettings.getStars());
	}
}
