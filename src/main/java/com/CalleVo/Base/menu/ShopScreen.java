/*
 * Runs the shop screen, where the player browses ships, guns and hero headgear, buys or sells them
 * for stars, and picks one of each to equip. The constructor sizes a view 600 units high, looks up
 * atlas icons, builds two 21 by 21 tile grids, sets prices and ownership flags, and copies the
 * equipped items from GameSettings into the three selected fields. show() then adds the stage
 * buttons, and each button's listener is handed this screen. Each render() frame draws the stage
 * and then reads the category, the selection, the item's flag in the shopData preferences and the
 * star count to paint the item, its price and gray overlays over unavailable buttons. Ownership
 * lives in preferences keyed by exact item name, and each set...Owned method writes and flushes
 * one key.
 */
package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.actors.ParallaxBackground;
import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.entity.PlayerAnimator;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.lang.reflect.Array;

/**
 * The lifecycle calls must come in order. The constructor must finish before show(), because
 * show() reads halfViewWidth and adds actors to the stage built there. show() must run before the
 * first render(), because render() uses the fonts and the check icon that show() loads.
 */
public class ShopScreen implements Screen
{
	/**
	 * Selected data
	 */
	private String selectedGun;
	/**
	 * Together with selectedGun and selectedHero, this holds the item currently on display. It
	 * starts as the equipped ship from GameSettings. render() compares all three with GameSettings
	 * to decide selectionMatches, and matches each one by exact string against its branch names.
	 */
	private String selectedShip;
	private String selectedHero;
	
	/**
	 * Timers
	 */
	private float stateTime;
	/**
	 * Adds up seconds toward the next quarter-second blink tick while exiting is true, and goes
	 * back to zero on each tick.
	 */
	private float blinkTimer;
	/**
	 * Counts quarter-second ticks since exiting became true. render() leaves for the main menu
	 * once the count passes 5.
	 */
	private int blinkCount;
	/**
	 * The constructor sets this to false and no method in this class sets it to true. While it is
	 * true, render() runs the blink countdown that ends with the screen change.
	 */
	boolean exiting;

	/**
	 *  Price and sell price data
	 */
	int bullpupPrice;
	/**
	 * Buy prices in stars, all set in initPrices(). The Hero and Ships branches of render()
	 * compare the star count against these fields. The Guns branches use literal thresholds that
	 * equal these values, so changing a gun price means editing both places.
	 */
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
	
	/**
	 * Sell prices, each three quarters of the matching buy price; for example 3500 gives 2625.
	 * render() shows them in place of the buy price once the item is owned.
	 */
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
	 * Preferences store named shopData that maps each item name to an owned flag. initShopData()
	 * opens and seeds it in the constructor, before render() first reads it.
	 */
	Preferences shopData;

	private CalleVoGame game;
	
	// For viewport and UI
	private float viewWidth;
	private float viewHeight;
	private float screenWidth;
	private float screenHeight;
	/**
	 * The whole-number half of viewWidth. Most button and overlay positions are offsets from it.
	 * For a 1920 by 1080 screen the view width is 1066.67, so this is 533.
	 */
	private int halfViewWidth;
	private PlayerAnimator previewActor;
	Sound backgroundMusic;
	private Skin skin;
	private TextureAtlas menuAtlas;
	private TextureRegion checkPressedIcon;
	private BitmapFont labelFont;
	private BitmapFont numberFont;
	private TextureRegion grayButtonIcon;
	private TextureRegion forSaleIcon;
	/**
	 * False while the selected gun, ship or hero differs from what GameSettings has equipped. In
	 * that case render() draws the pressed check icon over the check button. It starts true, so
	 * the first frame draws no pressed icon.
	 */
	private boolean selectionMatches = true;
	/**
	 * Shared by every price draw in render(). setText overwrites it just before each measurement,
	 * so width and height always belong to the number about to be drawn.
	 */
	private GlyphLayout glyphLayout = new GlyphLayout();

	private TextureRegion playerIcon;
		
	private TextureRegion fighterHelmetIcon;
	private TextureRegion ninjaHeadIcon;
	private TextureRegion vikingHelmetIcon;
	private TextureRegion goldVikingHelmetIcon;
	private TextureRegion silverWarriorHelmetIcon;
	private TextureRegion warriorHelmetIcon;
	
    // Scaling variables for camera
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Stage stage;
	
	// Objects
	private TextureAtlas shipAtlas;
	private TextureRegion goldStar1Icon;
	private TextureRegion goldStar2Icon;
	private TextureRegion goldStar3Icon;
	private TextureRegion goldStar4Icon;
	private TextureRegion goldStar5Icon;
	private TextureRegion goldStar6Icon;
	private TextureRegion shotgunIcon;
	private TextureRegion bullpupIcon;
	private TextureRegion rocketLauncherIcon;
	private TextureRegion plasmaLauncherIcon;
	private TextureRegion redPlasmaLauncherIcon;
	private TextureRegion minigunIcon;
	private TextureRegion goldBullpupIcon;
	private TextureRegion goldMinigunIcon;
	private TextureRegion goldShotgunIcon;
	private TextureRegion blueRocketIcon;
	private TextureRegion blueRocketVIcon;
	private TextureRegion redRocketIcon;
	private TextureRegion redRocketVIcon;
	private TextureRegion goldRocketIcon;
	private TextureRegion goldRocketVIcon;
	private TextureRegion goldRocketEagleEmblemIcon;
	/**
	 * Loops the six GoldStar frames at 0.095 seconds each, one full turn every 0.57 seconds, and
	 * is driven by stateTime.
	 */
	private Animation<TextureRegion> goldStarAnimation;
		
