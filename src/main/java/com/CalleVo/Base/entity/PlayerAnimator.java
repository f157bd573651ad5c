package com.CalleVo.Base.entity;

import com.CalleVo.Base.menu.ShopScreen;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.aj;
import com.badlogic.gdx.math.ai;

/**
 * Draws the ship, hero and gun currently chosen on the ShopScreen it is given. The selection is
 * read again on every draw, so a change there shows on the next frame.
 */
public class PlayerAnimator {
	private int width, height;
	
	// State
	private ShopScreen state;
	// Position and effect area
	private aj position;
	private ai effectArea;
	
	// Sprites
	private ah redRocket1Sprite;
	private ah redRocket2Sprite;
	private ah redRocket3Sprite;
	
	private ah blueRocketFrame1;
	private ah blueRocketFrame2;
	private ah blueRocketFrame3;
	
	private ah blueRocketV1Sprite;
	private ah blueRocketV2Sprite;
	private ah blueRocketV3Sprite;
	
	private ah goldRocket1Sprite;
	private ah goldRocket2Sprite;
	private ah goldRocket3Sprite;
	
	private ah goldRocketV1Sprite;
	private ah goldRocketV2Sprite;
	private ah goldRocketV3Sprite;
	
	private ah redRocketV1Sprite;
	private ah redRocketV2Sprite;
	private ah redRocketV3Sprite;
	
	// Sprite for gold rocket eagle emblem
	private ah goldRocketEagleEmblem;
	
	// Animations
	private Animation redRocketAnimation;
	private Animation blueRocketAnimation;
	private Animation blueRocketVAnimation;
	private Animation goldRocketAnimation;
	private Animation goldRocketVAnimation;
	private Animation redRocketVAnimation;
	
	// Atlas
	private TextureAtlas atlas;
	
	// Sprites
	private ah player1Sprite;
	private ah player2Sprite;
	private ah player3Sprite;
	
	private ah ninjaHead1Sprite;
	private ah ninjaHead2Sprite;
	private ah ninjaHead3Sprite;
	
	private ah fighterHelmet1Sprite;
	private ah fighterHelmet2Sprite;
	private ah fighterHelmet3Sprite;
	
	private ah vikingHelmet1Sprite;
	private ah vikingHelmet2Sprite;
	private ah vikingHelmet3Sprite;
	
	private ah goldVikingHelmet1Sprite;
	private ah goldVikingHelmet2Sprite;
	private ah goldVikingHelmet3Sprite;
	
	private ah silverWarriorHelmet1Sprite;
	private ah silverWarriorHelmet2Sprite;
	private ah silverWarriorHelmet3Sprite;
	
	private ah warriorHelmet1Sprite;
	private ah warriorHelmet2Sprite;
	private ah warriorHelmet3Sprite;
	
	// Rotation
	private float playerRotation;
	
	// Animations
	private Animation playerAnimation;
	private Animation fighterHelmetAnimation;
	private Animation vikingHelmetAnimation;
	private Animation ninjaHeadAnimation;
	private Animation goldVikingHelmetAnimation;
	private Animation silverWarriorHelmetAnimation;
	private Animation warriorHelmetAnimation;
	
	private String bodyType, helmetType;
	
	// State Time
	private float stateTime;
	
	// Shotgun, bullpup, rocket launcher, plasma launcher, red plasma launcher and minigun
	private ah shotgunSprite;
	private ah bullpupSprite;
	private ah rocketLauncherSprite;
	private ah plasmaLauncherSprite;
	private ah redPlasmaLauncherSprite;
	private ah minigunSprite;
	
	// Gold shotgun, gold bullpup and gold minigun
	private ah goldShotgunSprite;
	private ah goldBullpupSprite;
	private ah goldMinigunSprite;
	
	private String weaponType;
	
	/**
	 * state is dereferenced on every draw, so it must not be null.
	 */
	public PlayerAnimator(float x, float y, int width, int height, ShopScreen state){
		this.width = width;
		this.height = height;
		this.state = state;
		
		position = new aj(x, y);
		effectArea = new ai();
		
		// loadAnimations builds new sprites and animations on each call and overwrites the fields,
		// so calling it again replaces everything built before.
		loadAnimations();
		
		stateTime = 0;
	}
	
