package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.actors.ParallaxBackground;
import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.entity.PlayerAnimator;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.lang.reflect.Array;

/**
 * The shop screen for buying, selling and equipping guns, heroes and ships. Ownership is kept in
 * shopData under each item's name, and prices are paid in stars.
 */
public class ShopScreen implements com.badlogic.gdx.u
{
	/**
	 * Selected data
	 */
	private String selectedGun;
	private String selectedShip;
	private String selectedHero;
	
	/**
	 * Timers
	 */
	private float stateTime;
	private float blinkTimer;
	private int blinkCount;
	boolean exiting;

	/**
	 *  Price and sell price data
	 */
	int bullpupPrice;
	int rocketLauncherPrice;
	int plasmaLauncherPrice;
	int redPlasmaLauncherPrice;
	int minigunPrice;
	int goldBullpupPrice;
	int goldMinigunPrice;
	int goldShotgunPrice;
	int fighterHelmetPrice;
	int ninjaHeadPrice;
	int vikingHelmetPrice;
	int goldVikingHelmetPrice;
	int silverWarriorHelmetPrice;
	int warriorHelmetPrice;
	int blueRocketPrice;
	int blueRocketVPrice;
	int goldRocketPrice;
	int goldRocketVPrice;
	int redRocketVPrice;
	int goldRocketEaglePrice;
	
	int bullpupSellPrice;
	int rocketLauncherSellPrice;
	int plasmaLauncherSellPrice;
	int redPlasmaLauncherSellPrice;
	int minigunSellPrice;
	int goldBullpupSellPrice;
	int goldMinigunSellPrice;
	int goldShotgunSellPrice;
	int fighterHelmetSellPrice;
	int ninjaHeadSellPrice;
	int vikingHelmetSellPrice;
	int goldVikingHelmetSellPrice;
	int silverWarriorHelmetSellPrice;
	int warriorHelmetSellPrice;
	int blueRocketSellPrice;
	int blueRocketVSellPrice;
	int goldRocketSellPrice;
	int goldRocketVSellPrice;
	int redRocketVSellPrice;
	int goldRocketEagleSellPrice;
	
	/**
	 * Its keys are the item names shared by initShopData, the render branches and the set...Owned
	 * methods. A key must be spelled the same in all three.
	 */
	com.badlogic.gdx.t shopData;

	private CalleVoGame game;
	
	// For viewport and UI
	private float viewWidth;
	private float viewHeight;
	private float screenWidth;
	private float screenHeight;
	private int halfViewWidth;
	private PlayerAnimator previewActor;
	com.badlogic.gdx.b.c backgroundMusic;
	private Skin skin;
	private com.badlogic.gdx.graphics.g2d.aa menuAtlas;
	private com.badlogic.gdx.graphics.g2d.ah checkPressedIcon;
	private BitmapFont labelFont;
	private BitmapFont numberFont;
	private com.badlogic.gdx.graphics.g2d.ah grayButtonIcon;
	private com.badlogic.gdx.graphics.g2d.ah forSaleIcon;
	/**
	 * This starts true so the check icon is not drawn pressed before the first comparison.
	 */
	private boolean selectionMatches = true;
	/**
	 * A single layout instance is reused to measure every price string, so measuring allocates no
	 * new layout per frame.
	 */
	private GlyphLayout glyphLayout = new GlyphLayout();

	private com.badlogic.gdx.graphics.g2d.ah playerIcon;
		
	private com.badlogic.gdx.graphics.g2d.ah fighterHelmetIcon;
	private com.badlogic.gdx.graphics.g2d.ah ninjaHeadIcon;
	private com.badlogic.gdx.graphics.g2d.ah vikingHelmetIcon;
	private com.badlogic.gdx.graphics.g2d.ah goldVikingHelmetIcon;
	private com.badlogic.gdx.graphics.g2d.ah silverWarriorHelmetIcon;
	private com.badlogic.gdx.graphics.g2d.ah warriorHelmetIcon;
	
    // Scaling variables for camera
	private com.badlogic.gdx.graphics.m camera;
	private com.badlogic.gdx.graphics.g2d.z batch;
	private com.badlogic.gdx.scenes.scene2d.j stage;
	