	// For Background
	private GrowingBox[][] backgroundTiles;
	/**
	 * Both grids are 21 by 21. updateBoard() advances them and drawBoard() paints them after
	 * everything else in each frame.
	 */
	private ShrinkingBox[][] foregroundTiles;
	/**
	 * The side of one tile in view units: viewWidth / 20, truncated. Because of that, 21 columns
	 * reach one tile past the view width. For a 1066.67-wide view it is 53.
	 */
	private int tileSize;
	
	/**
	 * The order of steps matters here. The camera is set up before the batch and stage take its
	 * matrix and viewport, and initShopData() must run before render() reads shopData.
	 */
	public ShopScreen(CalleVoGame game) {
		this.game = game;
		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();
		
	   	viewHeight = 600;
	    // Fixes the view at 600 units high and scales the width by the screen's aspect ratio. For
	    // a 1920 by 1080 screen, 1080 / 600 = 1.8 and the view width is 1920 / 1.8 = 1066.67.
	    viewWidth = screenWidth / (screenHeight / viewHeight);
	    halfViewWidth = (int) (viewWidth / 2);
	    
		camera = new OrthographicCamera();
		// Passing false keeps y pointing up, so every y coordinate in this class counts from the
		// bottom of the view.
		camera.setToOrtho(false, viewWidth, viewHeight);
		camera.update();
		
		// The preview starts at halfViewWidth - 225 and is 200 wide, so its centre is at
		// halfViewWidth - 125. That is also the centre of the 350-wide item panel, which starts at
		// halfViewWidth - 300.
		previewActor = new PlayerAnimator(halfViewWidth - 300 + 75, 275, 200, 200, this);
		
		backgroundMusic = Assets.assetManager.get(Assets.selectSound);
		
		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);
		
		GameSettings.setAlive(true);
		// The stage shares this camera. Stage buttons and batch drawing therefore use the same
		// 600-unit-high coordinates, which lets the gray overlays in render() line up with the
		// buttons.
		stage = new Stage(new ScreenViewport(camera));
		
		shipAtlas = Assets.assetManager.get(Assets.playerObjectsAtlas);
		// Each region is looked up once here by name and then reused every frame. No lookup
		// happens during drawing.
		goldStar1Icon = new TextureRegion(shipAtlas.findRegion("GoldStar1"));
		goldStar2Icon = new TextureRegion(shipAtlas.findRegion("GoldStar2"));
		goldStar3Icon = new TextureRegion(shipAtlas.findRegion("GoldStar3"));
		goldStar4Icon = new TextureRegion(shipAtlas.findRegion("GoldStar4"));
		goldStar5Icon = new TextureRegion(shipAtlas.findRegion("GoldStar5"));
		goldStar6Icon = new TextureRegion(shipAtlas.findRegion("GoldStar6"));
		shotgunIcon = new TextureRegion(shipAtlas.findRegion("IconShotgun"));
		bullpupIcon = new TextureRegion(shipAtlas.findRegion("IconBullpup"));
		rocketLauncherIcon = new TextureRegion(shipAtlas.findRegion("IconRocketLauncher"));
		plasmaLauncherIcon = new TextureRegion(shipAtlas.findRegion("IconPlasmaLauncher"));
		redPlasmaLauncherIcon = new TextureRegion(shipAtlas.findRegion("IconRedPlasmaLauncher"));
		minigunIcon = new TextureRegion(shipAtlas.findRegion("IconMinigun"));
		goldBullpupIcon = new TextureRegion(shipAtlas.findRegion("IconGoldBullpup"));
		goldMinigunIcon = new TextureRegion(shipAtlas.findRegion("IconGoldMinigun"));
		goldShotgunIcon = new TextureRegion(shipAtlas.findRegion("IconGoldShotgun"));
		blueRocketIcon = new TextureRegion(shipAtlas.findRegion("IconBlueRocket"));
		blueRocketVIcon = new TextureRegion(shipAtlas.findRegion("IconBlueRocketV"));
		redRocketIcon = new TextureRegion(shipAtlas.findRegion("IconRedRocket"));
		goldRocketIcon = new TextureRegion(shipAtlas.findRegion("IconGoldRocket"));
		goldRocketVIcon = new TextureRegion(shipAtlas.findRegion("IconGoldRocketV"));
		redRocketVIcon = new TextureRegion(shipAtlas.findRegion("IconRedRocketV"));
		goldRocketEagleEmblemIcon = new TextureRegion(shipAtlas.findRegion("IconGoldRocketEagleEmblem"));
		playerIcon = new TextureRegion(shipAtlas.findRegion("IconPlayer"));
		fighterHelmetIcon = new TextureRegion(shipAtlas.findRegion("IconFighterHelmet"));
		ninjaHeadIcon = new TextureRegion(shipAtlas.findRegion("IconNinja"));
		vikingHelmetIcon = new TextureRegion(shipAtlas.findRegion("IconVikingHelmet"));
		goldVikingHelmetIcon = new TextureRegion(shipAtlas.findRegion("IconGoldVikingHelmet"));
		silverWarriorHelmetIcon = new TextureRegion(shipAtlas.findRegion("IconSilverWarriorHelmet"));
		warriorHelmetIcon = new TextureRegion(shipAtlas.findRegion("IconWarriorHelmet"));
		grayButtonIcon = new TextureRegion(shipAtlas.findRegion("grayButton"));
		forSaleIcon = new TextureRegion(shipAtlas.findRegion("forSale"));

		// The frame order in this array is the order in which the animation plays.
		TextureRegion[] goldStarFrames = new TextureRegion[6];
		goldStarFrames[0] = goldStar1Icon;
		goldStarFrames[1] = goldStar2Icon;
		goldStarFrames[2] = goldStar3Icon;
		goldStarFrames[3] = goldStar4Icon;
		goldStarFrames[4] = goldStar5Icon;
		goldStarFrames[5] = goldStar6Icon;
	