	/**
	 * Every ship and hero gets exactly three frames. Ships run at 0.075 per frame and heroes at
	 * 0.125, so one pass through the three frames takes 0.225 and 0.375 of stateTime respectively.
	 */
	public void loadAnimations(){
		// Get TextureAtlas
		atlas = (TextureAtlas)Assets.assetManager.a(Assets.playerObjectsAtlas);
		
		shotgunSprite = new ah(atlas.a("Shotgun"));
		bullpupSprite = new ah(atlas.a("Bullpup"));
		rocketLauncherSprite = new ah(atlas.a("RocketLauncher"));
		plasmaLauncherSprite = new ah(atlas.a("PlasmaLauncher"));
		redPlasmaLauncherSprite = new ah(atlas.a("RedPlasmaLauncher"));
		minigunSprite = new ah(atlas.a("Minigun"));
		goldShotgunSprite = new ah(atlas.a("GoldShotgun"));
		goldBullpupSprite = new ah(atlas.a("GoldBullpup"));
		goldMinigunSprite = new ah(atlas.a("GoldMinigun"));
		
		// Gold rocket eagle emblem sprite
		goldRocketEagleEmblem = new ah(atlas.a("GoldRocketEagleEmblem"));
		
		redRocket1Sprite = new ah(atlas.a("RedRocket1"));
		redRocket2Sprite = new ah(atlas.a("RedRocket2"));
		redRocket3Sprite = new ah(atlas.a("RedRocket3"));
		
		ah[] frames = {redRocket1Sprite, redRocket2Sprite, redRocket3Sprite};
		redRocketAnimation = new Animation(0.075f, frames);
		redRocketAnimation.a(c.LOOP_PINGPONG);
		
		blueRocketFrame1 = new ah(atlas.a("BlueRocket1"));
		blueRocketFrame2 = new ah(atlas.a("BlueRocket2"));
		blueRocketFrame3 = new ah(atlas.a("BlueRocket3"));
		
		ah[] blueFrames = {blueRocketFrame1, blueRocketFrame2, blueRocketFrame3};
		blueRocketAnimation = new Animation(0.075f, blueFrames);
		blueRocketAnimation.a(c.LOOP_PINGPONG);
		
		blueRocketV1Sprite = new ah(atlas.a("BlueRocketV1"));
		blueRocketV2Sprite = new ah(atlas.a("BlueRocketV2"));
		blueRocketV3Sprite = new ah(atlas.a("BlueRocketV3"));
		
		ah[] frames3 = {blueRocketV1Sprite, blueRocketV2Sprite, blueRocketV3Sprite};
		blueRocketVAnimation = new Animation(0.075f, frames3);
		blueRocketVAnimation.a(c.LOOP_PINGPONG);
		
		goldRocket1Sprite = new ah(atlas.a("GoldRocket1"));
		goldRocket2Sprite = new ah(atlas.a("GoldRocket2"));
		goldRocket3Sprite = new ah(atlas.a("GoldRocket3"));
		
		ah[] frames2 = {goldRocket1Sprite, goldRocket2Sprite, goldRocket3Sprite};
		goldRocketAnimation = new Animation(0.075f, frames2);
		goldRocketAnimation.a(c.LOOP_PINGPONG);
		
		goldRocketV1Sprite = new ah(atlas.a("GoldRocketV1"));
		goldRocketV2Sprite = new ah(atlas.a("GoldRocketV2"));
		goldRocketV3Sprite = new ah(atlas.a("GoldRocketV3"));
		
		ah[] goldV = {goldRocketV1Sprite, goldRocketV2Sprite, goldRocketV3Sprite};
		goldRocketVAnimation = new Animation(0.075f, goldV);
		goldRocketVAnimation.a(c.LOOP_PINGPONG);
		
		redRocketV1Sprite = new ah(atlas.a("RedRocketV1"));
		redRocketV2Sprite = new ah(atlas.a("RedRocketV2"));
		redRocketV3Sprite = new ah(atlas.a("RedRocketV3"));
		
		ah[] redV = {redRocketV1Sprite, redRocketV2Sprite, redRocketV3Sprite};
		redRocketVAnimation = new Animation(0.075f, redV);
		redRocketVAnimation.a(c.LOOP_PINGPONG);
		
		player1Sprite = new ah(atlas.a("Player1"));
		player2Sprite = new ah(atlas.a("Player2"));
		player3Sprite = new ah(atlas.a("Player3"));
		
		ah[] frames4 = {player1Sprite, player2Sprite, player3Sprite};
		playerAnimation = new Animation(0.125f, frames4);
		playerAnimation.a(c.LOOP_PINGPONG);
		
		fighterHelmet1Sprite = new ah(atlas.a("FighterHelmet1"));
		fighterHelmet2Sprite = new ah(atlas.a("FighterHelmet2"));
		fighterHelmet3Sprite = new ah(atlas.a("FighterHelmet3"));
		
		ah[] fighterHelmet = {fighterHelmet1Sprite, fighterHelmet2Sprite, fighterHelmet3Sprite};
		fighterHelmetAnimation = new Animation(0.125f, fighterHelmet);
		fighterHelmetAnimation.a(c.LOOP_PINGPONG);
		
		// Ninja Head Animations
		ninjaHead1Sprite = new ah(atlas.a("NinjaHead1"));
		ninjaHead2Sprite = new ah(atlas.a("NinjaHead2"));
		ninjaHead3Sprite = new ah(atlas.a("NinjaHead3"));
		
		ah[] ninjaHeadFrames =  {ninjaHead1Sprite, ninjaHead2Sprite, ninjaHead3Sprite};
		ninjaHeadAnimation = new Animation(0.125f, ninjaHeadFrames);
		ninjaHeadAnimation.a(c.LOOP_PINGPONG);
		
		// Viking Helmet Animations
		vikingHelmet1Sprite = new ah(atlas.a("VikingHelmet1"));
		vikingHelmet2Sprite = new ah(atlas.a("VikingHelmet2"));
		vikingHelmet3Sprite = new ah(atlas.a("VikingHelmet3"));
		
		ah[] vikingHelmetFrames = {vikingHelmet1Sprite, vikingHelmet2Sprite, vikingHelmet3Sprite};
		vikingHelmetAnimation = new Animation(0.125f, vikingHelmetFrames);
		vikingHelmetAnimation.a(c.LOOP_PINGPONG);
		
		goldVikingHelmet1Sprite = new ah(atlas.a("GoldVikingHelmet1"));
		goldVikingHelmet2Sprite = new ah(atlas.a("GoldVikingHelmet2"));
		goldVikingHelmet3Sprite = new ah(atlas.a("GoldVikingHelmet3"));
		
		ah[] goldVikingHelmetFrames = {goldVikingHelmet1Sprite, goldVikingHelmet2Sprite, goldVikingHelmet3Sprite};
		goldVikingHelmetAnimation = new Animation(0.125f, goldVikingHelmetFrames);
		goldVikingHelmetAnimation.a(c.LOOP_PINGPONG);
		
		// Silver Warrior Helmet Animations
		silverWarriorHelmet1Sprite = new ah(atlas.a("SilverWarriorHelmet1"));
		silverWarriorHelmet2Sprite = new ah(atlas.a("SilverWarriorHelmet2"));
		silverWarriorHelmet3Sprite = new ah(atlas.a("SilverWarriorHelmet3"));
		
		ah[] silverWarriorHelmetFrames = {silverWarriorHelmet1Sprite, silverWarriorHelmet2Sprite, silverWarriorHelmet3Sprite};
		silverWarriorHelmetAnimation = new Animation(0.125f, silverWarriorHelmetFrames);
		silverWarriorHelmetAnimation.a(c.LOOP_PINGPONG);
		
		// Warrior Helmet Animations
		warriorHelmet1Sprite = new ah(atlas.a("WarriorHelmet1"));
		warriorHelmet2Sprite = new ah(atlas.a("WarriorHelmet2"));
		warriorHelmet3Sprite = new ah(atlas.a("WarriorHelmet3"));
		
		ah[] warriorHelmetFrames = {warriorHelmet1Sprite, warriorHelmet2Sprite, warriorHelmet3Sprite};
		warriorHelmetAnimation = new Animation(0.125f, warriorHelmetFrames);
		warriorHelmetAnimation.a(c.LOOP_PINGPONG);
	}
	
