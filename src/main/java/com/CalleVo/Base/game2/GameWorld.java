/*
 * Runs one play session of a 2D shooter: it owns the player, the score, star and shield displays,
 * two 21×21 grids of transition boxes, and one list for each kind of object in play, and advances
 * all of them through update(delta) once per frame. Spawn methods place new objects just past the
 * right edge, on one of five lanes from y 75 to 475. The check methods test those objects against
 * the player's projectiles and the player, and turn hits into PowerUp and Enemy entries, shield
 * damage and score. updateSpawns paces spawning with timers: stage 0 picks waves by score band,
 * later stages by random phases, and stage rises only when an elite star or elite ice alien
 * fighter is destroyed. Lives, weapon, pause and transition flags live in the static GameSettings,
 * which this class and other code both read and write.
 */
package com.CalleVo.Base.game2;

import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ScoreCounter;
import com.CalleVo.Base.effects.ScreenShaker;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.effects.StarCounter;
import com.CalleVo.Base.entity.AlienFighter;
import com.CalleVo.Base.entity.Boss;
import com.CalleVo.Base.entity.Drone;
import com.CalleVo.Base.entity.Enemy;
import com.CalleVo.Base.entity.EnemyBullet;
import com.CalleVo.Base.entity.EvolvedDrone;
import com.CalleVo.Base.entity.Follower;
import com.CalleVo.Base.entity.GoldStarAnim;
import com.CalleVo.Base.entity.Hazard;
import com.CalleVo.Base.entity.HelicopterBoss;
import com.CalleVo.Base.entity.HomingMissile;
import com.CalleVo.Base.entity.IceAlienFighter;
import com.CalleVo.Base.entity.MiniBoss;
import com.CalleVo.Base.entity.MysteryBox;
import com.CalleVo.Base.entity.PowerUp;
import com.CalleVo.Base.entity.Projectile;
import com.CalleVo.Base.entity.RamShip;
import com.CalleVo.Base.entity.RocketPlayer;
import com.CalleVo.Base.entity.RotatingTank;
import com.CalleVo.Base.entity.ShieldBar;
import com.CalleVo.Base.entity.SlowRotatingTank;
import com.CalleVo.Base.entity.Spinner;
import com.CalleVo.Base.entity.Star;
import com.CalleVo.Base.entity.Target;
import com.CalleVo.Base.entity.TankShooter;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Holds all per-session state; building a new GameWorld resets lives, shield and the GameSettings
 * flags in its constructor, so each instance starts a fresh run.
 */
public class GameWorld {
    /**
     * Y of the lane picked most recently by the enemy spawn methods; each of them overwrites it
     * just before use, so it carries nothing from one call to the next.
     */
    private int altSpawnY;
    /**
     * Y of the lane picked most recently by the hazard, gold star, tank, spinner and mystery box
     * spawn methods, overwritten on every such call.
     */
    private int spawnY;
    private int resetCounter;
    /**
     * Frames counted since the shield last cost a life; it rises by one per update only while
     * shieldDrained is set, and clears that flag once past 25.
     */
    private int damageTimer;
    /**
     * Frame counter for hitCooldown; update() adds one on every alive frame and updateEntities
     * adds another while the cooldown is active.
     */
    private int hitCooldownTimer;
    /**
     * TankShooter spawns still owed to the left-tank timer; tank pickups set it to 4, and each
     * spawn counts it down by one.
     */
    private int tankShotsLeft;
    /**
     * Same as tankShotsLeft but for the aiming TankShooter timer; only a slow rotating tank pickup
     * sets it.
     */
    private int tankShotsRight;
    /**
     * Seconds gathered toward the next 0.25 s step of the death countdown.
     */
    private float stepTimer;
    /**
     * Number of 0.25 s steps since the player died; once it passes 5 the screen transition starts.
     */
    private int stepCount;
    /**
     * Counts up toward the next random phase pick in stages above 0; each pick sets it to -15, so
     * picks come about 15 s apart.
     */
    private float phaseTimer;
    /**
     * True while stages above 0 run the second-stage waves instead of the seven random phases;
     * cleared when an elite star or elite ice alien fighter is destroyed.
     */
    private boolean secondStage;
    /**
     * Raised for a single pass to request a new random phase, then cleared right after the pick.
     */
    private boolean pickPhase;
    /**
     * Requests one pick of secondPhase on the next pass through the second-stage block.
     */
    private boolean pickSecondPhase;
    /**
     * Phase 1 to 7 taken from randomPhase; it stays 0 until the first pick, and 0 matches no phase
     * block.
     */
    private int currentPhase;
    /**
     * Phases picked since the last switch into the second stage; reaching 4 triggers the switch.
     */
    private int phaseCount;
    /**
     * Second-stage wave set, 1 or 2, chosen once each time the second stage starts.
     */
    private int secondPhase;
    /**
     * Point where the player follower is spawned on a weapon change, worked out from the player's
     * position and the renderer's angle.
     */
    private float gunX;
    private float gunY;
    /**
     * Player position copied at the start of a weapon change, for the gun-point math.
     */
    private float playerX;
    private float playerY;
    /**
     * Horizontal centre passed in at construction; used as the focus of every screen shake and
     * handed to the player and to helicopter bosses.
     */
    private int centerX;
    /**
     * Width passed to the constructor; new objects are placed just beyond it, at screenWidth + 5
     * or further right.
     */
    private int screenWidth;
    /**
     * Wave timers shared by every score band and every phase in updateSpawns. A negative reset in
     * one band carries into the next band, which delays that band's first spawn.
     */
    private float waveTimer1;
    private float waveTimer2;
    private float waveTimer3;
    private float waveTimer4;
    private float waveTimer5;
    /**
     * Timer for the periodic random spawn roll; reset to -0.7 after each roll, so rolls come about
     * 1.1 s apart.
     */
    private float spawnTimer;
    /**
     * Timers pacing the left and right TankShooter spawns; each resets to -1.0 after reaching its
     * threshold.
     */
    private float leftTankTimer;
    private float rightTankTimer;

    /**
     * Raw lists, one per object kind. The check methods cast each element to that kind, so a list
     * must only ever hold objects of its own type.
     */
    private ArrayList homingMissiles = new ArrayList();
    private ArrayList projectiles = new ArrayList();
    private ArrayList ramShips = new ArrayList();
    private ArrayList iceAlienFighters = new ArrayList();
    private ArrayList alienFighters = new ArrayList();
    private ArrayList drones = new ArrayList();
    private ArrayList evolvedDrones = new ArrayList();
    private ArrayList miniBosses = new ArrayList();
    private ArrayList bosses = new ArrayList();
    private ArrayList stars = new ArrayList();
    private ArrayList enemyBullets = new ArrayList();
    private ArrayList hazards = new ArrayList();
    private ArrayList goldStars = new ArrayList();
    private ArrayList helicopterParts = new ArrayList();
    private ArrayList playerModels = new ArrayList();
    private ArrayList tracers = new ArrayList();
    private ArrayList rotatingTanks = new ArrayList();
    private ArrayList slowRotatingTanks = new ArrayList();
    private ArrayList spinners = new ArrayList();
    private ArrayList mysteryBoxes = new ArrayList();
    private ArrayList targets = new ArrayList();
    /**
     * Filled by spawnEnemy whenever something is destroyed or rams the player; the id passed in
     * marks the kind, 1 to 10 in this class.
     */
    private ArrayList enemies = new ArrayList();
    /**
     * Filled by spawnPowerUp on every projectile hit and every collision, not only on kills.
     */
    private ArrayList powerUps = new ArrayList();
    /**
     * Followers of three kinds: kind 1 from gold stars, kind 2 from hazards, and kind 3 tied to
     * the player on each weapon change.
     */
    private ArrayList followers = new ArrayList();
    private ArrayList helicopterBosses = new ArrayList();
    private ArrayList tankShooters = new ArrayList();

    /**
     * Set when the shield costs a life; it blocks a second life loss until damageTimer passes 25.
     */
    private boolean shieldDrained = false;
    /**
     * Invulnerability flag: while it is set, no collision in the check methods damages the player,
     * and it clears 46 updates after being set.
     */
    private boolean playerHit = false;
    /**
     * Shared cooldown for damage to helicopter bosses; while it is set, no enemy contact lowers
     * any helicopter boss's health.
     */
    private boolean hitCooldown = false;

    /**
     * Updates since playerHit was set; it has package access, so other classes in this package can
     * read or change it.
     */
    int playerHitTimer = 0;

    /**
     * Window width read from Gdx.graphics at construction, kept separate from the width argument.
     */
    private float windowWidth;

    private RocketPlayer player;
    private ScoreCounter scoreCounter;
    private StarCounter starCounter;
    private ShieldBar shieldBar;

    private Sound collectedSound;
    private Sound powerup1Sound;
    private Sound powerup2Sound;
    private Sound powerup3Sound;
    private Sound powerup4Sound;

    /**
     * Two 21×21 grids of transition boxes, centred on a tileSize grid; updateBoxes advances both
     * every frame, even while paused.
     */
    private ShrinkingBox[][] shrinkingBoxes;
    private GrowingBox[][] growingBoxes;
	/**
	 * Side of one tile, width / 20 in integer division. For example, width 1280 gives 64, and the
	 * 21st column's centre then lands at 1312, past the right edge.
	 */
	private int tileSize;

    /**
     * Difficulty stage. Stage 0 uses score-banded waves, each destroyed elite star or elite ice
     * alien fighter adds one, and stages above 4 and above 6 unlock extra timers.
     */
    private int stage;


    /**
     * Starts a fresh run. It resets lives and shield in GameSettings, builds the player and the
     * displays, fetches five sounds and lays out both box grids. The sounds must already be loaded
     * in Assets.assetManager, because AssetManager.get throws for an asset that is not loaded.
     */
    public GameWorld(int width, int centerX) {
        setScreenWidth(width);
        setCenterX(centerX);

        windowWidth = Gdx.graphics.getWidth();

        // GameSettings is static, so these values overwrite whatever an earlier run left behind.
        GameSettings.setLives(3);
        GameSettings.setShield(77);

        // The player starts 300 px left of centre at y 300, sized 200×200, and keeps this world so
        // it can spawn things.
        player = new RocketPlayer(centerX - 300, 300, 200, 200, centerX, this);
        scoreCounter = new ScoreCounter(centerX);
        starCounter = new StarCounter();
        shieldBar = new ShieldBar();

        collectedSound = Assets.assetManager.get(Assets.collectedSound);
        powerup1Sound = Assets.assetManager.get(Assets.powerup1Sound);
        powerup2Sound = Assets.assetManager.get(Assets.powerup2Sound);
        powerup3Sound = Assets.assetManager.get(Assets.powerup3Sound);
        powerup4Sound = Assets.assetManager.get(Assets.powerup4Sound);

        // 21 boxes per side with tiles of width / 20, so the grid reaches one tile past the screen
        // edge.
        shrinkingBoxes = new ShrinkingBox[21][21];
        growingBoxes = new GrowingBox[21][21];

        tileSize = width / 20;

          for (int row = 0; row < growingBoxes.length; row++) {
              for (int col = 0; col < growingBoxes[0].length; col++) {
                  // Each box is centred in its tile; column 3 with tileSize 64 gives x = 3 * 64 +
                  // 32 = 224.
                  growingBoxes[row][col] = new GrowingBox(col * tileSize + (tileSize / 2),
                                                    row * tileSize + (tileSize / 2),
                                                    tileSize,
                                                    tileSize);

                  // Negative start times stagger the boxes diagonally. Row 20, column 0 gets (-1 -
                  // 0) * 0.025 = -0.025, and row 0, column 20 gets (-21 - 20) * 0.025 = -1.025,
                  // the widest offset.
                  growingBoxes[row][col].setElapsed((-(growingBoxes.length - row) - col) * 0.025f);
              }
          }

          for (int row = 0; row < shrinkingBoxes.length; row++) {
              for (int col = 0; col < shrinkingBoxes[0].length; col++) {
                  shrinkingBoxes[row][col] = new ShrinkingBox(col * tileSize + (tileSize / 2),
                                                              row * tileSize + (tileSize / 2),
                                                              tileSize,
                                                              tileSize);

                  // Same stagger with a 0.03 step, so the offsets run from -0.03 to -1.23.
                  shrinkingBoxes[row][col].setElapsed((-(shrinkingBoxes.length - row) - col) * 0.03f);
              }
          }

        stage = 0;

        // Transition off and contracting on mark the opening state; the death countdown in
        // update() flips both once it finishes.
        GameSettings.setTransition(false);

        GameSettings.setContracting(true);
        GameSettings.setAlive(true);
        GameSettings.setPause(false);
    }


    /**
     * Returns 1 to 7, because nextInt(7) gives 0 to 6; spawnGoldStars uses it to choose a
     * formation. A new Random is made on each call.
     */
    public int randomGoldStarCount() {
        Random randomGoldStarCount = new Random();

        return randomGoldStarCount.nextInt(7) + 1;
    }

    /**
     * Picks a weapon from 1 to 9 that differs from the current one whenever the current one is in
     * that range. On a clash, 9 steps down to 8 and any other value steps up by one; for example,
     * current weapon 4 rolled as 4 returns 5. The weapon just above the current one, or 8 for
     * weapon 9, therefore comes up twice as often.
     */
    public int randomOtherWeapon() {
        Random randomOtherWeapon = new Random();
        int newWeapon = randomOtherWeapon.nextInt(9) + 1;

        if(newWeapon == GameSettings.getWeapon()) {

            if(newWeapon > 8) {
                newWeapon--;
            } else {
                newWeapon++;
            }
        }

        return newWeapon;
    }