		goldStarAnimation = new Animation<TextureRegion>(0.095f, goldStarFrames);
		goldStarAnimation.setPlayMode(Animation.PlayMode.LOOP);
		
		int[] dim = new int[2];
		dim[0] = 21;
		dim[1] = 21;
		// Array.newInstance with the dimensions {21, 21} builds a 21 by 21 array, the same as new
		// ShrinkingBox[21][21]. Every slot is filled by the loops below.
		foregroundTiles = (ShrinkingBox[][]) Array.newInstance(ShrinkingBox.class, dim);
		dim = new int[2];
		dim[0] = 21;
		dim[1] = 21;
		backgroundTiles = (GrowingBox[][]) Array.newInstance(GrowingBox.class, dim);
		// The integer cast drops the fraction: 1066.67 / 20 = 53.33 becomes 53. The grid's total
		// width is then 21 * 53 = 1113.
		tileSize = (int) (viewWidth/20);
		
		for (int row = 0; row < backgroundTiles.length; row++) {
		    for (int col = 0; col < backgroundTiles[0].length; col++) {
		    	// Tile centres sit at col * tileSize + tileSize / 2 and row * tileSize + tileSize
		    	// / 2. With tileSize 53, the first centre is (26, 26) and the last is (1086,
		    	// 1086), well past the 600-unit view height.
		    	backgroundTiles[row][col] = new GrowingBox(col*tileSize + tileSize/2, row*tileSize + tileSize/2,
		    			tileSize, tileSize);
		    	// Each tile gets a negative starting elapsed value that depends on its place in
		    	// the grid. Row 20, col 0 gets -1 * 0.025 = -0.025. Row 0, col 0 gets -21 * 0.025
		    	// = -0.525. Row 0, col 20 gets -41 * 0.025 = -1.025. The values step across the
		    	// grid diagonally.
		    	backgroundTiles[row][col].setElapsed((-(backgroundTiles.length - row) - col) * 0.025f);
		    }
		}
		
		for (int row = 0; row < foregroundTiles.length; row++) {
		    for (int col = 0; col < foregroundTiles[0].length; col++) {
		    	foregroundTiles[row][col] = new ShrinkingBox(col*tileSize + tileSize/2, row*tileSize + tileSize/2,
		    			tileSize, tileSize);
		    	// Uses the same pattern as the background grid, but at 0.03 per step. The
		    	// foreground values therefore spread further, from -0.03 down to -41 * 0.03 =
		    	// -1.23.
		    	foregroundTiles[row][col].setElapsed((-(foregroundTiles.length - row) - col) * 0.03f);
		    }
		}
		
		GameSettings.setTransition(false);
		GameSettings.setContracting(true);
		
		// Both calls must run before the first render(), which reads the price fields and the
		// preferences that these two calls set up.
		initPrices();
		initShopData();
		exiting = false;
		
