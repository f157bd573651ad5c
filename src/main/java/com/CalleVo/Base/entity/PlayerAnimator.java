/*
 * Draws the player's ship, hero body and gun as layered sprites from one texture atlas, choosing
 * each layer by name from the ShopScreen passed in. The constructor calls loadAnimations, which
 * builds every sprite and three-frame animation up front, so draw only picks among objects that
 * already exist. update advances a single stateTime that every animation reads, so the ship and
 * hero frames cycle together, and it moves an effect rectangle along with position. Each draw call
 * reads the ship, hero and gun selections again, so a choice made in the shop shows on the next
 * frame without rebuilding anything.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.menu.ShopScreen;
import com.CalleVo.Base.state.Assets;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class PlayerAnimator {
	/**
	 * Drawn size of the ship and hero layers, and the base for the effect rectangle built in
	 * update; the gun layer ignores these and uses its own fixed sizes.
	 */
	private int width, height;
	
	// State
	private ShopScreen state;
	// Position and effect area
	private Vector2 position;
	/**
	 * Starts as an empty rectangle and gets its real bounds only on the first update, after which
	 * it follows position every frame.
	 */
	private Rectangle effectArea;
	
	// Sprites
	private TextureRegion redRocket1Sprite;
	/**
	 * Each frame is held in its own field as well as inside the animation built from it; the
	 * numeric suffix gives its place in the frame order.
	 */
	private TextureRegion redRocket2Sprite;
	private TextureRegion redRocket3Sprite;
	
	/**
	 * Blue rocket frames, grouped in loadAnimations in the same 1, 2, 3 order as the red ones.
	 */
	private TextureRegion blueRocketFrame1;
	private TextureRegion blueRocketFrame2;
	private TextureRegion blueRocketFrame3;
	
	private TextureRegion blueRocketV1Sprite;
	private TextureRegion blueRocketV2Sprite;
	private TextureRegion blueRocketV3Sprite;
	
	private TextureRegion goldRocket1Sprite;
	private TextureRegion goldRocket2Sprite;
	private TextureRegion goldRocket3Sprite;
	
	private TextureRegion goldRocketV1Sprite;
	private TextureRegion goldRocketV2Sprite;
	private TextureRegion goldRocketV3Sprite;
	
	private TextureRegion redRocketV1Sprite;
	private TextureRegion redRocketV2Sprite;
	private TextureRegion redRocketV3Sprite;
	
	// Sprite for gold rocket eagle emblem
	private TextureRegion goldRocketEagleEmblem;
	
	// Animations
	private Animation<TextureRegion> redRocketAnimation;
	/**
	 * Every ship animation runs at 0.075 seconds a frame with ping-pong looping, so all ships
	 * flicker at the same rate.
	 */
	private Animation<TextureRegion> blueRocketAnimation;
	private Animation<TextureRegion> blueRocketVAnimation;
	private Animation<TextureRegion> goldRocketAnimation;
	private Animation<TextureRegion> goldRocketVAnimation;
	private Animation<TextureRegion> redRocketVAnimation;
	
	// Atlas
	private TextureAtlas atlas;
	
	// Sprites
	private TextureRegion player1Sprite;
	private TextureRegion player2Sprite;
	private TextureRegion player3Sprite;
	
	private TextureRegion ninjaHead1Sprite;
	private TextureRegion ninjaHead2Sprite;
	private TextureRegion ninjaHead3Sprite;
	
	private TextureRegion fighterHelmet1Sprite;
	private TextureRegion fighterHelmet2Sprite;
	private TextureRegion fighterHelmet3Sprite;
	
	private TextureRegion vikingHelmet1Sprite;
	private TextureRegion vikingHelmet2Sprite;
	private TextureRegion vikingHelmet3Sprite;
	
	private TextureRegion goldVikingHelmet1Sprite;
	private TextureRegion goldVikingHelmet2Sprite;
	private TextureRegion goldVikingHelmet3Sprite;
	
	private TextureRegion silverWarriorHelmet1Sprite;
	private TextureRegion silverWarriorHelmet2Sprite;
	private TextureRegion silverWarriorHelmet3Sprite;
	
	private TextureRegion warriorHelmet1Sprite;
	private TextureRegion warriorHelmet2Sprite;
	private TextureRegion warriorHelmet3Sprite;
	
	// Rotation
	private float playerRotation;
	
	// Animations
	private Animation<TextureRegion> playerAnimation;
	/**
	 * Helmet animations, like the plain player animation, run at 0.125 seconds a frame and share
	 * stateTime with the ship, so body and ship stay in step.
	 */
	private Animation<TextureRegion> fighterHelmetAnimation;
	private Animation<TextureRegion> vikingHelmetAnimation;
	private Animation<TextureRegion> ninjaHeadAnimation;
	private Animation<TextureRegion> goldVikingHelmetAnimation;
	private Animation<TextureRegion> silverWarriorHelmetAnimation;
	private Animation<TextureRegion> warriorHelmetAnimation;
	
	/**
	 * Set only through setBodyType and setHelmetType; draw picks the body from the ShopScreen hero
	 * selection, not from these fields.
	 */
	private String bodyType, helmetType;
	
	// State Time
	private float stateTime;
	
	// Shotgun, bullpup, rocket launcher, plasma launcher, red plasma launcher and minigun
	private TextureRegion shotgunSprite;
	private TextureRegion bullpupSprite;
	private TextureRegion rocketLauncherSprite;
	private TextureRegion plasmaLauncherSprite;
	private TextureRegion redPlasmaLauncherSprite;
	private TextureRegion minigunSprite;
	
	// Gold shotgun, gold bullpup and gold minigun
	private TextureRegion goldShotgunSprite;
	private TextureRegion goldBullpupSprite;
	private TextureRegion goldMinigunSprite;
	
	/**
	 * Set only through setWeaponType; draw picks the gun from the ShopScreen gun selection
	 * instead.
	 */
	private String weaponType;
	
	/**
	 * Position is taken once here and has no setter in this class. loadAnimations reads the atlas
	 * through Assets.assetManager, so that atlas must be available before an instance is created.
	 */
	public PlayerAnimator(float x, float y, int width, int height, ShopScreen state){
		this.width = width;
		this.height = height;
		this.state = state;
		
		position = new Vector2(x, y);
		effectArea = new Rectangle();
		
		loadAnimations();
		
		// Every animation starts on its first frame and holds it until stateTime reaches that
		// animation's frame duration.
		stateTime = 0;
	}
	
	/**
	 * Wraps each named atlas region in a new TextureRegion and groups frames in threes into
	 * looping animations. Calling it again replaces every sprite and animation with new objects
	 * but leaves stateTime running.
	 */
	public void loadAnimations(){
		// Get TextureAtlas
		atlas = Assets.assetManager.get(Assets.playerObjectsAtlas);
		
		// Guns are single still sprites with no animation, placed in draw by fixed offsets from
		// position.
		shotgunSprite = new TextureRegion(atlas.findRegion("Shotgun"));
		bullpupSprite = new TextureRegion(atlas.findRegion("Bullpup"));
		rocketLauncherSprite = new TextureRegion(atlas.findRegion("RocketLauncher"));
		plasmaLauncherSprite = new TextureRegion(atlas.findRegion("PlasmaLauncher"));
		redPlasmaLauncherSprite = new TextureRegion(atlas.findRegion("RedPlasmaLauncher"));
		minigunSprite = new TextureRegion(atlas.findRegion("Minigun"));
		goldShotgunSprite = new TextureRegion(atlas.findRegion("GoldShotgun"));
		goldBullpupSprite = new TextureRegion(atlas.findRegion("GoldBullpup"));
		goldMinigunSprite = new TextureRegion(atlas.findRegion("GoldMinigun"));
		
		// Gold rocket eagle emblem sprite
		goldRocketEagleEmblem = new TextureRegion(atlas.findRegion("GoldRocketEagleEmblem"));
		
		redRocket1Sprite = new TextureRegion(atlas.findRegion("RedRocket1"));
		redRocket2Sprite = new TextureRegion(atlas.findRegion("RedRocket2"));
		redRocket3Sprite = new TextureRegion(atlas.findRegion("RedRocket3"));
		
		TextureRegion[] frames = {redRocket1Sprite, redRocket2Sprite, redRocket3Sprite};
		// With three frames, LOOP_PINGPONG plays frames 1, 2, 3, 2 and repeats, a cycle of four
		// 0.075 second slots lasting 0.3 seconds. At stateTime 0.24 the frame number is 3, which
		// ping-pong maps back to the second frame.
		redRocketAnimation = new Animation<TextureRegion>(0.075f, frames);
		redRocketAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		blueRocketFrame1 = new TextureRegion(atlas.findRegion("BlueRocket1"));
		blueRocketFrame2 = new TextureRegion(atlas.findRegion("BlueRocket2"));
		blueRocketFrame3 = new TextureRegion(atlas.findRegion("BlueRocket3"));
		
		TextureRegion[] blueFrames = {blueRocketFrame1, blueRocketFrame2, blueRocketFrame3};
		blueRocketAnimation = new Animation<TextureRegion>(0.075f, blueFrames);
		blueRocketAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		blueRocketV1Sprite = new TextureRegion(atlas.findRegion("BlueRocketV1"));
		blueRocketV2Sprite = new TextureRegion(atlas.findRegion("BlueRocketV2"));
		blueRocketV3Sprite = new TextureRegion(atlas.findRegion("BlueRocketV3"));
		
		TextureRegion[] frames3 = {blueRocketV1Sprite, blueRocketV2Sprite, blueRocketV3Sprite};
		blueRocketVAnimation = new Animation<TextureRegion>(0.075f, frames3);
		blueRocketVAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		goldRocket1Sprite = new TextureRegion(atlas.findRegion("GoldRocket1"));
		goldRocket2Sprite = new TextureRegion(atlas.findRegion("GoldRocket2"));
		goldRocket3Sprite = new TextureRegion(atlas.findRegion("GoldRocket3"));
		
		TextureRegion[] frames2 = {goldRocket1Sprite, goldRocket2Sprite, goldRocket3Sprite};
		goldRocketAnimation = new Animation<TextureRegion>(0.075f, frames2);
		goldRocketAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		goldRocketV1Sprite = new TextureRegion(atlas.findRegion("GoldRocketV1"));
		goldRocketV2Sprite = new TextureRegion(atlas.findRegion("GoldRocketV2"));
		goldRocketV3Sprite = new TextureRegion(atlas.findRegion("GoldRocketV3"));
		
		TextureRegion[] goldV = {goldRocketV1Sprite, goldRocketV2Sprite, goldRocketV3Sprite};
		goldRocketVAnimation = new Animation<TextureRegion>(0.075f, goldV);
		goldRocketVAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		redRocketV1Sprite = new TextureRegion(atlas.findRegion("RedRocketV1"));
		redRocketV2Sprite = new TextureRegion(atlas.findRegion("RedRocketV2"));
		redRocketV3Sprite = new TextureRegion(atlas.findRegion("RedRocketV3"));
		
		TextureRegion[] redV = {redRocketV1Sprite, redRocketV2Sprite, redRocketV3Sprite};
		redRocketVAnimation = new Animation<TextureRegion>(0.075f, redV);
		redRocketVAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		player1Sprite = new TextureRegion(atlas.findRegion("Player1"));
		player2Sprite = new TextureRegion(atlas.findRegion("Player2"));
		player3Sprite = new TextureRegion(atlas.findRegion("Player3"));
		
		TextureRegion[] frames4 = {player1Sprite, player2Sprite, player3Sprite};
		// At 0.125 seconds a frame, one ping-pong cycle of four slots lasts 0.5 seconds, slower
		// than the ships' 0.3.
		playerAnimation = new Animation<TextureRegion>(0.125f, frames4);
		playerAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		fighterHelmet1Sprite = new TextureRegion(atlas.findRegion("FighterHelmet1"));
		fighterHelmet2Sprite = new TextureRegion(atlas.findRegion("FighterHelmet2"));
		fighterHelmet3Sprite = new TextureRegion(atlas.findRegion("FighterHelmet3"));
		
		TextureRegion[] fighterHelmet = {fighterHelmet1Sprite, fighterHelmet2Sprite, fighterHelmet3Sprite};
		fighterHelmetAnimation = new Animation<TextureRegion>(0.125f, fighterHelmet);
		fighterHelmetAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		// Ninja Head Animations
		ninjaHead1Sprite = new TextureRegion(atlas.findRegion("NinjaHead1"));
		ninjaHead2Sprite = new TextureRegion(atlas.findRegion("NinjaHead2"));
		ninjaHead3Sprite = new TextureRegion(atlas.findRegion("NinjaHead3"));
		
		TextureRegion[] ninjaHeadFrames =  {ninjaHead1Sprite, ninjaHead2Sprite, ninjaHead3Sprite};
		ninjaHeadAnimation = new Animation<TextureRegion>(0.125f, ninjaHeadFrames);
		ninjaHeadAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		// Viking Helmet Animations
		vikingHelmet1Sprite = new TextureRegion(atlas.findRegion("VikingHelmet1"));
		vikingHelmet2Sprite = new TextureRegion(atlas.findRegion("VikingHelmet2"));
		vikingHelmet3Sprite = new TextureRegion(atlas.findRegion("VikingHelmet3"));
		
		TextureRegion[] vikingHelmetFrames = {vikingHelmet1Sprite, vikingHelmet2Sprite, vikingHelmet3Sprite};
		vikingHelmetAnimation = new Animation<TextureRegion>(0.125f, vikingHelmetFrames);
		vikingHelmetAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		goldVikingHelmet1Sprite = new TextureRegion(atlas.findRegion("GoldVikingHelmet1"));
		goldVikingHelmet2Sprite = new TextureRegion(atlas.findRegion("GoldVikingHelmet2"));
		goldVikingHelmet3Sprite = new TextureRegion(atlas.findRegion("GoldVikingHelmet3"));
		
		TextureRegion[] goldVikingHelmetFrames = {goldVikingHelmet1Sprite, goldVikingHelmet2Sprite, goldVikingHelmet3Sprite};
		goldVikingHelmetAnimation = new Animation<TextureRegion>(0.125f, goldVikingHelmetFrames);
		goldVikingHelmetAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		// Silver Warrior Helmet Animations
		silverWarriorHelmet1Sprite = new TextureRegion(atlas.findRegion("SilverWarriorHelmet1"));
		silverWarriorHelmet2Sprite = new TextureRegion(atlas.findRegion("SilverWarriorHelmet2"));
		silverWarriorHelmet3Sprite = new TextureRegion(atlas.findRegion("SilverWarriorHelmet3"));
		
		TextureRegion[] silverWarriorHelmetFrames = {silverWarriorHelmet1Sprite, silverWarriorHelmet2Sprite, silverWarriorHelmet3Sprite};
		silverWarriorHelmetAnimation = new Animation<TextureRegion>(0.125f, silverWarriorHelmetFrames);
		silverWarriorHelmetAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		// Warrior Helmet Animations
		warriorHelmet1Sprite = new TextureRegion(atlas.findRegion("WarriorHelmet1"));
		warriorHelmet2Sprite = new TextureRegion(atlas.findRegion("WarriorHelmet2"));
		warriorHelmet3Sprite = new TextureRegion(atlas.findRegion("WarriorHelmet3"));
		
		TextureRegion[] warriorHelmetFrames = {warriorHelmet1Sprite, warriorHelmet2Sprite, warriorHelmet3Sprite};
		warriorHelmetAnimation = new Animation<TextureRegion>(0.125f, warriorHelmetFrames);
		warriorHelmetAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
	}
	
	/**
	 * Runs before draw each frame, because draw reads the clock it advances. With position (10,
	 * 20), width 150 and height 120 the box becomes x 40, y 35, 100 wide and 60 high.
	 */
	public void update(float delta){
		// No reset is needed: the looping play mode takes the frame number modulo the cycle
		// length, so the clock can keep growing.
		stateTime += delta;
		
		// The float divisors keep fractions, unlike the integer width /2 in draw; a width of 100
		// gives a box 66.67 wide.
		effectArea.set(position.x + 30, position.y + 15, width /1.5F, height /2.0F);
	}
	
	/**
	 * Draws three layers in order, ship then hero then gun, so each later layer covers the earlier
	 * ones, and the batch must already have begun. Names are compared exactly and
	 * case-sensitively. A name matching none of the listed ones draws nothing for that layer, and
	 * a null selection throws a NullPointerException at equals. The gun layer is an else-if chain,
	 * so at most one gun is drawn. Each gun sits 91 units right of position at a y offset between
	 * 57 and 88, with a fixed size and no rotation.
	 */
	public void draw(SpriteBatch batch){
		// Separate ifs rather than else-if, but the names are all distinct, so at most one ship is
		// drawn. The origin width /2, height /2 uses integer division, so a width of 151 gives 75.
		// It matters only for rotation, which is 0 here.
		if(state.getSelectedShip().equals("RedRocket"))
			batch.draw(redRocketAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("BlueRocket"))
			batch.draw(blueRocketAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("BlueRocketV"))
			batch.draw(blueRocketVAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("GoldRocket"))
			batch.draw(goldRocketAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("GoldRocketV"))
			batch.draw(goldRocketVAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedShip().equals("RedRocketV"))
			batch.draw(redRocketVAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		// Draws the gold rocket frame first and the emblem second at the same place and size, so
		// the emblem lands on top and moves with nothing but position.
		if (state.getSelectedShip().equals("GoldRocketEagle")){
			batch.draw(goldRocketAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
			batch.draw(goldRocketEagleEmblem, position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		} 
		
		// Draw the right body based on selected hero
		if(state.getSelectedHero().equals("Player"))
			batch.draw(playerAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, playerRotation);
		
		// Of the hero bodies, only Player turns by playerRotation; the helmet bodies below use
		// rotation 0 and cover exactly the same box as the ship.
		if(state.getSelectedHero().equals("FighterHelmet"))
			batch.draw(fighterHelmetAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
	
		// Every hero body shares the ship's position, size and origin, so its frame art has to
		// line up with the ship art inside that box.
		if(state.getSelectedHero().equals("NinjaHead"))
			batch.draw(ninjaHeadAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedHero().equals("VikingHelmet"))
			batch.draw(vikingHelmetAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedHero().equals("GoldVikingHelmet"))
			batch.draw(goldVikingHelmetAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		if(state.getSelectedHero().equals("SilverWarriorHelmet"))
			batch.draw(silverWarriorHelmetAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
		
		// The hero bodies come before the gun, so any gun drawn afterwards appears over the body.
		if(state.getSelectedHero().equals("WarriorHelmet"))
			batch.draw(warriorHelmetAnimation.getKeyFrame(stateTime), position.x, position.y, width /2, height /2, width, height, 1, 1, 0);
	
		// Draw the right gun based on selected gun
		if(state.getSelectedGun().equals("Shotgun"))
			batch.draw(shotgunSprite, 91f + position.x, 81f + position.y, 76f, 24f);
		else if(state.getSelectedGun().equals("Bullpup"))
			batch.draw(bullpupSprite, 91f + position.x, 85f + position.y, 72f, 28f);
		else if(state.getSelectedGun().equals("RocketLauncher"))
			batch.draw(rocketLauncherSprite, 91f + position.x, 88f + position.y, 73f, 26f);
		else if(state.getSelectedGun().equals("PlasmaLauncher"))
			batch.draw(plasmaLauncherSprite, 91f + position.x, 81f + position.y, 79f, 36f);
		else if(state.getSelectedGun().equals("RedPlasmaLauncher"))
			batch.draw(redPlasmaLauncherSprite, 91f + position.x, 81f + position.y, 79f, 36f);
		else if(state.getSelectedGun().equals("Minigun"))
			batch.draw(minigunSprite, 91f + position.x, 57f + position.y, 120f, 44f);
		else if(state.getSelectedGun().equals("GoldBullpup"))
			batch.draw(goldBullpupSprite, 91f + position.x, 85f + position.y, 72f, 28f);
		else if(state.getSelectedGun().equals("GoldMinigun"))
			batch.draw(goldMinigunSprite, 91f + position.x, 57f + position.y, 120f, 44f);
		else if(state.getSelectedGun().equals("GoldShotgun"))
			batch.draw(goldShotgunSprite, 91f + position.x, 81f + position.y, 76f, 24f);
	}
	
	/**
	 * Only stores the string; none of these setters changes what draw renders.
	 */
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