    /**
     * Returns 1 to 7, one for each phase block in updateSpawns.
     */
    public int randomPhase() {
        Random randomPhase = new Random();

        return randomPhase.nextInt(7) + 1;
    }

    /**
     * Returns 1 or 2, the second-stage wave set.
     */
    public int randomSecondPhase() {
        Random randomSecondPhase = new Random();

        return randomSecondPhase.nextInt(2) + 1;
    }


    public RocketPlayer getPlayer() {
        return player;
    }

    public ScoreCounter getScoreCounter() {
        return scoreCounter;
    }

    public StarCounter getStarCounter() {
        return starCounter;
    }

    public ShieldBar getShieldBar() {
        return shieldBar;
    }

    /**
     * The getters hand out the live lists themselves, so anything other code adds or removes
     * through them shows up directly in the checks here.
     */
    public ArrayList getHomingMissiles() {
        return homingMissiles;
    }

    public ArrayList getRamShips() {
        return ramShips;
    }

    public ArrayList getIceAlienFighters() {
        return iceAlienFighters;
    }

    public ArrayList getEnemyBullets() {
        return enemyBullets;
    }

    public ArrayList getAlienFighters() {
        return alienFighters;
    }

    public ArrayList getDrones() {
        return drones;
    }

    public ArrayList getEvolvedDrones() {
        return evolvedDrones;
    }

    public ArrayList getMiniBosses() {
        return miniBosses;
    }

    public ArrayList getBosses() {
        return bosses;
    }

    /**
     * Returns the raw list under a generic type through an unchecked conversion; its elements are
     * Stars because every add in this class adds a Star.
     */
    public ArrayList<Star> getStars() {
        return stars;
    }

    public ArrayList getProjectiles() {
        return projectiles;
    }

    public ArrayList getHelicopterParts() {
        return helicopterParts;
    }

    public ArrayList getPlayerModels() {
        return playerModels;
    }

    public ArrayList getTracers() {
        return tracers;
    }

    public ArrayList getHazards() {
        return hazards;
    }

    public ArrayList getGoldStars() {
        return goldStars;
    }

    public ArrayList getRotatingTanks() {
        return rotatingTanks;
    }

    public ArrayList getSlowRotatingTanks() {
        return slowRotatingTanks;
    }

    /**
     * Places an 84×48 Hazard just past the right edge on a random lane. Touching one extends the
     * shield and can restore a life; see checkHazardHits.
     */
    public void spawnHazard() {
        // randomLane returns 1 to 5, so exactly one case always runs and spawnY is set before use;
        // here lane 1 maps to 75, 2 to 475, 3 to 175, 4 to 375 and 5 to 275.
        switch(randomLane()) {
            case 1:
                spawnY = 75;
                break;

            case 2:
                spawnY = 475;
                break;

            case 3:
                spawnY = 175;
                break;

            case 4:
                spawnY = 375;
                break;

            case 5:
                spawnY = 275;
                break;
        }

        Hazard hazard  = new Hazard(screenWidth + 5, spawnY, 84, 48);
        hazards.add(hazard);
    }

