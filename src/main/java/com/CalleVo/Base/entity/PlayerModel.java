/*
 * Simulates one or more flying pieces of a destroyed player, such as rocket halves, body parts or
 * the gun, moving under constant gravity and drawn spinning. The constructor reads the current
 * ship, hero and weapon choices from GameSettings and loads the matching sprites, while the show
 * flags decide which pieces this instance draws, all sharing one position. On its first unpaused
 * call, update gives the piece a fixed launch velocity chosen by the first true flag. After that
 * it integrates velocity and position each frame, and draw renders every flagged part at that
 * position with rotation taken from spin or swing.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class PlayerModel {
	private int width, height;
	/**
	 * These flags also pick the launch velocity in update. When several are true, the first in
	 * update's order wins and all flagged parts fly together as one.
	 */
	private boolean showRocketFront, showRocketBack;
	private boolean showHead, showLeftLeg, showRightLeg, showTorso;
	private boolean showWeapon;
	
	// Sounds
	private Sound hitSound, jetSound, shootSound;
	
	private Vector2 position;
	private Vector2 velocity;
	/**
	 * Applied every unpaused frame: a strong downward pull and a slight drift to the left.
	 */
	private Vector2 gravity;
	/**
	 * Rotation angles in degrees that grow without bound, spin by 400 a second and swing by minus
	 * 400 a second.
	 */
	private float spin;
	private float swing;
	
	private TextureAtlas atlas;
	private TextureRegion rocketFrontSprite;
	private TextureRegion rocketBackSprite;
	
	/**
	 * Chosen per hero in the constructor. They set both the head's drawn size and its rotation
	 * origin.
	 */
	private int headWidth, headHeight;
	private TextureRegion headSprite;
	
	/**
	 * Legs and torso are always drawn as 25 by 25 squares, whatever the hero.
	 */
	private int partSize = 25;
	private TextureRegion leftLegSprite;
	private TextureRegion rightLegSprite;
	private TextureRegion torsoSprite;
	
	private TextureAtlas weaponAtlas;
	private TextureRegion shotgunSprite;
	private TextureRegion bullpupSprite;
	private TextureRegion rocketLauncherSprite;
	private TextureRegion plasmaLauncherSprite;
	private TextureRegion redPlasmaLauncherSprite;
	private TextureRegion minigunSprite;
	
	private TextureRegion goldShotgunSprite;
	private TextureRegion goldBullpupSprite;
	private TextureRegion goldMinigunSprite;
	
	/**
	 * Guards the one-time launch in update; it stays false until the first unpaused update.
	 */
	private boolean launched;
	
	/**
	 * Each construction plays all three sounds straight away when sound is on, so creating several
	 * pieces for one explosion plays them once per piece. Ship and hero are read from GameSettings
	 * only here, so a later change to the settings does not affect a piece that already exists. A
	 * ship or hero name matching none of the cases leaves the matching sprites null.
	 */
	public PlayerModel(float x, float y, int width, int height, 
			boolean showRocketFront, boolean showRocketBack, boolean showHead,
			boolean showLeftLeg, boolean showRightLeg, boolean showTorso,
			boolean showWeapon){
		this.width = width;
		this.height = height;
		this.showRocketFront = showRocketFront;
		this.showRocketBack = showRocketBack;
		this.showHead = showHead;
		this.showLeftLeg = showLeftLeg;
		this.showRightLeg = showRightLeg;
		this.showTorso = showTorso;
		this.showWeapon = showWeapon;
		
		// When sound is off the three sound fields stay null.
		if(GameSettings.isSound()){
			hitSound = Assets.assetManager.get(Assets.explosion1Sound);
			hitSound.play(0.1f);
			jetSound = Assets.assetManager.get(Assets.explosion2Sound);
			jetSound.play(0.3f);
			shootSound = Assets.assetManager.get(Assets.explosion3Sound);
			shootSound.play(0.2f);
		}
		
		position = new Vector2(x, y);
		velocity = new Vector2(0, 0);
		// With this gravity, a head launched at 800 upward rises for 800 / 1250 = 0.64 seconds and
		// gains 800² / 2500 = 256 units of height before it falls.
		gravity = new Vector2(-100, -1250);
		
		// Get Texture Atlas
		atlas = Assets.assetManager.get(Assets.destroyObjectsAtlas);
		
		// Separate ifs on distinct names, so at most one of them sets the rocket halves.
		if(GameSettings.getShipType().equals("RedRocket")){
			rocketFrontSprite = new TextureRegion(atlas.findRegion("RocketFront"));
			rocketBackSprite = new TextureRegion(atlas.findRegion("RocketBack"));
		}
			
		if(GameSettings.getShipType().equals("RedRocketV")){
			rocketFrontSprite = new TextureRegion(atlas.findRegion("RedRocketVFront"));
			rocketBackSprite = new TextureRegion(atlas.findRegion("RedRocketVBack"));
		}
			
		if(GameSettings.getShipType().equals("BlueRocket")){
			rocketFrontSprite = new TextureRegion(atlas.findRegion("BlueRocketFront"));
			rocketBackSprite = new TextureRegion(atlas.findRegion("BlueRocketBack"));
		}
		
		if(GameSettings.getShipType().equals("BlueRocketV")){
			rocketFrontSprite = new TextureRegion(atlas.findRegion("BlueRocketVFront"));
			rocketBackSprite = new TextureRegion(atlas.findRegion("BlueRocketVBack"));
		}
		
		if(GameSettings.getShipType().equals("GoldRocket")){
			rocketFrontSprite = new TextureRegion(atlas.findRegion("GoldRocketFront"));
			rocketBackSprite = new TextureRegion(atlas.findRegion("GoldRocketBack"));
		}
		
		if(GameSettings.getShipType().equals("GoldRocketV")){
			rocketFrontSprite = new TextureRegion(atlas.findRegion("GoldRocketVFront"));
			rocketBackSprite = new TextureRegion(atlas.findRegion("GoldRocketVBack"));
		}
		
		// GoldRocketEagle reuses the plain gold rocket halves, so the emblem does not appear in
		// the debris.
		if(GameSettings.getShipType().equals("GoldRocketEagle")){
			rocketFrontSprite = new TextureRegion(atlas.findRegion("GoldRocketFront"));
			rocketBackSprite = new TextureRegion(atlas.findRegion("GoldRocketBack"));
		}
		
		// Player
		if(GameSettings.getHeroType().equals("Player")){
			// Head size differs per hero, while legs and torso keep the shared partSize.
			headWidth = 51;
			headHeight = 53;
			headSprite = new TextureRegion(atlas.findRegion("Head"));
			
			leftLegSprite = new TextureRegion(atlas.findRegion("LeftLeg"));
			rightLegSprite = new TextureRegion(atlas.findRegion("RightLeg"));
			torsoSprite = new TextureRegion(atlas.findRegion("Torso"));
		}
		
		// Fighter Helmet
		if(GameSettings.getHeroType().equals("FighterHelmet")){
			headWidth = 50;
			headHeight = 49;
			headSprite = new TextureRegion(atlas.findRegion("FighterHead"));
			
			leftLegSprite = new TextureRegion(atlas.findRegion("FighterLeftLeg"));
			rightLegSprite = new TextureRegion(atlas.findRegion("FighterRightLeg"));
			torsoSprite = new TextureRegion(atlas.findRegion("FighterTorso"));
		}
		
		// Ninja Head
		if(GameSettings.getHeroType().equals("NinjaHead")){
			headWidth = 57;
			headHeight = 56;
			headSprite = new TextureRegion(atlas.findRegion("NinjaHead"));
			
			leftLegSprite = new TextureRegion(atlas.findRegion("NinjaLeftLeg"));
			rightLegSprite = new TextureRegion(atlas.findRegion("NinjaRightLeg"));
			torsoSprite = new TextureRegion(atlas.findRegion("NinjaTorso"));
		}
		
		// Viking Helmet
		if(GameSettings.getHeroType().equals("VikingHelmet")){
			headWidth = 56;
			headHeight = 81;
			headSprite = new TextureRegion(atlas.findRegion("VikingHelmet"));
			
			leftLegSprite = new TextureRegion(atlas.findRegion("VikingLeftLeg"));
			rightLegSprite = new TextureRegion(atlas.findRegion("VikingRightLeg"));
			torsoSprite = new TextureRegion(atlas.findRegion("VikingTorso"));
		}
		
		// Gold Viking Helmet
		if(GameSettings.getHeroType().equals("GoldVikingHelmet")){
			headWidth = 56;
			headHeight = 81;
			headSprite = new TextureRegion(atlas.findRegion("GoldVikingHelmet"));
			
			leftLegSprite = new TextureRegion(atlas.findRegion("GoldVikingLeftLeg"));
			rightLegSprite = new TextureRegion(atlas.findRegion("GoldVikingRightLeg"));
			torsoSprite = new TextureRegion(atlas.findRegion("GoldVikingTorso"));
		}
		
		// Silver Warrior Helmet
		if(GameSettings.getHeroType().equals("SilverWarriorHelmet")){
			headWidth = 54;
			headHeight = 53;
			headSprite = new TextureRegion(atlas.findRegion("SilverWarriorHead"));
			
			// Silver Warrior has its own head but reuses the Viking legs and torso.
			leftLegSprite = new TextureRegion(atlas.findRegion("VikingLeftLeg"));
			rightLegSprite = new TextureRegion(atlas.findRegion("VikingRightLeg"));
			torsoSprite = new TextureRegion(atlas.findRegion("VikingTorso"));
		}
		
		// Warrior Helmet
		if(GameSettings.getHeroType().equals("WarriorHelmet")){
			headWidth = 59;
			headHeight = 64;
			headSprite = new TextureRegion(atlas.findRegion("WarriorHead"));
			
			leftLegSprite = new TextureRegion(atlas.findRegion("WarriorLeftLeg"));
			rightLegSprite = new TextureRegion(atlas.findRegion("WarriorRightLeg"));
			torsoSprite = new TextureRegion(atlas.findRegion("WarriorTorso"));
		}
			
		// Weapons come from the player-objects atlas, the same one PlayerAnimator uses, while
		// rocket and body pieces come from the destroy-objects atlas.
		weaponAtlas = Assets.assetManager.get(Assets.playerObjectsAtlas);
		shotgunSprite = new TextureRegion(weaponAtlas.findRegion("Shotgun"));
		bullpupSprite = new TextureRegion(weaponAtlas.findRegion("Bullpup"));
		rocketLauncherSprite = new TextureRegion(weaponAtlas.findRegion("RocketLauncher"));
		plasmaLauncherSprite = new TextureRegion(weaponAtlas.findRegion("PlasmaLauncher"));
		redPlasmaLauncherSprite = new TextureRegion(weaponAtlas.findRegion("RedPlasmaLauncher"));
		minigunSprite = new TextureRegion(weaponAtlas.findRegion("Minigun"));
		goldShotgunSprite = new TextureRegion(weaponAtlas.findRegion("GoldShotgun"));
		goldBullpupSprite = new TextureRegion(weaponAtlas.findRegion("GoldBullpup"));
		goldMinigunSprite = new TextureRegion(weaponAtlas.findRegion("GoldMinigun"));
		
		launched = false;
	}
	
	public float getX(){
		return position.x;
	}
	
	public float getY(){
		return position.y;
	}
	
	public float getWidth(){
		return this.width;
	}
	
	public float getHeight(){
		return this.height;
	}
	
	/**
	 * While paused nothing changes, so the piece freezes in place. Otherwise velocity gets gravity
	 * times delta first, and position then moves by the new velocity. The launch velocity is
	 * assigned after that move, so it first shows in position on the next call. With delta 1/60
	 * the first call moves a rocket front only about 0.03 left and 0.35 down, and the next starts
	 * from velocity.y 450 − 20.8 ≈ 429.
	 */
	public void update(float delta){
		if(!GameSettings.isPause()){
			// cpy keeps the stored vectors intact; scl on gravity itself would shrink it by delta
			// every frame.
			velocity.add(gravity.cpy().scl(delta));
			position.add(velocity.cpy().scl(delta));
			spin += 400*delta;
			swing -= 400*delta;
			
			// The checks run in this order and each sets launched, so only the first true flag
			// sets the velocity. The rocket front goes up and right at (400, 450), the back up and
			// left at (-350, 350).
			if(showRocketFront && !launched){
				velocity.y = 450f;
				velocity.x = 400f;
				launched = true;
			}
			
			if(showRocketBack && !launched){
				velocity.y = 350f;
				velocity.x = -350f;
				launched = true;
			}
			
			// The head gets the highest launch, 800 upward with little sideways motion.
			if(showHead && !launched){
				velocity.y = 800f;
				velocity.x = -50f;
				launched = true;
			}
			
			if(showLeftLeg && !launched){
				velocity.y = 450f;
				velocity.x = -200f;
				launched = true;
			}
			
			if(showRightLeg && !launched){
				velocity.y = 550f;
				velocity.x = 300f;
				launched = true;
			}
			
			if(showTorso && !launched){
				velocity.y = 550f;
				velocity.x = 50f;
				launched = true;
			}
			
			if(showWeapon && !launched){
				velocity.y = 350f;
				velocity.x = 200f;
				launched = true;
			}
		}
	}
	
	/**
	 * Each part turns about its own centre, except the guns, which use fixed origins near their
	 * left end.
	 */
	public void draw(SpriteBatch batch){
		// Every part adds the same 82 to position.x, so parts created at one point stay lined up
		// with each other. The two rocket halves turn by spin with opposite signs.
		if(showRocketFront)
			batch.draw(rocketFrontSprite, 82f + position.x, position.y, width /2, height /2, width, height, 1, 1, -spin);
		
		if(showRocketBack)
			batch.draw(rocketBackSprite, 82f + position.x, position.y, width /2, height /2, width, height, 1, 1, spin);
		
		// Head origin uses integer division, so a 51 by 53 head turns about (25, 26).
		if(showHead)
			batch.draw(headSprite, 82f + position.x, position.y, headWidth /2, headHeight /2,
					headWidth, headHeight, 1, 1, swing);
		
		// The origin is 25 /2 = 12 by integer division, just off the 12.5 centre. The left leg and
		// torso turn by -swing and the right leg by swing, so they rotate in opposite directions.
		if(showLeftLeg)
			batch.draw(leftLegSprite, 82f + position.x, position.y, partSize /2, partSize /2,
					partSize, partSize, 1, 1, -swing);
		
		if(showRightLeg)
			batch.draw(rightLegSprite, 82f + position.x, position.y, partSize /2, partSize /2,
					partSize, partSize, 1, 1, swing);
		
		if(showTorso)
			batch.draw(torsoSprite, 82f + position.x, position.y, partSize /2, partSize /2,
					partSize, partSize, 1, 1, -swing);
		
		// The weapon is an integer code from 1 to 9 read from GameSettings at draw time; any other
		// value falls to default and draws no gun. Every gun rotates by swing.
		if(showWeapon)
			switch (GameSettings.getWeapon()){
			case 1:
				batch.draw(shotgunSprite, 82f + position.x, position.y, 8.64f, 18f, 76f, 24f, 1, 1, swing);
				break;
			case 2:
				batch.draw(bullpupSprite, 82f + position.x, position.y, 8.64f, 18f, 72f, 28f, 1, 1, swing);
				break;
			case 3:
				// The rocket launcher and plasma launcher turn about the smaller origin (6.64,
				// 14). The other guns use 8.64 across with 18 up, or 40 up for the two miniguns.
				batch.draw(rocketLauncherSprite, 82f + position.x, position.y, 6.64f, 14f, 73f, 26f, 1, 1, swing);
				break;
			case 4:
				batch.draw(plasmaLauncherSprite, 82f + position.x, position.y, 6.64f, 14f, 79f, 36f, 1, 1, swing);
				break;
			case 5:
				batch.draw(redPlasmaLauncherSprite, 82f + position.x, position.y, 8.64f, 18f, 79f, 36f, 1, 1, swing);
				break;
			case 6:
				batch.draw(minigunSprite, 82f + position.x, position.y, 8.64f, 40f, 120f, 44f, 1, 1, swing);
				break;
			case 7:
				batch.draw(goldShotgunSprite, 82f + position.x, position.y, 8.64f, 18f, 76f, 24f, 1, 1, swing);
				break;
			case 8:
				batch.draw(goldBullpupSprite, 82f + position.x, position.y, 8.64f, 18f, 72f, 28f, 1, 1, swing);
				break;
			case 9:
				batch.draw(goldMinigunSprite, 82f + position.x, position.y, 8.64f, 40f, 120f, 44f, 1, 1, swing);
				break;
			// An unknown weapon code leaves only the other flagged parts visible.
			default:
				break;
			
			}
	}
}
