/*
 * Sets up and drives the whole program. create queues every asset on the shared
 * Assets.assetManager and then shows the splash screen, which waits on the menu skin. Each render
 * first advances that queue and then lets the current screen draw, so loading carries on while the
 * splash and loading screens show. The services passed in are kept in a static field, so any
 * screen can call them without a reference to the game.
 */
package com.CalleVo.Base;

import com.CalleVo.Base.menu.SplashScreen;
import com.CalleVo.Base.state.Assets;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * The game: queues every asset, opens the splash screen and loads one queued asset a frame while
 * the screens render. services is the platform's sign-in, achievements, leaderboards, rating and
 * ads.
 */
public class CalleVoGame extends Game {

	/**
	 * Static, so the last game constructed wins; a second game in the same JVM replaces the first
	 * one's services.
	 */
	public static GameServices services;

	public CalleVoGame(GameServices services) {
		CalleVoGame.services = services;
	}

	@Override
	public void create() {
		// The menu skin and its atlas come first: the splash waits for the skin and the loading
		// screen draws from the atlas.
		Assets.assetManager.load("skin/menu.pack", TextureAtlas.class);
		Assets.assetManager.load(Assets.menuSkin, Skin.class, new SkinLoader.SkinParameter("skin/menu.pack"));

		for (String atlas : new String[] { Assets.objectsAtlas, Assets.playerObjectsAtlas,
				Assets.destroyObjectsAtlas, Assets.explosionAtlas }) {
			Assets.assetManager.load(atlas, TextureAtlas.class);
		}
		for (String font : new String[] { Assets.font, Assets.backgroundFont, Assets.scoreFont,
				Assets.scoreFont96, Assets.starScoreFont }) {
			Assets.assetManager.load(font, BitmapFont.class);
		}
		Assets.assetManager.load(Assets.flameParticles, ParticleEffect.class);
		Assets.assetManager.load(Assets.sparksParticles, ParticleEffect.class);
		Assets.assetManager.load(Assets.music, Music.class);
		for (String sound : new String[] { Assets.selectSound, Assets.collectedSound,
				Assets.powerup1Sound, Assets.powerup2Sound, Assets.powerup3Sound,
				Assets.powerup4Sound, Assets.explosion1Sound, Assets.explosion2Sound,
				Assets.explosion3Sound, Assets.laser7Sound, Assets.laser9Sound,
				Assets.laser10Sound, Assets.fire3Sound, Assets.fire9Sound, Assets.fire11Sound,
				Assets.fireCanonSound, Assets.rocketExplosionSound }) {
			Assets.assetManager.load(sound, Sound.class);
		}

		// Shown only after every load is queued, so the progress the screens read covers all
		// assets.
		setScreen(new SplashScreen(this));
	}

	@Override
	public void render() {
		// Advances the queue one step before the screen draws, so a screen sees this frame's
		// progress.
		Assets.assetManager.update();
		super.render();
	}
}
