/*
 * Fires and draws the player's currently selected weapon, positioned from the hero and the aim
 * angle. The constructor loads sounds and atlas regions, builds looping fire animations, and turns
 * the weapon-type name in GameSettings into a numeric weapon code from 1 to 9. Each frame,
 * update() caches the hero position and GameScreen.aimAngle. Unless the game is paused or the hero
 * is dead, it then runs the branch for the current code: it toggles a bob offset, computes the
 * muzzle and casing points, and on timers appends Projectile objects to the world's items list and
 * Projectile2 casings to its bullets list. draw() renders the matching sprite from the values
 * cached by the latest update(), rotated by the aim. All weapons share one set of timers and
 * offsets, so their values carry over when the weapon changes.
 */
package com.CalleVo.Base.game;

import com.CalleVo.Base.entity.Projectile;
import com.CalleVo.Base.entity.Projectile2;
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
 * Keeps no weapon choice of its own: update and draw both branch on GameSettings.getWeapon(), so
 * the code set in the constructor decides both behaviour and sprite.
 */
public class WeaponRenderer {
    
    /**
     * Source of the hero position and owner of the two lists that receive fired projectiles and
     * ejected casings; this class only appends to them and keeps no reference to what it creates.
     */
    private GameWorld game;
    /**
     * stateTime picks the animation key frame and grows only while the game runs, so the gun
     * animation freezes on pause. The timers are accumulators reset to zero when they reach their
     * weapon's threshold, and one set is shared by every weapon.
     */
    private float stateTime, muzzleX, muzzleY, shellX, shellY, frameTimer, shotTimer, secondaryTimer, tertiaryTimer, flashTimer;
    /**
     * Aim in radians, copied from GameScreen on every update; the muzzle math scales it by 0.9,
     * and draw multiplies it by 55 to get the sprite rotation in degrees.
     */
    private double aimAngle;
    /**
     * recoilOffset shifts only the spawn x of projectiles and is chosen from the aim angle.
     * bobOffset is the horizontal distance from the hero x to both the drawn gun and the muzzle
     * pivot, and each weapon flips it between its own two values.
     */
    private int recoilOffset, bobOffset = 93;
    private float playerX, playerY;
    /**
     * Set by weapons 4 and 5 when they fire the first shot of a burst; while it is set,
     * secondaryTimer accumulates until the follow-up shot, which clears it.
     */
    private boolean secondaryPending = false;
    
 	/**
 	 * Fetched once from the shared asset manager; each weapon chooses which of them to play and at
 	 * what volume.
 	 */
 	private Sound sfxBurst, sfxHeavy, sfxSingle, sfxClick, sfxShot;
	private TextureAtlas atlas;
    private TextureRegion shotgunIdle, shotgunFrame1, shotgunFrame2;
    private Animation<TextureRegion> shotgunAnim;
    
    private TextureRegion bullpupIdle, bullpupFrame1, bullpupFrame2;
    private Animation<TextureRegion> bullpupAnim;
    
    private TextureRegion rocketLauncher;
    private TextureRegion plasmaLauncher;
    private TextureRegion redPlasmaLauncher;
    
    private TextureRegion minigunIdle, minigunFrame1, minigunFrame2;
    private Animation<TextureRegion> minigunAnim;
    
    private TextureRegion goldShotgunIdle, goldShotgunFrame1, goldShotgunFrame2;
    private Animation<TextureRegion> goldShotgunAnim;
    
    private TextureRegion goldBullpupIdle, goldBullpupFrame1, goldBullpupFrame2;
    private Animation<TextureRegion> goldBullpupAnim;
    
    private TextureRegion goldMinigunIdle, goldMinigunFrame1, goldMinigunFrame2;
    private Animation<TextureRegion> goldMinigunAnim;
    