	// Objects
	private com.badlogic.gdx.graphics.g2d.aa shipAtlas;
	private com.badlogic.gdx.graphics.g2d.ah goldStar1Icon;
	private com.badlogic.gdx.graphics.g2d.ah goldStar2Icon;
	private com.badlogic.gdx.graphics.g2d.ah goldStar3Icon;
	private com.badlogic.gdx.graphics.g2d.ah goldStar4Icon;
	private com.badlogic.gdx.graphics.g2d.ah goldStar5Icon;
	private com.badlogic.gdx.graphics.g2d.ah goldStar6Icon;
	private com.badlogic.gdx.graphics.g2d.ah shotgunIcon;
	private com.badlogic.gdx.graphics.g2d.ah bullpupIcon;
	private com.badlogic.gdx.graphics.g2d.ah rocketLauncherIcon;
	private com.badlogic.gdx.graphics.g2d.ah plasmaLauncherIcon;
	private com.badlogic.gdx.graphics.g2d.ah redPlasmaLauncherIcon;
	private com.badlogic.gdx.graphics.g2d.ah minigunIcon;
	private com.badlogic.gdx.graphics.g2d.ah goldBullpupIcon;
	private com.badlogic.gdx.graphics.g2d.ah goldMinigunIcon;
	private com.badlogic.gdx.graphics.g2d.ah goldShotgunIcon;
	private com.badlogic.gdx.graphics.g2d.ah blueRocketIcon;
	private com.badlogic.gdx.graphics.g2d.ah blueRocketVIcon;
	private com.badlogic.gdx.graphics.g2d.ah redRocketIcon;
	private com.badlogic.gdx.graphics.g2d.ah redRocketVIcon;
	private com.badlogic.gdx.graphics.g2d.ah goldRocketIcon;
	private com.badlogic.gdx.graphics.g2d.ah goldRocketVIcon;
	private com.badlogic.gdx.graphics.g2d.ah goldRocketEagleEmblemIcon;
	private com.badlogic.gdx.graphics.g2d.a goldStarAnimation;
		
	// For Background
	private GrowingBox[][] backgroundTiles;
	private ShrinkingBox[][] foregroundTiles;
	private int tileSize;
	
