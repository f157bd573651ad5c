/*
 * Drives the player's held weapon each frame. The constructor builds sprite animations from the
 * player atlas and turns the saved weapon name into a numeric code from 1 to 9. update fires
 * projectiles and tracers into the GameWorld lists on per-weapon timers, and render draws the
 * matching sprite rotated by the aim. The two methods share the pivot, bob offset, aim angle and
 * animation clock held in fields: update writes them and render only reads them, so render shows
 * whatever the latest update stored. A code outside 1 to 9 matches no branch and neither fires nor
 * draws.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameRenderer;
import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * One set of timers and offsets serves all nine codes, and none of them is reset when the code
 * changes, so a newly selected weapon starts from the values the previous one left behind.
 */
public class WeaponController {

	/**
	 * Source of the player position and of the projectile and tracer lists that update appends to.
	 */
	private GameWorld game;
	/**
	 * Animation clock advanced by update for whichever code is active; it is shared by all
	 * animations and never reset, so switching weapons resumes partway through a loop.
	 */
	private float stateTime = 0f;

	private Sound fireSound;
	private Sound clinkSound;
	private Sound echoSound;
	private Sound blastSound;
	private Sound shellSound;

	private TextureAtlas atlas;

	private TextureRegion shotgunFrame0;
	private TextureRegion shotgunFrame1;
	private TextureRegion shotgunFrame2;
	private Animation<TextureRegion> shotgunAnim;

	private TextureRegion bullpupFrame0;
	private TextureRegion bullpupFrame1;
	private TextureRegion bullpupFrame2;
	private Animation<TextureRegion> bullpupAnim;

	private TextureRegion rocketLauncherSprite;

	private TextureRegion plasmaLauncherSprite;

	private TextureRegion redPlasmaLauncherSprite;

	private TextureRegion minigunFrame0;
	private TextureRegion minigunFrame1;
	private TextureRegion minigunFrame2;
	private Animation<TextureRegion> minigunAnim;

	private TextureRegion goldShotgunFrame0;
	private TextureRegion goldShotgunFrame1;
	private TextureRegion goldShotgunFrame2;
	private Animation<TextureRegion> goldShotgunAnim;
	
	private TextureRegion goldBullpupFrame0;
	private TextureRegion goldBullpupFrame1;
	private TextureRegion goldBullpupFrame2;
	private Animation<TextureRegion> goldBullpupAnim;

	private TextureRegion goldMinigunFrame0;
	private TextureRegion goldMinigunFrame1;
	private TextureRegion goldMinigunFrame2;
	private Animation<TextureRegion> goldMinigunAnim;

	/**
	 * Aim in radians, copied from GameRenderer.angle on each update; the muzzle math rotates by
	 * 0.9 times it and render turns it into degrees by multiplying by 55.
	 */
	private double angle;

	/**
	 * Accumulates Gdx.graphics.getDeltaTime() rather than the delta argument and flips bobOffset
	 * when it reaches the active code's period.
	 */
	private float toggleTimer;
	/**
	 * On reaching the interval it is set to zero and the overshoot is discarded, so at most one
	 * main shot happens per update and real cadence rounds up to whole frames.
	 */
	private float shotTimer;
	/**
	 * Paces the firing sound for codes 6 and 9 separately from their shots.
	 */
	private float smokeTimer;
	/**
	 * Player position, copied at the start of every update even while paused or dead, and reused
	 * by render as the weapon anchor.
	 */
	private float originX;
	private float originY;
	/**
	 * Horizontal distance from the player x to the weapon pivot; each code flips it between two
	 * values (93 and 91 for code 1) to jitter the weapon, and follow-up shots of codes 4 and 5 pin
	 * it to 90.
	 */
	private int bobOffset = 93;
	/**
	 * World point where projectiles spawn, recomputed on each update for the active code.
	 */
	private float muzzleX;
	private float muzzleY;
	/**
	 * Tracer start point, on a shorter arm than the muzzle; codes 3, 4 and 5 never recompute it.
	 */
	private float tracerX;
	private float tracerY;
	/**
	 * Extra x added only to projectile spawn positions, picked from the aim bands above 1.3 rad
	 * and below -1.3 rad.
	 */
	private int offsetX;

