package com.CalleVo.Base.entity;

import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.aj;

/**
 * Each instance draws only the parts whose show flag is set, all from one shared position. On its
 * first unpaused update it takes a fixed starting velocity chosen by the first set flag. After
 * that only gravity and the spin and swing angles change it.
 */
public class PlayerModel {
	private int width, height;
	private boolean showRocketFront, showRocketBack;
	private boolean showHead, showLeftLeg, showRightLeg, showTorso;
	private boolean showWeapon;
	
	// Sounds
	private c hitSound, jetSound, shootSound;
	
	private aj position;
	private aj velocity;
	private aj gravity;
	private float spin;
	private float swing;
	
	private TextureAtlas atlas;
	private ah rocketFrontSprite;
	private ah rocketBackSprite;
	
	private int headWidth, headHeight;
	private ah headSprite;
	
	/**
	 * Legs and torso all draw as a partSize square. With 25, the integer half used as the pivot is
	 * 12, not 12.5.
	 */
	private int partSize = 25;
	private ah leftLegSprite;
	private ah rightLegSprite;
	private ah torsoSprite;
	
	private TextureAtlas weaponAtlas;
	private ah shotgunSprite;
	private ah bullpupSprite;
	private ah rocketLauncherSprite;
	private ah plasmaLauncherSprite;
	private ah redPlasmaLauncherSprite;
	private ah minigunSprite;
	
	private ah goldShotgunSprite;
	private ah goldBullpupSprite;
	private ah goldMinigunSprite;
	
	private boolean launched;
	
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
		
		// The three sound fields are assigned only when sound is on. With sound off they stay
		// null, so any later use has to check for that first.
		if(GameSettings.isSound()){
			hitSound = (c)Assets.assetManager.a(Assets.explosion1Sound);
			hitSound.a(0.1f);
			jetSound = (c)Assets.assetManager.a(Assets.explosion2Sound);
			jetSound.a(0.3f);
			shootSound = (c)Assets.assetManager.a(Assets.explosion3Sound);
			shootSound.a(0.2f);
		}
		
		position = new aj(x, y);
		velocity = new aj(0, 0);
		// Set once here and not changed anywhere in this class. update feeds it into velocity on
		// every unpaused frame, including the frame that launches.
		gravity = new aj(-100, -1250);
		
		// Get Texture Atlas
		atlas = (TextureAtlas)Assets.assetManager.a(Assets.destroyObjectsAtlas);
		
		// These checks are separate ifs rather than else-if, and at most one can match a given
		// ship name. A ship name not listed here leaves both rocket sprites null.
		if(GameSettings.getShipType().equals("RedRocket")){
			rocketFrontSprite = new ah(atlas.a("RocketFront"));
			rocketBackSprite = new ah(atlas.a("RocketBack"));
		}
			
		if(GameSettings.getShipType().equals("RedRocketV")){
			rocketFrontSprite = new ah(atlas.a("RedRocketVFront"));
			rocketBackSprite = new ah(atlas.a("RedRocketVBack"));
		}
			
		if(GameSettings.getShipType().equals("BlueRocket")){
			rocketFrontSprite = new ah(atlas.a("BlueRocketFront"));
			rocketBackSprite = new ah(atlas.a("BlueRocketBack"));
		}
		
		if(GameSettings.getShipType().equals("BlueRocketV")){
			rocketFrontSprite = new ah(atlas.a("BlueRocketVFront"));
			rocketBackSprite = new ah(atlas.a("BlueRocketVBack"));
		}
		
		if(GameSettings.getShipType().equals("GoldRocket")){
			rocketFrontSprite = new ah(atlas.a("GoldRocketFront"));
			rocketBackSprite = new ah(atlas.a("GoldRocketBack"));
		}
		
		if(GameSettings.getShipType().equals("GoldRocketV")){
			rocketFrontSprite = new ah(atlas.a("GoldRocketVFront"));
			rocketBackSprite = new ah(atlas.a("GoldRocketVBack"));
		}
		
		// GoldRocketEagle has no pieces of its own and reuses the GoldRocket regions.
		if(GameSettings.getShipType().equals("GoldRocketEagle")){
			rocketFrontSprite = new ah(atlas.a("GoldRocketFront"));
			rocketBackSprite = new ah(atlas.a("GoldRocketBack"));
		}
		