	public ShopScreen(CalleVoGame game) {
		this.game = game;
		screenHeight = com.badlogic.gdx.h.b.b();
		screenWidth = com.badlogic.gdx.h.b.a();
		
	   	viewHeight = 600;
	    // The view height is fixed at 600 and the width follows the screen's aspect ratio. At
	    // 1920x1080 the scale is 1080 / 600 = 1.8, giving a width of 1066.67 and halfViewWidth =
	    // 533. All UI x positions are offsets from halfViewWidth.
	    viewWidth = screenWidth / (screenHeight / viewHeight);
	    halfViewWidth = (int) (viewWidth / 2);
	    
		camera = new com.badlogic.gdx.graphics.m();
		camera.a(false, viewWidth, viewHeight);
		camera.a();
		
		// The preview is placed inside the 350-wide panel that starts at halfViewWidth - 300,
		// offset 75 in, at 200 by 200.
		previewActor = new PlayerAnimator(halfViewWidth - 300 + 75, 275, 200, 200, this);
		
		backgroundMusic = Assets.assetManager.a(Assets.selectSound);
		
		batch = new com.badlogic.gdx.graphics.g2d.z();
		batch.a(camera.f);
		
		GameSettings.setAlive(true);
		stage = new com.badlogic.gdx.scenes.scene2d.j(new com.badlogic.gdx.utils.c.c(camera));
		
		shipAtlas = Assets.assetManager.a(Assets.playerObjectsAtlas);
		goldStar1Icon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("GoldStar1"));
		goldStar2Icon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("GoldStar2"));
		goldStar3Icon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("GoldStar3"));
		goldStar4Icon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("GoldStar4"));
		goldStar5Icon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("GoldStar5"));
		goldStar6Icon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("GoldStar6"));
		shotgunIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconShotgun"));
		bullpupIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconBullpup"));
		rocketLauncherIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconRocketLauncher"));
		plasmaLauncherIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconPlasmaLauncher"));
		redPlasmaLauncherIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconRedPlasmaLauncher"));
		minigunIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconMinigun"));
		goldBullpupIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconGoldBullpup"));
		goldMinigunIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconGoldMinigun"));
		goldShotgunIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconGoldShotgun"));
		blueRocketIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconBlueRocket"));
		blueRocketVIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconBlueRocketV"));
		redRocketIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconRedRocket"));
		goldRocketIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconGoldRocket"));
		goldRocketVIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconGoldRocketV"));
		redRocketVIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconRedRocketV"));
		goldRocketEagleEmblemIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconGoldRocketEagleEmblem"));
		playerIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconPlayer"));
		fighterHelmetIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconFighterHelmet"));
		ninjaHeadIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconNinja"));
		vikingHelmetIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconVikingHelmet"));
		goldVikingHelmetIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconGoldVikingHelmet"));
		silverWarriorHelmetIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconSilverWarriorHelmet"));
		warriorHelmetIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("IconWarriorHelmet"));
		grayButtonIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("grayButton"));
		forSaleIcon = new com.badlogic.gdx.graphics.g2d.ah(shipAtlas.a("forSale"));

		com.badlogic.gdx.graphics.g2d.ah[] goldStarFrames = new com.badlogic.gdx.graphics.g2d.ah[6];
		goldStarFrames[0] = goldStar1Icon;
		goldStarFrames[1] = goldStar2Icon;
		goldStarFrames[2] = goldStar3Icon;
		goldStarFrames[3] = goldStar4Icon;
		goldStarFrames[4] = goldStar5Icon;
		goldStarFrames[5] = goldStar6Icon;
	
		// Six frames at 0.095 s each make one 0.57 s star cycle. The cycle repeats because
		// stateTime keeps growing.
		goldStarAnimation = new com.badlogic.gdx.graphics.g2d.a(0.095f, goldStarFrames);
		goldStarAnimation.a(com.badlogic.gdx.graphics.g2d.c.LOOP);
		
		int[] dim = new int[2];
		// 21 per side, one more than the 20 used to size the tiles in the tileSize calculation
		// below.
		dim[0] = 21;
		dim[1] = 21;
		// This builds a 21x21 array, the same as new ShrinkingBox[21][21]. Every cell stays null
		// until the loops below fill it.
		foregroundTiles = (ShrinkingBox[][]) Array.newInstance(ShrinkingBox.class, dim);
		dim = new int[2];
		dim[0] = 21;
		dim[1] = 21;
		backgroundTiles = (GrowingBox[][]) Array.newInstance(GrowingBox.class, dim);
		// The width is truncated to whole units. At 1920x1080 the view is 1066.67 wide, so the
		// tile is 53 and 20 tiles would span only 1060. The 21st column and row cover the rest,
		// giving 21 * 53 = 1113, which spans the width and the 600 height.
		tileSize = (int) (viewWidth/20);
		
		// The loops read row 0's length for every row, so the grid must stay rectangular and
		// non-empty. Each tile is placed by its centre, col * tileSize + tileSize / 2.
		for (int row = 0; row < backgroundTiles.length; row++) {
		    for (int col = 0; col < backgroundTiles[0].length; col++) {
		    	backgroundTiles[row][col] = new GrowingBox(col*tileSize + tileSize/2, row*tileSize + tileSize/2,
		    			tileSize, tileSize);
		    	// The value depends on row and column, so it changes in steps of 0.025 across the
		    	// grid. It runs from -0.025 at row 20, col 0 to -1.025 at row 0, col 20.
		    	backgroundTiles[row][col].setElapsed((-(backgroundTiles.length - row) - col) * 0.025f);
		    }
		}
		
		for (int row = 0; row < foregroundTiles.length; row++) {
		    for (int col = 0; col < foregroundTiles[0].length; col++) {
		    	foregroundTiles[row][col] = new ShrinkingBox(col*tileSize + tileSize/2, row*tileSize + tileSize/2,
		    			tileSize, tileSize);
		    	// The same pattern with steps of 0.03, from -0.03 at row 20, col 0 to -1.23 at row
		    	// 0, col 20.
		    	foregroundTiles[row][col].setElapsed((-(foregroundTiles.length - row) - col) * 0.03f);
		    }
		}
		
		GameSettings.setTransition(false);
		GameSettings.setContracting(true);
		
		// Prices must be set before any frame is drawn, because every render branch reads these
		// fields.
		initPrices();
		// This must run before the first frame, because render reads shopData for every sellable
		// item.
		initShopData();
		exiting = false;
		
		// The shop always opens on the Ships category. The selections start as the equipped items,
		// so selectionMatches starts out true.
		GameSettings.setItemType("Ships");
		setSelectedGun(GameSettings.getWeaponType());
		setSelectedHero(GameSettings.getHeroType());
		setSelectedShip(GameSettings.getShipType());
	}
	@Override
	public void a() {
		com.badlogic.gdx.p inputMultiplexer = new com.badlogic.gdx.p();
		inputMultiplexer.a(stage);
		
		com.badlogic.gdx.h.d.a(inputMultiplexer);

		skin = Assets.assetManager.a(Assets.menuSkin);
		menuAtlas = Assets.assetManager.a("skin/menu.pack");
		checkPressedIcon = new com.badlogic.gdx.graphics.g2d.ah(menuAtlas.a("check_pressed"));
		labelFont = Assets.assetManager.a(Assets.font);
		labelFont.getRegion().k().a(
				com.badlogic.gdx.graphics.u.Linear,
				com.badlogic.gdx.graphics.u.Linear);
		numberFont = Assets.assetManager.a(Assets.starScoreFont);
		numberFont.getRegion().k().a(
				com.badlogic.gdx.graphics.u.Linear,
				com.badlogic.gdx.graphics.u.Linear);
		
		numberFont.getData().a(0.5f, 0.5f);
		stage.b(new ParallaxBackground(halfViewWidth));
		
		Button buyButton = new TextButton("Buy", skin);
		buyButton.c(236, 110.4f);
	    buyButton.a(halfViewWidth + 230, 460);
	    buyButton.a(new BuyListener(this));
		stage.b(buyButton);
		
		Button sellButton = new TextButton("Sell", skin);
		sellButton.c(236, 110.4f);
	    sellButton.a(halfViewWidth + 230, 335);
	    sellButton.a(new SellListener(this));
		stage.b(sellButton);
		
		Button equipButton = new TextButton("Equip", skin);
		equipButton.c(236, 110.4f);
	    equipButton.a(halfViewWidth + 230, 210);
	    equipButton.a(new UseItemListener(this));
		stage.b(equipButton);
		
		Button checkButton = new Button(skin, "check");
		checkButton.c(133, 133);
	    // This button is placed at an absolute x, not relative to halfViewWidth. The pressed icon
	    // in render uses the same 25, 385, 133 by 133 rectangle.
	    checkButton.a(25, 385);
	    checkButton.a(new RefreshShopListener(this));
		stage.b(checkButton);
		
		Button categoryButton = new TextButton("", skin);
		categoryButton.c(236, 110.4f);
	    // The left arrow spans halfViewWidth - 230 to -141.8. This button spans -130 to +106, and
	    // the right arrow starts at +117.8, so each gap is 11.8 units.
	    categoryButton.a(halfViewWidth - 130, 460);
	    categoryButton.a(new CycleCategoryListener(this));
		stage.b(categoryButton);
		
	    Button categoryLeftButton = new Button(skin, "left");
		categoryLeftButton.c(88.2f, 111);
	    categoryLeftButton.a(halfViewWidth - 230, 460);
	    categoryLeftButton.a(new CycleCategoryReverseListener(this));
		stage.b(categoryLeftButton);
		
	    Button categoryRightButton = new Button(skin, "right");
		categoryRightButton.c(88.2f, 111);
	    categoryRightButton.a(halfViewWidth + 117.8f, 460);
	    categoryRightButton.a(new CycleCategoryAltListener(this));
		stage.b(categoryRightButton);

		Button itemLeftButton = new Button(skin, "left");
		itemLeftButton.c(147, 185);
	    // The item arrows flank the 350-wide preview panel. The left one spans halfViewWidth - 450
	    // to -303 and the right one starts at +50, where the panel ends.
	    itemLeftButton.a(halfViewWidth - 450, 80);
	    itemLeftButton.a(new NextItemListener(this));
		stage.b(itemLeftButton);
		
		Button itemRightButton = new Button(skin, "right");
		itemRightButton.c(147, 185);
	    itemRightButton.a(halfViewWidth + 50, 80);
	    itemRightButton.a(new PreviousItemListener(this));
		stage.b(itemRightButton);
		
		Button closeButton = new Button(skin, "close");
		closeButton.c(133, 133);
	    // The right edge lands at halfViewWidth + 466, the same edge as the Buy, Sell and Equip
	    // buttons (230 + 236).
	    closeButton.a(halfViewWidth + 333, 25);
	    closeButton.a(new CloseListener(this));
		stage.b(closeButton);
	}
	
	@Override
	public void a(float delta) {
		com.badlogic.gdx.h.g.glClearColor(0, 0.5F, 0, 1);
	    com.badlogic.gdx.h.g.glClear(com.badlogic.gdx.h.g.GL_COLOR_BUFFER_BIT);
	    
	    stateTime += delta;
		// The tiles advance before anything is drawn, so each frame draws them with this frame's
		// delta already applied.
		updateBoard(delta);		 
		
		stage.a();
		stage.a(delta);
		
		batch.a();	
		numberFont.draw(batch, "" + GameSettings.getStars(), 75, 595);
		batch.a(goldStarAnimation.a(stateTime), 25, 554, 40, 40);
		
		// This draws with the selectionMatches value from the previous frame, since the value is
		// recomputed just below. The first frame uses the initial true.
		if (!selectionMatches)
			batch.a(checkPressedIcon, 25, 385, 133, 133);
		
		// The check icon shows pressed only when at least one selected gun, ship or hero differs
		// from what GameSettings holds.
		if(GameSettings.getWeaponType().equals(selectedGun) &&
				GameSettings.getShipType().equals(selectedShip) &&
				GameSettings.getHeroType().equals(selectedHero))
			selectionMatches = true;
		else
			selectionMatches = false;
		
		// Gray overlays mark the buttons that are unavailable for the selected item
		
		/** Guns */
		if (GameSettings.getItemType().equals("Guns")) {
			
			// The starting items never consult shopData, show no price and always gray Buy and
			// Sell, so they cannot be bought or sold. Equip stays available.
			if (getSelectedGun().equals("Shotgun")) {
		
				batch.a(shotgunIcon, halfViewWidth - 300 + 111, 145.5f, 128, 55);
				// Each gray overlay uses the same rectangle as a stage button built in a(): Buy at
				// y 460, Sell at 335 and Equip at 210, each 236 by 110.4 at x halfViewWidth + 230.
				// Move a button and its overlay together.
				batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
				labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);

				batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
				labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
			}
			
			if (getSelectedGun().equals("Bullpup")) {
				batch.a(bullpupIcon, halfViewWidth - 300 + 110, 140.5f, 130, 64);
				// The false branch shows the buy price, the for-sale panel, and gray Sell and
				// Equip. The true branch shows the sell price and grays only Buy.
				if (!shopData.a("Bullpup")) {
					glyphLayout.setText(numberFont, "" + bullpupPrice);
					// Centres the price under the 350-wide panel that starts at halfViewWidth -
					// 300. The centre is halfViewWidth - 125, so a 60-wide number starts at
					// halfViewWidth - 155. The y value puts the text's lower edge about 25 units
					// up.
					numberFont.draw(batch, ""	+ bullpupPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The gun branches compare stars with a literal here, not with the price
					// field. A price change in initPrices does not move this threshold.
					if (GameSettings.getStars() < 3500) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + bullpupSellPrice);
					numberFont.draw(batch, ""
							+ bullpupSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("RocketLauncher")) {
				batch.a(rocketLauncherIcon, halfViewWidth - 300 + 97, 142.5f, 156, 60);
				if (!shopData.a("RocketLauncher")) {
					glyphLayout.setText(numberFont, "" + rocketLauncherPrice);
					numberFont.draw(batch, ""
							+ rocketLauncherPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < 3500) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + rocketLauncherSellPrice);
					numberFont.draw(batch, ""
							+ rocketLauncherSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("PlasmaLauncher")) {
				batch.a(plasmaLauncherIcon, halfViewWidth - 300 + 88.5f, 130.5f, 173, 84);
				if (!shopData.a("PlasmaLauncher")) {
					glyphLayout.setText(numberFont, "" + plasmaLauncherPrice);
					numberFont.draw(batch, ""
							+ plasmaLauncherPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < 5000) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + plasmaLauncherSellPrice);
					numberFont.draw(batch, ""
							+ plasmaLauncherSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("RedPlasmaLauncher")) {
				batch.a(redPlasmaLauncherIcon, halfViewWidth - 300 + 88.5f, 130.5f, 173, 84);
				if (!shopData.a("RedPlasmaLauncher")) {
					glyphLayout.setText(numberFont, "" + redPlasmaLauncherPrice);
					numberFont.draw(batch, ""
							+ redPlasmaLauncherPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < 9000) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + redPlasmaLauncherSellPrice);
					numberFont.draw(batch, ""
							+ redPlasmaLauncherSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("Minigun")) {
				batch.a(minigunIcon, halfViewWidth - 300 + 55, 127.5f, 240, 90);
				if (!shopData.a("Minigun")) {
					glyphLayout.setText(numberFont, "" + minigunPrice);
					numberFont.draw(batch, ""
							+ minigunPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < 10000) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + minigunSellPrice);
					numberFont.draw(batch, ""
							+ minigunSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("GoldBullpup")) {
				batch.a(goldBullpupIcon, halfViewWidth - 300 + 110, 140.5f, 130, 64);
				if (!shopData.a("GoldBullpup")) {
					glyphLayout.setText(numberFont, "" + goldBullpupPrice);
					numberFont.draw(batch, ""
							+ goldBullpupPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < 15000) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldBullpupSellPrice);
					numberFont.draw(batch, ""
							+ goldBullpupSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("GoldMinigun")) {
				batch.a(goldMinigunIcon, halfViewWidth - 300 + 55, 127.5f, 240, 90);
				if (!shopData.a("GoldMinigun")) {
					glyphLayout.setText(numberFont, "" + goldMinigunPrice);
					numberFont.draw(batch, ""
							+ goldMinigunPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < 25000) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldMinigunSellPrice);
					numberFont.draw(batch, ""
							+ goldMinigunSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("GoldShotgun")) {
				batch.a(goldShotgunIcon, halfViewWidth - 300 + 111, 145.f, 128, 55);
				if (!shopData.a("GoldShotgun")) {
					glyphLayout.setText(numberFont, "" + goldShotgunPrice);
					numberFont.draw(batch, ""
							+ goldShotgunPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < 30000) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldShotgunSellPrice);
					numberFont.draw(batch, ""
							+ goldShotgunSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
		}
		
		/** Heros */
		if (GameSettings.getItemType().equals("Hero")) {	
			if (getSelectedHero().equals("Player")) {
				batch.a(playerIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
				labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
				batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
				labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
			}
			
			if (getSelectedHero().equals("FighterHelmet")) {
				batch.a(fighterHelmetIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				if (!shopData.a("FighterHelmet")) {
					glyphLayout.setText(numberFont, "" + fighterHelmetPrice);
					numberFont.draw(batch, ""
							+ fighterHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// Hero and ship branches compare stars with the price field, so Buy is grayed
					// exactly when the player cannot afford the item.
					if (GameSettings.getStars() < fighterHelmetPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + fighterHelmetSellPrice);
					numberFont.draw(batch, ""
							+ fighterHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("NinjaHead")) {
				batch.a(ninjaHeadIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				if (!shopData.a("NinjaHead")) {
					glyphLayout.setText(numberFont, "" + ninjaHeadPrice);
					numberFont.draw(batch, ""
							+ ninjaHeadPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < ninjaHeadPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + ninjaHeadSellPrice);
					numberFont.draw(batch, ""
							+ ninjaHeadSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("VikingHelmet")) {
				batch.a(vikingHelmetIcon, halfViewWidth - 300 + 105, 67.5f, 140, 210);
				if (!shopData.a("VikingHelmet")) {
					glyphLayout.setText(numberFont, "" + vikingHelmetPrice);
					numberFont.draw(batch, ""
							+ vikingHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < vikingHelmetPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + vikingHelmetSellPrice);
					numberFont.draw(batch, ""
							+ vikingHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("GoldVikingHelmet")) {
				batch.a(goldVikingHelmetIcon, halfViewWidth - 300 + 105, 67.5f, 140, 210);
				if (!shopData.a("GoldVikingHelmet")) {
					glyphLayout.setText(numberFont, "" + goldVikingHelmetPrice);
					numberFont.draw(batch, ""
							+ goldVikingHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < goldVikingHelmetPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldVikingHelmetSellPrice);
					numberFont.draw(batch, ""
							+ goldVikingHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("SilverWarriorHelmet")) {
				batch.a(silverWarriorHelmetIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				if (!shopData.a("SilverWarriorHelmet")) {
					glyphLayout.setText(numberFont, "" + silverWarriorHelmetPrice);
					numberFont.draw(batch, ""
							+ silverWarriorHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < silverWarriorHelmetPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + silverWarriorHelmetSellPrice);
					numberFont.draw(batch, ""
							+ silverWarriorHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("WarriorHelmet")) {
				batch.a(warriorHelmetIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				if (!shopData.a("WarriorHelmet")) {
					glyphLayout.setText(numberFont, "" + warriorHelmetPrice);
					numberFont.draw(batch, ""
							+ warriorHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < warriorHelmetPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + warriorHelmetSellPrice);
					numberFont.draw(batch, ""
							+ warriorHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
		}
		
		/** Ships */
		if (GameSettings.getItemType().equals("Ships")) {
			if (getSelectedShip().equals("RedRocket")) {
				batch.a(redRocketIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
				labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
				batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
				labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
			}
			
			if (getSelectedShip().equals("BlueRocket")) {
				batch.a(blueRocketIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.a("BlueRocket")) {
					glyphLayout.setText(numberFont, "" + blueRocketPrice);
					numberFont.draw(batch, ""
							+ blueRocketPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < blueRocketPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + blueRocketSellPrice);
					numberFont.draw(batch, ""
							+ blueRocketSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("BlueRocketV")) {
				batch.a(blueRocketVIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.a("BlueRocketV")) {
					glyphLayout.setText(numberFont, "" + blueRocketVPrice);
					numberFont.draw(batch, ""
							+ blueRocketVPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < blueRocketVPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + blueRocketVSellPrice);
					numberFont.draw(batch, ""
							+ blueRocketVSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("GoldRocket")) {
				batch.a(goldRocketIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.a("GoldRocket")) {
					glyphLayout.setText(numberFont, "" + goldRocketPrice);
					numberFont.draw(batch, ""
							+ goldRocketPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < goldRocketPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldRocketSellPrice);
					numberFont.draw(batch, ""
							+ goldRocketSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("GoldRocketV")) {
				batch.a(goldRocketVIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.a("GoldRocketV")) {
					glyphLayout.setText(numberFont, "" + goldRocketVPrice);
					numberFont.draw(batch, ""
							+ goldRocketVPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < goldRocketVPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldRocketVSellPrice);
					numberFont.draw(batch, ""
							+ goldRocketVSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("RedRocketV")) {
				batch.a(redRocketVIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.a("RedRocketV")) {
					glyphLayout.setText(numberFont, "" + redRocketVPrice);
					numberFont.draw(batch, ""
							+ redRocketVPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < redRocketVPrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + redRocketVSellPrice);
					numberFont.draw(batch, ""
							+ redRocketVSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			// This ship draws the gold rocket icon with the emblem icon over it. The emblem is
			// slightly larger and offset so it frames the rocket.
			if (getSelectedShip().equals("GoldRocketEagle")) {
				batch.a(goldRocketIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				batch.a(goldRocketEagleEmblemIcon, halfViewWidth - 300 + 35, 93.75f, 279.75f, 157.5f);
				if (!shopData.a("GoldRocketEagle")) {
					glyphLayout.setText(numberFont, "" + goldRocketEaglePrice);
					numberFont.draw(batch, ""
							+ goldRocketEaglePrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.a(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.a(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < goldRocketEaglePrice) {
						batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldRocketEagleSellPrice);
					numberFont.draw(batch, ""
							+ goldRocketEagleSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.a(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
		}
				
		previewActor.draw(batch);
		previewActor.setBodyType(selectedShip);
		previewActor.setWeaponType(selectedGun);
		previewActor.setHelmetType(selectedHero);
		
		// Each category word has its own x offset. A new category name needs its own offset.
		if (GameSettings.getItemType().equals("Ships"))
			labelFont.draw(batch, "Ships", halfViewWidth - 100f, 542);
		else if (GameSettings.getItemType().equals("Guns"))
			labelFont.draw(batch, "Guns", halfViewWidth - 91f, 542);
		else if (GameSettings.getItemType().equals("Hero"))
			labelFont.draw(batch, "Hero", halfViewWidth - 93f, 542);
		
		// The tiles are drawn last in the batch, so both boards lie over the shop content.
		// Foreground tiles are drawn over background tiles.
		drawBoard(delta);
		
		batch.b();
		previewActor.update(delta);
		
		// Once exiting is set, blinkCount rises by one every 0.25 s of frame time. After the sixth
		// step, about 1.5 s, blinkCount exceeds 5 and the main menu screen is set.
		if (exiting) {
			blinkTimer += com.badlogic.gdx.h.b.c();
			if (blinkTimer >= .25f) {
				blinkTimer = 0;
				blinkCount++;
			}
		}
		
		if (exiting && blinkCount > 5) {
			game.a(new MainMenuScreen2(game));
		}
	}
	
	/**
	 * This recomputes the view size with the same formula as the constructor and keeps the height
	 * at 600.
	 */
	@Override
	public void a(int width, int height) {
		screenHeight = com.badlogic.gdx.h.b.b();
		screenWidth = com.badlogic.gdx.h.b.a();

		viewHeight = 600;
	    viewWidth = screenWidth / (screenHeight / viewHeight);
	    halfViewWidth = (int) (viewWidth / 2);

		camera.a(false, viewWidth, viewHeight);
		batch.a(camera.f);
		
		camera.a();
	}
	
	public void setSelectedGun(String type) {
		selectedGun = type;
		
	}
	
	/**
	 * Every set...Owned method writes one item's key and then calls shopData.a(). A new item needs
	 * the same two calls under its exact key name.
	 */
	public void setBullpupOwned(boolean owned) {
		shopData.a("Bullpup", owned);
		shopData.a();
	}

	@Override
	public void b() {
	}

	/**
	 * Each call draws the whole 21x21 grid for both boards, 882 tiles per frame.
	 */
	public void drawBoard(float delta) {
		for (int row = 0; row < backgroundTiles.length; row++) {
		    for (int col = 0; col < backgroundTiles[0].length; col++) {
		    	backgroundTiles[row][col].render(batch);
		    }
		}
		
		for (int row = 0; row < foregroundTiles.length; row++) {
		    for (int col = 0; col < foregroundTiles[0].length; col++) {
		    	foregroundTiles[row][col].render(batch);
		    }
		}
	}

	public void setSelectedShip(String type) {
		selectedShip = type;
	}

	public void setRocketLauncherOwned(boolean owned) {
		shopData.a("RocketLauncher", owned);
		shopData.a();
	}

	@Override
	public void c() {
	}

	/**
	 * Both boards advance by the same delta. Background tiles are updated before foreground tiles.
	 */
	public void updateBoard(float delta) {
		for (int row = 0; row < backgroundTiles.length; row++) {
		    for (int col = 0; col < backgroundTiles[0].length; col++) {
		    	backgroundTiles[row][col].update(delta);
		    }
		}
		
		for (int row = 0; row < foregroundTiles.length; row++) {
		    for (int col = 0; col < foregroundTiles[0].length; col++) {
		    	foregroundTiles[row][col].update(delta);
		    }
		}
	}

	public void setSelectedHero(String type) {
		selectedHero = type;
	}

	public void setPlasmaLauncherOwned(boolean owned) {
		shopData.a("PlasmaLauncher", owned);
		shopData.a();
	}

	@Override
	public void d() {
		stage.dispose();
		batch.dispose();
	}

	public void setRedPlasmaLauncherOwned(boolean owned) {
		shopData.a("RedPlasmaLauncher", owned);
		shopData.a();
	}
	
	public String getSelectedGun() {
		return selectedGun;
	}

	public void setMinigunOwned(boolean owned) {
		shopData.a("Minigun", owned);
		shopData.a();
	}

	public String getSelectedShip() {
		return selectedShip;
	}

	public void setGoldBullpupOwned(boolean owned) {
		shopData.a("GoldBullpup", owned);
		shopData.a();
	}

	public String getSelectedHero() {
		return selectedHero;
	}

	public void setGoldMinigunOwned(boolean owned) {
		shopData.a("GoldMinigun", owned);
		shopData.a();
	}

	public void initPrices() {
		// Prices are counted in stars and compared with GameSettings.getStars() in the render
		// pass. Guns, heroes and ships keep their own price tiers here.
		bullpupPrice = 3500;
		rocketLauncherPrice = 3500;
		plasmaLauncherPrice = 5000;
		redPlasmaLauncherPrice = 9000;
		minigunPrice = 10000;
		goldBullpupPrice = 15000;
		goldMinigunPrice = 25000;
		goldShotgunPrice = 30000;
		fighterHelmetPrice = 3000;
		ninjaHeadPrice = 5000;
		vikingHelmetPrice = 8500;
		goldVikingHelmetPrice = 10000;
		silverWarriorHelmetPrice = 12000;
		warriorHelmetPrice = 13500;
		blueRocketPrice = 2000;
		blueRocketVPrice = 4000;
		redRocketVPrice = 4000;
		goldRocketPrice = 7000;
		goldRocketVPrice = 8500;
		goldRocketEaglePrice = 15000;
		
		// Every sell price is three quarters of its buy price, for example 3500 * 0.75 = 2625 and
		// 13500 * 0.75 = 10125. Keep that ratio when a price changes.
		bullpupSellPrice = 2625;
		rocketLauncherSellPrice = 2625;
		plasmaLauncherSellPrice = 3750;
		redPlasmaLauncherSellPrice = 6750;
		minigunSellPrice = 7500;
		goldBullpupSellPrice = 11250;
		goldMinigunSellPrice = 18750;
		goldShotgunSellPrice = 22500;
		fighterHelmetSellPrice = 2250;
		ninjaHeadSellPrice = 3750;
		vikingHelmetSellPrice = 6375;
		goldVikingHelmetSellPrice = 7500;
		silverWarriorHelmetSellPrice = 9000;
		warriorHelmetSellPrice = 10125;
		blueRocketSellPrice = 1500;
		blueRocketVSellPrice = 3000;
		redRocketVSellPrice = 3000;
		goldRocketSellPrice = 5250;
		goldRocketVSellPrice = 6375;
		goldRocketEagleSellPrice = 11250;
	}

	public void setGoldShotgunOwned(boolean owned) {
		shopData.a("GoldShotgun", owned);
		shopData.a();
	}
	
	/**
	 * This gives every item key a value, whether loaded or defaulted, before the first frame reads
	 * it.
	 */
	public void initShopData() {
		
		// Open up the user's progress preferences data file
		shopData = com.badlogic.gdx.h.a.b("shopData");

		// Set some initial default values, if we didn't save them previously
		if (!shopData.d("Shotgun")) { // default is true since it's default
			shopData.a("Shotgun", true);
		}
		if (!shopData.d("Bullpup")) { // default is false
			shopData.a("Bullpup",false);
		}
		if (!shopData.d("RocketLauncher")) { // default is false
			shopData.a("RocketLauncher",false);
		}
		if (!shopData.d("PlasmaLauncher")) { // default is false
			shopData.a("PlasmaLauncher",false);
		}
		if (!shopData.d("RedPlasmaLauncher")) { // default is false
			shopData.a("RedPlasmaLauncher",false);
		}
		if (!shopData.d("Minigun")) { // default is false
			shopData.a("Minigun",false);
		}
		if (!shopData.d("GoldBullpup")) { // default is false
			shopData.a("GoldBullpup",false);
		}
		if (!shopData.d("GoldMinigun")) { // default is false
			shopData.a("GoldMinigun",false);
		}
		if (!shopData.d("GoldShotgun")) { // default is false
			shopData.a("GoldShotgun",false);
		}
		if (!shopData.d("Player")) { // default is true
			shopData.a("Player",true);
		}
		if (!shopData.d("FighterHelmet")) { // default is false
			shopData.a("FighterHelmet",false);
		}
		if (!shopData.d("NinjaHead")) { // default is false
			shopData.a("NinjaHead",false);
		}
		if (!shopData.d("VikingHelmet")) { // default is false
			shopData.a("VikingHelmet",false);
		}
		if (!shopData.d("GoldVikingHelmet")) { // default is false
			shopData.a("GoldVikingHelmet",false);
		}
		if (!shopData.d("SilverWarriorHelmet")) { // default is false
			shopData.a("SilverWarriorHelmet",false);
		}
		if (!shopData.d("WarriorHelmet")) { // default is false
			shopData.a("WarriorHelmet",false);
		}
		if (!shopData.d("RedRocket")) { // default is true since it's default
			shopData.a("RedRocket", true);
		}
		if (!shopData.d("RedRocketV")) { // default is false
			shopData.a("RedRocketV", false);
		}
		if (!shopData.d("BlueRocket")) { // default is false
			shopData.a("BlueRocket", false);
		}
		if (!shopData.d("BlueRocketV")) { // default is false
			shopData.a("BlueRocketV", false);
		}
		if (!shopData.d("GoldRocket")) { // default is false
			shopData.a("GoldRocket", false);
		}
		if (!shopData.d("GoldRocketV")) { // default is false
			shopData.a("GoldRocketV", false);
		}
		if (!shopData.d("GoldRocketEagle")) { // default is false
			shopData.a("GoldRocketEagle", false);
		}
	}

	public void setBlueRocketOwned(boolean owned) {
		shopData.a("BlueRocket", owned);
		shopData.a();		
	}
	
	public void setBlueRocketVOwned(boolean owned) {
		shopData.a("BlueRocketV", owned);
		shopData.a();		
	}
	
	public void setGoldRocketOwned(boolean owned) {
		shopData.a("GoldRocket", owned);
		shopData.a();		
	}
	
	public void setGoldRocketVOwned(boolean owned) {
		shopData.a("GoldRocketV", owned);
		shopData.a();		
	}
	
	public void setRedRocketVOwned(boolean owned) {
		shopData.a("RedRocketV", owned);
		shopData.a();		
	}
	
	public void setGoldRocketEagleOwned(boolean owned) {
		shopData.a("GoldRocketEagle", owned);
		shopData.a();		
	}

	public void setFighterHelmetOwned(boolean owned) {
		shopData.a("FighterHelmet", owned);
		shopData.a();		
	}

	public void setNinjaHeadOwned(boolean owned) {
		shopData.a("NinjaHead", owned);
		shopData.a();		
	}
	
	public void setVikingHelmetOwned(boolean owned) {
		shopData.a("VikingHelmet", owned);
		shopData.a();		
	}
	
	public void setGoldVikingHelmetOwned(boolean owned) {
		shopData.a("GoldVikingHelmet", owned);
		shopData.a();		
	}
	
	public void setSilverWarriorHelmetOwned(boolean owned) {
		shopData.a("SilverWarriorHelmet", owned);
		shopData.a();		
	}
	
	public void setWarriorHelmetOwned(boolean owned) {
		shopData.a("WarriorHelmet", owned);
		shopData.a();		
	}
}
