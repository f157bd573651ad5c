/*
 * Drives the How To Play demo through the real screens. Each test opens it from the title menu via
 * Options and then takes the world and overlay out of SplashScreen2's private fields by
 * reflection. Input goes in as window pixels through the harness. Results are read from the hero's
 * position, the projectile lists, the static GameScreen.aimAngle and the music player.
 * openHowToPlay has to run before the helpers, and its overload lets a test start again in another
 * window size.
 */
package com.CalleVo.Base.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.CalleVo.Base.GameHarness;
import com.CalleVo.Base.RecordingGL;
import com.CalleVo.Base.entity.Projectile;
import com.CalleVo.Base.entity.Projectile2;
import com.CalleVo.Base.menu.MainMenuScreen2;
import com.CalleVo.Base.menu.OptionsScreen;
import com.CalleVo.Base.menu.SplashScreen2;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Input.Keys;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** How To Play, reached from the title menu through Options, as SplashScreen2 joins game/*. */
class HowToPlayTest {

	@TempDir
	File preferences;

	GameHarness harness;
	GameWorld world;
	GameScreen screen;
	HeroSprite hero;

	@BeforeEach
	void openHowToPlay() throws Exception {
		openHowToPlay(new GameHarness(preferences));
	}

	void openHowToPlay(GameHarness harness) throws Exception {
		this.harness = harness;
		harness.until(MainMenuScreen2.class);
		// Tapping (768, 369) on the title menu leads to Options, and (533, 122) there leads to the
		// demo.
		harness.tap(768, 369);
		harness.until(OptionsScreen.class);
		harness.tap(533, 122);
		SplashScreen2 splash = harness.until(SplashScreen2.class);
		world = (GameWorld) read(splash, "stage");
		screen = (GameScreen) read(splash, "overlay");
		hero = world.getHero();
	}

	/**
	 * Reads a field declared on the owner's own class, private or not.
	 */
	static Object read(Object owner, String field) throws Exception {
		java.lang.reflect.Field f = owner.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return f.get(owner);
	}

	/** Touch (pixel x, world y 300) held for the frames, then released. */
	void hold(int x, int frames) {
		// y is a pixel: at 600 high it is world 300, at 720 high world 350.
		harness.touchDown(x, 300);
		harness.frames(frames);
		harness.touchUp(x, 300);
		harness.frames(1);
	}

	@Test
	void touchLeftOfTheZoneFliesAndTurnsTowardItReleaseStraightens() {
		float x = hero.getX(), y = hero.getY();
		assertEquals(53, y, 0.01, "the hero rests on the floor");
		hold(100, 20);
		assertTrue(hero.getY() > y + 40 && hero.getX() < x - 60, "flies up and left: " + hero.getX() + "," + hero.getY());
		float released = hero.getX();
		harness.frames(20);
		assertEquals(released, hero.getX(), 0.01, "release straightens");

		x = hero.getX();
		// 682 is the last pixel that still flies; 683 is checked below as the first that does not.
		hold(682, 20);
		assertTrue(hero.getX() > x + 60, "a touch right of the hero turns it right");

		// Two seconds let the hero settle back on the floor, as the next check expects.
		harness.frames(120);
		x = hero.getX();
		hold(683, 20);
		assertEquals(53, hero.getY(), 0.01, "from hudWidth + 150 on a touch does not fly");
		assertEquals(x, hero.getX(), 0.01);

		harness.keyDown(Keys.SPACE);
		harness.frames(20);
		harness.keyUp(Keys.SPACE);
		assertTrue(hero.getY() > 120, "SPACE flies");
	}

	@Test
	void onA1280By720WindowTouchesAreMeasuredInWorldUnits() throws Exception {
		openHowToPlay(new GameHarness(preferences, 1280, 720));
		float x = hero.getX();
		hold(360, 20); // world x 300, left of the anchor at hero x + 100
		assertTrue(hero.getX() < x - 20, "turns toward the touch: " + x + " to " + hero.getX());
		harness.frames(120);
		float y = hero.getY();
		hold(780, 20); // world x 650, inside hudWidth + 150
		assertTrue(hero.getY() > y + 40, "flies: " + hero.getY());
	}

	@Test
	void joystickAimsWithinOnePointFive() {
		// Joystick centre in pixels: 918, 473.
		int cx = 1066 - 250 + 102, cy = 600 - 127;
		harness.touchDown(cx, cy);
		// 60 right and 40 up in world terms, about 0.588 radians.
		harness.touchDragged(cx + 60, cy - 40);
		// Two frames let the screen apply the drag.
		harness.frames(2);
		assertEquals(Math.atan2(40, 60), GameScreen.aimAngle, 0.03);
		// 50 left and 90 up is about 2.08 radians, held at 1.5.
		harness.touchDragged(cx - 50, cy - 90);
		harness.frames(2);
		assertEquals(1.5, GameScreen.aimAngle, 1e-9, "steeper than 1.5 is held at 1.5");
		// 90 down and 5 right is about -1.52, held at -1.5.
		harness.touchDragged(cx + 5, cy + 90);
		harness.frames(2);
		assertEquals(-1.5, GameScreen.aimAngle, 1e-9);
		harness.touchUp(cx + 5, cy + 90);
		harness.frames(2);
		assertEquals(0, GameScreen.aimAngle, 1e-9, "the knob returns to the centre");
	}