    /**
     * Advances one frame. The boxes always update. Entities, spawns and the shield penalty need
     * the game unpaused and the player alive. The player, counters and shield bar need only the
     * game unpaused. The death countdown runs whether paused or not.
     */
    public void update(float delta) {

        // Runs before the pause check, so the transition boxes keep animating during a pause.
        updateBoxes(delta);

        if(!GameSettings.isPause()) {

            if(GameSettings.isAlive()) {
                // Counts every alive frame; updateEntities adds one more while hitCooldown is set,
                // so a cooldown clears about 13 frames after it starts.
                hitCooldownTimer++;

                // Collisions run before spawning, so objects removed this frame are gone before
                // new ones arrive, and the shield penalty sees the damage done this frame.
                updateEntities(delta);
                updateSpawns(delta);

                updateShieldPenalty(delta);
            }

            // The player, the counters and the shield bar update whether or not the player is
            // alive.
            player.update(delta);

            scoreCounter.tick(delta);
            starCounter.update(delta);

            shieldBar.update(delta);

            // Lives reaching exactly 0 ends the run; this check comes after the shield penalty, so
            // a life lost this frame ends the run in the same frame.
            if(GameSettings.getLives() == 0) {
                GameSettings.setAlive(false);
            }

            // Set by checkMysteryBoxHits earlier in this same frame, after the new weapon was
            // stored, so the follower spawned below uses the new weapon's gun point.
            if(GameSettings.isWeaponTransition()) {
                playerX = player.getX();
                playerY = player.getY();

                // Gun position rotated around the player's pivot for the current weapon
                switch(GameSettings.getWeapon()) {
                    // Each case rotates an offset (dx, dy) about a pivot (px, py) by
                    // GameRenderer.angle * 0.9, using x = cos * dx - sin * dy + px and y = sin *
                    // dx + cos * dy + py. Here dx and dy are both zero, so the result is the pivot
                    // itself, (playerX + 71, playerY + 76), at any angle.
                    case 1:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 76) - (playerY + 76))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 76) - (playerY + 76))) + (playerY + 76));
                        break;

                    case 2:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 76) - (playerY + 76))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 76) - (playerY + 76))) + (playerY + 76));
                        break;

                    // Weapons 3, 4 and 5 use the pivot (playerX + 71, playerY + 72), again with a
                    // zero offset.
                    case 3:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 72) - (playerY + 72))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 72) - (playerY + 72))) + (playerY + 72));
                        break;

                    case 4:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 72) - (playerY + 72))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 72) - (playerY + 72))) + (playerY + 72));
                        break;

                    case 5:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 72) - (playerY + 72))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 72) - (playerY + 72))) + (playerY + 72));
                        break;

                    // Weapons 6 and 9 rotate the offset (0, -25) about (playerX + 71, playerY +
                    // 75). That gives gunX = playerX + 71 + 25 * sin and gunY = playerY + 75 - 25
                    // * cos, so at angle 0 the point is (playerX + 71, playerY + 50).
                    case 6:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 50) - (playerY + 75))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 50) - (playerY + 75))) + (playerY + 75));
                        break;

                    case 7:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 76) - (playerY + 76))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 76) - (playerY + 76))) + (playerY + 76));
                        break;

                    case 8:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 76) - (playerY + 76))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 76) - (playerY + 76))) + (playerY + 76));
                        break;

                    case 9:
                        gunX = (float) ((Math.cos(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) - Math.sin(GameRenderer.angle * 0.9f) * ((playerY + 50) - (playerY + 75))) + (playerX + 71));
                        gunY = (float) ((Math.sin(GameRenderer.angle * 0.9f) * ((playerX + 71) - (playerX + 71)) + Math.cos(GameRenderer.angle * 0.9f) * ((playerY + 50) - (playerY + 75))) + (playerY + 75));
                        break;
                }

                // A weapon outside 1 to 9 matches no case and leaves gunX and gunY at their
                // previous values before the player-bound follower is spawned there.
                spawnPlayerFollower(gunX, gunY);

                // Cleared here so that only one follower is spawned per weapon change.
                GameSettings.setWeaponTransition(false);
            }

            // Resets the transition flags and rebuilds the shrinking grid with a 0.1 step, so the
            // offsets run from -0.1 to -4.1; this repeats on every unpaused frame while
            // resetCounter stays above 20.
            if(resetCounter > 20) {
                GameSettings.setTransition(false);
                GameSettings.setContracting(true);

                for (int row = 0; row < shrinkingBoxes.length; row++) {
                    for (int col = 0; col < shrinkingBoxes[0].length; col++) {
                        shrinkingBoxes[row][col] = new ShrinkingBox(col * tileSize + (tileSize / 2),
                                row * tileSize + (tileSize / 2),
                                tileSize,
                                tileSize);

                        shrinkingBoxes[row][col].setElapsed((-(shrinkingBoxes.length - row) - col) * 0.1f);
                    }
                }
            }

            // Copies the final score and star count into GameSettings on every unpaused frame
            // after death, so the stored values follow any change the counters still make.
            if(!GameSettings.isAlive()) {
                GameSettings.setScore(scoreCounter.getScore());
                GameSettings.setStars(starCounter.getValue());
            }
        }

        // The death countdown sits outside the pause check: 6 steps of 0.25 s, about 1.5 s, then
        // contracting is turned off and the transition starts. The flags are set again on every
        // later frame.
        if(!GameSettings.isAlive()) {
            stepTimer = stepTimer + delta;

            // The timer resets to 0 rather than subtracting 0.25, so leftover time is dropped and
            // each step lasts at least 0.25 s.
            if(stepTimer >= 0.25) {
                stepCount++;
                stepTimer = 0.0f;
            }

            if(stepCount > 5) {
                GameSettings.setContracting(false);
                GameSettings.setTransition(true);
            }
        }
    }

    /**
     * Target kind 4, 75×75, the same size as a MysteryBox; placed where a box was picked up.
     */
    public void spawnTarget(float x, float y) {
        Target target = new Target(x, y, 75, 75, 4, 0.0f);

        targets.add(target);
    }

    /**
     * Target kind 1 carrying the tank's angle, 100×101, the same size as a RotatingTank.
     */
    public void spawnAngledTarget(float x, float y, float angle) {
        Target target = new Target(x, y, 100, 101, 1, angle);

        targets.add(target);
    }

    /**
     * Follower kind 1 with no owner; used for collected gold stars.
     */
    public void spawnFollower(float x, float y, int width, int height) {
        Follower follower = new Follower(x, y, width, height, 1, null);

        followers.add(follower);
    }

    /**
     * Subtracts 25 from both coordinates before storing. The last argument is whatever the caller
     * passes, often an enemy's vertical speed and sometimes 0.
     */
    public void spawnPowerUp(float x, float y, int width, int height, int id) {
        PowerUp powerUp = new PowerUp(x - 25, y - 25, width, height, id);

        powerUps.add(powerUp);
    }

    /**
     * Adds an Enemy record at the given place. The check methods call it with the removed object's
     * position, a size that matches that object, and sometimes its angle.
     */
    public void spawnEnemy(float x, float y, int width, int height, int id, float angle, int variant) {
        Enemy enemy = new Enemy(x, y, width, height, id, angle, variant);

        enemies.add(enemy);
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public ArrayList getSpinners() {
        return spinners;
    }

    public ArrayList getTargets() {
        return targets;
    }

    public ArrayList getEnemies() {
        return enemies;
    }

    public ArrayList getMysteryBoxes() {
        return mysteryBoxes;
    }

    public ArrayList getHelicopterBosses() {
        return helicopterBosses;
    }

    public ArrayList getPowerUps() {
        return powerUps;
    }

    public ArrayList getFollowers() {
        return followers;
    }

    public ArrayList getTankShooters() {
        return tankShooters;
    }

    public ShrinkingBox[][] getShrinkingBoxes() {
        return shrinkingBoxes;
    }

    public GrowingBox[][] getGrowingBoxes() {
        return growingBoxes;
    }

    /**
     * Spawns a formation of gold stars past the right edge. Counts 1 to 4 give a row of that many
     * stars on the rolled lane, 50 px apart at screenWidth + 5, 55, 105 and 155. Counts 5, 6 and 7
     * ignore the lane and build a seven-star cluster centred on y 175, 275 or 375.
     */
    public void spawnGoldStars() {
        // Here the lane numbers map to y 475, 375, 275, 175 and 75; every lane is equally likely.
        switch(randomLane()) {
            case 1:
                spawnY = 475;
                break;

            case 2:
                spawnY = 375;
                break;

            case 3:
                spawnY = 275;
                break;

            case 4:
                spawnY = 175;
                break;

            case 5:
                spawnY = 75;
                break;
        }

        int randomGoldQty = randomGoldStarCount();

        // Only one of these seven blocks runs, because randomGoldQty is a single value from 1 to
        // 7.
        if(randomGoldQty == 1) {
            GoldStarAnim goldStar1 = new GoldStarAnim(screenWidth + 5, spawnY, 45, 45);
            goldStars.add(goldStar1);

        }

        if(randomGoldQty == 2) {
            GoldStarAnim goldStar1 = new GoldStarAnim(screenWidth + 5, spawnY, 45, 45);
            goldStars.add(goldStar1);

            GoldStarAnim goldStar2 = new GoldStarAnim(screenWidth + 55, spawnY, 45, 45);
            goldStars.add(goldStar2);
        }

        if(randomGoldQty == 3) {
            GoldStarAnim goldStar1 = new GoldStarAnim(screenWidth + 5, spawnY, 45, 45);
            goldStars.add(goldStar1);

            GoldStarAnim goldStar2 = new GoldStarAnim(screenWidth + 55, spawnY, 45, 45);
            goldStars.add(goldStar2);

            GoldStarAnim goldStar3 = new GoldStarAnim(screenWidth + 105, spawnY, 45, 45);
            goldStars.add(goldStar3);
        }

        if(randomGoldQty == 4) {
            GoldStarAnim goldStar1 = new GoldStarAnim(screenWidth + 5, spawnY, 45, 45);
            goldStars.add(goldStar1);

            GoldStarAnim goldStar2 = new GoldStarAnim(screenWidth + 55, spawnY, 45, 45);
            goldStars.add(goldStar2);

            GoldStarAnim goldStar3 = new GoldStarAnim(screenWidth + 105, spawnY, 45, 45);
            goldStars.add(goldStar3);

            GoldStarAnim goldStar4 = new GoldStarAnim(screenWidth + 155, spawnY, 45, 45);
            goldStars.add(goldStar4);
        }

        // The cluster is three stars in a row at y 175, plus two at y 125 and two at y 225. The
        // outer pairs are shifted 25 px right so they sit between the middle row's stars.
        if(randomGoldQty == 5) {
            GoldStarAnim goldStar1 = new GoldStarAnim(screenWidth + 5, 175, 45, 45);
            goldStars.add(goldStar1);

            GoldStarAnim goldStar2 = new GoldStarAnim(screenWidth + 55, 175, 45, 45);
            goldStars.add(goldStar2);

            GoldStarAnim goldStar3 = new GoldStarAnim(screenWidth + 105, 175, 45, 45);
            goldStars.add(goldStar3);

            GoldStarAnim goldStar4 = new GoldStarAnim(screenWidth + 30, 225, 45, 45);
            goldStars.add(goldStar4);

            GoldStarAnim goldStar5 = new GoldStarAnim(screenWidth + 80, 225, 45, 45);
            goldStars.add(goldStar5);

            GoldStarAnim goldStar6 = new GoldStarAnim(screenWidth + 30, 125, 45, 45);
            goldStars.add(goldStar6);

            GoldStarAnim goldStar7 = new GoldStarAnim(screenWidth + 80, 125, 45, 45);
            goldStars.add(goldStar7);
        }

        // Same cluster centred on y 275, with rows at 225, 275 and 325.
        if(randomGoldQty == 6) {
            GoldStarAnim goldStar1 = new GoldStarAnim(screenWidth + 5, 275, 45, 45);
            goldStars.add(goldStar1);

            GoldStarAnim goldStar2 = new GoldStarAnim(screenWidth + 55, 275, 45, 45);
            goldStars.add(goldStar2);

            GoldStarAnim goldStar3 = new GoldStarAnim(screenWidth + 105, 275, 45, 45);
            goldStars.add(goldStar3);

            GoldStarAnim goldStar4 = new GoldStarAnim(screenWidth + 30, 325, 45, 45);
            goldStars.add(goldStar4);

            GoldStarAnim goldStar5 = new GoldStarAnim(screenWidth + 80, 325, 45, 45);
            goldStars.add(goldStar5);

            GoldStarAnim goldStar6 = new GoldStarAnim(screenWidth + 30, 225, 45, 45);
            goldStars.add(goldStar6);

            GoldStarAnim goldStar7 = new GoldStarAnim(screenWidth + 80, 225, 45, 45);
            goldStars.add(goldStar7);
        }

        // Same cluster centred on y 375, with rows at 325, 375 and 425.
        if(randomGoldQty == 7) {
            GoldStarAnim goldStar1 = new GoldStarAnim(screenWidth + 5, 375, 45, 45);
            goldStars.add(goldStar1);

            GoldStarAnim goldStar2 = new GoldStarAnim(screenWidth + 55, 375, 45, 45);
            goldStars.add(goldStar2);

            GoldStarAnim goldStar3 = new GoldStarAnim(screenWidth + 105, 375, 45, 45);
            goldStars.add(goldStar3);

            GoldStarAnim goldStar4 = new GoldStarAnim(screenWidth + 30, 425, 45, 45);
            goldStars.add(goldStar4);

            GoldStarAnim goldStar5 = new GoldStarAnim(screenWidth + 80, 425, 45, 45);
            goldStars.add(goldStar5);

            GoldStarAnim goldStar6 = new GoldStarAnim(screenWidth + 30, 325, 45, 45);
            goldStars.add(goldStar6);

            GoldStarAnim goldStar7 = new GoldStarAnim(screenWidth + 80, 325, 45, 45);
            goldStars.add(goldStar7);
        }
    }

    /**
     * Decides what to spawn this frame. A periodic random roll adds pickups, hazards and tanks,
     * and two tank timers release owed TankShooters. Stage 0 then runs waves chosen by score band,
     * while later stages run either a randomly picked phase or the second-stage waves. Each wave
     * timer spawns when it reaches its threshold and then resets to 0 or to a negative value,
     * which stretches the wait; a reset to -5 against a threshold of 3 gives 8 s between spawns.
     */
    public void updateSpawns(float delta) {
        // This accumulator advances by Gdx.graphics.getDeltaTime() rather than by delta, unlike the other timers in
        // this method.
        spawnTimer = spawnTimer + Gdx.graphics.getDeltaTime();

        // One roll from 1 to 55 drives every check below, so the ranges can overlap; a roll of 3
        // with 3 lives, for example, gives both gold stars and a hazard.
        if(spawnTimer >= 0.4f) {
            int randomSpawnRoll = randomSpawnRoll();

            // Gold stars come on rolls 1 to 14 (14 in 55) before stage 3, and on rolls 1 to 19 (19
            // in 55) from stage 3 on.
            if(stage < 3) {
                if((randomSpawnRoll > 0) && (randomSpawnRoll < 15)) {
                    spawnGoldStars();
                }
            }

            if(stage > 2) {
                if((randomSpawnRoll > 0) && (randomSpawnRoll < 20)) {
                    spawnGoldStars();
                }
            }

            // Fewer lives raise the hazard odds, rolls 1–4, 1–10 and 1–15 for 3, 2 and 1 lives.
            // The rotating-tank rolls go from 19 to 20–23 to 20–28, and each tank call then
            // succeeds only one time in three through randomVariant.
            if(GameSettings.getLives() == 3) {
                if((randomSpawnRoll > 0) && (randomSpawnRoll < 5)) {
                    spawnHazard();
                }
                if(randomSpawnRoll == 19) {
                    spawnRotatingTank();
                }
            }

            if(GameSettings.getLives() == 2) {
                if((randomSpawnRoll > 0) && (randomSpawnRoll < 11)) {
                    spawnHazard();
                }
                if((randomSpawnRoll > 19) && (randomSpawnRoll < 24)) {
                    spawnRotatingTank();
                }
            }

            if(GameSettings.getLives() == 1) {
                if((randomSpawnRoll > 0) && (randomSpawnRoll < 16)) {
                    spawnHazard();
                }
                if((randomSpawnRoll > 19) && (randomSpawnRoll < 29)) {
                    spawnRotatingTank();
                }
            }

            // Slow rotating tanks can only come on roll 29 with 1 or 2 lives, and then only one
            // call in three.
            if(GameSettings.getLives() < 3) {
                if(randomSpawnRoll == 29) {
                    spawnSlowRotatingTank();
                }
            }

            // Weapons 1, 5, 7, 8 and 9 get mystery boxes on rolls 16 to 49 (34 in 55), the other
            // weapons on rolls 26 to 39 (14 in 55). The box itself still appears only one call in
            // three.
            if((GameSettings.getWeapon() == 1) || (GameSettings.getWeapon() == 5) || (GameSettings.getWeapon() == 7) || (GameSettings.getWeapon() == 8) || (GameSettings.getWeapon() == 9)) {
                if((randomSpawnRoll > 15) && (randomSpawnRoll < 50)) {
                    spawnMysteryBox();
                }
            } else {
                if((randomSpawnRoll > 25) && (randomSpawnRoll < 40)) {
                    spawnMysteryBox();
                }
            }

            // Spinners need a roll of 8 to 10, a score above 250 and fewer than 3 entries in
            // helicopterBosses, since each spinner pickup adds a helicopter boss.
            if(((randomSpawnRoll > 7) && (randomSpawnRoll < 11)) && (scoreCounter.getScore() > 250) && (helicopterBosses.size() < 3)) {
                spawnSpinner();
            }



            // The reset goes below zero, so the next roll needs 1.1 s of frame time instead of 0.4
            // s; any time beyond 0.4 is dropped.
            spawnTimer = -0.7f;
        }

            // Each left-timer expiry releases at most one owed TankShooter. With a reset to -1.0
            // and a 0.4 threshold, four owed shots leave about 1.4 s apart, and the timer keeps
            // cycling when nothing is owed, so the first shot after a pickup can come anywhere in
            // that cycle.
            leftTankTimer = leftTankTimer + delta;

            if(leftTankTimer >= 0.4f) {
                if(tankShotsLeft > 0) {
                    spawnTankShooter();
                    tankShotsLeft--;
                }

                leftTankTimer = -1.0f;
            }

            // The right timer works the same way with a 0.5 threshold, 1.5 s between shots, and
            // releases the aiming variant.
            rightTankTimer = rightTankTimer + delta;

            if(rightTankTimer >= 0.5f) {
                if(tankShotsRight > 0) {
                    spawnAimingTankShooter();
                    tankShotsRight--;
                }

                rightTankTimer = -1.0f;
            }

            // Stage 0 chooses its waves by score band: below 100, 100–199, 200–799, 800–1699,
            // 1700–2399, 2400–2999, 3000–4299, 4300–4499 and above 4900. Scores from 4500 to 4900
            // fall in no band, so no wave timer advances there.
            if(stage == 0) {

                if(scoreCounter.getScore() < 100) {

                    waveTimer1 = waveTimer1 + delta;

                    // Opening band: a ram ship with a missile every 1.8 s, a missile every 1.0 s
                    // and an alien fighter every 1.25 s, each on its own timer.
                    if (waveTimer1 >= 1.8f) {
                        spawnRamShip();
                        spawnHomingMissile();

                        waveTimer1 = 0.0f;
                    }

                    waveTimer2 = waveTimer2 + delta;

                    if (waveTimer2 >= 1.0f) {
                        spawnHomingMissile();

                        waveTimer2 = 0.0f;
                    }

                    waveTimer3 = waveTimer3 + delta;

                    if (waveTimer3 >= 1.25f) {
                        spawnAlienFighter();

                        waveTimer3 = 0.0f;
                    }
                }

                // The single & calls getScore twice whatever the first result, but the band is
                // still 100 to 199 as with &&.
                if ((scoreCounter.getScore() > 99) & (scoreCounter.getScore() < 200)) {
                    waveTimer1 = waveTimer1 + delta;

                    if (waveTimer1 >= 1.35f) {
                        // randomBinary returns 1 or 2, so each branch of these choices runs half
                        // the time.
                        if(randomBinary() == 1) {

                            spawnRamShip();
                            spawnHomingMissile();

                        } else {
                            spawnIceAlienFighter();
                        }

                        waveTimer1 = 0.0f;
                    }

                    waveTimer2 = waveTimer2 + delta;

                    if (waveTimer2 >= 0.5f) {
                        spawnHomingMissile();

                        waveTimer2 = 0.0f;
                    }

                    waveTimer3 = waveTimer3 + delta;

                    if (waveTimer3 >= 1.8f) {
                        spawnHomingMissile();
                        spawnIceAlienFighter();

                        waveTimer3 = 0.0f;
                    }
                }

                if ((scoreCounter.getScore() > 199) && (scoreCounter.getScore() < 800)) {
                    waveTimer1 = waveTimer1 + delta;

                    if (waveTimer1 >= 1.8f) {
                        if(randomBinary() == 1) {

                            spawnRamShip();
                            spawnHomingMissile();

                        } else {
                            spawnIceAlienFighter();
                        }

                        waveTimer1 = 0.0f;
                    }

                    waveTimer2 = waveTimer2 + delta;

                    if (waveTimer2 >= 3.0f) {
                        spawnAlienFighter();
                        spawnHomingMissile();

                        waveTimer2 = 0.0f;
                    }

                    waveTimer3 = waveTimer3 + delta;

                    if (waveTimer3 >= 1.25f) {
                        spawnHomingMissile();
                        spawnIceAlienFighter();

                        waveTimer3 = 0.0f;
                    }
                }

                // From 800 points evolved drones join, though spawnEvolvedDrone keeps at most 2
                // alive and quietly drops extra requests.
                if ((scoreCounter.getScore() > 799) && (scoreCounter.getScore() < 1700)) {
                    waveTimer1 = waveTimer1 + delta;

                    if (waveTimer1 >= 1.4f) {
                        if(randomBinary() == 1) {
                            spawnAlienFighter();
                            spawnHomingMissile();
                        } else {
                            spawnEvolvedDrone();
                            spawnIceAlienFighter();
                            spawnHomingMissile();
                        }
                        waveTimer1 = 0;
                    }

                    waveTimer2 = waveTimer2 + delta;

                    if (waveTimer2 >= 4.8f) {
                        spawnAlienFighter();
                        spawnHomingMissile();

                        waveTimer2 = 0.0f;
                    }

                    waveTimer3 = waveTimer3 + delta;

                    if (waveTimer3 >= 1.75f) {
                        spawnHomingMissile();

                        waveTimer3 = 0.0f;
                    }
                }

                // From 1700 points plain drones join, and waveTimer3 fires a missile every 0.75 s.
                if ((scoreCounter.getScore() > 1699) && (scoreCounter.getScore() < 2400)) {
                    waveTimer1 = waveTimer1 + delta;

                    if (waveTimer1 >= 1.5f) {
                        if (randomBinary() == 1) {
                            spawnAlienFighter();
                        } else {
                            spawnDrone();
                            spawnHomingMissile();
                        }

                        waveTimer1 = 0.0f;
                    }

                    waveTimer2 = waveTimer2 + delta;

                    if (waveTimer2 >= 1.0f) {
                        if (randomBinary() == 1) {
                            spawnAlienFighter();
                            spawnHomingMissile();
                        } else {
                            spawnEvolvedDrone();
                            spawnIceAlienFighter();
                        }

                        waveTimer2 = 0.0f;
                    }

                    waveTimer3 += delta;

                    if (waveTimer3 >= 0.75f) {
                        spawnHomingMissile();

                        waveTimer3 = 0.0f;
                    }
                }

                // The first band that can bring a mini boss, through waveTimer2.
                if ((scoreCounter.getScore() > 2399) && (scoreCounter.getScore() < 3000)) {
                    waveTimer1 = waveTimer1 + delta;

                    if (waveTimer1 >= 1.8f) {

                        if(randomBinary() == 1) {
                            spawnAlienFighter();
                            spawnIceAlienFighter();
                            spawnHomingMissile();
                        } else {
                            spawnDrone();
                            spawnAlienFighter();
                            spawnStar();
                        }

                        waveTimer1 = 0.0f;
                    }

                    waveTimer2 = waveTimer2 + delta;

                    if (waveTimer2 >= 3.0f) {
                        if (randomBinary() == 1) {
                            spawnEvolvedDrone();
                            spawnIceAlienFighter();
                        } else {
                            spawnMiniBoss();
                            spawnHomingMissile();
                        }

                        // Reset to -5 against a 3.0 threshold, so this heavier wave repeats every
                        // 8 s instead of every 3 s.
                        waveTimer2 = -5.0f;
                    }

                    waveTimer3 += delta;

                    if (waveTimer3 >= 0.75f) {
                        spawnHomingMissile();

                        waveTimer3 = 0.0f;
                    }
                }

                if ((scoreCounter.getScore() > 2999) && (scoreCounter.getScore() < 4300)) {
                    waveTimer1 = waveTimer1 + delta;

                    if (waveTimer1 >= 1.8f) {
                        if (randomBinary() == 1) {
                            spawnAlienFighter();
                            spawnStar();
                            spawnHomingMissile();
                        } else {
                            spawnEliteAlienFighter();
                            spawnHomingMissile();
                        }

                        // A -4 reset with a 1.8 threshold leaves 5.8 s between these waves;
                        // waveTimer2 below resets to -6 for 9 s.
                        waveTimer1 = -4.0f;
                    }

                    waveTimer2 = waveTimer2 + delta;

                    if (waveTimer2 >= 3.0f) {
                        if (randomBinary() == 1) {
                            spawnEvolvedDrone();
                            spawnHomingMissile();
                        } else {
                            spawnMiniBoss();
                            spawnHomingMissile();
                        }

                        waveTimer2 = -6.0f;
                    }

                    waveTimer3 += delta;

                    if (waveTimer3 >= 2.75f) {
                        spawnDrone();
                        spawnHomingMissile();

                        waveTimer3 = 0.0f;
                    }

                    // waveTimer4 is first used in this band; it starts from whatever value it held
                    // before, 0 at the start of a run.
                    waveTimer4 += delta;

                    if (waveTimer4 >= 3.0f) {
                        spawnStar();
                        spawnHomingMissile();

                        waveTimer4 = 0.0f;
                    }
                }

                // The first band that rolls for the boss, through waveTimer4.
                if ((scoreCounter.getScore() > 4299) && (scoreCounter.getScore() < 4500)) {
                    waveTimer1 = waveTimer1 + delta;

                    if (waveTimer1 >= 1.8f) {
                        if (randomBinary() == 1) {
                            spawnAlienFighter();
                            spawnStar();
                        } else {
                            spawnEvolvedDrone();
                            spawnHomingMissile();
                        }

                        waveTimer1 = 0.0f;
                    }

                    waveTimer2 = waveTimer2 + delta;

                    if (waveTimer2 >= 4.0f) {
                        if (randomBinary() == 1) {
                            spawnAlienFighter();
                            spawnStar();
                            spawnHomingMissile();
                        } else {
                            spawnMiniBoss();
                            spawnHomingMissile();
                        }

                        waveTimer2 = -10.0f;
                    }

                    waveTimer3 += delta;

                    if (waveTimer3 >= 5.75f) {
                        spawnHomingMissile();
                        spawnStar();

                        waveTimer3 = 0.0f;
                    }

                    waveTimer4 += delta;

                    // The boss wave: a reset to -20 against 2.5 means 22.5 s between rolls, and
                    // spawnBoss and spawnMiniBoss each keep at most one alive.
                    if (waveTimer4 >= 2.5f) {
                        if (randomBinary() == 1) {
                            spawnBoss();
                            spawnStar();
                            spawnIceAlienFighter();
                        } else {
                            spawnMiniBoss();
                            spawnEliteAlienFighter();
                            spawnHomingMissile();
                        }

                        waveTimer4 = -20.0f;
                    }
                }

                // Above 4900 only elite stars are spawned, at most one at a time; destroying one
                // raises stage to 1 and ends stage 0.
                if (scoreCounter.getScore() > 4900) {
                    waveTimer1 += delta;

                    if (waveTimer1 >= 1.8f) {
                        spawnEliteStar();

                        waveTimer1 = 0.0f;
                    }
                }

            }

            // Stages above 0 swap between about 45 s of random phases and a second stage that
            // lasts until an elite star or an elite ice alien fighter is destroyed.
            if(stage > 0) {

                if (!secondStage) {
                    // phaseTimer starts at 0, so the first frame of stage 1 picks a phase at once;
                    // each pick sets it to -15, so later picks come every 15 s of play in this
                    // block.
                    phaseTimer = phaseTimer + delta;
                    if (phaseTimer > 0) {
                        pickPhase = true;
                        phaseCount++;
                        phaseTimer = -15.0f;
                    }

                    // The fourth pick, about 45 s after the first, switches to the second stage.
                    // The rest of this block still runs this frame, and so does the second-stage
                    // block below, because both read secondStage after it changes.
                    if (phaseCount == 4) {
                        secondStage = true;
                        pickSecondPhase = true;
                        phaseCount = 0;
                    }

                    // The switch copies the roll unchanged into currentPhase.
                    if (pickPhase) {
                        switch (randomPhase()) {
                            case 1:
                                currentPhase = 1;
                                break;

                            case 2:
                                currentPhase = 2;
                                break;

                            case 3:
                                currentPhase = 3;
                                break;

                            case 4:
                                currentPhase = 4;
                                break;

                            case 5:
                                currentPhase = 5;
                                break;

                            case 6:
                                currentPhase = 6;
                                break;

                            case 7:
                                currentPhase = 7;
                                break;
                        }
                        pickPhase = false;
                    }

                    // Phase 1 mixes fighters, drones and stars on four timers. waveTimer1 resets
                    // to -4, giving 5.8 s between its waves, and waveTimer2 resets to -6, giving 9
                    // s.
                    if (currentPhase == 1) {
                        waveTimer1 = waveTimer1 + delta;

                        if (waveTimer1 >= 1.8f) {
                            if (randomBinary() == 1) {
                                spawnAlienFighter();
                                spawnStar();
                                spawnEvolvedDrone();
                                spawnDrone();
                            } else {
                                spawnEliteAlienFighter();
                                spawnStar();
                                spawnEvolvedDrone();
                            }


                            waveTimer1 = -4;
                        }

                        waveTimer2 = waveTimer2 + delta;

                        if (waveTimer2 >= 3.0f) {
                            if (randomBinary() == 1) {
                                spawnEvolvedDrone();
                                spawnStar();
                            } else {
                                spawnMiniBoss();
                            }

                            waveTimer2 = -6.0f;
                        }

                        waveTimer3 += delta;

                        if (waveTimer3 >= 2.75f) {
                            spawnDrone();
                            spawnHomingMissile();
                            spawnStar();

                            waveTimer3 = 0.0f;
                        }

                        waveTimer4 += delta;

                        if (waveTimer4 >= 2.0f) {
                            spawnStar();
                            spawnIceAlienFighter();
                            spawnHomingMissile();
                            spawnRamShip();

                            waveTimer4 = 0.0f;
                        }

                        // From stage 7 on, each of the first five phases adds a fifth timer,
                        // waveTimer5.
                        if(stage > 6) {
                            waveTimer5 += delta;

                            if (waveTimer5 >= 2.3f) {
                                if (randomBinary() == 1) {
                                    spawnEvolvedDrone();
                                    spawnDrone();
                                    spawnRamShip();
                                    spawnStar();
                                    spawnHomingMissile();
                                } else {
                                    spawnHomingMissile();
                                    spawnDrone();
                                    spawnStar();
                                }

                                waveTimer5 = -3.0f;
                            }
                        }
                    }

                    // Phases 2 and 3 reset waveTimer2 to -4 against a 4.0 threshold, 8 s apart,
                    // and share the 22.5 s boss roll on waveTimer4.
                    if (currentPhase == 2) {
                        waveTimer1 += delta;

                        if (waveTimer1 >= 1.8f) {
                            if (randomBinary() == 1) {
                                spawnAlienFighter();
                                spawnStar();
                                spawnRamShip();
                            } else {
                                spawnEvolvedDrone();
                                spawnIceAlienFighter();
                            }

                            waveTimer1 = 0;
                        }

                        waveTimer2 += delta;

                        if (waveTimer2 >= 4.0f) {
                            if (randomBinary() == 1) {
                                spawnAlienFighter();
                                spawnStar();
                                spawnRamShip();
                            } else {
                                spawnMiniBoss();
                                spawnIceAlienFighter();
                                spawnStar();
                            }

                            waveTimer2 = -4;
                        }

                        waveTimer3 += delta;

                        if (waveTimer3 >= 3.75f) {

                            spawnHomingMissile();
                            spawnStar();
                            spawnDrone();


                            waveTimer3 = 0;
                        }

                        waveTimer4 += delta;

                        if (waveTimer4 >= 2.5f) {
                            if (randomBinary() == 1) {
                                spawnBoss();
                            } else {
                                spawnMiniBoss();
                                spawnEliteAlienFighter();
                            }

                            waveTimer4 = -20;
                        }

                        if(stage > 6) {
                            waveTimer5 += delta;

                            if (waveTimer5 >= 2.3f) {
                                if (randomBinary() == 1) {
                                    spawnEvolvedDrone();
                                    spawnDrone();
                                    spawnRamShip();
                                } else {
                                    spawnHomingMissile();
                                    spawnDrone();
                                    spawnRamShip();
                                }

                                waveTimer5 = -2;
                            }
                        }
                    }

                    // Phase 3 leans on ice alien fighters and stars, with a slower 5.75 s missile
                    // timer.
                    if (currentPhase == 3) {
                        waveTimer1 += delta;

                        if (waveTimer1 >= 1.8f) {
                            if (randomBinary() == 1) {
                                spawnIceAlienFighter();
                                spawnStar();
                                spawnHomingMissile();
                            } else {
                                spawnEvolvedDrone();
                                spawnAlienFighter();
                            }

                            waveTimer1 = 0;
                        }

                        waveTimer2 += delta;

                        if (waveTimer2 >= 4.0f) {
                            if (randomBinary() == 1) {
                                spawnAlienFighter();
                                spawnEvolvedDrone();
                                spawnIceAlienFighter();
                                spawnStar();
                            } else {
                                spawnMiniBoss();
                            }

                            waveTimer2 = -4;
                        }

                        waveTimer3 += delta;

                        if (waveTimer3 >= 5.75f) {
                            spawnHomingMissile();
                            spawnStar();
                            spawnIceAlienFighter();

                            waveTimer3 = 0;
                        }

                        waveTimer4 += delta;

                        if (waveTimer4 >= 2.5f) {
                            if (randomBinary() == 1) {
                                spawnBoss();
                            } else {
                                spawnMiniBoss();
                                spawnEliteAlienFighter();
                            }

                            waveTimer4 = -20;
                        }

                        if(stage > 6) {
                            waveTimer5 += delta;

                            if (waveTimer5 >= 2.3f) {
                                if (randomBinary() == 1) {
                                    spawnEvolvedDrone();
                                    spawnAlienFighter();
                                    spawnStar();
                                } else {
                                    spawnStar();
                                    spawnIceAlienFighter();
                                    spawnAlienFighter();
                                }

                                waveTimer5 = -3;
                            }
                        }
                    }

                    // Phase 4 resets waveTimer2 to 0, so it asks for a mini boss every 3 s, though
                    // spawnMiniBoss keeps only one alive.
                    if (currentPhase == 4) {
                        waveTimer1 += delta;

                        if (waveTimer1 >= 1.4f) {
                            if (randomBinary() == 1) {
                                spawnIceAlienFighter();
                            } else {
                                spawnStar();
                                spawnEvolvedDrone();
                            }

                            waveTimer1 = 0;
                        }

                        waveTimer2 += delta;

                        if (waveTimer2 >= 3.0f) {
                            if (randomBinary() == 1) {
                                spawnAlienFighter();
                                spawnMiniBoss();
                            } else {
                                spawnStar();
                                spawnIceAlienFighter();
                            }

                            waveTimer2 = 0;
                        }

                        waveTimer3 += delta;

                        if (waveTimer3 >= 5.75f) {
                            spawnHomingMissile();
                            spawnStar();
                            spawnIceAlienFighter();

                            waveTimer3 = 0;
                        }

                        waveTimer4 += delta;

                        if (waveTimer4 >= 2.5f) {
                            if (randomBinary() == 1) {
                                spawnBoss();
                                spawnStar();
                                spawnEvolvedDrone();
                            } else {
                                spawnMiniBoss();
                                spawnEliteAlienFighter();
                            }

                            waveTimer4 = -20;
                        }

                        if(stage > 6) {
                            waveTimer5 += delta;

                            if (waveTimer5 >= 2.3f) {
                                if (randomBinary() == 1) {
                                    spawnMiniBoss();
                                    spawnStar();
                                } else {
                                    spawnBoss();
                                    spawnIceAlienFighter();
                                }

                                waveTimer5 = -5;
                            }
                        }
                    }

                    // Phase 5 resets waveTimer1 to -2, 3.4 s between waves, and waveTimer5 to -7,
                    // 9.3 s between waves.
                    if (currentPhase == 5) {
                        waveTimer1 += delta;

                        if (waveTimer1 >= 1.4f) {
                            if (randomBinary() == 1) {
                                spawnIceAlienFighter();
                                spawnEvolvedDrone();
                            } else {
                                spawnStar();
                                spawnAlienFighter();
                                spawnDrone();
                            }

                            waveTimer1 = -2;
                        }

                        waveTimer2 += delta;

                        if (waveTimer2 >= 3.0f) {
                            if (randomBinary() == 1) {
                                spawnAlienFighter();
                                spawnEvolvedDrone();
                            } else {
                                spawnDrone();
                            }

                            waveTimer2 = 0;
                        }

                        waveTimer3 += delta;

                        if (waveTimer3 >= 3.75f) {

                            spawnHomingMissile();
                            spawnStar();
                            spawnIceAlienFighter();


                            waveTimer3 = 0;
                        }

                        waveTimer4 += delta;

                        if (waveTimer4 >= 2.5f) {
                            if (randomBinary() == 1) {
                                spawnBoss();
                                spawnStar();
                            } else {
                                spawnMiniBoss();
                                spawnEliteAlienFighter();
                            }

                            waveTimer4 = -20;
                        }

                        if(stage > 6) {
                            waveTimer5 += delta;

                            if (waveTimer5 >= 2.3f) {
                                if (randomBinary() == 1) {
                                    spawnEvolvedDrone();
                                    spawnStar();
                                } else {
                                    spawnEliteAlienFighter();
                                    spawnIceAlienFighter();
                                }

                                waveTimer5 = -7;
                            }
                        }
                    }

                    // Phase 6 sends only alien and ice alien fighters. Once 4 alien fighters are
                    // in the list, its alien-fighter spawns become ice alien fighters.
                    if (currentPhase == 6) {
                        waveTimer1 += delta;

                        if (waveTimer1 >= 1.65f) {
                            spawnAlienFighter();
                            spawnIceAlienFighter();

                            waveTimer1 = 0;
                        }

                        waveTimer2 += delta;

                        if (waveTimer2 >= 0.8f) {
                            spawnIceAlienFighter();

                            waveTimer2 = 0;
                        }

                        waveTimer3 += delta;

                        if (waveTimer3 >= 1.25f) {
                            spawnAlienFighter();

                            waveTimer3 = 0;
                        }

                        // From stage 5 this phase adds a fourth timer; a -1 reset with a 1.75
                        // threshold gives 2.75 s.
                        if(stage > 4) {
                            waveTimer4 += delta;

                            if (waveTimer4 >= 1.75f) {
                                spawnIceAlienFighter();

                                waveTimer4 = -1;
                            }
                        }
                    }

                    // Phase 7 spawns only stars and missiles, on three short timers.
                    if (currentPhase == 7) {
                        waveTimer1 += delta;

                        if (waveTimer1 >= 1.6f) {
                            spawnStar();
                            spawnHomingMissile();

                            waveTimer1 = 0;
                        }

                        waveTimer2 += delta;

                        if (waveTimer2 >= 1.0f) {
                            spawnStar();

                            waveTimer2 = 0;
                        }

                        waveTimer3 += delta;

                        if (waveTimer3 >= 1.2f) {
                            spawnStar();

                            waveTimer3 = 0;
                        }
                    }

                    // Runs for every phase from stage 5 on. It advances the same waveTimer4 that
                    // the phase blocks above use, so in those phases the field gains delta twice
                    // per frame and both spawns draw on one counter.
                    if(stage > 4) {
                        waveTimer4 += delta;

                        if(waveTimer4 >= 1.75f) {
                            spawnStar();

                            waveTimer4 = 0;
                        }
                    }
                }

                // The second stage keeps spawning until its elite target is destroyed: set 1
                // spawns elite stars and set 2 elite ice alien fighters, each capped at one. Their
                // kill handlers raise stage and clear secondStage. currentPhase keeps its old
                // value and phaseTimer resumes from -15, so the old phase runs for another 15 s
                // before a new pick.
                if (secondStage) {
                    if (pickSecondPhase) {
                        switch (randomSecondPhase()) {
                            case 1:
                                secondPhase = 1;
                                break;

                            case 2:
                                secondPhase = 2;
                                break;
                        }

                        pickSecondPhase = false;
                    }

                    if(secondPhase == 1) {
                        waveTimer1 += delta;

                        if (waveTimer1 >= 1.8f) {
                            // Capped at one elite star; the plain star timer keeps running beside
                            // it.
                            spawnEliteStar();

                            waveTimer1 = 0;
                        }

                        waveTimer2 += delta;

                        if (waveTimer2 >= 4.0f) {
                            spawnStar();

                            waveTimer2 = 0;
                        }
                    }

                    if(secondPhase == 2) {
                        waveTimer1 += delta;

                        if(waveTimer1 >= 1.8f) {
                            // At most one elite ice alien fighter and two elite alien fighters
                            // exist at once, so most of these calls add nothing while the elites
                            // live.
                            spawnEliteIceAlienFighter();
                            spawnEliteAlienFighter();

                            waveTimer1 = 0;
                        }

                        waveTimer2 += delta;

                        if(waveTimer2 >= 4.0f) {
                            spawnIceAlienFighter();

                            waveTimer2 = 0;
                        }

                        // Plain alien fighters come every 3 s before stage 5 and every 2 s from
                        // then on.
                        if(stage < 5) {
                            waveTimer3 += delta;

                            if(waveTimer3 >= 3.0f) {
                                spawnAlienFighter();

                                waveTimer3 = 0;
                            }
                        } else {
                            waveTimer3 += delta;

                            if(waveTimer3 >= 2.0f) {
                                spawnAlienFighter();

                                waveTimer3 = 0;
                            }
                        }
                    }
                }
            }
    }

    /**
     * Target kind 5, 84×48, the same size as a Hazard; placed at a collected hazard.
     */
    public void spawnEnemyAt(float x, float y) {
        Target target = new Target(x, y, 84, 48, 5, 0.0f);

        targets.add(target);
    }

    /**
     * Target kind 2, 130×100, the same size as a SlowRotatingTank.
     */
    public void spawnWideTarget(float x, float y, float angle) {
        Target target = new Target(x, y, 130, 100, 2, angle);

        targets.add(target);
    }

    /**
     * Follower kind 2, placed centred on a collected hazard.
     */
    public void spawnSecondFollower(float x, float y, int width, int height) {
        Follower follower = new Follower(x, y, width, height, 2, null);

        followers.add(follower);
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    /**
     * Picks a lane, with lanes 1 to 5 mapping to y 75 up to 475 in order, then adds a 100×101
     * RotatingTank only one call in three.
     */
    public void spawnRotatingTank() {
        switch(randomSpawnLane()) {
            case 1:
                spawnY = 75;
                break;

            case 2:
                spawnY = 175;
                break;

            case 3:
                spawnY = 275;
                break;

            case 4:
                spawnY = 375;
                break;

            case 5:
                spawnY = 475;
                break;
        }

        // randomVariant returns 1 to 3, so the tank is added one call in three; the lane roll
        // happens either way.
        if(randomVariant() == 2) {
            RotatingTank tank = new RotatingTank(screenWidth + 5, spawnY, 100, 101);
            rotatingTanks.add(tank);
        }
    }

    /**
     * Runs every collision check in a fixed order, then ages the two hit flags. The
     * helicopter-boss check runs first, so enemies it removes are not tested against projectiles
     * afterwards. A playerHit set by an earlier check makes every later check skip player damage
     * this frame.
     */
    public void updateEntities(float delta) {
        checkHelicopterBossAttacks(delta);
        checkEnemyBulletHits(delta);
        checkHomingMissileHits(delta);
        checkRamShipHits(delta);
        checkIceAlienFighterHits(delta);
        checkAlienFighterHits(delta);
        checkDroneHits(delta);
        checkEvolvedDroneHits(delta);
        checkMiniBossHits(delta);
        checkBossHits(delta);
        checkStarHits(delta);
        checkRotatingTankHits(delta);
        checkSlowRotatingTankHits(delta);
        checkSpinnerHits(delta);
        checkMysteryBoxHits(delta);
        collectGoldStars(delta);
        checkHazardHits(delta);

        // Counts frames, not seconds, so invulnerability lasts 46 updates whatever the frame rate.
        if(playerHit == true) {
            playerHitTimer++;
        }

        if(playerHitTimer > 45) {
            playerHit = false;
            playerHitTimer = 0;
        }

        // This adds to the increment update() already makes, so the counter rises by two per frame
        // while the cooldown is set and clears about 13 frames after a hit.
        if(hitCooldown == true) {
            hitCooldownTimer++;
        }

        if(hitCooldownTimer > 25) {
            hitCooldown = false;
            hitCooldownTimer = 0;
        }
    }

    /**
     * Follower kind 3, 175×90, given the player so it can follow it; spawned at the gun point on
     * each weapon change.
     */
    public void spawnPlayerFollower(float x, float y) {
        Follower follower = new Follower(x, y, 175, 90, 3, player);

        followers.add(follower);
    }

    /**
     * Target kind 3, 224×90, the same size as a Spinner.
     */
    public void spawnLargeTarget(float x, float y, float angle) {
       Target target = new Target(x, y, 224, 90, 3, angle);

       targets.add(target);
    }

    /**
     * Like spawnRotatingTank, but adds a 130×100 SlowRotatingTank, again one call in three.
     */
    public void spawnSlowRotatingTank() {
        switch(randomSpawnLane()) {
            case 1:
                spawnY = 75;
                break;

            case 2:
                spawnY = 175;
                break;

            case 3:
                spawnY = 275;
                break;

            case 4:
                spawnY = 375;
                break;

            case 5:
                spawnY = 475;
                break;
        }

        if(randomVariant() == 2) {
            SlowRotatingTank tank = new SlowRotatingTank(screenWidth + 5, spawnY, 130, 100);
            slowRotatingTanks.add(tank);
        }
    }

    /**
     * For each alien fighter, the first overlapping projectile deals damage equal to its category,
     * adds a PowerUp and adds 10 to the score target. A fighter whose health falls below 0 while
     * not touching the player is replaced by an Enemy of kind 2 and removed; in that branch the
     * break skips the projectile's removal, so the projectile stays in its list. Otherwise the
     * projectile is removed. Player contact is handled after that.
     */
    public void checkAlienFighterHits(float delta) {
        Iterator alienFighter = alienFighters.iterator();

        while (alienFighter.hasNext()) {
            int offSet;
            AlienFighter currentAlienFighter = (AlienFighter) alienFighter.next();
            Iterator projectileIterator2 = projectiles.iterator();

            while (projectileIterator2.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator2.next();

                if (projectile.getBounds().overlaps(currentAlienFighter.getBounds())) {
                    // offSet is used only for elites. A projectile above getY() plus half the
                    // width puts the PowerUp 25 higher, and any other projectile puts it 25 lower.
                    if (projectile.position.y > (currentAlienFighter.getY() + (currentAlienFighter.getWidth() / 2))) {
                        offSet = 25;
                    } else {
                        offSet = -25;
                    }
                    if (!currentAlienFighter.isElite()) {
                        spawnPowerUp(projectile.position.x, currentAlienFighter.getY() - 35, 150, 150, currentAlienFighter.getVerticalSpeed());
                    } else {
                        spawnPowerUp(currentAlienFighter.getX() + (currentAlienFighter.getWidth() / 3), currentAlienFighter.getY() + 50 + offSet, 175, 175, currentAlienFighter.getVerticalSpeed());
                    }
                    // Health drops by the projectile's category; health 3 hit by category 2 leaves
                    // 1, and only a value below 0 destroys the fighter, so health 0 survives.
                    currentAlienFighter.setHealth(currentAlienFighter.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(10);

                    // No kill happens while the fighter overlaps the player; that case is left to
                    // the contact check below, so a fighter removed here never reaches that check.
                    if (!player.getBounds().overlaps(currentAlienFighter.getBounds()) && currentAlienFighter.getHealth() < 0) {
                        if (!currentAlienFighter.isElite()) {
                            spawnEnemy(currentAlienFighter.getX(), currentAlienFighter.getY(), 185, 100, 2, 0, 0);
                        } else {
                            spawnEnemy(currentAlienFighter.getX(), currentAlienFighter.getY(), 386, 208, 2, 0, 0);
                        }

                        alienFighter.remove();
                        break;
                    }

                    projectileIterator2.remove();
                    break;
                }
            }

            // Contact while the player is not invulnerable costs 30 shield, shakes the screen and
            // sets playerHit. Elite fighters stay in play after contact, and non-elites stay too
            // when no lives remain.
            if (currentAlienFighter.getBounds().overlaps(player.getBounds()) && !playerHit) {
                spawnPowerUp(currentAlienFighter.getX(), currentAlienFighter.getY(), 150, 150, currentAlienFighter.getVerticalSpeed());
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(30);

                playerHit = true;

                if (GameSettings.getLives() > 0 && !currentAlienFighter.isElite()) {
                    spawnEnemy(currentAlienFighter.getX(), currentAlienFighter.getY(), 185, 100, 2, 0, 0);

                    alienFighter.remove();
                    // continue moves on to the next fighter; the iterator has already dropped this
                    // one.
                    continue;
                }
            }
        }
    }

    /**
     * Adds a 224×90 Spinner on a random lane, one call in three.
     */
    public void spawnSpinner() {
        switch(randomSpawnLane()) {
            case 1:
                spawnY = 75;
                break;

            case 2:
                spawnY = 175;
                break;

            case 3:
                spawnY = 275;
                break;

            case 4:
                spawnY = 375;
                break;

            case 5:
                spawnY = 475;
                break;
        }

        if(randomVariant() == 2) {
            Spinner spinner1 = new Spinner(screenWidth + 5, spawnY, 224, 90, new Vector2(0, 0));
            spinners.add(spinner1);
        }
    }

    /**
     * Uses the same rules as checkAlienFighterHits with Enemy kind 3. Destroying an elite ice
     * alien fighter also raises stage and leaves the second stage, which is how second-stage set 2
     * ends.
     */
    public void checkIceAlienFighterHits(float delta) {
        Iterator iceAlienFighter = iceAlienFighters.iterator();

        while (iceAlienFighter.hasNext()) {
            int offSet;
            IceAlienFighter currentIceAlienFighter = (IceAlienFighter) iceAlienFighter.next();
            Iterator projectileIterator2 = projectiles.iterator();

            while (projectileIterator2.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator2.next();

                if (projectile.getBounds().overlaps(currentIceAlienFighter.getBounds())) {
                    if (projectile.position.y > (currentIceAlienFighter.getY() + (currentIceAlienFighter.getWidth() / 2))) {
                        offSet = 25;
                    } else {
                        offSet = -25;
                    }
                    if (!currentIceAlienFighter.isElite()) {
                        spawnPowerUp(projectile.position.x, currentIceAlienFighter.getY() - 35, 150, 150, currentIceAlienFighter.getVerticalSpeed());
                    } else {
                        spawnPowerUp(currentIceAlienFighter.getX() + (currentIceAlienFighter.getWidth() / 3), currentIceAlienFighter.getY() + 50 + offSet, 175, 175, currentIceAlienFighter.getVerticalSpeed());
                    }
                    currentIceAlienFighter.setHealth(currentIceAlienFighter.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(10);

                    if (!player.getBounds().overlaps(currentIceAlienFighter.getBounds()) && currentIceAlienFighter.getHealth() < 0) {
                        if (!currentIceAlienFighter.isElite()) {
                            spawnEnemy(currentIceAlienFighter.getX(), currentIceAlienFighter.getY(), 185, 100, 3, 0, 0);
                        } else {
                            // This line and its twin in checkStarHits are the only places stage
                            // changes after construction.
                            stage++;
                            secondStage = false;
                            spawnEnemy(currentIceAlienFighter.getX(), currentIceAlienFighter.getY(), 386, 208, 3, 0, 0);
                        }

                        iceAlienFighter.remove();
                        break;
                    }

                    projectileIterator2.remove();
                    break;
                }
            }

            if (currentIceAlienFighter.getBounds().overlaps(player.getBounds()) && !playerHit) {
                spawnPowerUp(currentIceAlienFighter.getX(), currentIceAlienFighter.getY(), 150, 150, currentIceAlienFighter.getVerticalSpeed());
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(30);

                playerHit = true;

                if (GameSettings.getLives() > 0 && !currentIceAlienFighter.isElite()) {
                    spawnEnemy(currentIceAlienFighter.getX(), currentIceAlienFighter.getY(), 185, 100, 3, 0, 0);

                    iceAlienFighter.remove();
                    continue;
                }
            }
        }
    }

    /**
     * Lane numbers map to y 275, 375, 175, 475 and 75; adds a 75×75 MysteryBox one call in three.
     */
    public void spawnMysteryBox() {
        switch(randomSpawnLane()) {
            case 1:
                spawnY = 275;
                break;

            case 2:
                spawnY = 375;
                break;

            case 3:
                spawnY = 175;
                break;

            case 4:
                spawnY = 475;
                break;

            case 5:
                spawnY = 75;
                break;
        }

        if(randomVariant() == 2) {
            MysteryBox mysteryBox = new MysteryBox(screenWidth + 5, spawnY, 75, 75);
            mysteryBoxes.add(mysteryBox);
        }
    }

    /**
     * Drones follow the shared hit rules with Enemy kind 6 at 108×84 and have no elite form, so
     * contact always removes one while lives remain.
     */
    public void checkDroneHits(float delta) {
        Iterator drone = drones.iterator();

        while(drone.hasNext()) {
            Drone currentDrone = (Drone) drone.next();
            Iterator projectileIterator = projectiles.iterator();

            while(projectileIterator.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator.next();

                if (projectile.getBounds().overlaps(currentDrone.getBounds())) {
                    spawnPowerUp(projectile.position.x, currentDrone.getY() - 35, 150, 150, currentDrone.getVerticalSpeed());
                    currentDrone.setHealth(currentDrone.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(10);

                    if(!player.getBounds().overlaps(currentDrone.getBounds()) && currentDrone.getHealth() < 0) {
                        spawnEnemy(currentDrone.getX(), currentDrone.getY(), 108, 84, 6, 0, 0);

                        drone.remove();
                        break;
                    }

                    projectileIterator.remove();
                    break;
                }
            }

            if (currentDrone.getBounds().overlaps(player.getBounds()) && !playerHit) {
                spawnPowerUp(currentDrone.getX(), currentDrone.getY(), 150, 150, currentDrone.getVerticalSpeed());
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(30);

                playerHit = true;

                if (GameSettings.getLives() > 0) {
                    spawnEnemy(currentDrone.getX(), currentDrone.getY(), 108, 84, 6, 0, 0);

                    drone.remove();
                    continue;
                }
            }
        }
    }

    /**
     * Always adds a 130×136 RamShip on a random lane; nothing here limits how many exist.
     */
    public void spawnRamShip() {
        switch(randomSpawnLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        RamShip ramShip = new RamShip(screenWidth + 5, altSpawnY, 130, 136);
        ramShips.add(ramShip);
    }

    /**
     * Same hit rules, but the PowerUp is placed around the projectile. Its y moves -50 when the
     * projectile is above the drone's mid line and +50 otherwise, the reverse of the alien
     * fighter's direction. Kills leave Enemy kind 7 at 211×178.
     */
    public void checkEvolvedDroneHits(float delta) {
        Iterator evolvedDrone = evolvedDrones.iterator();

        while(evolvedDrone.hasNext()) {
            int offSet;
            EvolvedDrone currentEvolvedDrone = (EvolvedDrone) evolvedDrone.next();
            Iterator projectileIterator = projectiles.iterator();

            while(projectileIterator.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator.next();

                if (projectile.getBounds().overlaps(currentEvolvedDrone.getBounds())) {
                    if(projectile.position.y > (currentEvolvedDrone.getY() + (currentEvolvedDrone.getWidth() / 2))) {
                        offSet = -50;
                    } else {
                        offSet = + 50;
                    }

                    // The x is the projectile's x plus half the drone's width minus 50; for width
                    // 211 that is a shift of about +55 before spawnPowerUp subtracts 25.
                    spawnPowerUp(projectile.position.x + (currentEvolvedDrone.getWidth() / 2) - 50, projectile.position.y + offSet, 175, 175, 0);
                    currentEvolvedDrone.setHealth(currentEvolvedDrone.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(10);

                    if(!player.getBounds().overlaps(currentEvolvedDrone.getBounds()) && currentEvolvedDrone.getHealth() < 0) {
                        spawnEnemy(currentEvolvedDrone.getX(), currentEvolvedDrone.getY(), 211, 178, 7, 0, 0);

                        evolvedDrone.remove();
                        break;
                    }

                    projectileIterator.remove();
                    break;
                }
            }

            if (currentEvolvedDrone.getBounds().overlaps(player.getBounds()) && !playerHit) {
                spawnPowerUp(currentEvolvedDrone.getX(), currentEvolvedDrone.getY(), 150, 150, currentEvolvedDrone.getVerticalSpeed());
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(30);

                playerHit = true;

                if (GameSettings.getLives() > 0) {
                    spawnEnemy(currentEvolvedDrone.getX(), currentEvolvedDrone.getY(), 211, 178, 7, 0, 0);

                    evolvedDrone.remove();
                    continue;
                }
            }
        }
    }

    /**
     * Always adds a plain 185×100 IceAlienFighter with stage argument 0. spawnAlienFighter and
     * spawnDrone fall back to this method once they reach their caps, and it has no cap of its
     * own.
     */
    public void spawnIceAlienFighter() {
        switch (randomSpawnLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        IceAlienFighter iceAlienFighter = new IceAlienFighter(screenWidth + 5, altSpawnY, 185, 100, new Vector2(0, 0), this, false, 0);
        iceAlienFighters.add(iceAlienFighter);
    }

    /**
     * Same rules with Enemy kind 8 at 386×324, keeping the mini boss's angle; the PowerUp appears
     * a third of its width to the right of the projectile.
     */
    public void checkMiniBossHits(float delta) {
        Iterator miniBoss = miniBosses.iterator();

        while (miniBoss.hasNext()) {
            MiniBoss currentMiniBoss = (MiniBoss) miniBoss.next();
            Iterator projectileIterator = projectiles.iterator();

            while (projectileIterator.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator.next();

                if (projectile.getBounds().overlaps(currentMiniBoss.getBounds())) {
                    float spawnXOffSet = projectile.position.x;
                    spawnPowerUp((currentMiniBoss.getWidth() / 3) + spawnXOffSet, projectile.position.y, 150, 150, currentMiniBoss.getVerticalSpeed());
                    currentMiniBoss.setHealth(currentMiniBoss.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(10);

                    if (!player.getBounds().overlaps(currentMiniBoss.getBounds()) && currentMiniBoss.getHealth() < 0) {
                        spawnEnemy(currentMiniBoss.getX(), currentMiniBoss.getY(), 386, 324, 8, currentMiniBoss.getAngle(), 0);

                        miniBoss.remove();
                        break;
                    }

                    projectileIterator.remove();
                    break;
                }
            }

            if (currentMiniBoss.getBounds().overlaps(player.getBounds()) && !playerHit) {
                spawnPowerUp(currentMiniBoss.getX(), currentMiniBoss.getY(), 150, 150, currentMiniBoss.getVerticalSpeed());
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(30);

                playerHit = true;

                if (GameSettings.getLives() > 0) {
                    spawnEnemy(currentMiniBoss.getX(), currentMiniBoss.getY(), 386, 324, 8, currentMiniBoss.getAngle(), 0);

                    miniBoss.remove();
                    continue;
                }
            }
        }
    }

    /**
     * Counts the elites already in the list and adds a 386×208 elite, passing the current stage,
     * only when there are none. The lane roll happens whether or not one is added.
     */
    public void spawnEliteIceAlienFighter() {
        switch (randomSpawnLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        int j = 0;

        for (int i = 0; i < iceAlienFighters.size(); i++) {
            IceAlienFighter nextAlienFighter = (IceAlienFighter) iceAlienFighters.get(i);

            if (nextAlienFighter.isElite()) {
                j++;
            }
        }

        if (j < 1) {
            IceAlienFighter iceAlienFighter = new IceAlienFighter(screenWidth + 5, altSpawnY, 386, 208, new Vector2(0, 0), this, true, stage);
            iceAlienFighters.add(iceAlienFighter);
        }
    }

    /**
     * Bosses take projectile damage like the others and leave Enemy kind 4 at 328×422 on death.
     * Contact with the player only costs 30 shield and never removes the boss.
     */
    public void checkBossHits(float delta) {
        Iterator boss = bosses.iterator();

        while(boss.hasNext()) {
            Boss currentBoss = (Boss) boss.next();
            Iterator projectileIterator = projectiles.iterator();

            while (projectileIterator.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator.next();

                if (projectile.getBounds().overlaps(currentBoss.getBounds())) {
                    spawnPowerUp(projectile.position.x, projectile.position.y - 75, 150, 150, currentBoss.getVerticalSpeed());
                    currentBoss.setHealth(currentBoss.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(10);

                    if (!player.getBounds().overlaps(currentBoss.getBounds()) && currentBoss.getHealth() < 0) {
                        spawnEnemy(currentBoss.getX(), currentBoss.getY(), 328, 422, 4, currentBoss.getAngle(), 0);

                        boss.remove();
                        break;
                    }

                    projectileIterator.remove();
                    break;
                }
            }

            if (currentBoss.getBounds().overlaps(player.getBounds()) && !playerHit) {
                spawnPowerUp(currentBoss.getX(), currentBoss.getY(), 150, 150, currentBoss.getVerticalSpeed());
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(30);

                playerHit = true;
            }
        }
    }

    /**
     * randomLane gives the same spread as randomSpawnLane. Plain and elite alien fighters together
     * are capped at 4, and any request beyond that becomes an ice alien fighter.
     */
    public void spawnAlienFighter() {
        switch (randomLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        if(alienFighters.size() < 4) {
            AlienFighter alienFighter = new AlienFighter(screenWidth + 5, altSpawnY, 185, 100, new Vector2(0, 0), this, false);
            alienFighters.add(alienFighter);
        } else {
            spawnIceAlienFighter();
        }
    }

    /**
     * Ram ships follow the shared rules with a 100×100 PowerUp with id 0 at the ship's x, and
     * contact costs 20 shield. The ship is removed before its Enemy kind 1 is added, which is
     * harmless because they sit in different lists.
     */
    public void checkRamShipHits(float delta) {
        Iterator ramShip = ramShips.iterator();

        while(ramShip.hasNext()) {
            int offSet;
            RamShip currentRamShip = (RamShip) ramShip.next();
            Iterator projectileIterator = projectiles.iterator();

            while (projectileIterator.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator.next();

                if (projectile.getBounds().overlaps(currentRamShip.getBounds())) {
                    // offSet is -30 when the projectile is above the ship's mid height and +30
                    // otherwise, which moves the PowerUp away from the side that was hit.
                    if(projectile.position.y > (currentRamShip.getY() + (currentRamShip.getHeight() / 2))) {
                        offSet = -30;
                    } else {
                        offSet = 30;
                    }

                    spawnPowerUp(currentRamShip.getX(), projectile.position.y + offSet, 100, 100, 0);
                    currentRamShip.setHealth(currentRamShip.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(10);

                    if(!player.getBounds().overlaps(currentRamShip.getBounds()) && currentRamShip.getHealth() < 0) {
                        ramShip.remove();

                        spawnEnemy(currentRamShip.getX(), currentRamShip.getY(), 130, 136, 1, currentRamShip.getAngle(), 0);

                        break;
                    }

                    projectileIterator.remove();
                    break;
                }
            }

            if (currentRamShip.getBounds().overlaps(player.getBounds()) && !playerHit) {
                spawnPowerUp(currentRamShip.getX(), currentRamShip.getY(), 100, 100, 0);
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(20);

                playerHit = true;

                if (GameSettings.getLives() > 0) {
                    spawnEnemy(currentRamShip.getX(), currentRamShip.getY(), 130, 136, 1, currentRamShip.getAngle(), 0);

                    ramShip.remove();
                    continue;
                }
            }
        }
    }

    /**
     * Allows at most two elite alien fighters. Elites count toward spawnAlienFighter's cap of 4,
     * but this method does not check that cap.
     */
    public void spawnEliteAlienFighter() {
        switch (randomSpawnLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        int j = 0;

        for(int i = 0; i < alienFighters.size(); i++) {
            AlienFighter nextAlienFighter = (AlienFighter) alienFighters.get(i);

            if(nextAlienFighter.isElite()) {
                j++;
            }
        }

        if(j < 2) {
            AlienFighter alienFighter = new AlienFighter(screenWidth + 5, altSpawnY, 386, 208, new Vector2(0, 0), this, true);
            alienFighters.add(alienFighter);
        }
    }

    /**
     * Missiles give 5 score per hit, leave Enemy kind 5 at 50×50 with their angle and variant, and
     * cost 20 shield on contact.
     */
    public void checkHomingMissileHits(float delta) {
        Iterator homingMissile = homingMissiles.iterator();

        while(homingMissile.hasNext()) {
            HomingMissile currentMissile = (HomingMissile) homingMissile.next();
            Iterator projectileIterator = projectiles.iterator();

            while (projectileIterator.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator.next();

                if (projectile.getBounds().overlaps(currentMissile.getBounds())) {
                    spawnPowerUp(currentMissile.getX(), currentMissile.getY(), 100, 100, 0);
                    currentMissile.setHealth(currentMissile.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(5);

                    if(!player.getBounds().overlaps(currentMissile.getBounds()) && currentMissile.getHealth() < 0) {
                        spawnEnemy(currentMissile.getX(), currentMissile.getY(), 50, 50, 5, currentMissile.getAngle(), currentMissile.getVariant());

                        homingMissile.remove();
                        break;
                    }

                    projectileIterator.remove();
                    break;
                }
            }

            if (currentMissile.getBounds().overlaps(player.getBounds()) && !playerHit) {
                spawnPowerUp(currentMissile.getX(), currentMissile.getY(), 100, 100, 0);
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(20);

                playerHit = true;

                if (GameSettings.getLives() > 0) {
                    spawnEnemy(currentMissile.getX(), currentMissile.getY(), 50, 50, 5, currentMissile.getAngle(), currentMissile.getVariant());

                    homingMissile.remove();
                    continue;
                }
            }
        }
    }

    /**
     * Caps drones at 6; beyond that an ice alien fighter is added in its place.
     */
    public void spawnDrone() {
        switch(randomSpawnLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        if(drones.size() < 6) {
            Drone drone = new Drone(screenWidth + 5, altSpawnY, 108, 84, new Vector2(0, 0), this);
            drones.add(drone);
        } else {
            spawnIceAlienFighter();
        }
    }

    /**
     * Stars give 25 score per hit. A plain star below 0 health leaves Enemy kind 9 at 150×150, and
     * an elite leaves kind 10 at 338×338, raises stage and ends the second stage. Only plain stars
     * hurt the player on contact, costing 25 shield.
     */
    public void checkStarHits(float delta) {
        Iterator star = stars.iterator();

        while(star.hasNext()) {
            int offSet;
            Star currentStar = (Star) star.next();
            Iterator projectileIterator = projectiles.iterator();

            while (projectileIterator.hasNext()) {
                Projectile projectile = (Projectile) projectileIterator.next();



                if (projectile.getBounds().overlaps(currentStar.getBounds())) {
                    if(projectile.position.y > (currentStar.getY() + (currentStar.getWidth() / 2))) {
                        offSet = -30;
                    } else {
                        offSet = 30;
                    }

                    // The PowerUp is centred on the star's x and pushed 30 away from the side that
                    // was hit; the star's vertical drift is passed as the last argument.
                    spawnPowerUp(currentStar.getX() + (currentStar.getWidth() / 2), projectile.position.y + offSet, 150, 150, currentStar.getDriftY());
                    currentStar.setHealth(currentStar.getHealth() - projectile.getCategory());
                    scoreCounter.addTarget(25);

                    // The two kill tests differ only on isElite, so at most one of them runs.
                    if(!player.getBounds().overlaps(currentStar.getBounds()) && currentStar.getHealth() < 0 && !currentStar.isElite()) {
                        spawnEnemy(currentStar.getX(), currentStar.getY(), 150, 150, 9, currentStar.getAngle(), 0);

                        star.remove();
                        break;
                    }

                    if(!player.getBounds().overlaps(currentStar.getBounds()) && currentStar.getHealth() < 0  &&  currentStar.isElite()) {
                        stage++;
                        secondStage = false;

                        spawnEnemy(currentStar.getX(), currentStar.getY(), 338, 338, 10, currentStar.getAngle(), 0);

                        star.remove();
                        break;
                    }

                    projectileIterator.remove();
                    break;
                }
            }

            if (currentStar.getBounds().overlaps(player.getBounds()) && !currentStar.isElite() && !playerHit) {
                spawnPowerUp(currentStar.getX(), currentStar.getY(), 100, 100, 0);
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);
                shieldBar.damage(25);

                playerHit = true;

                if (GameSettings.getLives() > 0) {
                    spawnEnemy(currentStar.getX(), currentStar.getY(), 150, 150, 9, currentStar.getAngle(), 0);

                    star.remove();
                    continue;
                }
            }
        }
    }

    /**
     * Caps evolved drones at 2 and drops extra requests, unlike alien fighters and drones, which
     * fall back to ice alien fighters.
     */
    public void spawnEvolvedDrone() {
        switch (randomLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        if (evolvedDrones.size() < 2) {
            EvolvedDrone evolvedDrone = new EvolvedDrone(screenWidth + 5, altSpawnY, 211, 178, new Vector2(0, 0), this);
            evolvedDrones.add(evolvedDrone);
        }
    }

    // Enemies touching a helicopter boss damage it, one hit per cooldown
    public void checkHelicopterBossAttacks(float delta) {
        // hitCooldown is shared by all helicopter bosses and all enemy kinds, so once one contact
        // lands, no other contact hurts any helicopter boss until the cooldown clears. A contact
        // costs 1 health for fighters, drones, ram ships, missiles and bullets, 2 for mini bosses
        // and stars, and 3 for bosses.
        for(HelicopterBoss currentHelicopterBoss : (ArrayList<HelicopterBoss>) helicopterBosses) {

            Iterator alienFighter = alienFighters.iterator();

            while(alienFighter.hasNext()) {
                AlienFighter currentAlienFighter = (AlienFighter) alienFighter.next();

                if(currentAlienFighter.getBounds().overlaps(currentHelicopterBoss.getBounds())) {

                    if(!hitCooldown) {
                        spawnPowerUp(currentAlienFighter.getX(), currentAlienFighter.getY(), 150, 150, currentAlienFighter.getVerticalSpeed());

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 1);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        // Elite fighters damage the boss but stay in play, so one still
                        // overlapping hits again each time the cooldown clears.
                        if (!currentAlienFighter.isElite()) {
                            spawnEnemy(currentAlienFighter.getX(), currentAlienFighter.getY(), 185, 100, 2, 0, 0);

                            alienFighter.remove();
                            break;
                        }
                    }
                }
            }

            Iterator iceAlienFighter = iceAlienFighters.iterator();

            while(iceAlienFighter.hasNext()) {
                IceAlienFighter currentIceAlienFighter = (IceAlienFighter) iceAlienFighter.next();

                if (currentIceAlienFighter.getBounds().overlaps(currentHelicopterBoss.getBounds())) {

                    if (!hitCooldown) {
                        spawnPowerUp(currentIceAlienFighter.getX(), currentIceAlienFighter.getY(), 150, 150, currentIceAlienFighter.getVerticalSpeed());

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 1);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        if (!currentIceAlienFighter.isElite()) {
                            spawnEnemy(currentIceAlienFighter.getX(), currentIceAlienFighter.getY(), 185, 100, 3, 0, 0);

                            iceAlienFighter.remove();
                            break;
                        }
                    }
                }
            }

            Iterator drone = drones.iterator();

            while(drone.hasNext()) {
                Drone currentDrone = (Drone) drone.next();

                if (currentDrone.getBounds().overlaps(currentHelicopterBoss.getBounds())) {

                    if (!hitCooldown) {
                        spawnPowerUp(currentDrone.getX(), currentDrone.getY(), 150, 150, currentDrone.getVerticalSpeed());

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 1);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        // Drones and the kinds below have no elite form, so every contact that
                        // lands also removes the attacker and leaves its Enemy record.
                        spawnEnemy(currentDrone.getX(), currentDrone.getY(), 108, 84, 6, 0, 0);

                        drone.remove();
                        break;
                    }
                }
            }

            Iterator evolvedDrone = evolvedDrones.iterator();

            while(evolvedDrone.hasNext()) {
                EvolvedDrone currentEvolvedDrone = (EvolvedDrone) evolvedDrone.next();

                if (currentEvolvedDrone.getBounds().overlaps(currentHelicopterBoss.getBounds())) {

                    if (!hitCooldown) {
                        spawnPowerUp(currentEvolvedDrone.getX(), currentEvolvedDrone.getY(), 150, 150, currentEvolvedDrone.getVerticalSpeed());

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 1);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        spawnEnemy(currentEvolvedDrone.getX(), currentEvolvedDrone.getY(), 211, 178, 7, 0, 0);

                        evolvedDrone.remove();
                        break;
                    }
                }
            }

            Iterator miniBoss = miniBosses.iterator();

            while(miniBoss.hasNext()) {
                MiniBoss currentMiniBoss = (MiniBoss) miniBoss.next();

                if (currentMiniBoss.getBounds().overlaps(currentHelicopterBoss.getBounds())) {

                    if (!hitCooldown) {
                        spawnPowerUp(currentMiniBoss.getX(), currentMiniBoss.getY(), 150, 150, currentMiniBoss.getVerticalSpeed());

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 2);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        spawnEnemy(currentMiniBoss.getX(), currentMiniBoss.getY(), 386, 324, 8, currentMiniBoss.getAngle(), 0);

                        miniBoss.remove();
                        break;
                    }
                }
            }

            // Bosses are never removed by contact, so a boss overlapping a helicopter boss hits it
            // for 3 each time the cooldown clears, unless an earlier check lands first.
            for(Boss currentBoss : (ArrayList<Boss>) bosses) {
                if(currentBoss.getBounds().overlaps(currentHelicopterBoss.getBounds()) && !hitCooldown) {
                    spawnPowerUp(currentBoss.getX(), currentBoss.getY(), 150, 150, currentBoss.getVerticalSpeed());

                    currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 3);

                    hitCooldownTimer = 0;

                    hitCooldown = true;
                }
            }

            Iterator ramShip = ramShips.iterator();

            while(ramShip.hasNext()) {
                RamShip currentRamShip = (RamShip) ramShip.next();

                if(currentRamShip.getBounds().overlaps(currentHelicopterBoss.getBounds())) {
                    if(!hitCooldown) {
                        spawnPowerUp(currentRamShip.getX(), currentRamShip.getY(), 100, 100, 0);

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 1);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        ramShip.remove();

                        spawnEnemy(currentRamShip.getX(), currentRamShip.getY(), 130, 136, 1, currentRamShip.getAngle(), 0);
                        break;
                    }
                }
            }

            Iterator homingMissile = homingMissiles.iterator();

            while(homingMissile.hasNext()) {
                HomingMissile currentHomingMissile = (HomingMissile) homingMissile.next();

                if(currentHomingMissile.getBounds().overlaps(currentHelicopterBoss.getBounds())) {
                    if(!hitCooldown) {
                        spawnPowerUp(currentHomingMissile.getX(), currentHomingMissile.getY(), 100, 100, 0);

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 1);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        spawnEnemy(currentHomingMissile.getX(), currentHomingMissile.getY(), 50, 50, 5, currentHomingMissile.getAngle(), currentHomingMissile.getVariant());

                        homingMissile.remove();
                        break;
                    }
                }
            }

            Iterator star = stars.iterator();

            while(star.hasNext()) {
                Star currentStar = (Star) star.next();

                if(currentStar.getBounds().overlaps(currentHelicopterBoss.getBounds())) {
                    if(!hitCooldown) {
                        spawnPowerUp(currentStar.getX(), currentStar.getY(), 100, 100, 0);

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 2);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        if(!currentStar.isElite()) {
                            spawnEnemy(currentStar.getX(), currentStar.getY(), 150, 150, 9, currentStar.getAngle(), 0);

                            star.remove();
                            break;
                        }
                    }
                }
            }

            // Enemy bullets also damage helicopter bosses, and the bullet is removed when it
            // lands.
            Iterator enemyBullet = enemyBullets.iterator();

            while(enemyBullet.hasNext()) {
                EnemyBullet currentEnemyBullet = (EnemyBullet) enemyBullet.next();

                if(currentEnemyBullet.getBounds().overlaps(currentHelicopterBoss.getBounds())) {
                    if(!hitCooldown) {
                        spawnPowerUp(currentEnemyBullet.getX(), currentEnemyBullet.getY(), 100, 100, 0);

                        currentHelicopterBoss.setHealth(currentHelicopterBoss.getHealth() - 1);

                        hitCooldownTimer = 0;

                        hitCooldown = true;

                        enemyBullet.remove();
                        break;
                    }
                }
            }

        }
    }

    /**
     * At most one mini boss; other requests are dropped, though the lane roll still happens.
     */
    public void spawnMiniBoss() {
        switch (randomSpawnLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        if(miniBosses.size() < 1) {
            MiniBoss miniBoss = new MiniBoss(screenWidth + 5, altSpawnY, 386, 324, new Vector2(0, 0), this);
            miniBosses.add(miniBoss);
        }
    }

    /**
     * Only the first bullet that touches a player who is not invulnerable counts: it costs 10
     * shield, and it is removed and the loop stops only while lives remain. After playerHit is
     * set, no later bullet passes the test.
     */
    public void checkEnemyBulletHits(float delta) {
        Iterator enemyBullet = enemyBullets.iterator();

        while(enemyBullet.hasNext()) {
            EnemyBullet currentEnemyBullet = (EnemyBullet) enemyBullet.next();

            if(currentEnemyBullet.getBounds().overlaps(player.getBounds()) && !playerHit) {

                shieldBar.damage(10);

                spawnPowerUp(currentEnemyBullet.getX(), currentEnemyBullet.getY(), 100, 100, 0);
                ScreenShaker.start(60, new Vector3(centerX, 300, 0), 3f);

                playerHit = true;

                if(GameSettings.getLives() > 0) {
                    enemyBullet.remove();
                    break;
                }
            }
        }
    }

    /**
     * At most one boss. The lane roll is stored in altSpawnY, but the boss is always placed at y
     * 75 with size 328×422.
     */
    public void spawnBoss() {
        switch(randomSpawnLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        if(bosses.size() < 1) {
            Boss boss = new Boss(screenWidth + 5, 75, 328, 422, new Vector2(0, 0), this);
            bosses.add(boss);
        }
    }

    /**
     * Touching a hazard counts as a pickup. The shield is extended by 70, a sound plays if
     * enabled, a kind 2 follower appears centred on it, a kind 5 target is left at its corner, and
     * one life comes back up to a maximum of 3. The break limits this to one hazard per frame.
     */
    public void checkHazardHits(float delta) {
        Iterator hazard = hazards.iterator();

        while(hazard.hasNext()) {
            Hazard currentHazard = (Hazard) hazard.next();

            if (currentHazard.getBounds().overlaps(player.getBounds())) {

                shieldBar.extend(70);

                if (GameSettings.isSound()) {
                    powerup1Sound.play(0.75f);
                }

                // The 90×90 follower's corner is the hazard's centre minus 45 on both axes, which
                // centres it on the hazard.
                spawnSecondFollower(currentHazard.getX() + (currentHazard.getWidth() / 2) - 45, currentHazard.getY() + (currentHazard.getHeight() / 2) - 45, 90, 90);
                spawnEnemyAt(currentHazard.getX(), currentHazard.getY());

                if (GameSettings.getLives() < 3) {
                    GameSettings.setLives(GameSettings.getLives() + 1);
                }

                hazard.remove();
                break;
            }
        }
    }

    /**
     * Always adds a plain 150×150 Star on a random lane, with no cap.
     */
    public void spawnStar() {
        switch(randomSpawnLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        Star star = new Star(screenWidth + 5, altSpawnY, 150, 150, this, false, false, 0.0f, 0);
        stars.add(star);
    }

    /**
     * Collects at most one gold star per frame: adds 1 to the star counter's target, plays a sound
     * if enabled, and leaves an 82×82 follower centred on the star, at its centre minus 41 on both
     * axes.
     */
    public void collectGoldStars(float delta) {
        Iterator goldStar = goldStars.iterator();

        while(goldStar.hasNext()) {
            GoldStarAnim currentGoldStar = (GoldStarAnim) goldStar.next();

            if(currentGoldStar.getBounds().overlaps(player.getBounds())) {
                starCounter.addTarget(1);

                if (GameSettings.isSound()) {
                    collectedSound.play(0.75f);
                }

                float offSetX = (((currentGoldStar.getX() + (currentGoldStar.getWidth() / 2)) - 41));
                float offSetY = currentGoldStar.getY();

                spawnFollower(offSetX, (offSetY + currentGoldStar.getHeight() / 2) - 41, 82, 82);

                goldStar.remove();
                break;
            }
        }
    }

    /**
     * Adds a 338×338 elite star at fixed y 131, passing the current stage, only when no elite star
     * is in the list.
     */
    public void spawnEliteStar() {

        int j = 0;

        for(int i = 0; i < stars.size(); i++) {
            Star nextStar = (Star) stars.get(i);

            if(nextStar.isElite()) {
                j++;
            }
        }

        if(j < 1) {
            Star eliteStar = new Star(screenWidth + 5, 131, 338, 338, this, true, false, 0.0f, stage);
            stars.add(eliteStar);
        }
    }

    /**
     * Picking up a rotating tank plays a sound and leaves a kind 1 target with the tank's angle.
     * It sets tankShotsLeft to 4, which replaces any count still owed instead of adding to it.
     */
    public void checkRotatingTankHits(float delta) {
        Iterator rotatingTank = rotatingTanks.iterator();

        while(rotatingTank.hasNext()) {
            RotatingTank currentRotatingTank = (RotatingTank) rotatingTank.next();

            if (currentRotatingTank.getBounds().overlaps(player.getBounds())) {

                if (GameSettings.isSound()) {
                    powerup3Sound.play(0.75f);
                }

                spawnAngledTarget(currentRotatingTank.getX(), currentRotatingTank.getY(), currentRotatingTank.getAngle());
                tankShotsLeft = 4;

                rotatingTank.remove();
                break;
            }
        }
    }

    /**
     * Always adds a 50×50 missile on a random lane, with no cap; the last constructor argument is
     * false for every missile made here.
     */
    public void spawnHomingMissile() {
        switch(randomLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        HomingMissile homingMissile = new HomingMissile(screenWidth + 5, altSpawnY, 50, 50, new Vector2(0, 0), this, false);
        homingMissiles.add(homingMissile);
    }

    /**
     * A slow rotating tank sets both shot counts to 4, so updateSpawns releases four shooters on
     * each timer.
     */
    public void checkSlowRotatingTankHits(float delta) {
        Iterator slowRotatingTank = slowRotatingTanks.iterator();

        while(slowRotatingTank.hasNext()) {
            SlowRotatingTank currentTank = (SlowRotatingTank) slowRotatingTank.next();

            if (currentTank.getBounds().overlaps(player.getBounds())) {

                if (GameSettings.isSound()) {
                    powerup3Sound.play(0.75f);
                }

                spawnWideTarget(currentTank.getX(), currentTank.getY(), currentTank.getAngle());
                tankShotsRight = 4;
                tankShotsLeft = 4;

                slowRotatingTank.remove();
                break;
            }
        }
    }

    /**
     * Places a 398×160 helicopter boss wholly off the left edge, at x -398, on a random lane.
     * Called only from a spinner pickup.
     */
    public void spawnHelicopterBoss() {
        switch(randomLane()) {
            case 1:
                altSpawnY = 75;
                break;

            case 2:
                altSpawnY = 175;
                break;

            case 3:
                altSpawnY = 275;
                break;

            case 4:
                altSpawnY = 375;
                break;

            case 5:
                altSpawnY = 475;
                break;
        }

        HelicopterBoss helicopterBoss = new HelicopterBoss(-398, altSpawnY, 398, 160, centerX, this);
        helicopterBosses.add(helicopterBoss);
    }

    /**
     * A spinner pickup plays a sound, leaves a kind 3 target and brings in one helicopter boss.
     */
    public void checkSpinnerHits(float delta) {
        Iterator spinner = spinners.iterator();

        while(spinner.hasNext()) {
            Spinner currentSpinner = (Spinner) spinner.next();

            if (currentSpinner.getBounds().overlaps(player.getBounds())) {

                if (GameSettings.isSound()) {
                    powerup4Sound.play(0.75f);
                }

                spawnLargeTarget(currentSpinner.getX(), currentSpinner.getY(), currentSpinner.getAngle());
                spawnHelicopterBoss();

                spinner.remove();
                break;
            }
        }
    }

    /**
     * Non-aiming tank shooter, 129×130, entering from x -129 at y 85.
     */
    public void spawnTankShooter() {
        TankShooter tankShooter = new TankShooter(-129, 85, 129, 130, this, false);
        tankShooters.add(tankShooter);
    }

    /**
     * A mystery box pickup leaves a kind 4 target, flags a weapon change and stores a new weapon
     * that differs from the current one; update() spawns the matching player follower later in the
     * same frame.
     */
    public void checkMysteryBoxHits(float delta) {
        Iterator mysteryBox = mysteryBoxes.iterator();

        while(mysteryBox.hasNext()) {
            MysteryBox currentMysteryBox = (MysteryBox) mysteryBox.next();

            if (currentMysteryBox.getBounds().overlaps(player.getBounds())) {

                if (GameSettings.isSound()) {
                    powerup2Sound.play(0.75f);
                }

                spawnTarget(currentMysteryBox.getX(), currentMysteryBox.getY());

                // The flag is set before the weapon, but update() reads both only after this loop
                // ends, so their order does not matter there.
                GameSettings.setWeaponTransition(true);

                GameSettings.setWeapon(randomOtherWeapon());

                mysteryBox.remove();
                break;
            }
        }
    }

    /**
     * Aiming variant, 169×130, entering from x -169 at y 60.
     */
    public void spawnAimingTankShooter() {
        TankShooter tankShooter = new TankShooter(-169, 60, 169, 130, this, true);
        tankShooters.add(tankShooter);
    }

    /**
     * Advances all 882 boxes, 2 × 21 × 21, every frame; both grids must be fully built first,
     * which the constructor does.
     */
    public void updateBoxes(float delta) {

          for (int row = 0; row < growingBoxes.length; row++) {
              for (int col = 0; col < growingBoxes[0].length; col++) {
                  growingBoxes[row][col].update(delta);
              }
          }

          for (int row = 0; row < shrinkingBoxes.length; row++) {
              for (int col = 0; col < shrinkingBoxes[0].length; col++) {
                  shrinkingBoxes[row][col].update(delta);
              }
          }
    }

    /**
     * Returns 1 to 5, one value per lane, the same range as randomSpawnLane.
     */
    public int randomLane() {
        Random randomLane = new Random();

        return randomLane.nextInt(5) + 1;
    }

    // A drained shield costs one life, then refills
    public void updateShieldPenalty(float delta) {

        // damageTimer counts frames only while shieldDrained is set and clears the flag after 26
        // frames; within that window another drain does not take another life.
        if(shieldDrained) {
            damageTimer++;
        }

        if(damageTimer > 25) {
            shieldDrained = false;
            damageTimer = 0;
        }

        // Each frame the offset is below -70, the bar is extended by 70. If it is still below -70,
        // the flag is refreshed without resetting damageTimer, so another life can be lost once 26
        // frames have passed.
        if(shieldBar.getOffset() < -70) {
            shieldBar.extend(70);

            if(!shieldDrained) {
                // Lives can fall from 1 to 0 here, and update() ends the run in the same frame.
                GameSettings.setLives(GameSettings.getLives() - 1);
                shieldDrained = true;
                damageTimer = 0;
            }
            shieldDrained = true;
        }
    }

    public int randomSpawnLane() {
        Random randomSpawnLane = new Random();

        return randomSpawnLane.nextInt(5) + 1;
    }

    /**
     * Returns 1 to 3; callers treat only 2 as success, which gives one chance in three.
     */
    public int randomVariant() {
        Random randomVariant = new Random();

        return randomVariant.nextInt(3) + 1;
    }

    /**
     * Returns 1 or 2 with equal odds.
     */
    public int randomBinary() {
        Random randomBinary = new Random();

        return randomBinary.nextInt(2) + 1;
    }

    /**
     * Returns 1 to 55; the ranges in updateSpawns are read as counts out of 55.
     */
    public int randomSpawnRoll() {
        Random randomRoll = new Random();

        return randomRoll.nextInt(55) + 1;
    }
}
