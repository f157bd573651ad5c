/*
 * Shares one AssetManager as a static field, together with the path constants that act as its
 * keys; a later get must use the same path the load used. Because it is static, the manager and
 * whatever it has loaded live for the whole JVM, across screens and across every GameHarness built
 * in one test run.
 */
package com.CalleVo.Base.state;

import com.badlogic.gdx.assets.AssetManager;

/**
 * The one asset manager and the paths of every asset the game loads. CalleVoGame queues them and
 * advances the loading; everything else fetches loaded assets by these paths.
 */
public class Assets {

	public static final AssetManager assetManager = new AssetManager();

	/**
	 * Its atlas, skin/menu.pack, has no constant; CalleVoGame names it both as a load and as the
	 * skin's parameter.
	 */
	public static final String menuSkin = "skin/menu.json";

	public static final String objectsAtlas = "data/objects.pack";
	public static final String playerObjectsAtlas = "data/playerObjects.pack";
	public static final String destroyObjectsAtlas = "data/destroyObjects.pack";
	public static final String explosionAtlas = "data/explosion.pack";

	/**
	 * Fonts load as BitmapFont; each .fnt names its own page images.
	 */
	public static final String font = "fonts/font.fnt";
	public static final String backgroundFont = "fonts/backgroundFont.fnt";
	public static final String scoreFont = "fonts/scoreFont.fnt";
	public static final String scoreFont96 = "fonts/scoreFont96.fnt";
	public static final String starScoreFont = "fonts/starScoreFont.fnt";

	public static final String flameParticles = "particles/flame.p";
	public static final String sparksParticles = "particles/sparks.p";

	/**
	 * Loaded as Music, which streams, unlike the Sound files below, which are held whole in
	 * memory.
	 */
	public static final String music = "music/music.wav";

	public static final String selectSound = "sounds/select.wav";
	public static final String collectedSound = "sounds/collected.wav";
	public static final String powerup1Sound = "sounds/powerup1.wav";
	public static final String powerup2Sound = "sounds/powerup2.wav";
	public static final String powerup3Sound = "sounds/powerup3.wav";
	public static final String powerup4Sound = "sounds/powerup4.wav";
	public static final String explosion1Sound = "sounds/explosion1.wav";
	public static final String explosion2Sound = "sounds/explosion2.wav";
	public static final String explosion3Sound = "sounds/explosion3.wav";
	public static final String laser7Sound = "sounds/laser7.wav";
	public static final String laser9Sound = "sounds/laser9.wav";
	public static final String laser10Sound = "sounds/laser10.wav";
	public static final String fire3Sound = "sounds/fire3.wav";
	public static final String fire9Sound = "sounds/fire9.wav";
	public static final String fire11Sound = "sounds/fire11.wav";
	public static final String fireCanonSound = "sounds/fireCanon.wav";
	public static final String rocketExplosionSound = "sounds/rocketExplosion.wav";
}