	/**
	 * Pulls sounds and the player atlas from Assets.assetManager, so those assets must already be
	 * loaded. Every animation runs at 0.05 s per frame in a loop.
	 */
	public WeaponController(GameWorld world) {
		this.game = world;

		echoSound = Assets.assetManager.get(Assets.laser7Sound);
		blastSound = Assets.assetManager.get(Assets.laser10Sound);
		shellSound = Assets.assetManager.get(Assets.rocketExplosionSound);
		clinkSound = Assets.assetManager.get(Assets.fire9Sound);
		fireSound = Assets.assetManager.get(Assets.fire11Sound);

		atlas = Assets.assetManager.get(Assets.playerObjectsAtlas);

		// findRegion returns null for a name missing from the atlas, and this copy constructor
		// cannot take null, so every region name used here must exist in the atlas.
		shotgunFrame0 = new TextureRegion(atlas.findRegion("Shotgun"));
		shotgunFrame1 = new TextureRegion(atlas.findRegion("Shotgun1"));
		shotgunFrame2 = new TextureRegion(atlas.findRegion("Shotgun2"));

		// Frame 0 is listed twice, so at 0.05 s per frame the base frame holds for 0.1 s of each
		// 0.2 s loop, while frames 1 and 2 get 0.05 s each.
		TextureRegion[] shotgunFrames = { shotgunFrame0, shotgunFrame0, shotgunFrame1, shotgunFrame2 };

		shotgunAnim = new Animation<TextureRegion>(0.05f, shotgunFrames);
		shotgunAnim.setPlayMode(Animation.PlayMode.LOOP);

		bullpupFrame0 = new TextureRegion(atlas.findRegion("Bullpup"));
		bullpupFrame1 = new TextureRegion(atlas.findRegion("Bullpup1"));
		bullpupFrame2 = new TextureRegion(atlas.findRegion("Bullpup2"));

		TextureRegion[] bullpupFrames = { bullpupFrame0, bullpupFrame0, bullpupFrame1, bullpupFrame2 };

		bullpupAnim = new Animation<TextureRegion>(0.05f, bullpupFrames);
		bullpupAnim.setPlayMode(Animation.PlayMode.LOOP);

		rocketLauncherSprite = new TextureRegion(atlas.findRegion("RocketLauncher"));
		plasmaLauncherSprite = new TextureRegion(atlas.findRegion("PlasmaLauncher"));
		redPlasmaLauncherSprite = new TextureRegion(atlas.findRegion("RedPlasmaLauncher"));

		minigunFrame0 = new TextureRegion(atlas.findRegion("Minigun"));
		minigunFrame1 = new TextureRegion(atlas.findRegion("Minigun1"));
		minigunFrame2 = new TextureRegion(atlas.findRegion("Minigun2"));

		// Three frames with no repeat, so the loop lasts 0.15 s and each frame shows for an equal
		// share.
		TextureRegion[] minigunFrames = { minigunFrame0, minigunFrame1, minigunFrame2 };

		minigunAnim = new Animation<TextureRegion>(0.05f, minigunFrames);
		minigunAnim.setPlayMode(Animation.PlayMode.LOOP);

		goldShotgunFrame0 = new TextureRegion(atlas.findRegion("GoldShotgun"));
		goldShotgunFrame1 = new TextureRegion(atlas.findRegion("GoldShotgun1"));
		goldShotgunFrame2 = new TextureRegion(atlas.findRegion("GoldShotgun2"));

		TextureRegion[] goldShotgunFrames = { goldShotgunFrame0, goldShotgunFrame0, goldShotgunFrame1, goldShotgunFrame2 };

		goldShotgunAnim = new Animation<TextureRegion>(0.05f, goldShotgunFrames);
		goldShotgunAnim.setPlayMode(Animation.PlayMode.LOOP);
		
		goldBullpupFrame0 = new TextureRegion(atlas.findRegion("GoldBullpup"));
		goldBullpupFrame1 = new TextureRegion(atlas.findRegion("GoldBullpup1"));
		goldBullpupFrame2 = new TextureRegion(atlas.findRegion("GoldBullpup2"));

		TextureRegion[] goldBullpupFrames = { goldBullpupFrame0, goldBullpupFrame0, goldBullpupFrame1, goldBullpupFrame2 };

		goldBullpupAnim = new Animation<TextureRegion>(0.05f, goldBullpupFrames);
		goldBullpupAnim.setPlayMode(Animation.PlayMode.LOOP);
		
		goldMinigunFrame0 = new TextureRegion(atlas.findRegion("GoldMinigun"));
		goldMinigunFrame1 = new TextureRegion(atlas.findRegion("GoldMinigun1"));
		goldMinigunFrame2 = new TextureRegion(atlas.findRegion("GoldMinigun2"));

		TextureRegion[] goldMinigunFrames = { goldMinigunFrame0, goldMinigunFrame1, goldMinigunFrame2 };

		goldMinigunAnim = new Animation<TextureRegion>(0.05f, goldMinigunFrames);
		goldMinigunAnim.setPlayMode(Animation.PlayMode.LOOP);

		// Maps the stored name to the numeric code that update and render branch on; matching is
		// exact and case-sensitive, and an unmatched name leaves the previously stored code as it
		// was.
		if (GameSettings.getWeaponType().equals("Shotgun")) {
			GameSettings.setWeapon(1);
		}
		if (GameSettings.getWeaponType().equals("Bullpup")) {
			GameSettings.setWeapon(2);
		}
		if (GameSettings.getWeaponType().equals("RocketLauncher")) {
			GameSettings.setWeapon(3);
		}
		if (GameSettings.getWeaponType().equals("PlasmaLauncher")) {
			GameSettings.setWeapon(4);
		}
		if (GameSettings.getWeaponType().equals("RedPlasmaLauncher")) {
			GameSettings.setWeapon(5);
		}
		if (GameSettings.getWeaponType().equals("Minigun")) {
			GameSettings.setWeapon(6);
		}
		if (GameSettings.getWeaponType().equals("GoldShotgun")) {
			GameSettings.setWeapon(7);
		}
		if (GameSettings.getWeaponType().equals("GoldBullpup")) {
			GameSettings.setWeapon(8);
		}
		if (GameSettings.getWeaponType().equals("GoldMinigun")) {
			GameSettings.setWeapon(9);
		}
	}