		// Player
		if(GameSettings.getHeroType().equals("Player")){
			headWidth = 51;
			headHeight = 53;
			headSprite = new ah(atlas.a("Head"));
			
			leftLegSprite = new ah(atlas.a("LeftLeg"));
			rightLegSprite = new ah(atlas.a("RightLeg"));
			torsoSprite = new ah(atlas.a("Torso"));
		}
		
		// Fighter Helmet
		if(GameSettings.getHeroType().equals("FighterHelmet")){
			headWidth = 50;
			headHeight = 49;
			headSprite = new ah(atlas.a("FighterHead"));
			
			leftLegSprite = new ah(atlas.a("FighterLeftLeg"));
			rightLegSprite = new ah(atlas.a("FighterRightLeg"));
			torsoSprite = new ah(atlas.a("FighterTorso"));
		}
		
		// Ninja Head
		if(GameSettings.getHeroType().equals("NinjaHead")){
			headWidth = 57;
			headHeight = 56;
			headSprite = new ah(atlas.a("NinjaHead"));
			
			leftLegSprite = new ah(atlas.a("NinjaLeftLeg"));
			rightLegSprite = new ah(atlas.a("NinjaRightLeg"));
			torsoSprite = new ah(atlas.a("NinjaTorso"));
		}
		
		// Viking Helmet
		if(GameSettings.getHeroType().equals("VikingHelmet")){
			headWidth = 56;
			headHeight = 81;
			headSprite = new ah(atlas.a("VikingHelmet"));
			
			leftLegSprite = new ah(atlas.a("VikingLeftLeg"));
			rightLegSprite = new ah(atlas.a("VikingRightLeg"));
			torsoSprite = new ah(atlas.a("VikingTorso"));
		}
		
		// Gold Viking Helmet
		if(GameSettings.getHeroType().equals("GoldVikingHelmet")){
			headWidth = 56;
			headHeight = 81;
			headSprite = new ah(atlas.a("GoldVikingHelmet"));
			
			leftLegSprite = new ah(atlas.a("GoldVikingLeftLeg"));
			rightLegSprite = new ah(atlas.a("GoldVikingRightLeg"));
			torsoSprite = new ah(atlas.a("GoldVikingTorso"));
		}
		
		// Silver Warrior Helmet
		if(GameSettings.getHeroType().equals("SilverWarriorHelmet")){
			headWidth = 54;
			headHeight = 53;
			headSprite = new ah(atlas.a("SilverWarriorHead"));
			
			// SilverWarriorHelmet reuses the Viking legs and torso, so only its head region
			// differs.
			leftLegSprite = new ah(atlas.a("VikingLeftLeg"));
			rightLegSprite = new ah(atlas.a("VikingRightLeg"));
			torsoSprite = new ah(atlas.a("VikingTorso"));
		}
		
		// Warrior Helmet
		if(GameSettings.getHeroType().equals("WarriorHelmet")){
			headWidth = 59;
			headHeight = 64;
			headSprite = new ah(atlas.a("WarriorHead"));
			
			leftLegSprite = new ah(atlas.a("WarriorLeftLeg"));
			rightLegSprite = new ah(atlas.a("WarriorRightLeg"));
			torsoSprite = new ah(atlas.a("WarriorTorso"));
		}
			
		// All nine weapon sprites are built whatever weapon is chosen, so draw can switch on the
		// current setting at any time.
		weaponAtlas = (TextureAtlas)Assets.assetManager.a(Assets.playerObjectsAtlas);
		shotgunSprite = new ah(weaponAtlas.a("Shotgun"));
		bullpupSprite = new ah(weaponAtlas.a("Bullpup"));
		rocketLauncherSprite = new ah(weaponAtlas.a("RocketLauncher"));
		plasmaLauncherSprite = new ah(weaponAtlas.a("PlasmaLauncher"));
		redPlasmaLauncherSprite = new ah(weaponAtlas.a("RedPlasmaLauncher"));
		minigunSprite = new ah(weaponAtlas.a("Minigun"));
		goldShotgunSprite = new ah(weaponAtlas.a("GoldShotgun"));
		goldBullpupSprite = new ah(weaponAtlas.a("GoldBullpup"));
		goldMinigunSprite = new ah(weaponAtlas.a("GoldMinigun"));
		
