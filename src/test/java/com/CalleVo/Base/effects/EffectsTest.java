/*
 * Tests the effect classes directly rather than through screens. Before each test a harness is
 * built only for its side effects on the Gdx statics and the shared assets, and loading is
 * finished at once so every asset is ready.
 */
package com.CalleVo.Base.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.CalleVo.Base.GameHarness;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EffectsTest {

	@TempDir
	File preferences;

	@BeforeEach
	void loadAssets() {
		new GameHarness(preferences);
		Assets.assetManager.finishLoading();
	}

	private static int width(Object box) throws ReflectiveOperationException {
		// getDeclaredField looks only at the object's own class, so width must be declared there,
		// not in a superclass.
		Field width = box.getClass().getDeclaredField("width");
		width.setAccessible(true);
		return width.getInt(box);
	}

	@Test
	void tilesGrowOnlyDuringATransitionAndStopAtTheirSize() throws ReflectiveOperationException {
		GameSettings.setTransition(false);
		GrowingBox growing = new GrowingBox(100, 100, 50, 50);
		growing.update(1);
		assertEquals(0, width(growing));

		GameSettings.setTransition(true);
		// The test expects 0.09 s to reach half size, 25 of 50, and two more seconds to stop at
		// 50.
		growing.update(0.09f);
		assertEquals(25, width(growing));
		growing.update(1);
		growing.update(1);
		assertEquals(50, width(growing));

		ShrinkingBox shrinking = new ShrinkingBox(100, 100, 50, 50);
		// Starting at -0.5 s, a step of 0.1 s leaves the box full at 50; 0.49 s more brings
		// elapsed to 0.09 s and half size.
		shrinking.setElapsed(-0.5f);
		shrinking.update(0.1f);
		assertEquals(50, width(shrinking));
		shrinking.update(0.49f);
		assertEquals(25, width(shrinking));
		shrinking.update(1);
		assertEquals(0, width(shrinking));
	}

	@Test
	void countersClimbOnePerTickToTheirTarget() {
		ScoreCounter score = new ScoreCounter(533);
		// The targets add up to 15 and the score rises one per tick, so tick 15 reaches 15 and
		// tick 16 holds there.
		score.addTarget(10);
		score.addTarget(5);
		for (int tick = 1; tick <= 14; tick++) {
			score.tick(1);
			assertEquals(tick, score.getScore());
		}
		score.tick(1);
		score.tick(1);
		assertEquals(15, score.getScore());

		GameSettings.setStars(40);
		StarCounter stars = new StarCounter();
		// The counter starts from the stored stars, 40, in this test's preferences folder.
		assertEquals(40, stars.getValue());
		stars.addTarget(2);
		stars.update(0.5f);
		assertEquals(41, stars.getValue());
		stars.update(0.5f);
		stars.update(0.5f);
		assertEquals(42, stars.getValue());
	}

	@Test
	void aShakeMovesTheCameraAndEndsWhereItStarted() {
		OrthographicCamera camera = new OrthographicCamera();
		// Lets a shake that an earlier test started run out.
		for (int frame = 0; frame < 200; frame++) {
			ScreenShaker.shake(camera);
		}
		camera.setToOrtho(false, 1066, 600);
		// After this start, 11 shake calls stay within 20 units of (533, 300) and leave the camera
		// exactly there.
		ScreenShaker.start(10, new Vector3(533, 300, 0), 5);
		// A second start during the shake is ignored.
		ScreenShaker.start(100, new Vector3(0, 0, 0), 50);

		boolean moved = false;
		for (int frame = 0; frame <= 10; frame++) {
			ScreenShaker.shake(camera);
			moved |= camera.position.x != 533 || camera.position.y != 300;
			assertTrue(Math.abs(camera.position.x - 533) <= 20 && Math.abs(camera.position.y - 300) <= 20);
		}
		assertTrue(moved);
		assertEquals(533, camera.position.x);
		assertEquals(300, camera.position.y);

		ScreenShaker.shake(camera);
		assertEquals(533, camera.position.x);
	}
}