	/**
	 * Second, independent fire clock used only by code 2.
	 */
	private float secondBurstTimer;
	/**
	 * Time since a code 4 or 5 shot armed the follow-up; shared by both codes and zeroed when the
	 * follow-up fires.
	 */
	private float burstTimer;
	// Set after a plasma shot so that a delayed follow-up shot is fired
	private boolean secondShotPending = false;

	/**
	 * Expects the frame time in seconds; position and aim are refreshed before the pause and alive
	 * check, so render keeps following the player even while nothing fires.
	 */
	public void update(float delta) {

		originX = game.getPlayer().getX();
		originY = game.getPlayer().getY();

		angle = GameRenderer.angle;

		// Timers advance only inside this block, so pausing or dying freezes fire cadence and
		// animation, and they resume from their held values.
		if (!GameSettings.isPause() && GameSettings.isAlive()) {

			if (GameSettings.getWeapon() == 1) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				// Every 0.075 s bobOffset flips between 93 and 91; a value left by another code,
				// such as 95, falls into the else arm and becomes 93.
				if (toggleTimer >= 0.075f) {
					if (bobOffset == 93)
						bobOffset = 91;
					else
						bobOffset = 93;
					toggleTimer = 0;
				}

				// Above 1.3 rad the spawn x gains 4 and below -1.3 rad it gains 6; the drawn
				// sprite is not shifted.
				if (angle > 1.3f) {
					offsetX = 4;
				} else if (angle < -1.3f) {
					offsetX = 6;
				} else {
					offsetX = 0;
				}

				// Rotate the barrel offsets around the weapon pivot by the aim angle
				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 96) - (originY + 96))) + (originX + bobOffset));

				// The y difference is zero, so this reduces to pivot + 40·(cos 0.9a, sin 0.9a)
				// about (originX+bobOffset, originY+96); with a = 1.0 the angle is 0.9 rad, giving
				// about +24.9 in x and +31.3 in y, and with a = 0 the muzzle sits at pivot x + 40.
				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 96) - (originY + 96))) + (originY + 96));

				// Same rotation with a 13-unit arm about a pivot one unit lower, for the tracer
				// start.
				tracerX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 13) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 95) - (originY + 95))) + (originX + bobOffset));

				tracerY = (float) ((Math.sin(angle * 0.9) * ((originX + bobOffset + 13) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 95) - (originY + 95))) + (originY + 95));

				shotTimer += delta;

				// At 60 fps (about 0.0167 s per frame), 11 frames reach 0.183 and 12 reach 0.2, so
				// this fires every 12th frame because the overshoot is dropped on reset.
				if (shotTimer >= 0.19f) {
					shotTimer = 0f;
					
					if (GameSettings.isSound()) {
						fireSound.play(0.375f);
						clinkSound.play(0.1f);
					}

					// offsetX shifts only the spawn x; the last argument is 7 here and differs
					// between codes.
					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(25, 25), 10, 10,
							(float) (angle), 7));

					game.getTracers().add(new Projectile2(tracerX, tracerY, 16, 8));
				}
			}

			// Same scheme as code 1 with bob values 97 and 95, the muzzle pivot at originY+102 and
			// the tracer pivot at originY+100.
			if (GameSettings.getWeapon() == 2) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				if (toggleTimer >= 0.075f) {
					if (bobOffset == 97)
						bobOffset = 95;
					else
						bobOffset = 97;
					toggleTimer = 0;
				}

				if (angle > 1.3f) {
					offsetX = -2;
				} else if (angle < -1.3f) {
					offsetX = 4;
				} else {
					offsetX = 0;
				}

				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 102) - (originY + 102))) + (originX + bobOffset));

				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 102) - (originY + 102))) + (originY + 102));

				tracerX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 13) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 100) - (originY + 100))) + (originX + bobOffset));

				tracerY = (float) ((Math.sin(angle * 0.9) * ((originX + bobOffset + 13) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 100) - (originY + 100))) + (originY + 100));

				shotTimer += delta;
				
				// Advances alongside shotTimer but separately from it, so code 2 fires on two
				// independent cadences of 0.15 s and 0.18 s; both shots can land in one update,
				// and only the first plays a sound.
				secondBurstTimer += delta;

				if (shotTimer >= 0.15f) {
					shotTimer = 0f;

					if (GameSettings.isSound()) {
						fireSound.play(0.45f);
					}

					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(25, 25), 10, 10,
							(float) (angle), 1));

					game.getTracers().add(new Projectile2(tracerX, tracerY, 16, 8));

				}

				if (secondBurstTimer >= 0.18) {
					secondBurstTimer = 0;

					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(25, 25), 10, 10,
							(float) (angle), 1));

					game.getTracers().add(new Projectile2(tracerX, tracerY, 16, 8));
				}

			}

			// Slower bob (0.1 s, 95 and 93), 22x22 size argument, last argument 4, and no tracer,
			// so tracerX and tracerY keep whatever an earlier code left.
			if (GameSettings.getWeapon() == 3) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				if (toggleTimer >= 0.1f) {
					if (bobOffset == 95)
						bobOffset = 93;
					else
						bobOffset = 95;
					toggleTimer = 0;
				}

				if (angle > 1.3f) {
					offsetX = 4;
				} else if (angle < -1.3f) {
					offsetX = 8;
				} else {
					offsetX = 0;
				}

				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 92) - (originY + 92))) + (originX + bobOffset));

				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 92) - (originY + 92))) + (originY + 92));

				shotTimer += delta;

				if (shotTimer >= 0.2f) {
					shotTimer = 0f;
					
					if (GameSettings.isSound()) {
						shellSound.play(0.15f);
					}

					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(22, 22), 10, 10,
							(float) (angle), 4));
				}

			}

			// The timed bob flips only once a second, but each main shot flips it as well and the
			// follow-up sets it to 90.
			if (GameSettings.getWeapon() == 4) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				if (toggleTimer >= 1) {
					if (bobOffset == 95)
						bobOffset = 92;
					else
						bobOffset = 95;
					toggleTimer = 0;
				}

				if (angle > 1.3f) {
					offsetX = 4;
				} else if (angle < -1.3f) {
					offsetX = 8;
				} else {
					offsetX = 0;
				}

				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 92) - (originY + 92))) + (originX + bobOffset));

				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 92) - (originY + 92))) + (originY + 92));

				shotTimer += delta;

				if (shotTimer >= 0.4) {
					shotTimer = 0f;
					
					if (GameSettings.isSound()) {
						blastSound.play(0.25f);
						echoSound.play(0.1f);
					}

					// Arms the follow-up shot that is handled below.
					secondShotPending = true;

					// The flip moves the drawn sprite right away, but the projectile below still
					// uses the muzzle computed before the flip.
					if (bobOffset == 95)
						bobOffset = 92;
					else
						bobOffset = 95;

					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(17, 17), 10, 10,
							(float) (angle), 5));
				}

				// burstTimer begins counting in the same update that armed it, so the follow-up
				// comes 0.18 s (rounded up to whole frames) after the main shot; the flag survives
				// a change of code, and code 5 would also fire it using its own 0.1 s wait and
				// settings.
				if (secondShotPending) {
					burstTimer += delta;
					if (burstTimer >= 0.18) {
						burstTimer = 0;
						
						if (GameSettings.isSound()) {
							blastSound.play(0.25f);
							echoSound.play(0.1f);
						}

						// Both arms assign 90, so after the follow-up bobOffset stays at 90 until
						// a toggle or the next main shot; from 90 the next flip yields 95.
						if (bobOffset == 92)
							bobOffset = 90;
						else
							bobOffset = 90;

						game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(17, 17), 10, 10,
								(float) (angle), 5));

						secondShotPending = false;
					}
				}

			}
			// Fires every 0.35 s with only the echo sound and last argument 6, then sends its
			// follow-up 0.1 s later through the shared flag and burstTimer.
			if (GameSettings.getWeapon() == 5) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				if (toggleTimer >= 0.1f) {
					if (bobOffset == 95)
						bobOffset = 93;
					else
						bobOffset = 95;
					toggleTimer = 0;
				}

				if (angle > 1.3f) {
					offsetX = 4;
				} else if (angle < -1.3f) {
					offsetX = 8;
				} else {
					offsetX = 0;
				}

				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 92) - (originY + 92))) + (originX + bobOffset));

				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 92) - (originY + 92))) + (originY + 92));

				shotTimer += delta;

				if (shotTimer >= 0.35) {
					shotTimer = 0f;
					if (GameSettings.isSound()) {
						echoSound.play(0.35f);
					}

					// From 95 this flips to 92; any other value, including the 90 left by a
					// follow-up, becomes 95.
					if (bobOffset == 95)
						bobOffset = 92;
					else
						bobOffset = 95;

					secondShotPending = true;

					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(17, 17), 10, 10,
							(float) (angle), 6));
				}

				if (secondShotPending) {
					burstTimer += delta;
					if (burstTimer >= 0.1) {
						burstTimer = 0;
						
						if (GameSettings.isSound()) {
							echoSound.play(0.35f);
						}

						// Both arms assign 90, as in code 4.
						if (bobOffset == 95)
							bobOffset = 90;
						else
							bobOffset = 90;

						game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(17, 17), 10, 10,
								(float) (angle), 6));

						secondShotPending = false;
					}
				}

			}

			// The minigun-style codes rotate a barrel arm of (80, -25) about the pivot
			// (originX+bobOffset, originY+95), so both terms of the rotation matter; at a = 0 the
			// muzzle is pivot + (80, -25), i.e. y = originY+70, and the tracer is pivot + (20,
			// -25).
			if (GameSettings.getWeapon() == 6) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				if (toggleTimer >= 0.1f) {
					if (bobOffset == 95)
						bobOffset = 93;
					else
						bobOffset = 95;
					toggleTimer = 0;
				}

				// Only aims below -1.3 rad shift the spawn x, by 4.
				if (angle > 1.3f) {
					offsetX = 0;
				} else if (angle < -1.3f) {
					offsetX = 4;
				} else {
					offsetX = 0;
				}

				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 80) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 70) - (originY + 95))) + (originX + bobOffset));

				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 80) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 70) - (originY + 95))) + (originY + 95));

				tracerX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 20) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 70) - (originY + 95))) + (originX + bobOffset));

				tracerY = (float) ((Math.sin(angle * 0.9) * ((originX + bobOffset + 20) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 70) - (originY + 95))) + (originY + 95));

				shotTimer += delta;

				// At 60 fps, 3 frames reach 0.05 and 4 reach about 0.067, so a shot leaves every
				// 4th frame.
				if (shotTimer >= 0.060) {
					shotTimer = 0f;

					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(22, 22), 10, 10,
							(float) (angle), 1));

					game.getTracers().add(new Projectile2(tracerX, tracerY, 16, 8));
				}

				// The sound runs on its own 0.1 s clock, so it does not play once per projectile.
				smokeTimer += delta;

				if (smokeTimer >= 0.1) {
					smokeTimer = 0f;
					
					if (GameSettings.isSound()) {
						fireSound.play(0.45f);
					}
				}

			}

			// Same geometry and bob as code 1, firing every 0.2 s with a three-projectile spread
			// and a louder fire sound.
			if (GameSettings.getWeapon() == 7) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				if (toggleTimer >= 0.075f) {
					if (bobOffset == 93)
						bobOffset = 91;
					else
						bobOffset = 93;
					toggleTimer = 0;
				}

				if (angle > 1.3f) {
					offsetX = 4;
				} else if (angle < -1.3f) {
					offsetX = 6;
				} else {
					offsetX = 0;
				}

				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 96) - (originY + 96))) + (originX + bobOffset));

				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 96) - (originY + 96))) + (originY + 96));

				tracerX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 13) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 95) - (originY + 95))) + (originX + bobOffset));

				tracerY = (float) ((Math.sin(angle * 0.9) * ((originX + bobOffset + 13) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 95) - (originY + 95))) + (originY + 95));

				shotTimer += delta;

				if (shotTimer >= 0.2f) {
					shotTimer = 0f;
					
					if (GameSettings.isSound()) {
						fireSound.play(0.5f);
						clinkSound.play(0.1f);
					}

					// Holds the list once so that all three projectiles of a volley go into the
					// same list.
					ArrayList<Projectile> projectiles = game.getProjectiles();

					projectiles.add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(25, 25), 10, 10,
							(float) (angle), 7));

					// Side projectiles leave at ±0.15 rad from the aim with last argument 1, while
					// the centre one uses 7; one tracer covers the whole volley.
					projectiles.add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(25, 25), 10, 10,
							0.15f + (float) (angle), 1));

					projectiles.add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(25, 25), 10, 10,
							(float) (angle) - 0.15f, 1));

					game.getTracers().add(new Projectile2(tracerX, tracerY, 16, 8));
				}

			}
			
			// Same geometry and bob as code 2, but with a single cadence of 0.1 s and last
			// argument 7.
			if (GameSettings.getWeapon() == 8) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				if (toggleTimer >= 0.075f) {
					if (bobOffset == 97)
						bobOffset = 95;
					else
						bobOffset = 97;
					toggleTimer = 0;
				}

				if (angle > 1.3f) {
					offsetX = -2;
				} else if (angle < -1.3f) {
					offsetX = 4;
				} else {
					offsetX = 0;
				}

				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 102) - (originY + 102))) + (originX + bobOffset));

				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 40) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 102) - (originY + 102))) + (originY + 102));

				tracerX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 13) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 100) - (originY + 100))) + (originX + bobOffset));

				tracerY = (float) ((Math.sin(angle * 0.9) * ((originX + bobOffset + 13) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 100) - (originY + 100))) + (originY + 100));

				shotTimer += delta;


				if (shotTimer >= 0.1f) {
					shotTimer = 0f;

					if (GameSettings.isSound()) {
						fireSound.play(0.45f);
					}

					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(25, 25), 10, 10,
							(float) (angle), 7));

					game.getTracers().add(new Projectile2(tracerX, tracerY, 16, 8));

				}

			}
			
			// Same geometry as code 6, firing every 0.085 s with last argument 7 and a sound every
			// 0.0975 s.
			if (GameSettings.getWeapon() == 9) {
				stateTime += delta;

				toggleTimer += Gdx.graphics.getDeltaTime();

				if (toggleTimer >= 0.1f) {
					if (bobOffset == 95)
						bobOffset = 93;
					else
						bobOffset = 95;
					toggleTimer = 0;
				}

				if (angle > 1.3f) {
					offsetX = 0;
				} else if (angle < -1.3f) {
					offsetX = 4;
				} else {
					offsetX = 0;
				}

				muzzleX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 80) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 70) - (originY + 95))) + (originX + bobOffset));

				muzzleY = (float) ((Math.sin(angle * 0.9f) * ((originX + bobOffset + 80) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 70) - (originY + 95))) + (originY + 95));

				tracerX = (float) ((Math.cos(angle * 0.9f) * ((originX + bobOffset + 20) - (originX + bobOffset)))
						- (Math.sin(angle * 0.9f) * ((originY + 70) - (originY + 95))) + (originX + bobOffset));

				tracerY = (float) ((Math.sin(angle * 0.9) * ((originX + bobOffset + 20) - (originX + bobOffset)))
						+ (Math.cos(angle * 0.9f) * ((originY + 70) - (originY + 95))) + (originY + 95));

				shotTimer += delta;

				if (shotTimer >= 0.085) {
					shotTimer = 0f;

					game.getProjectiles().add(new Projectile(new Vector2(muzzleX + offsetX, muzzleY), new Vector2(22, 22), 10, 10,
							(float) (angle), 7));

					game.getTracers().add(new Projectile2(tracerX, tracerY, 16, 8));
				}

				smokeTimer += delta;

				if (smokeTimer >= 0.0975) {
					smokeTimer = 0f;
					
					if (GameSettings.isSound()) {
						fireSound.play(0.5f);
					}
				}

			}

		}
	}

	/**
	 * Gated only on being alive, not on pause, so a paused game still draws the last stored pose;
	 * it uses draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) and
	 * must run between batch.begin and batch.end.
	 */
	public void render(SpriteBatch batch) {
		if (GameSettings.isAlive()) {
			if (GameSettings.getWeapon() == 1) {

				// LOOP mode wraps stateTime: 0.27 s becomes 0.27 mod 0.2 = 0.07, which is index 1,
				// the repeated frame 0.
				TextureRegion currentFrame = shotgunAnim.getKeyFrame(stateTime);
				// The rotation point (8.64, 18) inside the 76x24 region lies at world
				// (originX+bobOffset+8.64, originY+99), close to the originY+96 pivot that update
				// rotates the muzzle about.
				batch.draw(currentFrame, originX + bobOffset, originY + 81, 8.64f, 18, 76, 24, 1.0f, 1.0f,
						(float) (angle) * 55);

			}
			if (GameSettings.getWeapon() == 2) {
				TextureRegion currentKeyFrame = bullpupAnim.getKeyFrame(stateTime);
				batch.draw(currentKeyFrame, originX + bobOffset, originY + 85, 2.64f, 16, 72, 28, 1.0f, 1.0f,
						(float) (angle) * 55);

			}
			// Codes 3 to 5 draw a single static region, so stateTime has no effect on them.
			if (GameSettings.getWeapon() == 3) {
				batch.draw(rocketLauncherSprite, originX + bobOffset, originY + 88, 6.64f, 14, 73, 26, 1.0f, 1.0f,
						(float) (angle) * 55);
			}
			if (GameSettings.getWeapon() == 4) {
				batch.draw(plasmaLauncherSprite, originX + bobOffset, originY + 81, 8.64f, 18, 79, 36, 1.0f, 1.0f,
						(float) (angle) * 55);
			}
			if (GameSettings.getWeapon() == 5) {
				batch.draw(redPlasmaLauncherSprite, originX + bobOffset, originY + 81, 8.64f, 18, 79, 36, 1.0f, 1.0f,
						(float) (angle) * 55);
			}
			if (GameSettings.getWeapon() == 6) {
				TextureRegion currentKeyFrame = minigunAnim.getKeyFrame(stateTime);
				// The larger 120x44 region is drawn lower, at originY+57, with its rotation point
				// 40 units up, so in world space it lies at originY+97.
				batch.draw(currentKeyFrame, originX + bobOffset, originY + 57, 8.64f, 40, 120, 44, 1.0f, 1.0f,
						(float) (angle) * 55);
			}
			if (GameSettings.getWeapon() == 7) {
				TextureRegion currentKeyFrame = goldShotgunAnim.getKeyFrame(stateTime);
				batch.draw(currentKeyFrame, originX + bobOffset, originY + 81, 8.64f, 18, 76, 24, 1.0f, 1.0f,
						(float) (angle) * 55);
			}
			if (GameSettings.getWeapon() == 8) {
				TextureRegion currentKeyFrame = goldBullpupAnim.getKeyFrame(stateTime);
				batch.draw(currentKeyFrame, originX + bobOffset, originY + 85, 2.64f, 16, 72, 28, 1.0f, 1.0f,
						(float) (angle) * 55);
			}
			if (GameSettings.getWeapon() == 9) {
				TextureRegion currentKeyFrame = goldMinigunAnim.getKeyFrame(stateTime);
				batch.draw(currentKeyFrame, originX + bobOffset, originY + 57, 8.64f, 40, 120, 44, 1.0f, 1.0f,
						(float) (angle) * 55);
			}
		}
	}
}