		launched = false;
	}
	
	public float getX(){
		return position.d;
	}
	
	public float getY(){
		return position.e;
	}
	
	public float getWidth(){
		return this.width;
	}
	
	public float getHeight(){
		return this.height;
	}
	
	public void update(float delta){
		if(!GameSettings.isPause()){
			velocity.b(gravity.a().a(delta));
			position.b(velocity.a().a(delta));
			// spin and swing move by the same amount in opposite directions, 400 per unit of
			// delta. At a delta of 0.016 each moves 6.4.
			spin += 400*delta;
			swing -= 400*delta;
			
			// The checks run in this fixed order and each one sets launched, so if several flags
			// are true only the first listed one picks the velocity. Launch runs after the step
			// above and assigns both components outright, replacing what gravity added this frame.
			// While paused nothing here runs, and launch waits for the first unpaused frame.
			if(showRocketFront && !launched){
				velocity.e = 450f;
				velocity.d = 400f;
				launched = true;
			}
			
			if(showRocketBack && !launched){
				velocity.e = 350f;
				velocity.d = -350f;
				launched = true;
			}
			
			if(showHead && !launched){
				velocity.e = 800f;
				velocity.d = -50f;
				launched = true;
			}
			
			if(showLeftLeg && !launched){
				velocity.e = 450f;
				velocity.d = -200f;
				launched = true;
			}
			
			if(showRightLeg && !launched){
				velocity.e = 550f;
				velocity.d = 300f;
				launched = true;
			}
			
			if(showTorso && !launched){
				velocity.e = 550f;
				velocity.d = 50f;
				launched = true;
			}
			
			if(showWeapon && !launched){
				velocity.e = 350f;
				velocity.d = 200f;
				launched = true;
			}
		}
	}
	
	public void draw(z batch){
		// Every part adds the same 82 to position.d, so parts created at one point stay lined up
		// with each other. The two rocket halves turn by spin with opposite signs.
		if(showRocketFront)
			batch.a(rocketFrontSprite, 82f + position.d, position.e, width /2, height /2, width, height, 1, 1, -spin);
		
		if(showRocketBack)
			batch.a(rocketBackSprite, 82f + position.d, position.e, width /2, height /2, width, height, 1, 1, spin);
		
		if(showHead)
			batch.a(headSprite, 82f + position.d, position.e, headWidth /2, headHeight /2,
					headWidth, headHeight, 1, 1, swing);
		
		if(showLeftLeg)
			batch.a(leftLegSprite, 82f + position.d, position.e, partSize /2, partSize /2,
					partSize, partSize, 1, 1, -swing);
		
		if(showRightLeg)
			batch.a(rightLegSprite, 82f + position.d, position.e, partSize /2, partSize /2,
					partSize, partSize, 1, 1, swing);
		
		if(showTorso)
			batch.a(torsoSprite, 82f + position.d, position.e, partSize /2, partSize /2,
					partSize, partSize, 1, 1, -swing);
		
		// Weapon numbers 1 to 9 pick a sprite, and any other value draws nothing. Each size
		// matches what PlayerAnimator uses for the same gun, and each gold gun copies the pivot
		// and size of its plain version.
		if(showWeapon)
			switch (GameSettings.getWeapon()){
			case 1:
				batch.a(shotgunSprite, 82f + position.d, position.e, 8.64f, 18f, 76f, 24f, 1, 1, swing);
				break;
			case 2:
				batch.a(bullpupSprite, 82f + position.d, position.e, 8.64f, 18f, 72f, 28f, 1, 1, swing);
				break;
			case 3:
				batch.a(rocketLauncherSprite, 82f + position.d, position.e, 6.64f, 14f, 73f, 26f, 1, 1, swing);
				break;
			case 4:
				batch.a(plasmaLauncherSprite, 82f + position.d, position.e, 6.64f, 14f, 79f, 36f, 1, 1, swing);
				break;
			case 5:
				batch.a(redPlasmaLauncherSprite, 82f + position.d, position.e, 8.64f, 18f, 79f, 36f, 1, 1, swing);
				break;
			case 6:
				batch.a(minigunSprite, 82f + position.d, position.e, 8.64f, 40f, 120f, 44f, 1, 1, swing);
				break;
			case 7:
				batch.a(goldShotgunSprite, 82f + position.d, position.e, 8.64f, 18f, 76f, 24f, 1, 1, swing);
				break;
			case 8:
				batch.a(goldBullpupSprite, 82f + position.d, position.e, 8.64f, 18f, 72f, 28f, 1, 1, swing);
				break;
			case 9:
				batch.a(goldMinigunSprite, 82f + position.d, position.e, 8.64f, 40f, 120f, 44f, 1, 1, swing);
				break;
			default:
				break;
			
			}
	}
}
