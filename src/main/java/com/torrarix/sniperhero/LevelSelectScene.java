/*
 * Builds the level-select screen: a background, a back button and a grid of up to six level tiles,
 * each with a star sprite showing the saved star count and, past the unlocked level, a lock
 * overlay. The constructor sets the grid shape and padding before createScene, because createScene
 * reads those fields to place the tiles. Tapping an unlocked tile calls gotoLevel, which stores
 * the level number and switches to the game or tutorial scene. Back-button taps go through
 * manageAreaTouch, which plays a short pulse animation and then runs executeTouch.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class LevelSelectScene extends AndScene implements ClickDetector.IClickDetectorListener {
	/**
	 * Holds the scene most recently built by getInstance.
	 */
	private static LevelSelectScene instance = null;
	private Sprite s_bg;
	private Sprite s_button_back;
	/**
	 * Level picked by the last tile tap, or -1 when none is pending.
	 */
	private int mItemChoosed = -1;
	/**
	 * Square tile size used to centre each tile inside its grid cell.
	 */
	protected float mItemSize = 0;
	public float mGridWidth = 140;
	private ClickDetector mClickDetector;
	private int mRowObjCount = 1;
	private int mColObjCount = 1;
	private float mPaddingLeft = 0;
	private float mPaddingRight = 0;
	private float mPaddingTop = 0;
	private float mPaddingBottom = 0;
	private float mMarginHorizon = 10;
	private float mMarginVertical = 10;
	/**
	 * Field initializers run before the constructor body, so the camera size is already set when
	 * createScene runs.
	 */
	private float mCameraWidth = Constant.SCREEN_WIDTH;
	private float mCameraHeight = Constant.SCREEN_HEIGHT;

	public LevelSelectScene() {
		// Two rows by three columns gives six cells, matching the six levels addItem handles.
		setGridCount(2, 3, mGridWidth);// 2行3列
		// Reserves 75 units at the top and at the bottom of the screen for the grid to avoid.
		setPadding(0, 0, 75, 75);
		createScene();
	}

	/**
	 * Built anew on each call, since star counts and locks are read only while the scene is
	 * being built.
	 */
	public static synchronized LevelSelectScene getInstance() {
		instance = new LevelSelectScene();
		return instance;
	}

	public void createScene() {
		s_bg = new Sprite(0, 0, ResData.getInstance().tr_level_select_bg);
		getChild(BACKGROUND).attachChild(s_bg);

		s_button_back = new Sprite(0, 430, ResData.getInstance().tr_button_back);
		getChild(BACKGROUND).attachChild(s_button_back);
		// Only the back button is registered here; unlocked level tiles are registered inside
		// addItem.
		registerTouchArea(s_button_back);

		mClickDetector = new ClickDetector(this);
		// A press longer than 500 ms is not reported as a click.
		mClickDetector.setTriggerClickMaximumMilliseconds(500L);
		setOnSceneTouchListener(this);
		setTouchAreaBindingEnabled(true);
		setOnSceneTouchListenerBindingEnabled(true);
		setBackgroundEnabled(false);

		// Width of one column cell: the camera width minus left and right padding and two
		// horizontal margins, split over the column count, so three columns each get (width - 20)
		// / 3.
		float spanCol = (mCameraWidth - this.mPaddingLeft - this.mPaddingRight - this.mMarginHorizon * 2)
		/ this.mColObjCount;

		// Height of one row cell, worked the same way: (height - 75 - 75 - 20) / 2 with the
		// current padding and margins.
		float spanRow = (mCameraHeight - this.mPaddingTop - this.mPaddingBottom - this.mMarginVertical * 2)
		/ this.mRowObjCount;

		int level = 0;
		// Offsets the first tile by the margin plus half the leftover cell space, so a 140-wide
		// tile sits centred in its cell.
		float startX = mPaddingLeft + mMarginHorizon
		+ (spanCol - this.mItemSize) / 2;
		float startY = mPaddingTop + mMarginVertical
		+ (spanRow - this.mItemSize) / 2;

		for (int row = 0; row < this.mRowObjCount; row++) {
			for (int col = 0; col < this.mColObjCount; col++) {
				// Levels are numbered row by row, left to right, starting at index 0.
				addItem(level++, col * spanCol + startX, row * spanRow + startY);
			}
		}
	}

	/**
	 * Adds one level tile at (x, y); levelIdx is zero-based and is turned into a level number from
	 * 1 to 6, and any higher index adds nothing.
	 */
	private void addItem(final int levelIdx, float x, float y) {
		int level = levelIdx + 1;
		if (level <= 6) {
			TextureRegion tr;
			TiledTextureRegion star;
			int starNum = 0;
			switch (level) {
			case 1:
				tr = ResData.getInstance().tr_level_select_1;
				star = ResData.getInstance().tr_level_star1_1;
				// The saved star count defaults to 0 when no value has been stored yet.
				starNum = DataKeeper.getInstance().pre.getInt("star_count1_1",0);
				break;
			case 2:
				tr = ResData.getInstance().tr_level_select_2;
				star = ResData.getInstance().tr_level_star1_2;
				starNum = DataKeeper.getInstance().pre.getInt("star_count1_2",0);
				break;
			case 3:
				tr = ResData.getInstance().tr_level_select_3;
				star = ResData.getInstance().tr_level_star1_3;
				starNum = DataKeeper.getInstance().pre.getInt("star_count1_3",0);
				break;
			case 4:
				tr = ResData.getInstance().tr_level_select_4;
				star = ResData.getInstance().tr_level_star1_4;
				starNum = DataKeeper.getInstance().pre.getInt("star_count1_4",0);
				break;
			case 5:
				tr = ResData.getInstance().tr_level_select_5;
				star = ResData.getInstance().tr_level_star1_5;
				starNum = DataKeeper.getInstance().pre.getInt("star_count1_5",0);
				break;
			case 6:
				tr = ResData.getInstance().tr_level_select_6;
				star = ResData.getInstance().tr_level_star1_6;
				starNum = DataKeeper.getInstance().pre.getInt("star_count1_6",0);
				break;
			default:
				tr = ResData.getInstance().tr_level_select_1;
				star = ResData.getInstance().tr_level_star1_1;
				starNum = DataKeeper.getInstance().pre.getInt("star_count1_1",0);
				break;
			}
			// Places the star strip at a fixed offset of (38, 105) from the tile's top-left
			// corner.
			AnimatedSprite s_star = new AnimatedSprite(38 + x, 105 + y, star);
			// Shows the frame whose index equals the star count and stops there, so the tiled
			// texture has one frame per possible count.
			s_star.stopAnimation(starNum);
			getChild(GAME_MENU).attachChild(s_star);

			// The tile is drawn at a fixed 173 x 108 size, regardless of mItemSize.
			final Sprite mSpriteBG = new Sprite(x, y, 173, 108, tr) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					// Converts the captured zero-based index back into the level number handed to
					// gotoLevel, then clears the choice.
					mItemChoosed = levelIdx + 1;
					if (mItemChoosed >= 0) {
						gotoLevel(mItemChoosed);
						mItemChoosed = -1;
					}
					// Returns false, so the tap is not reported as handled.
					return false;
				};
			};
			getChild(GAME_MENU).attachChild(mSpriteBG);
			// Locked levels get a lock sprite over the tile and their tile is never registered as
			// a touch area, so tapping them does nothing.
			if (level > Constant.LEVEL_UNLOCK) {
				Sprite mSpriteLock = new Sprite(x, y, 173, 108,ResData.getInstance().tr_level_select_lock);
				getChild(GAME_MENU).attachChild(mSpriteLock);
			} else {
				registerTouchArea(mSpriteBG);
			}

		}
	}

	/**
	 * Records the chosen level in Constant.LEVEL_NO_NOW, then opens GameScene when RUN_COUNT is
	 * above 1 and TutorialScene otherwise. It also plays the click sound, pauses the menu music,
	 * and always returns true.
	 */
	public boolean gotoLevel(int level) {
		Constant.LEVEL_NO_NOW = level;
		if(Constant.RUN_COUNT>1){
			AndEnviroment.getInstance().setScene(new GameScene());
		}else {
			AndEnviroment.getInstance().setScene(new TutorialScene());
		}
		ResData.getInstance().sound_buttonClick.play();
		ResData.getInstance().sound_menuBG.pause();
		return true;
	}

	/**
	 * Takes effect only if called before createScene, since the layout is computed once while the
	 * scene is built.
	 */
	public void setGridCount(int pRow, int pCol, float pItemSz) {
		this.mRowObjCount = pRow;
		this.mColObjCount = pCol;
		this.mItemSize = pItemSz;
	}

	public void setPadding(float pLeft, float pRight, float pTop, float pBottom) {
		this.mPaddingLeft = pLeft;
		this.mPaddingRight = pRight;
		this.mPaddingTop = pTop;
		this.mPaddingBottom = pBottom;
	}

	public void startScene() {
	}

	public void endScene() {
		
	}

	/**
	 * Tints the touched sprite green and scales it from 1 to 1.3 and back over 0.1 s each. When
	 * that sequence finishes, the tint is reset to white and executeTouch runs, so the action
	 * waits until the animation ends.
	 */
	public void manageAreaTouch(ITouchArea pTouchArea) {
		final ITouchArea touchArea = pTouchArea;
		final Sprite item = (Sprite) pTouchArea;
		item.setColor(0, 1, 0);
		item.registerEntityModifier(new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted( final IModifier<IEntity> pModifier, final IEntity pItem) {
					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
						item.setColor(1, 1, 1);
						executeTouch(touchArea);
					}
				}, new ScaleModifier(0.1F, 1f, 1.3f), new ScaleModifier(0.1F,
						1.3f, 1f)));
	}

	private void executeTouch(ITouchArea pTouchArea) {
		Sprite item = (Sprite) pTouchArea;
		// The back button overlaps itself, so a touch on it returns to the main menu; the click
		// sound plays for any area passed in.
		if (item.collidesWith(s_button_back)) {
			AndEnviroment.getInstance().setScene(new MainMenuScene());
		}
		ResData.getInstance().sound_buttonClick.play();
	}

	public void manageSceneTouch(TouchEvent pSceneTouchEvent) {
	}

	public void downSceneTouch(TouchEvent pSceneTouchEvent) {
	}

	public void moveSceneTouch(TouchEvent pSceneTouchEvent) {
		
	}

	public void upSceneTouch(TouchEvent pSceneTouchEvent) {
		
	}

	public void downAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
	}

	public void moveAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
	}

	public void upAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
	}

	public MenuScene createMenu() {
		return null;
	}

	public void onClick(ClickDetector pClickDetector, TouchEvent pTouchEvent) {
	}

}