	@Test
	void gunFiresByItselfAndItsShellsFall() {
		harness.frames(20);
		List<Projectile> items = world.getItems();
		List<Projectile2> shells = world.getBullets();
		assertFalse(items.isEmpty());
		assertFalse(shells.isEmpty());
		Projectile shot = items.get(items.size() - 1);
		Projectile2 shell = shells.get(shells.size() - 1);
		float shotX = shot.position.x, shellY = shell.getY();
		harness.frames(10);
		// More than 100 units in 10 frames is over 600 units a second.
		assertTrue(shot.position.x > shotX + 100, "shots fly right");
		assertTrue(shell.getY() < shellY, "shells fall");
		// 120 frames, 2 s, carry both off screen.
		harness.frames(120);
		assertFalse(items.contains(shot), "a shot off screen is dropped");
		assertFalse(shells.contains(shell), "a shell off screen is dropped");
	}

	/** Types each weapon id spawns (Projectile type) and whether it ejects shells. */
	@Test
	void everyWeaponIdFiresItsOwnRounds() {
		// Each entry is the sorted set of new projectile types as TreeSet prints it, plus shells
		// if any new shell appeared; the index is id - 1.
		String[] expected = { "[7] shells", "[1] shells", "[4]", "[5]", "[6]", "[1] shells", "[1, 7] shells", "[7] shells", "[7] shells" };
		for (int id = 1; id <= 9; id++) {
			GameSettings.setWeapon(id);
			List<Projectile> items = world.getItems();
			// Snapshots taken before the 30 frames, so only the rounds fired under this id count.
			List<Projectile> before = new ArrayList<>(items);
			List<Projectile2> shellsBefore = new ArrayList<>(world.getBullets());
			harness.frames(30);
			Set<Integer> types = new TreeSet<>();
			for (Projectile p : items) {
				if (!before.contains(p)) {
					types.add(p.getType());
				}
			}
			// True if some current shell was not there before.
			boolean shells = !shellsBefore.containsAll(world.getBullets());
			assertEquals(expected[id - 1], types + (shells ? " shells" : ""), "weapon " + id);
		}
	}

	@Test
	void pauseFreezesHeroAimAndMusicSecondTapResumes() {
		int clicks = 0;
		hold(100, 10);
		assertTrue(screen.getMusicPlayer().isPlaying());
		// (65, 550) is the pause button; the same tap resumes below.
		harness.tap(65, 550);
		assertTrue(GameSettings.isPause());
		assertFalse(screen.getMusicPlayer().isPlaying());
		float x = hero.getX(), y = hero.getY();
		int shells = world.getBullets().size();
		double aim = GameScreen.aimAngle;
		// A joystick drag from its centre, 73 pixels up, while paused.
		harness.touchDown(918, 473);
		harness.touchDragged(918, 400);
		harness.frames(30);
		harness.touchUp(918, 400);
		harness.frames(1);
		assertEquals(y, hero.getY(), 0.01, "the hero hangs in the air");
		assertEquals(x, hero.getX(), 0.01);
		assertEquals(aim, GameScreen.aimAngle, 1e-9, "aim holds");
		assertEquals(shells, world.getBullets().size(), "the gun holds fire");

		harness.tap(65, 550);
		assertFalse(GameSettings.isPause());
		assertTrue(screen.getMusicPlayer().isPlaying());
		harness.frames(10);
		assertTrue(hero.getY() > y + 20, "climbs on");
	}

	@Test
	void leaveEndsTheDemoWithTheWipeThenOptions() {
		// (499, 532) is the leave button.
		harness.tap(499, 532);
		assertFalse(GameSettings.isAlive());
		assertTrue(GameSettings.isTransition());
		int before = world.getItems().size();
		// 78 frames, 1.3 s, into the wipe.
		hold(100, 78);
		assertEquals(53, hero.getY(), 0.01, "no flying once left");
		assertTrue(world.getItems().size() <= before, "the gun stops");
		assertTrue(harness.game.getScreen() instanceof SplashScreen2);
		for (int[] p : new int[][] { { 5, 5 }, { 533, 300 }, { 1060, 595 }, { 65, 50 } }) {
			// Each point, flipped by 599 - y, must show the colour at world (0, 0).
			assertEquals(RecordingGL.shown(0, 0), RecordingGL.shown(p[0], 599 - p[1]), "the wipe covers the screen");
		}
		// until throws if Options never shows, so reaching this check is what proves it.
		assertTrue(harness.until(OptionsScreen.class) != null);
		assertFalse(screen.getMusicPlayer().isPlaying());
	}
}
