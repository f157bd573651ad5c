/*
 * Keeps game state in static members, so it lasts across screen changes and across every test in
 * one JVM. Nothing here resets it, so callers set whatever they rely on. The in-memory fields are
 * plain reads and writes with no locking. The persisted values are read from the preferences on
 * every get and never cached here, and every set flushes at once, so a written value is stored
 * before the setter returns.
 */
package com.CalleVo.Base.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Settings and run state shared by every screen. Stars, high score, ad count and the equipped gun,
 * hero and ship are kept in the "gameSettings" preferences, so they outlive the program; the rest
 * lives in memory.
 */
public class GameSettings {

	/**
	 * Sound, music and vibration start on and, unlike the stored values, return to these defaults
	 * on each run.
	 */
	private static boolean sound = true;
	private static boolean music = true;
	private static boolean vibrate = true;
	private static boolean pause;
	private static boolean alive = true;
	private static boolean transition;
	private static boolean contracting;
	private static boolean weaponTransition;
	private static boolean splashActive;
	private static boolean menuActive;
	private static boolean gameStarted;
	/**
	 * Starts at 3; only setLives changes it, so a new run must reset it itself.
	 */
	private static int lives = 3;
	private static int shield;
	/**
	 * Weapon ids 1 to 9 are the ones HowToPlayTest fires.
	 */
	private static int weapon = 1;
	private static int score;
	/** Kept as the literal it is given, since callers compare it with ==. */
	private static String shopCategory = "Ships";

	/**
	 * Looks the preferences up by name on every call, so Gdx.app must already be set; the backend
	 * decides whether the same object comes back.
	 */
	private static Preferences preferences() {
		return Gdx.app.getPreferences("gameSettings");
	}

	private static void putInteger(String key, int value) {
		// Flushing after each single put writes the store out once per setter call.
		preferences().putInteger(key, value).flush();
	}

	private static void putString(String key, String value) {
		preferences().putString(key, value).flush();
	}

	public static boolean isSound() {
		return sound;
	}

	public static void setSound(boolean sound) {
		GameSettings.sound = sound;
	}

	public static boolean isMusic() {
		return music;
	}

	public static void setMusic(boolean music) {
		GameSettings.music = music;
	}

	public static boolean isVibrate() {
		return vibrate;
	}

	public static void setVibrate(boolean vibrate) {
		GameSettings.vibrate = vibrate;
	}

	public static boolean isPause() {
		return pause;
	}

	public static void setPause(boolean pause) {
		GameSettings.pause = pause;
	}

	public static boolean isAlive() {
		return alive;
	}

	public static void setAlive(boolean alive) {
		GameSettings.alive = alive;
	}

	public static boolean isTransition() {
		return transition;
	}

	public static void setTransition(boolean transition) {
		GameSettings.transition = transition;
	}

	public static void setContracting(boolean contracting) {
		GameSettings.contracting = contracting;
	}

	public static boolean isWeaponTransition() {
		return weaponTransition;
	}

	public static void setWeaponTransition(boolean weaponTransition) {
		GameSettings.weaponTransition = weaponTransition;
	}

	public static void setSplashActive(boolean splashActive) {
		GameSettings.splashActive = splashActive;
	}

	public static void setMenuActive(boolean menuActive) {
		GameSettings.menuActive = menuActive;
	}

	public static void setGameStarted(boolean gameStarted) {
		GameSettings.gameStarted = gameStarted;
	}

	public static int getLives() {
		return lives;
	}

	public static void setLives(int lives) {
		GameSettings.lives = lives;
	}

	public static void setShield(int shield) {
		GameSettings.shield = shield;
	}

	public static int getWeapon() {
		return weapon;
	}

	public static void setWeapon(int weapon) {
		GameSettings.weapon = weapon;
	}

	public static int getScore() {
		return score;
	}

	public static void setScore(int score) {
		GameSettings.score = score;
	}

	public static String getShopCategory() {
		return shopCategory;
	}

	public static void setShopCategory(String shopCategory) {
		GameSettings.shopCategory = shopCategory;
	}

	/**
	 * An absent key reads as 0, so a fresh install starts with no stars, no high score and no ads
	 * counted.
	 */
	public static int getStars() {
		return preferences().getInteger("stars", 0);
	}

	public static void setStars(int stars) {
		putInteger("stars", stars);
	}

	public static int getHighScore() {
		return preferences().getInteger("highScore", 0);
	}

	public static void setHighScore(int highScore) {
		putInteger("highScore", highScore);
	}

	public static int getAdCount() {
		return preferences().getInteger("adCount", 0);
	}

	public static void setAdCount(int adCount) {
		putInteger("adCount", adCount);
	}

	public static String getWeaponType() {
		// Without a stored value the defaults are Shotgun, Player and RedRocket.
		return preferences().getString("weaponType", "Shotgun");
	}

	public static void setWeaponType(String weaponType) {
		putString("weaponType", weaponType);
	}

	public static String getHeroType() {
		return preferences().getString("heroType", "Player");
	}

	public static void setHeroType(String heroType) {
		putString("heroType", heroType);
	}

	public static String getShipType() {
		return preferences().getString("shipType", "RedRocket");
	}

	public static void setShipType(String shipType) {
		putString("shipType", shipType);
	}

}