	/**
	 * stateTime is the one clock shared by every animation in this class, so all of them stay in
	 * step.
	 */
	public void update(float delta){
		stateTime += delta;
		GameSettings.isPause();
		
		// effectArea is rebuilt from position on each call. The offsets are 30 and 15, and the
		// size divisions are in float, so width 150 and height 120 give 100 by 60.
		effectArea.a(position.d + 30, position.e + 15, width /1.5F, height /2.0F);
	}
	
	public void draw(z batch){
		// Ship checks are separate ifs and each name matches at most one. An unknown name draws no
		// ship, and width /2 truncates for odd widths.
		if(state.getSelectedShip().equals("RedRocket"))
			batch.a(redRocketAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("BlueRocket"))
			batch.a(blueRocketAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("BlueRocketV"))
			batch.a(blueRocketVAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("GoldRocket"))
			batch.a(goldRocketAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("GoldRocketV"))
			batch.a(goldRocketVAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("RedRocketV"))
			batch.a(redRocketVAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		// GoldRocketEagle has no frames of its own. It reuses the gold rocket animation and adds
		// the emblem at the same position, pivot and size.
		if (state.getSelectedShip().equals("GoldRocketEagle")){
			batch.a(goldRocketAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
			batch.a(goldRocketEagleEmblem, position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		} 
		
		// Draw the right body based on selected hero
		if(state.getSelectedHero().equals("Player"))
			batch.a(playerAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, playerRotation);
		
		if(state.getSelectedHero().equals("FighterHelmet"))
			batch.a(fighterHelmetAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
	
		if(state.getSelectedHero().equals("NinjaHead"))
			batch.a(ninjaHeadAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedHero().equals("VikingHelmet"))
			batch.a(vikingHelmetAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedHero().equals("GoldVikingHelmet"))
			batch.a(goldVikingHelmetAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedHero().equals("SilverWarriorHelmet"))
			batch.a(silverWarriorHelmetAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedHero().equals("WarriorHelmet"))
			batch.a(warriorHelmetAnimation.a(stateTime), position.d, position.e, width /2, height /2, width, height, 1, 1, 0);
	
		// Draw the right gun based on selected gun
		if(state.getSelectedGun().equals("Shotgun"))
			batch.a(shotgunSprite, 91f + position.d, 81f + position.e, 76f, 24f);
		else if(state.getSelectedGun().equals("Bullpup"))
			batch.a(bullpupSprite, 91f + position.d, 85f + position.e, 72f, 28f);
		else if(state.getSelectedGun().equals("RocketLauncher"))
			batch.a(rocketLauncherSprite, 91f + position.d, 88f + position.e, 73f, 26f);
		else if(state.getSelectedGun().equals("PlasmaLauncher"))
			batch.a(plasmaLauncherSprite, 91f + position.d, 81f + position.e, 79f, 36f);
		else if(state.getSelectedGun().equals("RedPlasmaLauncher"))
			batch.a(redPlasmaLauncherSprite, 91f + position.d, 81f + position.e, 79f, 36f);
		else if(state.getSelectedGun().equals("Minigun"))
			batch.a(minigunSprite, 91f + position.d, 57f + position.e, 120f, 44f);
		else if(state.getSelectedGun().equals("GoldBullpup"))
			batch.a(goldBullpupSprite, 91f + position.d, 85f + position.e, 72f, 28f);
		else if(state.getSelectedGun().equals("GoldMinigun"))
			batch.a(goldMinigunSprite, 91f + position.d, 57f + position.e, 120f, 44f);
		else if(state.getSelectedGun().equals("GoldShotgun"))
			batch.a(goldShotgunSprite, 91f + position.d, 81f + position.e, 76f, 24f);
	}
	
	public void setBodyType(String body){
		this.bodyType = body;
	}
	
	public void setHelmetType(String helmet){
		this.helmetType = helmet;
	}
	
	public void setWeaponType(String weapon){
		this.weaponType = weapon;
	}
}