    /**
     * Needs the sounds and the atlas already loaded in Assets.assetManager, because get fetches
     * them immediately.
     */
    public WeaponRenderer(GameWorld game) {
        this.game = game;
        
		this.sfxBurst = Assets.assetManager.get(Assets.laser7Sound);
		this.sfxHeavy = Assets.assetManager.get(Assets.laser10Sound);
		this.sfxSingle = Assets.assetManager.get(Assets.rocketExplosionSound);
		this.sfxClick = Assets.assetManager.get(Assets.fire9Sound);
		this.sfxShot = Assets.assetManager.get(Assets.fire11Sound);

        this.atlas = Assets.assetManager.get(Assets.playerObjectsAtlas);
        shotgunIdle = new TextureRegion(atlas.findRegion("Shotgun"));
        shotgunFrame1 = new TextureRegion(atlas.findRegion("Shotgun1"));
        shotgunFrame2 = new TextureRegion(atlas.findRegion("Shotgun2"));
        // The idle frame appears twice, so at 0.05 s per frame the four-frame loop lasts 0.2 s and
        // shows the idle gun for its first 0.1 s; for example, stateTime 0.13 gives index 2, which
        // is Shotgun1.
        TextureRegion[] shotgunFrames = {shotgunIdle, shotgunIdle, shotgunFrame1, shotgunFrame2};
        // Because the play mode is LOOP, getKeyFrame(stateTime) in draw wraps around however large
        // stateTime grows.
        shotgunAnim = new Animation<TextureRegion>(0.05f, shotgunFrames);
        shotgunAnim.setPlayMode(Animation.PlayMode.LOOP);
        
        bullpupIdle = new TextureRegion(atlas.findRegion("Bullpup"));
        bullpupFrame1 = new TextureRegion(atlas.findRegion("Bullpup1"));
        bullpupFrame2 = new TextureRegion(atlas.findRegion("Bullpup2"));
        TextureRegion[] bullpupFrames = {bullpupIdle, bullpupIdle, bullpupFrame1, bullpupFrame2};
        bullpupAnim = new Animation<TextureRegion>(0.05f, bullpupFrames);
        bullpupAnim.setPlayMode(Animation.PlayMode.LOOP);
        
        rocketLauncher = new TextureRegion(atlas.findRegion("RocketLauncher"));
        plasmaLauncher = new TextureRegion(atlas.findRegion("PlasmaLauncher"));
        redPlasmaLauncher = new TextureRegion(atlas.findRegion("RedPlasmaLauncher"));
        
        minigunIdle = new TextureRegion(atlas.findRegion("Minigun"));
        minigunFrame1 = new TextureRegion(atlas.findRegion("Minigun1"));
        minigunFrame2 = new TextureRegion(atlas.findRegion("Minigun2"));
        // There is no repeated idle frame here, so three frames at 0.05 s each make a 0.15 s loop
        // that animates continuously.
        TextureRegion[] minigunFrames = {minigunIdle, minigunFrame1, minigunFrame2};
        minigunAnim = new Animation<TextureRegion>(0.05f, minigunFrames);
        minigunAnim.setPlayMode(Animation.PlayMode.LOOP);
        
        goldShotgunIdle = new TextureRegion(atlas.findRegion("GoldShotgun"));
        goldShotgunFrame1 = new TextureRegion(atlas.findRegion("GoldShotgun1"));
        goldShotgunFrame2 = new TextureRegion(atlas.findRegion("GoldShotgun2"));
        TextureRegion[] goldShotgunFrames = {goldShotgunIdle, goldShotgunIdle, goldShotgunFrame1, goldShotgunFrame2};
        goldShotgunAnim = new Animation<TextureRegion>(0.05f, goldShotgunFrames);
        goldShotgunAnim.setPlayMode(Animation.PlayMode.LOOP);
        
        goldBullpupIdle = new TextureRegion(atlas.findRegion("GoldBullpup"));
        goldBullpupFrame1 = new TextureRegion(atlas.findRegion("GoldBullpup1"));
        goldBullpupFrame2 = new TextureRegion(atlas.findRegion("GoldBullpup2"));
        TextureRegion[] goldBullpupFrames = {goldBullpupIdle, goldBullpupIdle, goldBullpupFrame1, goldBullpupFrame2};
        goldBullpupAnim = new Animation<TextureRegion>(0.05f, goldBullpupFrames);
        goldBullpupAnim.setPlayMode(Animation.PlayMode.LOOP);
        
        goldMinigunIdle = new TextureRegion(atlas.findRegion("GoldMinigun"));
        goldMinigunFrame1 = new TextureRegion(atlas.findRegion("GoldMinigun1"));
        goldMinigunFrame2 = new TextureRegion(atlas.findRegion("GoldMinigun2"));
        TextureRegion[] goldMinigunFrames = {goldMinigunIdle, goldMinigunFrame1, goldMinigunFrame2};
        goldMinigunAnim = new Animation<TextureRegion>(0.05f, goldMinigunFrames);
        goldMinigunAnim.setPlayMode(Animation.PlayMode.LOOP);
        
        // Maps the stored type name to the weapon code used by update and draw. A name matching
        // none of the nine leaves the current code unchanged, and a code outside 1–9 makes update
        // fire nothing and draw render nothing.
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
     * Expects delta in seconds and a call once per frame before draw. Firing is automatic and
     * driven only by timers; no input is checked here.
     */
    public void update(float delta) {
        // The position is cached even while paused or dead, so the drawn gun keeps following the
        // hero.
        playerX = game.getHero().getX();
        playerY = game.getHero().getY();
        
        
        // Read from a static field on GameScreen; this class never computes the aim itself.
        aimAngle = GameScreen.aimAngle;
        
        // All weapon logic, including animation time and bob, stops while paused or dead. The
        // timers keep their partial values and resume counting from them afterwards.
        if (!GameSettings.isPause() && GameSettings.isAlive()) {
            
            // The weapon branches are separate ifs rather than else-ifs; nothing in update changes
            // the weapon code, so only one of them runs per call.
            if (GameSettings.getWeapon() == 1) {
                // stateTime advances for all weapons, including ones drawn as a still region,
                // which ignore it.
                stateTime += delta;

                // The bob uses Gdx.graphics.getDeltaTime() rather than the delta argument.
                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 0.075f) {
                    // Bob toggle: 93 goes to 91, and any other value, including one left by
                    // another weapon, goes to 93. For example, after a switch from weapon 2 at 97,
                    // the first toggle lands on 93.
                    if (bobOffset == 93) {
                        bobOffset = 91;
                    } else {
                        bobOffset = 93;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                // Aim beyond ±1.3 rad (about ±74°) nudges only the projectile spawn x; the drawn
                // sprite and the casing point ignore recoilOffset.
                if (aimAngle > 1.3f) {
                    recoilOffset = 4;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 6;
                } else {
                    recoilOffset = 0;
                }
                                                    
                // Rotates the point 40 units right of the pivot (playerX+bobOffset, playerY+96) by
                // 0.9·aimAngle. The y-difference term is zero, so the result is pivot + 40·(cos,
                // sin). For example, aimAngle 1.0 gives 0.9 rad (cos≈0.622, sin≈0.783), which puts
                // the muzzle about 24.9 right of and 31.3 above the pivot.
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+96) - (playerY+96)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+96) - (playerY+96)) + (playerY+96));
                
                muzzleX = newX;
                muzzleY = newY;
                
                // Same rotation with a 13-unit arm about (playerX+bobOffset, playerY+95), giving
                // the casing ejection point close to the pivot.
                newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+13) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+95) - (playerY+95)) + (playerX+bobOffset));
                newY = (float) (Math.sin(aimAngle*0.9) * ((playerX+bobOffset+13) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+95) - (playerY+95)) + (playerY+95));
                
                shellX = newX;
                shellY = newY;

                // The timer resets to zero instead of subtracting the threshold, so leftover time
                // is dropped and at most one shot fires per update. At 60 fps (delta≈0.0167), 11
                // frames reach 0.183 and the 12th reaches 0.2, so the real interval is 0.2 s
                // rather than 0.19.
                shotTimer += delta;
                
                if (shotTimer >= 0.19f) {
                    shotTimer = 0.00f;
                    
                    // Sound is optional, but the projectile and the casing are added either way.
                    if (GameSettings.isSound()) {
                        sfxShot.play(0.375f);
                        sfxClick.play(0.1f);
                    }
                    
                    // The spawn point uses the muzzle computed in this same update, so changing
                    // the order of the steps above would fire from the previous frame's position.
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(25, 25), 10, 10, (float) aimAngle, 7));
                    game.getBullets().add(new Projectile2(shellX, shellY, 16, 8));
                }
            }
            
            // Weapon 2 uses the bob pair 97/95 and pivots 6 units higher than weapon 1, at y+102
            // for the muzzle and y+100 for the casing.
            if (GameSettings.getWeapon() == 2) {
                stateTime += delta;

                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 0.075f) {
                    if (bobOffset == 97) {
                        bobOffset = 95;
                    } else {
                        bobOffset = 97;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                // A steep upward aim pulls the spawn 2 units left; a steep downward aim pushes it
                // 4 right.
                if (aimAngle > 1.3f) {
                    recoilOffset = -2;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 4;
                } else {
                    recoilOffset = 0;
                }
                                                    
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+102) - (playerY+102)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+102) - (playerY+102)) + (playerY+102));
                
                muzzleX = newX;
                muzzleY = newY;
                
                newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+13) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+100) - (playerY+100)) + (playerX+bobOffset));
                newY = (float) (Math.sin(aimAngle*0.9) * ((playerX+bobOffset+13) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+100) - (playerY+100)) + (playerY+100));
                
                shellX = newX;
                shellY = newY;

                shotTimer += delta;
                // This second timer runs independently of shotTimer. Besides the 0.15 s shots, an
                // extra shot fires every 0.18 s, so the two streams fall in and out of step: shots
                // land at 0.15, 0.18, 0.30, 0.36, and so on, and coincide again at 0.90 s.
                tertiaryTimer += delta;
                
                if (shotTimer >= 0.15f) {
                    shotTimer = 0.00f;
                    
                    if (GameSettings.isSound()) {
                        sfxShot.play(0.45f);
                    }
                    
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(25, 25), 10, 10, (float) aimAngle, 1));
                    game.getBullets().add(new Projectile2(shellX, shellY, 16, 8));
                }
                
                // The extra stream is silent; only the 0.15 s stream plays sfxShot.
                if (tertiaryTimer >= 0.18) {
                    tertiaryTimer = 0.00f;
                    
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(25, 25), 10, 10, (float) aimAngle, 1));
                    game.getBullets().add(new Projectile2(shellX, shellY, 16, 8));
                }
            }
            
            // Weapon 3 ejects no casing and pivots at y+92, firing one shot every 0.2 s with
            // sfxSingle.
            if (GameSettings.getWeapon() == 3) {
                stateTime += delta;

                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 0.1f) {
                    if (bobOffset == 95) {
                        bobOffset = 93;
                    } else {
                        bobOffset = 95;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                if (aimAngle > 1.3f) {
                    recoilOffset = 4;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 8;
                } else {
                    recoilOffset = 0;
                }
                                                    
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+92) - (playerY+92)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+92) - (playerY+92)) + (playerY+92));
                
                muzzleX = newX;
                muzzleY = newY;
                
                shotTimer += delta;
                
                if (shotTimer >= 0.2f) {
                    shotTimer = 0.00f;
                    
                    if (GameSettings.isSound()) {
                        sfxSingle.play(0.15f);
                    }
                    
                    // Uses a smaller size vector (22, 22) than the shotgun and bullpup (25, 25).
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(22, 22), 10, 10, (float) aimAngle, 4));
                }
            }
            
            // Weapon 4 fires two-shot bursts: a shot every 0.4 s, then a follow-up after another
            // 0.18 s of accumulated updates.
            if (GameSettings.getWeapon() == 4) {
                stateTime += delta;

                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 1.0f) {
                    // The bob toggles between 95 and 92 on a 1 s period, which is much slower than
                    // the other weapons.
                    if (bobOffset == 95) {
                        bobOffset = 92;
                    } else {
                        bobOffset = 95;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                if (aimAngle > 1.3f) {
                    recoilOffset = 4;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 8;
                } else {
                    recoilOffset = 0;
                }
                                                    
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+92) - (playerY+92)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+92) - (playerY+92)) + (playerY+92));
                
                muzzleX = newX;
                muzzleY = newY;
                
                shotTimer += delta;
                
                if (shotTimer >= 0.4) {
                    shotTimer = 0.00f;
                    
                    if (GameSettings.isSound()) {
                        sfxHeavy.play(0.25f);
                        sfxBurst.play(0.1f);
                    }
                    
                    // Arms the follow-up. secondaryTimer starts each burst from zero because it is
                    // zeroed whenever a follow-up fires.
                    secondaryPending = true;
                    
                    // Flips the bob on the firing frame so the gun visibly jumps with the shot.
                    if (bobOffset == 95) {
                        bobOffset = 92;
                    } else {
                        bobOffset = 95;
                    }
                    
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(17, 17), 10, 10, (float) aimAngle, 5));
                }
                
                // The follow-up uses the muzzle computed in this update, so it tracks aim changes
                // made during the 0.18 s gap.
                if (secondaryPending) {
                    secondaryTimer += delta;
                    if (secondaryTimer >= 0.18) {
                        secondaryTimer = 0.00f;
                        
                        if (GameSettings.isSound()) {
                            sfxHeavy.play(0.25f);
                            sfxBurst.play(0.1f);
                        }
                        
                        // Both branches set 90, so the follow-up always leaves the gun at 90 until
                        // the next bob toggle or shot, which sends it back to 95.
                        if (bobOffset == 92) {
                            bobOffset = 90;
                        } else {
                            bobOffset = 90;
                        }

                        game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(17, 17), 10, 10, (float) aimAngle, 5));
                        
                        // Clearing the flag stops secondaryTimer from accumulating until the next
                        // main shot re-arms it.
                        secondaryPending = false;
                    }
                }
            }
            
            // Weapon 5 uses the same burst scheme as weapon 4, but with 0.35 s between bursts, 0.1
            // s to the follow-up, a 0.1 s bob period and only sfxBurst.
            if (GameSettings.getWeapon() == 5) {
                stateTime += delta;

                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 0.1f) {
                    if (bobOffset == 95) {
                        bobOffset = 93;
                    } else {
                        bobOffset = 95;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                if (aimAngle > 1.3f) {
                    recoilOffset = 4;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 8;
                } else {
                    recoilOffset = 0;
                }
                                                    
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+92) - (playerY+92)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+92) - (playerY+92)) + (playerY+92));
                
                muzzleX = newX;
                muzzleY = newY;
                
                shotTimer += delta;
                
                if (shotTimer >= 0.35) {
                    shotTimer = 0.00f;
                    
                    if (GameSettings.isSound()) {
                        sfxBurst.play(0.35f);
                    }
                    
                    if (bobOffset == 95) {
                        bobOffset = 92;
                    } else {
                        bobOffset = 95;
                    }
                    
                    secondaryPending = true;
                    
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(17, 17), 10, 10, (float) aimAngle, 6));
                }
                
                if (secondaryPending) {
                    secondaryTimer += delta;
                    if (secondaryTimer >= 0.1) {
                        secondaryTimer = 0.00f;
                        
                        if (GameSettings.isSound()) {
                            sfxBurst.play(0.35f);
                        }
                        
                        // As in weapon 4, both branches give 90 here.
                        if (bobOffset == 95) {
                            bobOffset = 90;
                        } else {
                            bobOffset = 90;
                        }

                        game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(17, 17), 10, 10, (float) aimAngle, 6));
                        
                        secondaryPending = false;
                    }
                }
            }
            
            // Weapon 6 is rapid fire, with its sound on a separate timer from its shots.
            if (GameSettings.getWeapon() == 6) {
                stateTime += delta;

                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 0.1f) {
                    if (bobOffset == 95) {
                        bobOffset = 93;
                    } else {
                        bobOffset = 95;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                // Only a steep downward aim shifts the spawn, by 4; every other angle uses 0.
                if (aimAngle > 1.3f) {
                    recoilOffset = 0;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 4;
                } else {
                    recoilOffset = 0;
                }
                                                    
                // The arm here is (80, −25) from the pivot (playerX+bobOffset, playerY+95), so the
                // y-difference term no longer vanishes. At aimAngle 0 the muzzle sits at
                // (pivotX+80, playerY+70). At aimAngle 1.0 it is 80·0.622+25·0.783 ≈ 69.3 right of
                // the pivot and 95+80·0.783−25·0.622 ≈ 142.1 above playerY.
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+80) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+70) - (playerY+95)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+80) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+70) - (playerY+95)) + (playerY+95));
                
                muzzleX = newX;
                muzzleY = newY;
                
                // The casing point uses the same 25-unit drop with a 20-unit arm.
                newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+20) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+70) - (playerY+95)) + (playerX+bobOffset));
                newY = (float) (Math.sin(aimAngle*0.9) * ((playerX+bobOffset+20) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+70) - (playerY+95)) + (playerY+95));
                
                shellX = newX;
                shellY = newY;

                shotTimer += delta;
                
                // With the reset to zero, a 0.06 s threshold at 60 fps needs four frames (0.067
                // s), which gives about 15 shots per second.
                if (shotTimer >= 0.06) {
                    shotTimer = 0.00f;
                    
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(22, 22), 10, 10, (float) aimAngle, 1));
                    game.getBullets().add(new Projectile2(shellX, shellY, 16, 8));
                }
                
                // The sound is decoupled from the shots: sfxShot plays at most once per 0.1 s, so
                // most projectiles get no sound of their own.
                flashTimer += delta;
                
                if (flashTimer >= 0.1) {
                    flashTimer = 0.00f;
                    
                    if (GameSettings.isSound()) {
                        sfxShot.play(0.45f);
                    }
                }
            }
            
            // Weapon 7 shares weapon 1's geometry, bob and recoil, but fires a three-projectile
            // spread every 0.2 s with a single casing.
            if (GameSettings.getWeapon() == 7) {
                stateTime += delta;

                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 0.075f) {
                    if (bobOffset == 93) {
                        bobOffset = 91;
                    } else {
                        bobOffset = 93;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                if (aimAngle > 1.3f) {
                    recoilOffset = 4;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 6;
                } else {
                    recoilOffset = 0;
                }
                                                    
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+96) - (playerY+96)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+96) - (playerY+96)) + (playerY+96));
                
                muzzleX = newX;
                muzzleY = newY;
                
                newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+13) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+95) - (playerY+95)) + (playerX+bobOffset));
                newY = (float) (Math.sin(aimAngle*0.9) * ((playerX+bobOffset+13) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+95) - (playerY+95)) + (playerY+95));
                
                shellX = newX;
                shellY = newY;

                shotTimer += delta;
                
                if (shotTimer >= 0.2f) {
                    shotTimer = 0.00f;
                    
                    if (GameSettings.isSound()) {
                        sfxShot.play(0.5f);
                        sfxClick.play(0.1f);
                    }
                    
                    ArrayList items = game.getItems();
                    items.add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(25, 25), 10, 10, (float) aimAngle, 7));
                    // The side projectiles go 0.15 rad (about 8.6°) either side of the aim and
                    // pass 1 as the last argument, while the centre one passes 7; all three start
                    // at the same muzzle point.
                    items.add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(25, 25), 10, 10, (float) aimAngle + 0.15f, 1));
                    items.add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(25, 25), 10, 10, (float) aimAngle - 0.15f, 1));
                    
                    game.getBullets().add(new Projectile2(shellX, shellY, 16, 8));
                }
            }
            
            // Weapon 8 shares weapon 2's geometry, but fires a single 0.1 s stream with no second
            // timer.
            if (GameSettings.getWeapon() == 8) {
                stateTime += delta;

                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 0.075f) {
                    if (bobOffset == 97) {
                        bobOffset = 95;
                    } else {
                        bobOffset = 97;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                if (aimAngle > 1.3f) {
                    recoilOffset = -2;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 4;
                } else {
                    recoilOffset = 0;
                }
                                                    
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+102) - (playerY+102)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+40) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+102) - (playerY+102)) + (playerY+102));
                
                muzzleX = newX;
                muzzleY = newY;
                
                newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+13) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+100) - (playerY+100)) + (playerX+bobOffset));
                newY = (float) (Math.sin(aimAngle*0.9) * ((playerX+bobOffset+13) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+100) - (playerY+100)) + (playerY+100));
                
                shellX = newX;
                shellY = newY;

                shotTimer += delta;
                
                // At 60 fps, 6 frames give exactly 0.1, so a shot lands every sixth frame, about
                // 10 per second.
                if (shotTimer >= 0.1f) {
                    shotTimer = 0.00f;
                    
                    if (GameSettings.isSound()) {
                        sfxShot.play(0.45f);
                    }
                    
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(25, 25), 10, 10, (float) aimAngle, 7));
                    game.getBullets().add(new Projectile2(shellX, shellY, 16, 8));
                }
            }
            
            // Weapon 9 shares weapon 6's geometry, firing every 0.085 s and sounding every 0.0975
            // s.
            if (GameSettings.getWeapon() == 9) {
                stateTime += delta;

                frameTimer += Gdx.graphics.getDeltaTime();
                // Update bobber
                if (frameTimer >= 0.1f) {
                    if (bobOffset == 95) {
                        bobOffset = 93;
                    } else {
                        bobOffset = 95;
                    }
                    
                    frameTimer = 0.00f;
                }
                
                if (aimAngle > 1.3f) {
                    recoilOffset = 0;
                } else if (aimAngle < -1.3f) {
                    recoilOffset = 4;
                } else {
                    recoilOffset = 0;
                }
                                                    
                float newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+80) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+70) - (playerY+95)) + (playerX+bobOffset));
                float newY = (float) (Math.sin(aimAngle*0.9f) * ((playerX+bobOffset+80) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+70) - (playerY+95)) + (playerY+95));
                
                muzzleX = newX;
                muzzleY = newY;
                
                newX = (float) (Math.cos(aimAngle*0.9f) * ((playerX+bobOffset+20) - (playerX+bobOffset)) - Math.sin(aimAngle*0.9f) * ((playerY+70) - (playerY+95)) + (playerX+bobOffset));
                newY = (float) (Math.sin(aimAngle*0.9) * ((playerX+bobOffset+20) - (playerX+bobOffset)) + Math.cos(aimAngle*0.9f) * ((playerY+70) - (playerY+95)) + (playerY+95));
                
                shellX = newX;
                shellY = newY;

                shotTimer += delta;
                
                // At 60 fps, 5 frames give only 0.083, so a shot needs 6 frames (0.1 s). The
                // 0.0975 s sound timer also needs 6 frames, so at that rate each shot gets a
                // sound.
                if (shotTimer >= 0.085) {
                    shotTimer = 0.00f;
                    
                    game.getItems().add(new Projectile(new Vector2(muzzleX + recoilOffset, muzzleY), new Vector2(22, 22), 10, 10, (float) aimAngle, 7));
                    game.getBullets().add(new Projectile2(shellX, shellY, 16, 8));
                }
                
                flashTimer += delta;
                
                if (flashTimer >= 0.0975) {
                    flashTimer = 0.00f;
                    
                    if (GameSettings.isSound()) {
                        sfxShot.play(0.5f);
                    }
                }
            }
        }
    }
    
    /**
     * Only renders; it reads the position and aim cached by the latest update. Before any update
     * they are zero, so weapon 1 would draw unrotated at (93, 81).
     */
    public void draw(SpriteBatch batch) {
        // Each case draws with the libGDX overload taking origin, size, scale and rotation.
        // Rotation is in degrees, counter-clockwise about the origin, so aimAngle 1.0 rad turns
        // the sprite 55°.
        switch (GameSettings.getWeapon()) {
        	case 1:
                // The sprite's left edge is the muzzle pivot x; with the origin at (8.64, 18) from
                // its corner, the sprite turns about the point (playerX+bobOffset+8.64,
                // playerY+99).
                batch.draw(shotgunAnim.getKeyFrame(stateTime), playerX + bobOffset, playerY + 81, 8.64f, 18, 76, 24, 1, 1, (float) aimAngle * 55);
                break;
            case 2:
                batch.draw(bullpupAnim.getKeyFrame(stateTime), playerX + bobOffset, playerY + 85, 2.64f, 16, 72, 28, 1, 1, (float) aimAngle * 55);
                break;
            case 3:
                batch.draw(rocketLauncher, playerX + bobOffset, playerY + 88, 6.64f, 14, 73, 26, 1, 1, (float) aimAngle * 55);
                break;
            case 4:
                batch.draw(plasmaLauncher, playerX + bobOffset, playerY + 81, 8.64f, 18, 79, 36, 1, 1, (float) aimAngle * 55);
                break;
                case 5:
                batch.draw(redPlasmaLauncher, playerX + bobOffset, playerY + 81, 8.64f, 18, 79, 36, 1, 1, (float) aimAngle * 55);
                break;
                case 6:
                // The minigun is drawn lower, at y+57, with its origin 40 up, so it turns about
                // y+97, close to the y+95 pivot used for its muzzle.
                batch.draw(minigunAnim.getKeyFrame(stateTime), playerX + bobOffset, playerY + 57, 8.64f, 40, 120, 44, 1, 1, (float) aimAngle * 55);
                break;
                case 7:
                batch.draw(goldShotgunAnim.getKeyFrame(stateTime), playerX + bobOffset, playerY + 81, 8.64f, 18, 76, 24, 1, 1, (float) aimAngle * 55);
                break;
                case 8:
                batch.draw(goldBullpupAnim.getKeyFrame(stateTime), playerX + bobOffset, playerY + 85, 2.64f, 16, 72, 28, 1, 1, (float) aimAngle * 55);
                break;
                case 9:
                batch.draw(goldMinigunAnim.getKeyFrame(stateTime), playerX + bobOffset, playerY + 57, 8.64f, 40, 120, 44, 1, 1, (float) aimAngle * 55);
                break;
                // Codes outside 1–9 draw nothing.
                default:
                break;
        }
    }
}
