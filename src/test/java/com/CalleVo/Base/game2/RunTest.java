/*
 * Drives a whole game run through the test backend: each test starts on the title menu, taps Play,
 * waits for IntroScreen and reads its world and renderer by reflection, then places entities and
 * feeds touches, drags and keys while checking position, health, score, shield, lives and stage.
 * Anything a test adds goes through place, which records it by identity in placed. Before each
 * frame, step strips every other entity from the enemy and pickup lists, so random spawns never
 * reach the checks. startARun must run first, because step, place and shot all use the harness,
 * world and player it sets.
 */
package com.CalleVo.Base.game2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.CalleVo.Base.GameHarness;
import com.CalleVo.Base.GameHarness.CountingSound;
import com.CalleVo.Base.entity.AlienFighter;
import com.CalleVo.Base.entity.Enemy;
import com.CalleVo.Base.entity.Follower;
import com.CalleVo.Base.entity.GoldStarAnim;
import com.CalleVo.Base.entity.Hazard;
import com.CalleVo.Base.entity.HomingMissile;
import com.CalleVo.Base.entity.IceAlienFighter;
import com.CalleVo.Base.entity.MysteryBox;
import com.CalleVo.Base.entity.Projectile;
import com.CalleVo.Base.entity.RamShip;
import com.CalleVo.Base.entity.RocketPlayer;
import com.CalleVo.Base.entity.Star;
import com.CalleVo.Base.menu.IntroScreen;
import com.CalleVo.Base.menu.MainMenuScreen2;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A run as IntroScreen joins GameWorld and GameRenderer: Play on the title menu, then frames and
 * input through the backend. Random spawns are dropped before each frame, so only what a test
 * places (and the player's own shots) is in play.
 */
class RunTest {

	/**
	 * JUnit hands each test a new temporary directory, and every GameHarness built here is given
	 * it as its preferences location.
	 */
	@TempDir
	File preferences;

	private GameHarness harness;
	private IntroScreen screen;
	private GameWorld world;
	private GameRenderer renderer;
	private RocketPlayer player;
	/**
	 * Identity-based, so two entities whose fields compare equal are still told apart; step keeps
	 * only these in the lists it filters.
	 */
	private final Set<Object> placed = Collections.newSetFromMap(new IdentityHashMap<>());

	@BeforeEach
	void startARun() throws Exception {
		// Uses the harness's default window; a test that needs another size calls the overload
		// again with its own harness.
		startARun(new GameHarness(preferences));
	}

	/**
	 * Overwrites every field, so a test that restarts with a new harness must not keep references
	 * taken before the restart.
	 */
	private void startARun(GameHarness harness) throws Exception {
		this.harness = harness;
		harness.until(MainMenuScreen2.class);
		harness.tap(514, 458);
		screen = harness.until(IntroScreen.class);
		// Both objects are private fields of IntroScreen, read by these exact names;
		// getDeclaredField fails if a field is renamed.
		world = (GameWorld) read(screen, "terrain");
		renderer = (GameRenderer) read(screen, "terrainRenderer");
		player = world.getPlayer();
		int score;
		// The loop only ends after a frame in which the score stays the same, so the baseline a
		// test reads is settled; since step filters spawns, no new hits can keep it rising.
		do { // lets hits from before the test count up
			score = world.getScoreCounter().getScore();
			step(1);
		} while (world.getScoreCounter().getScore() != score);
	}

	private static Object read(Object owner, String field) throws Exception {
		// getDeclaredField looks only at the runtime class itself, not its superclasses, so the
		// field must be declared directly on owner's class.
		Field f = owner.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return f.get(owner);
	}

	/**
	 * The raw ArrayList lets one helper add to any of the world's lists; the entity is also
	 * recorded so step will not remove it.
	 */
	@SuppressWarnings("unchecked")
	private <T> T place(ArrayList list, T entity) {
		list.add(entity);
		placed.add(entity);
		return entity;
	}

	/** A stationary player shot of type 7 (damage 2). */
	private Projectile shot(float x, float y) {
		// The projectile list is not among those step filters, so the player's own shots stay in
		// play next to this one.
		return place(world.getProjectiles(), new Projectile(new Vector2(x, y), new Vector2(0, 0), 10, 10, 0, 7));
	}

	private void step(int frames) {
		for (int i = 0; i < frames; i++) {
			// Only the lists named here are filtered; projectiles, followers and player models are
			// left alone, so the player's shots and wreck pieces remain.
			for (ArrayList<?> list : List.of(world.getHomingMissiles(), world.getRamShips(), world.getIceAlienFighters(),
					world.getAlienFighters(), world.getDrones(), world.getEvolvedDrones(), world.getMiniBosses(),
					world.getBosses(), world.getStars(), world.getEnemyBullets(), world.getHazards(), world.getGoldStars(),
					world.getRotatingTanks(), world.getSlowRotatingTanks(), world.getSpinners(), world.getMysteryBoxes())) {
				list.removeIf(entity -> !placed.contains(entity));
			}
			harness.frames(1);
		}
	}

	@Test
	void aHeldTouchInTheLeftZoneOrSpaceClimbsAndSteers() {
		float x = player.getX(), y = player.getY();
		harness.touchDown(100, 300); // left of the ship's centre, inside centerX + 150
		step(20);
		// After 20 held frames the rocket must have climbed and drifted left by more than 60 units
		// each, with a positive tilt.
		assertTrue(player.getY() > y + 60 && player.getX() < x - 60 && player.getRotation() > 0);
		harness.touchUp(100, 300);
		// One frame after release lets the last movement settle; x must then stay fixed for 10
		// frames, so sideways motion stops with the touch.
		step(1);
		x = player.getX();
		step(10);
		assertEquals(x, player.getX());
		harness.touchDown((int) x + 200, 300); // right of the centre, still in the zone
		step(10);
		assertTrue(player.getX() > x + 30);
		harness.touchUp((int) x + 200, 300);
		// 120 frames without input let the rocket sink all the way back.
		step(120);
		y = player.getY();
		assertEquals(53, y); // back on the floor
		harness.touchDown(760, 300); // past the zone: nothing
		step(10);
		assertEquals(y, player.getY());
		harness.touchUp(760, 300);
		// SPACE must give the same climb as a held touch in the zone.
		harness.keyDown(Keys.SPACE);
		step(20);
		assertTrue(player.getY() > y + 60);
		harness.keyUp(Keys.SPACE);
	}

	@Test
	void onA1280By720WindowTheTouchZoneIsMeasuredInWorldUnits() throws Exception {
		// The 1280 by 720 window is scaled to the 1066-unit world: 780 * 1066 / 1280 is about
		// 649.7, so a touch at pixel 780 lands near world x 650.
		startARun(new GameHarness(preferences, 1280, 720));
		float y = player.getY();
		harness.touchDown(780, 360); // world x 650, inside centerX + 150
		step(20);
		assertTrue(player.getY() > y + 60);
		harness.touchUp(780, 360);
	}

	@Test
	void theJoystickAimsWithinItsLimitsAndTheWeaponFiresAtItsRate() {
		harness.touchDown(918, 472); // the knob's centre
		// A drag of 100 pixels straight up gives 1.5, not pi/2, and straight down gives -1.5, so
		// the aim is held within plus or minus 1.5 radians; 100 right and 100 up gives pi/4.
		harness.touchDragged(918, 372);
		step(1);
		assertEquals(1.5, GameRenderer.angle);
		harness.touchDragged(918, 572);
		step(1);
		assertEquals(-1.5, GameRenderer.angle);
		harness.touchDragged(1018, 372);
		step(1);
		assertEquals(Math.PI / 4, GameRenderer.angle, 0.02);

		GameSettings.setWeapon(1); // Shotgun: one shot each 0.19 s, so every 12th frame
		// The joystick touch stays held, so the weapon keeps firing: 120 frames at one shot every
		// 12 frames is 10 shots, and at every 4 frames it is 30.
		assertEquals(10, shotsIn(120));
		GameSettings.setWeapon(6); // Minigun: 0.06 s, every 4th frame
		assertEquals(30, shotsIn(120));

		// The last projectile in the list is the newest. Its movement over one frame, taken with
		// atan2, must point along the current aim angle.
		Projectile newest = (Projectile) world.getProjectiles().get(world.getProjectiles().size() - 1);
		float x = newest.position.x, y = newest.position.y;
		step(1);
		assertEquals(GameRenderer.angle, Math.atan2(newest.position.y - y, newest.position.x - x), 0.001);
		harness.touchUp(1018, 372);
	}

	/**
	 * Counts projectiles that were not in the list when the count began, by identity, frame by
	 * frame; shots that are fired and removed within the same step are not counted.
	 */
	private int shotsIn(int frames) {
		Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
		seen.addAll(world.getProjectiles());
		int shots = 0;
		for (int i = 0; i < frames; i++) {
			step(1);
			for (Object p : world.getProjectiles()) {
				shots += seen.add(p) ? 1 : 0;
			}
		}
		return shots;
	}

	@Test
	void aShotLowersHealthAndRaisesTheScoreAndBelowZeroTheEnemyDies() {
		// Each shot is set inside one target: 760,440 in the 185 by 100 fighter, 720,265 in the 50
		// by 50 missile, 370,470 in the 150 by 150 star.
		AlienFighter fighter = place(world.getAlienFighters(), new AlienFighter(700, 400, 185, 100, new Vector2(0, 0), world, false));
		HomingMissile missile = place(world.getHomingMissiles(), new HomingMissile(700, 250, 50, 50, new Vector2(0, 0), world, false));
		Star star = place(world.getStars(), new Star(300, 400, 150, 150, world, false, false, 0, 0));
		Projectile first = shot(760, 440);
		shot(720, 265);
		shot(370, 470);
		int score = world.getScoreCounter().getScore();
		step(2);
		// After one 2-damage hit each, fighter and star read 6, and the missile reaches 0.
		assertEquals(6, fighter.getHealth());
		assertEquals(6, star.getHealth());
		assertEquals(0, missile.getHealth()); // 0 is not below zero: it lives on
		assertTrue(world.getHomingMissiles().contains(missile));
		assertFalse(world.getProjectiles().contains(first)); // a shot that does not kill is spent
		// step keeps placed entities, so the fighter and star must be taken out of the world lists
		// directly, or the next shots could hit them.
		world.getAlienFighters().remove(fighter);
		world.getStars().remove(star);

		// Measured from the missile's x as it is now, so the shot lands near the middle of the
		// 50-wide body even if the missile has moved.
		Projectile kill = shot(missile.getX() + 27, 265);
		// The enemies list holds wrecks, so the kill must add exactly one entry.
		int wrecks = world.getEnemies().size();
		step(2);
		assertFalse(world.getHomingMissiles().contains(missile));
		assertEquals(wrecks + 1, world.getEnemies().size());
		assertTrue(world.getProjectiles().contains(kill)); // the killing shot flies on
		step(60);
		// The 60 frames let the score counter finish counting up the points from the three hits
		// and the kill.
		assertEquals(score + 10 + 5 + 25 + 5, world.getScoreCounter().getScore());
	}

	@Test
	void contactDrainsTheShieldPastMinus70CostsALifeAndNoLivesEndTheRun() {
		GameSettings.setLives(2);
		// Five contacts at 30 each: -30, -60, then -90, which passes -70, costs a life and resets
		// the bar to -1, followed by -31 and -61.
		int[] shields = { -30, -60, -1, -31, -61 };
		for (int shield : shields) {
			contact();
			assertEquals(shield, world.getShieldBar().getOffset());
		}
		assertEquals(1, GameSettings.getLives()); // the third contact took the bar to -90
		assertTrue(GameSettings.isAlive());
		// The sixth contact takes the bar from -61 to -91, past -70 again, and uses the last life.
		contact();
		assertEquals(0, GameSettings.getLives());
		assertFalse(GameSettings.isAlive());
		// The break-up pieces only appear after a frame has run.
		step(1);
		assertEquals(7, world.getPlayerModels().size()); // the rocket breaks up
	}

	/**
	 * An alien fighter on the resting player with no shots in flight, then the 46 frames it cannot
	 * be hurt again.
	 */
	private void contact() {
		// Placed at 150,53, on top of the player resting on the floor, where y is 53.
		AlienFighter fighter = place(world.getAlienFighters(), new AlienFighter(150, 53, 185, 100, new Vector2(0, 0), world, false));
		// Clearing the player's shots keeps them from killing the fighter before it reaches the
		// player.
		world.getProjectiles().clear();
		step(2);
		assertFalse(world.getAlienFighters().contains(fighter));
		// After the last life there is no next contact, so there is no need to wait out the 46
		// frames.
		if (GameSettings.isAlive()) {
			step(46);
		}
	}

	@Test
	void spawnsRollTheirLanesApart() {
		ArrayList<RamShip> ships = world.getRamShips();
		// The list is emptied so that only these 50 spawns are compared.
		ships.clear();
		for (int i = 0; i < 50; i++) {
			world.spawnRamShip();
		}
		int repeats = 0;
		// Compares each ship's y with the one spawned just before it; fewer than 30 matches in 49
		// pairs counts as lanes being rolled apart.
		for (int i = 1; i < ships.size(); i++) {
			repeats += ships.get(i).getY() == ships.get(i - 1).getY() ? 1 : 0;
		}
		assertTrue(repeats < 30, repeats + " of 49 spawns took the lane before them");
	}

	@Test
	void goldStarsHealthAndMysteryBoxesArePickedUpOnTouch() {
		int stars = world.getStarCounter().getValue();
		// Two stars on the same spot as the resting player show that only one is collected per
		// frame.
		place(world.getGoldStars(), new GoldStarAnim(300, 80, 45, 45));
		place(world.getGoldStars(), new GoldStarAnim(300, 80, 45, 45));
		step(2);
		assertEquals(1, world.getGoldStars().size()); // one a frame
		step(2);
		assertEquals(stars + 2, world.getStarCounter().getValue());

		GameSettings.setLives(2);
		// Lives at 2 and a damaged shield let the hazard pickup show both effects: one extra life,
		// and the bar back at -1.
		world.getShieldBar().damage(40);
		place(world.getHazards(), new Hazard(300, 80, 84, 48));
		step(40);
		assertEquals(3, GameSettings.getLives());
		assertEquals(-1, world.getShieldBar().getOffset());
		// With the shield full, a second pickup is still taken but lives stay at 3.
		place(world.getHazards(), new Hazard(300, 80, 84, 48));
		step(2);
		assertTrue(world.getHazards().isEmpty());
		assertEquals(3, GameSettings.getLives());

		int weapon = GameSettings.getWeapon();
		// A mystery box must switch the weapon to a different one between 1 and 9 and add a
		// follower in mode 3.
		place(world.getMysteryBoxes(), new MysteryBox(300, 80, 75, 75));
		step(3);
		assertNotEquals(weapon, GameSettings.getWeapon());
		assertTrue(GameSettings.getWeapon() >= 1 && GameSettings.getWeapon() <= 9);
		assertTrue(((ArrayList<Follower>) world.getFollowers()).stream().anyMatch(f -> f.getMode() == 3));
	}

	@Test
	void pauseFreezesTheWorldAndTheMusicAndResumesBoth() {
		HomingMissile missile = place(world.getHomingMissiles(), new HomingMissile(800, 400, 50, 50, new Vector2(0, 0), world, false));
		// The click sound belongs to the harness, so the renderer's soundPlayer can be cast to the
		// counting stub.
		int clicks = ((CountingSound) renderer.soundPlayer).plays;
		assertTrue(renderer.getMusicPlayer().isPlaying());
		// The pause button sits at 65,550; the same tap both pauses and resumes.
		harness.tap(65, 550);
		assertTrue(GameSettings.isPause());
		assertFalse(renderer.getMusicPlayer().isPlaying());
		assertEquals(clicks + 1, ((CountingSound) renderer.soundPlayer).plays);
		float x = missile.getX();
		// A copy taken before the paused frames; the list must afterwards hold the same shots in
		// the same order. get(0) assumes the player has already fired at least once.
		List<Object> shots = new ArrayList<>(world.getProjectiles());
		float shotX = ((Projectile) shots.get(0)).position.x;
		step(30);
		assertEquals(x, missile.getX());
		assertEquals(shots, world.getProjectiles());
		assertEquals(shotX, ((Projectile) shots.get(0)).position.x);

		harness.tap(65, 550);
		assertFalse(GameSettings.isPause());
		assertTrue(renderer.getMusicPlayer().isPlaying());
		step(1);
		// One frame after resuming, the missile must move left from where it stopped.
		assertTrue(missile.getX() < x);
	}

	@Test
	void anEliteDeathRaisesTheStageAndAPlainOneDoesNot() throws Exception {
		Star plain = place(world.getStars(), new Star(300, 400, 150, 150, world, false, false, 0, 0));
		Star elite = place(world.getStars(), new Star(700, 250, 338, 338, world, true, false, 0, 0));
		// At health 0 an enemy is still alive, so the next 2-damage shot takes it below zero and
		// kills it.
		plain.setHealth(0);
		elite.setHealth(0);
		shot(370, 470);
		step(2);
		assertFalse(world.getStars().contains(plain));
		assertEquals(0, read(world, "stage"));
		// x + 200 falls inside the 338-wide elite star.
		shot(elite.getX() + 200, 350);
		step(2);
		assertFalse(world.getStars().contains(elite));
		assertEquals(1, read(world, "stage"));

		// An elite ice alien fighter must raise the stage just as an elite star does, from 1 to 2.
		IceAlienFighter ice = place(world.getIceAlienFighters(), new IceAlienFighter(700, 300, 386, 208, new Vector2(0, 0), world, true, 1));
		ice.setHealth(0);
		shot(800, 350);
		step(2);
		assertFalse(world.getIceAlienFighters().contains(ice));
		assertEquals(2, read(world, "stage"));
	}

	@Test
	void shotsAndStarsThatLeaveTheViewAreDropped() {
		// The star's right edge is at -160 + 150 = -10, so it starts fully left of the view; the
		// shot starts at x 1070, past the 1066-wide world, and keeps moving away.
		Star star = place(world.getStars(), new Star(-160, 300, 150, 150, world, false, false, 0, 0));
		Projectile out = place(world.getProjectiles(), new Projectile(new Vector2(1070, 300), new Vector2(25, 25), 10, 10, 0, 7));
		step(1);
		assertFalse(world.getStars().contains(star));
		assertFalse(world.getProjectiles().contains(out));
	}
}