		// The shop always opens on the Ships category, whatever category was on display last time.
		GameSettings.setShopCategory("Ships");
		// The selection starts from the equipped items, so the first comparison in render() finds
		// all three equal.
		setSelectedGun(GameSettings.getWeaponType());
		setSelectedHero(GameSettings.getHeroType());
		setSelectedShip(GameSettings.getShipType());
	}
	@Override
	public void show() {
		// The multiplexer holds only the stage, so every input event goes to the stage buttons and
		// their listeners.
		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(stage);
		
		Gdx.input.setInputProcessor(inputMultiplexer);

		skin = Assets.assetManager.get(Assets.menuSkin);
		// The menu atlas is fetched by a literal path rather than an Assets field. It must already
		// be loaded by the asset manager, or get throws.
		menuAtlas = Assets.assetManager.get("skin/menu.pack");
		checkPressedIcon = new TextureRegion(menuAtlas.findRegion("check_pressed"));
		labelFont = Assets.assetManager.get(Assets.font);
		// Linear filtering smooths the font texture when the view scale differs from the size the
		// font was drawn at.
		labelFont.getRegion().getTexture().setFilter(
				TextureFilter.Linear,
				TextureFilter.Linear);
		numberFont = Assets.assetManager.get(Assets.starScoreFont);
		numberFont.getRegion().getTexture().setFilter(
				TextureFilter.Linear,
				TextureFilter.Linear);
		
		// Halves the number font's scale. The asset manager hands out one instance per asset, so
		// anything else that draws this font also sees the smaller scale.
		numberFont.getData().setScale(0.5f, 0.5f);
		// The parallax background is added first, so it lies beneath every button added after it.
		stage.addActor(new ParallaxBackground(halfViewWidth));
		
		// The three action buttons step down 125 units each: y 460, 335 and 210. Each is 110.4
		// high, which leaves a gap of 14.6 units between them.
		Button buyButton = new TextButton("Buy", skin);
		buyButton.setSize(236, 110.4f);
	    buyButton.setPosition(halfViewWidth + 230, 460);
	    buyButton.addListener(new BuyListener(this));
		stage.addActor(buyButton);
		
		Button sellButton = new TextButton("Sell", skin);
		sellButton.setSize(236, 110.4f);
	    sellButton.setPosition(halfViewWidth + 230, 335);
	    sellButton.addListener(new SellListener(this));
		stage.addActor(sellButton);
		
		Button equipButton = new TextButton("Equip", skin);
		equipButton.setSize(236, 110.4f);
	    equipButton.setPosition(halfViewWidth + 230, 210);
	    equipButton.addListener(new UseItemListener(this));
		stage.addActor(equipButton);
		
		// A 133-unit square at (25, 385). render() draws checkPressedIcon over this same square
		// when the selection differs from the equipped loadout.
		Button checkButton = new Button(skin, "check");
		checkButton.setSize(133, 133);
	    checkButton.setPosition(25, 385);
	    checkButton.addListener(new RefreshShopListener(this));
		stage.addActor(checkButton);
		
		// This button has no text of its own. render() writes the current category name over it at
		// y 542.
		Button categoryButton = new TextButton("", skin);
		categoryButton.setSize(236, 110.4f);
	    categoryButton.setPosition(halfViewWidth - 130, 460);
	    categoryButton.addListener(new CycleCategoryListener(this));
		stage.addActor(categoryButton);
		
	    // The left arrow spans halfViewWidth - 230 to - 141.8, and the right arrow starts at +
	    // 117.8. Around the 236-wide category button at - 130, that leaves an 11.8-unit gap on
	    // each side.
	    Button categoryLeftButton = new Button(skin, "left");
		categoryLeftButton.setSize(88.2f, 111);
	    categoryLeftButton.setPosition(halfViewWidth - 230, 460);
	    categoryLeftButton.addListener(new CycleCategoryReverseListener(this));
		stage.addActor(categoryLeftButton);
		
	    Button categoryRightButton = new Button(skin, "right");
		categoryRightButton.setSize(88.2f, 111);
	    categoryRightButton.setPosition(halfViewWidth + 117.8f, 460);
	    categoryRightButton.addListener(new CycleCategoryAltListener(this));
		stage.addActor(categoryRightButton);

		// The item arrows sit on either side of the 350-wide item panel. The left one ends at
		// halfViewWidth - 303, and the right one starts at halfViewWidth + 50, the panel's right
		// edge. The left arrow is wired to NextItemListener and the right one to
		// PreviousItemListener.
		Button itemLeftButton = new Button(skin, "left");
		itemLeftButton.setSize(147, 185);
	    itemLeftButton.setPosition(halfViewWidth - 450, 80);
	    itemLeftButton.addListener(new NextItemListener(this));
		stage.addActor(itemLeftButton);
		
		Button itemRightButton = new Button(skin, "right");
		itemRightButton.setSize(147, 185);
	    itemRightButton.setPosition(halfViewWidth + 50, 80);
	    itemRightButton.addListener(new PreviousItemListener(this));
		stage.addActor(itemRightButton);
		
		// The close button spans halfViewWidth + 333 to + 466. That matches the right edge of the
		// action column, 230 + 236.
		Button closeButton = new Button(skin, "close");
		closeButton.setSize(133, 133);
	    closeButton.setPosition(halfViewWidth + 333, 25);
	    closeButton.addListener(new CloseListener(this));
		stage.addActor(closeButton);
	}
	
	@Override
	public void render(float delta) {
		// Clears to solid green. The tile grids drawn at the end of the frame lie over whatever is
		// drawn before them.
		Gdx.gl.glClearColor(0, 0.5F, 0, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    
	    // In this method stateTime is used only to pick the gold star frame.
	    stateTime += delta;
		// The tiles advance before anything is drawn, so drawBoard() later shows this frame's
		// state.
		updateBoard(delta);		 
		
		// The stage draws before act(), so any change that act() makes shows on the next frame.
		// Batch drawing that follows lands on top of the buttons, which is how the gray overlays
		// cover them.
		stage.draw();
		stage.act(delta);
		
		batch.begin();	
		// The star count sits at the top left, beside the 40-unit spinning star at x 25.
		numberFont.draw(batch, "" + GameSettings.getStars(), 75, 595);
		batch.draw(goldStarAnimation.getKeyFrame(stateTime), 25, 554, 40, 40);
		
		// selectionMatches still holds the previous frame's value here, because it is only
		// recomputed just below.
		if (!selectionMatches)
			batch.draw(checkPressedIcon, 25, 385, 133, 133);
		
		// All three parts must match the equipped items; one difference in gun, ship or hero turns
		// the pressed check on.
		if(GameSettings.getWeaponType().equals(selectedGun) &&
				GameSettings.getShipType().equals(selectedShip) &&
				GameSettings.getHeroType().equals(selectedHero))
			selectionMatches = true;
		else
			selectionMatches = false;
		
		// Gray overlays mark the buttons that are unavailable for the selected item
		
		/** Guns */
		if (GameSettings.getShopCategory().equals("Guns")) {
			
			// Shotgun is seeded as owned by initShopData() and has no price branch. Its Buy and
			// Sell are always gray, and Equip stays open.
			if (getSelectedGun().equals("Shotgun")) {
		
				batch.draw(shotgunIcon, halfViewWidth - 300 + 111, 145.5f, 128, 55);
				// Each gray overlay uses the same rectangle as a stage button built in show(): Buy at
				// y 460, Sell at 335 and Equip at 210, each 236 by 110.4 at x halfViewWidth + 230.
				// Move a button and its overlay together.
				batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
				labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);

				batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
				labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
			}
			
			// Every priced item follows this pattern. If it is not owned, the screen shows the buy
			// price, the for-sale banner, and gray Sell and Equip, and it also grays Buy while
			// stars are below the price. If it is owned, it shows the sell price and grays only
			// Buy.
			if (getSelectedGun().equals("Bullpup")) {
				// Each icon's x offset centres it on x 175 of the panel: 110 + 130 / 2 = 175. The
				// other guns use the same rule with their own widths, for example 55 + 240 / 2 for
				// the minigun.
				batch.draw(bullpupIcon, halfViewWidth - 300 + 110, 140.5f, 130, 64);
				// getBoolean gives false for a missing key. initShopData() has already seeded
				// every key this file reads, so that case does not arise here.
				if (!shopData.getBoolean("Bullpup")) {
					glyphLayout.setText(numberFont, "" + bullpupPrice);
					// Centres the price under the 350-wide panel with x = halfViewWidth - 300 +
					// 175 - width / 2. A number 40 wide lands at halfViewWidth - 145, centred on
					// halfViewWidth - 125. The baseline sits 25 units above the text height.
					numberFont.draw(batch, ""	+ bullpupPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The threshold is the literal 3500, equal to bullpupPrice. With 3499 stars
					// Buy is grayed; with exactly 3500 it stays active.
					if (GameSettings.getStars() < 3500) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + bullpupSellPrice);
					numberFont.draw(batch, ""
							+ bullpupSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("RocketLauncher")) {
				batch.draw(rocketLauncherIcon, halfViewWidth - 300 + 97, 142.5f, 156, 60);
				if (!shopData.getBoolean("RocketLauncher")) {
					glyphLayout.setText(numberFont, "" + rocketLauncherPrice);
					numberFont.draw(batch, ""
							+ rocketLauncherPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The literal 3500 equals rocketLauncherPrice and must change with it.
					if (GameSettings.getStars() < 3500) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + rocketLauncherSellPrice);
					numberFont.draw(batch, ""
							+ rocketLauncherSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("PlasmaLauncher")) {
				batch.draw(plasmaLauncherIcon, halfViewWidth - 300 + 88.5f, 130.5f, 173, 84);
				if (!shopData.getBoolean("PlasmaLauncher")) {
					glyphLayout.setText(numberFont, "" + plasmaLauncherPrice);
					numberFont.draw(batch, ""
							+ plasmaLauncherPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The literal 5000 equals plasmaLauncherPrice and must change with it.
					if (GameSettings.getStars() < 5000) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + plasmaLauncherSellPrice);
					numberFont.draw(batch, ""
							+ plasmaLauncherSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("RedPlasmaLauncher")) {
				batch.draw(redPlasmaLauncherIcon, halfViewWidth - 300 + 88.5f, 130.5f, 173, 84);
				if (!shopData.getBoolean("RedPlasmaLauncher")) {
					glyphLayout.setText(numberFont, "" + redPlasmaLauncherPrice);
					numberFont.draw(batch, ""
							+ redPlasmaLauncherPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The literal 9000 equals redPlasmaLauncherPrice and must change with it.
					if (GameSettings.getStars() < 9000) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + redPlasmaLauncherSellPrice);
					numberFont.draw(batch, ""
							+ redPlasmaLauncherSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("Minigun")) {
				batch.draw(minigunIcon, halfViewWidth - 300 + 55, 127.5f, 240, 90);
				if (!shopData.getBoolean("Minigun")) {
					glyphLayout.setText(numberFont, "" + minigunPrice);
					numberFont.draw(batch, ""
							+ minigunPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The literal 10000 equals minigunPrice and must change with it.
					if (GameSettings.getStars() < 10000) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + minigunSellPrice);
					numberFont.draw(batch, ""
							+ minigunSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("GoldBullpup")) {
				batch.draw(goldBullpupIcon, halfViewWidth - 300 + 110, 140.5f, 130, 64);
				if (!shopData.getBoolean("GoldBullpup")) {
					glyphLayout.setText(numberFont, "" + goldBullpupPrice);
					numberFont.draw(batch, ""
							+ goldBullpupPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The literal 15000 equals goldBullpupPrice and must change with it.
					if (GameSettings.getStars() < 15000) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldBullpupSellPrice);
					numberFont.draw(batch, ""
							+ goldBullpupSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("GoldMinigun")) {
				batch.draw(goldMinigunIcon, halfViewWidth - 300 + 55, 127.5f, 240, 90);
				if (!shopData.getBoolean("GoldMinigun")) {
					glyphLayout.setText(numberFont, "" + goldMinigunPrice);
					numberFont.draw(batch, ""
							+ goldMinigunPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The literal 25000 equals goldMinigunPrice and must change with it.
					if (GameSettings.getStars() < 25000) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldMinigunSellPrice);
					numberFont.draw(batch, ""
							+ goldMinigunSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedGun().equals("GoldShotgun")) {
				batch.draw(goldShotgunIcon, halfViewWidth - 300 + 111, 145.f, 128, 55);
				if (!shopData.getBoolean("GoldShotgun")) {
					glyphLayout.setText(numberFont, "" + goldShotgunPrice);
					numberFont.draw(batch, ""
							+ goldShotgunPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// The literal 30000 equals goldShotgunPrice, the highest price in the shop,
					// and must change with it.
					if (GameSettings.getStars() < 30000) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldShotgunSellPrice);
					numberFont.draw(batch, ""
							+ goldShotgunSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
		}
		
		/** Heros */
		if (GameSettings.getShopCategory().equals("Hero")) {	
			// Player is the hero that initShopData() seeds as owned. Like Shotgun, it has no price
			// branch, and only Buy and Sell are grayed.
			if (getSelectedHero().equals("Player")) {
				batch.draw(playerIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
				labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
				batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
				labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
			}
			
			if (getSelectedHero().equals("FighterHelmet")) {
				batch.draw(fighterHelmetIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				if (!shopData.getBoolean("FighterHelmet")) {
					glyphLayout.setText(numberFont, "" + fighterHelmetPrice);
					numberFont.draw(batch, ""
							+ fighterHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// Hero branches compare against the price field itself, so changing
					// fighterHelmetPrice, which is 3000, is enough to move this threshold.
					if (GameSettings.getStars() < fighterHelmetPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + fighterHelmetSellPrice);
					numberFont.draw(batch, ""
							+ fighterHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("NinjaHead")) {
				batch.draw(ninjaHeadIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				if (!shopData.getBoolean("NinjaHead")) {
					glyphLayout.setText(numberFont, "" + ninjaHeadPrice);
					numberFont.draw(batch, ""
							+ ninjaHeadPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < ninjaHeadPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + ninjaHeadSellPrice);
					numberFont.draw(batch, ""
							+ ninjaHeadSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("VikingHelmet")) {
				// The viking helmets use a taller 210-unit icon drawn at y 67.5. Its centre
				// therefore stays at 67.5 + 105 = 172.5, the same as the 175-tall icons drawn at y
				// 85.
				batch.draw(vikingHelmetIcon, halfViewWidth - 300 + 105, 67.5f, 140, 210);
				if (!shopData.getBoolean("VikingHelmet")) {
					glyphLayout.setText(numberFont, "" + vikingHelmetPrice);
					numberFont.draw(batch, ""
							+ vikingHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < vikingHelmetPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + vikingHelmetSellPrice);
					numberFont.draw(batch, ""
							+ vikingHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("GoldVikingHelmet")) {
				batch.draw(goldVikingHelmetIcon, halfViewWidth - 300 + 105, 67.5f, 140, 210);
				if (!shopData.getBoolean("GoldVikingHelmet")) {
					glyphLayout.setText(numberFont, "" + goldVikingHelmetPrice);
					numberFont.draw(batch, ""
							+ goldVikingHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < goldVikingHelmetPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldVikingHelmetSellPrice);
					numberFont.draw(batch, ""
							+ goldVikingHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("SilverWarriorHelmet")) {
				batch.draw(silverWarriorHelmetIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				if (!shopData.getBoolean("SilverWarriorHelmet")) {
					glyphLayout.setText(numberFont, "" + silverWarriorHelmetPrice);
					numberFont.draw(batch, ""
							+ silverWarriorHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < silverWarriorHelmetPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + silverWarriorHelmetSellPrice);
					numberFont.draw(batch, ""
							+ silverWarriorHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedHero().equals("WarriorHelmet")) {
				batch.draw(warriorHelmetIcon, halfViewWidth - 300 + 105, 85, 140, 175);
				if (!shopData.getBoolean("WarriorHelmet")) {
					glyphLayout.setText(numberFont, "" + warriorHelmetPrice);
					numberFont.draw(batch, ""
							+ warriorHelmetPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < warriorHelmetPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + warriorHelmetSellPrice);
					numberFont.draw(batch, ""
							+ warriorHelmetSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
		}
		
		/** Ships */
		if (GameSettings.getShopCategory().equals("Ships")) {
			// RedRocket is the ship that initShopData() seeds as owned. It has no price branch,
			// and only Buy and Sell are grayed.
			if (getSelectedShip().equals("RedRocket")) {
				// Every ship icon is 259.5 wide, starting at 45.25, so its centre is at 45.25 +
				// 129.75 = 175 on the panel.
				batch.draw(redRocketIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
				labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
				batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
				labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
			}
			
			if (getSelectedShip().equals("BlueRocket")) {
				batch.draw(blueRocketIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.getBoolean("BlueRocket")) {
					glyphLayout.setText(numberFont, "" + blueRocketPrice);
					numberFont.draw(batch, ""
							+ blueRocketPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					// At 2000, blueRocketPrice is the lowest buy price in the shop.
					if (GameSettings.getStars() < blueRocketPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + blueRocketSellPrice);
					numberFont.draw(batch, ""
							+ blueRocketSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("BlueRocketV")) {
				batch.draw(blueRocketVIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.getBoolean("BlueRocketV")) {
					glyphLayout.setText(numberFont, "" + blueRocketVPrice);
					numberFont.draw(batch, ""
							+ blueRocketVPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < blueRocketVPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + blueRocketVSellPrice);
					numberFont.draw(batch, ""
							+ blueRocketVSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("GoldRocket")) {
				batch.draw(goldRocketIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.getBoolean("GoldRocket")) {
					glyphLayout.setText(numberFont, "" + goldRocketPrice);
					numberFont.draw(batch, ""
							+ goldRocketPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < goldRocketPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldRocketSellPrice);
					numberFont.draw(batch, ""
							+ goldRocketSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("GoldRocketV")) {
				batch.draw(goldRocketVIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.getBoolean("GoldRocketV")) {
					glyphLayout.setText(numberFont, "" + goldRocketVPrice);
					numberFont.draw(batch, ""
							+ goldRocketVPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < goldRocketVPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldRocketVSellPrice);
					numberFont.draw(batch, ""
							+ goldRocketVSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("RedRocketV")) {
				batch.draw(redRocketVIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				if (!shopData.getBoolean("RedRocketV")) {
					glyphLayout.setText(numberFont, "" + redRocketVPrice);
					numberFont.draw(batch, ""
							+ redRocketVPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < redRocketVPrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + redRocketVSellPrice);
					numberFont.draw(batch, ""
							+ redRocketVSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
			
			if (getSelectedShip().equals("GoldRocketEagle")) {
				// The eagle ship draws the gold rocket image and then the emblem over it. The
				// emblem's centre, 35 + 279.75 / 2 = 174.875, sits almost exactly on the ship's
				// centre at 175.
				batch.draw(goldRocketIcon, halfViewWidth - 300 + 45.25f, 107.5f, 259.5f, 130.5f);
				batch.draw(goldRocketEagleEmblemIcon, halfViewWidth - 300 + 35, 93.75f, 279.75f, 157.5f);
				if (!shopData.getBoolean("GoldRocketEagle")) {
					glyphLayout.setText(numberFont, "" + goldRocketEaglePrice);
					numberFont.draw(batch, ""
							+ goldRocketEaglePrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(forSaleIcon, halfViewWidth - 300 + 0, 77.5f, 350, 190);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 335, 236, 110.4f);
					labelFont.draw(batch, "Sell", halfViewWidth + 290, 414);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 210, 236, 110.4f);
					labelFont.draw(batch, "Equip", halfViewWidth + 260, 289);
					if (GameSettings.getStars() < goldRocketEaglePrice) {
						batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
						labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
					}
				} else {
					glyphLayout.setText(numberFont, "" + goldRocketEagleSellPrice);
					numberFont.draw(batch, ""
							+ goldRocketEagleSellPrice, halfViewWidth - 300 + (175 - (glyphLayout.width) / 2), glyphLayout.height + 25);
					batch.draw(grayButtonIcon, halfViewWidth + 230, 460, 236, 110.4f);
					labelFont.draw(batch, "Buy", halfViewWidth + 290, 539);
				}
			}
		}
				
		// draw() runs before the three setters, so it uses the types set on the previous frame. A
		// new selection shows up in the preview one frame later.
		previewActor.draw(batch);
		previewActor.setBodyType(selectedShip);
		previewActor.setWeaponType(selectedGun);
		previewActor.setHelmetType(selectedHero);
		
		// Only these three category strings get a label. Any other value in GameSettings leaves
		// the category button blank and draws no item overlays either.
		if (GameSettings.getShopCategory().equals("Ships"))
			labelFont.draw(batch, "Ships", halfViewWidth - 100f, 542);
		else if (GameSettings.getShopCategory().equals("Guns"))
			labelFont.draw(batch, "Guns", halfViewWidth - 91f, 542);
		else if (GameSettings.getShopCategory().equals("Hero"))
			labelFont.draw(batch, "Hero", halfViewWidth - 93f, 542);
		
		// drawBoard() runs last inside the batch, so the tiles cover the stage, the icons and the
		// text drawn earlier in this frame.
		drawBoard(delta);
		
		batch.end();
		// The preview advances after batch.end(), so its next draw shows the updated state.
		previewActor.update(delta);
		
		if (exiting) {
			// The timer uses the graphics frame time rather than the delta parameter passed to
			// render().
			blinkTimer += Gdx.graphics.getDeltaTime();
			// Each 0.25 seconds of added time is one tick. Resetting to zero drops whatever time
			// went past 0.25 in that frame.
			if (blinkTimer >= .25f) {
				blinkTimer = 0;
				blinkCount++;
			}
		}
		
		// blinkCount > 5 means six ticks, about 1.5 seconds after exiting turned true. A new
		// MainMenuScreen2 then becomes the game's screen.
		if (exiting && blinkCount > 5) {
			game.setScreen(new MainMenuScreen2(game));
		}
	}
	
	@Override
	public void resize(int width, int height) {
		// The size comes from Gdx.graphics, not from the width and height arguments.
		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();

		viewHeight = 600;
	    viewWidth = screenWidth / (screenHeight / viewHeight);
	    // Only halfViewWidth and the camera change here. Buttons placed in show(), the preview
	    // actor and the tile grids keep their earlier positions, while the drawing in render()
	    // follows the new value.
	    halfViewWidth = (int) (viewWidth / 2);

		camera.setToOrtho(false, viewWidth, viewHeight);
		// Hands the rebuilt projection to the batch. Without this step, batch drawing would keep
		// the old view width.
		batch.setProjectionMatrix(camera.combined);
		
		camera.update();
	}
	
	/**
	 * Stores the name exactly as given. render() draws nothing for a name that has no matching
	 * branch, and a null name would fail on equals() in the next frame.
	 */
	public void setSelectedGun(String type) {
		selectedGun = type;
		
	}
	
	/**
	 * Every set...Owned method writes one item's key and then calls shopData.flush(). A new item needs
	 * the same two calls under its exact key name.
	 */
	public void setBullpupOwned(boolean owned) {
		shopData.putBoolean("Bullpup", owned);
		shopData.flush();
	}

	@Override
	public void pause() {
	}

	/**
	 * Must be called between batch.begin() and batch.end(). The background grid renders first, so
	 * the foreground tiles land on top of it.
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
		shopData.putBoolean("RocketLauncher", owned);
		shopData.flush();
	}

	@Override
	public void resume() {
	}

	/**
	 * Advances every tile by the frame time, background grid first. render() calls it once per
	 * frame, before any drawing.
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
		shopData.putBoolean("PlasmaLauncher", owned);
		shopData.flush();
	}

	/**
	 * Releases the stage and the sprite batch when the screen is hidden. dispose() below releases
	 * nothing.
	 */
	@Override
	public void hide() {
		stage.dispose();
		batch.dispose();
	}

	public void setRedPlasmaLauncherOwned(boolean owned) {
		shopData.putBoolean("RedPlasmaLauncher", owned);
		shopData.flush();
	}
	
	public String getSelectedGun() {
		return selectedGun;
	}

	public void setMinigunOwned(boolean owned) {
		shopData.putBoolean("Minigun", owned);
		shopData.flush();
	}

	public String getSelectedShip() {
		return selectedShip;
	}

	public void setGoldBullpupOwned(boolean owned) {
		shopData.putBoolean("GoldBullpup", owned);
		shopData.flush();
	}

	public String getSelectedHero() {
		return selectedHero;
	}

	public void setGoldMinigunOwned(boolean owned) {
		shopData.putBoolean("GoldMinigun", owned);
		shopData.flush();
	}

	/**
	 * Sets fixed prices. Every sell price is 75 percent of its buy price; for the warrior helmet,
	 * 13500 * 0.75 = 10125.
	 */
	public void initPrices() {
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
		// Ship prices range from 2000 for BlueRocket up to 15000 for GoldRocketEagle.
		blueRocketPrice = 2000;
		blueRocketVPrice = 4000;
		redRocketVPrice = 4000;
		goldRocketPrice = 7000;
		goldRocketVPrice = 8500;
		goldRocketEaglePrice = 15000;
		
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
		shopData.putBoolean("GoldShotgun", owned);
		shopData.flush();
	}
	
	/**
	 * Seeds a default for each item key that is not stored yet and leaves saved values alone.
	 * Nothing here calls flush(), so the seeded values are readable in memory at once but reach
	 * storage only at the next flush by a set...Owned method.
	 */
	public void initShopData() {
		
		// Open up the user's progress preferences data file
		shopData = Gdx.app.getPreferences("shopData");

		// Set some initial default values, if we didn't save them previously
		if (!shopData.contains("Shotgun")) { // default is true since it's default
			shopData.putBoolean("Shotgun", true);
		}
		if (!shopData.contains("Bullpup")) { // default is false
			shopData.putBoolean("Bullpup",false);
		}
		if (!shopData.contains("RocketLauncher")) { // default is false
			shopData.putBoolean("RocketLauncher",false);
		}
		if (!shopData.contains("PlasmaLauncher")) { // default is false
			shopData.putBoolean("PlasmaLauncher",false);
		}
		if (!shopData.contains("RedPlasmaLauncher")) { // default is false
			shopData.putBoolean("RedPlasmaLauncher",false);
		}
		if (!shopData.contains("Minigun")) { // default is false
			shopData.putBoolean("Minigun",false);
		}
		if (!shopData.contains("GoldBullpup")) { // default is false
			shopData.putBoolean("GoldBullpup",false);
		}
		if (!shopData.contains("GoldMinigun")) { // default is false
			shopData.putBoolean("GoldMinigun",false);
		}
		if (!shopData.contains("GoldShotgun")) { // default is false
			shopData.putBoolean("GoldShotgun",false);
		}
		// Shotgun, Player and RedRocket are the only keys seeded true, and they are exactly the
		// items that render() treats as always owned, with no price branch.
		if (!shopData.contains("Player")) { // default is true
			shopData.putBoolean("Player",true);
		}
		if (!shopData.contains("FighterHelmet")) { // default is false
			shopData.putBoolean("FighterHelmet",false);
		}
		if (!shopData.contains("NinjaHead")) { // default is false
			shopData.putBoolean("NinjaHead",false);
		}
		if (!shopData.contains("VikingHelmet")) { // default is false
			shopData.putBoolean("VikingHelmet",false);
		}
		if (!shopData.contains("GoldVikingHelmet")) { // default is false
			shopData.putBoolean("GoldVikingHelmet",false);
		}
		if (!shopData.contains("SilverWarriorHelmet")) { // default is false
			shopData.putBoolean("SilverWarriorHelmet",false);
		}
		if (!shopData.contains("WarriorHelmet")) { // default is false
			shopData.putBoolean("WarriorHelmet",false);
		}
		if (!shopData.contains("RedRocket")) { // default is true since it's default
			shopData.putBoolean("RedRocket", true);
		}
		if (!shopData.contains("RedRocketV")) { // default is false
			shopData.putBoolean("RedRocketV", false);
		}
		if (!shopData.contains("BlueRocket")) { // default is false
			shopData.putBoolean("BlueRocket", false);
		}
		if (!shopData.contains("BlueRocketV")) { // default is false
			shopData.putBoolean("BlueRocketV", false);
		}
		if (!shopData.contains("GoldRocket")) { // default is false
			shopData.putBoolean("GoldRocket", false);
		}
		if (!shopData.contains("GoldRocketV")) { // default is false
			shopData.putBoolean("GoldRocketV", false);
		}
		if (!shopData.contains("GoldRocketEagle")) { // default is false
			shopData.putBoolean("GoldRocketEagle", false);
		}
	}

	/**
	 * The ship keys written here must match the strings compared in the Ships branch of render();
	 * any other spelling leaves the item shown as not owned.
	 */
	public void setBlueRocketOwned(boolean owned) {
		shopData.putBoolean("BlueRocket", owned);
		shopData.flush();		
	}
	
	public void setBlueRocketVOwned(boolean owned) {
		shopData.putBoolean("BlueRocketV", owned);
		shopData.flush();		
	}
	
	public void setGoldRocketOwned(boolean owned) {
		shopData.putBoolean("GoldRocket", owned);
		shopData.flush();		
	}
	
	public void setGoldRocketVOwned(boolean owned) {
		shopData.putBoolean("GoldRocketV", owned);
		shopData.flush();		
	}
	
	public void setRedRocketVOwned(boolean owned) {
		shopData.putBoolean("RedRocketV", owned);
		shopData.flush();		
	}
	
	public void setGoldRocketEagleOwned(boolean owned) {
		shopData.putBoolean("GoldRocketEagle", owned);
		shopData.flush();		
	}

	/**
	 * The hero keys, such as "NinjaHead", must match both the strings seeded in initShopData() and
	 * those compared in the Hero branch of render().
	 */
	public void setFighterHelmetOwned(boolean owned) {
		shopData.putBoolean("FighterHelmet", owned);
		shopData.flush();		
	}

	public void setNinjaHeadOwned(boolean owned) {
		shopData.putBoolean("NinjaHead", owned);
		shopData.flush();		
	}
	
	public void setVikingHelmetOwned(boolean owned) {
		shopData.putBoolean("VikingHelmet", owned);
		shopData.flush();		
	}
	
	public void setGoldVikingHelmetOwned(boolean owned) {
		shopData.putBoolean("GoldVikingHelmet", owned);
		shopData.flush();		
	}
	
	public void setSilverWarriorHelmetOwned(boolean owned) {
		shopData.putBoolean("SilverWarriorHelmet", owned);
		shopData.flush();		
	}
	
	public void setWarriorHelmetOwned(boolean owned) {
		shopData.putBoolean("WarriorHelmet", owned);
		shopData.flush();		
	}

	/**
	 * Left empty; the stage and batch are released in hide() instead.
	 */
	@Override
	public void dispose() {
	}
}
