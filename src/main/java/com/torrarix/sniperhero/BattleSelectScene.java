/*
 * Builds the level-select screen from a background, a back button and a grid of 2 rows by 3
 * columns of level tiles. The grid is laid out from padding and margins that must be set before
 * createScene runs. Tiles for levels above Constant.LEVEL_UNLOCK get a lock overlay and are never
 * registered for touch, so only unlocked tiles respond. Touching an unlocked tile calls gotoLevel,
 * which records the level and opens either the game or the tutorial depending on
 * Constant.RUN_COUNT. manageAreaTouch animates a touched area before executeTouch checks it
 * against the back button.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class BattleSelectScene extends AndScene implements ClickDetector.IClickDetectorListener {

	private static BattleSelectScene instance = null;
	private ClickDetector mClickDetector;
	/**
	 * Level number of the tile just touched, or -1 when none; it is reset to -1 right after the
	 * level is opened.
	 */
	private int mItemChoosed = -1 ;
	private Sprite s_bg;
	private Sprite s_button_back;

	/**
	 * Item size used to centre each tile in its grid cell; set by setGridCount.
	 */
	protected float mItemSize = 0;
	public float mGridWidth = 140;
	
	private int mRowObjCount = 1;
	private int mColObjCount = 1;
		
	private float mPaddingLeft = 0;
	private float mPaddingRight = 0;
	private float mPaddingTop = 0;
	private float mPaddingBottom = 0;
			
	/**
	 * Gap kept at both the left and right edges of the grid area, so twice this value is taken
	 * from the usable width.
	 */
	private float mMarginHorizon = 10;
	private float mMarginVertical = 10;
	
	/**
	 * The layout assumes the camera covers the full screen size from Constant.
	 */
	private float mCameraWidth = Constant.SCREEN_WIDTH;
	private float mCameraHeight = Constant.SCREEN_HEIGHT;
		
	
	public BattleSelectScene() {
		// Grid counts and padding must be set before createScene, because createScene reads them
		// to place the tiles.
		setGridCount(2,3, mGridWidth);
		setPadding(0,0,75,75);
		createScene();

	}

	/**
	 * Built anew on each call, so the tiles, lock overlays and touch areas show the levels
	 * unlocked now.
	 */
	public static synchronized BattleSelectScene getInstance() {
		instance = new BattleSelectScene();
		return instance;
	}
	
	@Override
	public void createScene(){
		//背景图
		s_bg = new Sprite(0, 0, ResData.getInstance().tr_level_select_bg);
		this.getChild(BACKGROUND).attachChild(s_bg);
		//返回按钮
		s_button_back = new Sprite(0, 435, ResData.getInstance().tr_button_back);
		this.getChild(BACKGROUND).attachChild(s_button_back);
		this.registerTouchArea(s_button_back);
		mClickDetector = new ClickDetector(this);
		mClickDetector.setTriggerClickMaximumMilliseconds(500);
		this.setOnSceneTouchListener(this);
		
		// With binding enabled, a touch that starts on an area keeps being delivered to it as it
		// moves and lifts.
		this.setTouchAreaBindingEnabled(true);
		this.setOnSceneTouchListenerBindingEnabled(true);
		this.setBackgroundEnabled(false);
		
		// Each cell's width is the usable width split evenly among the columns: with zero left and
		// right padding and three columns, spanCol = (width - 20) / 3.
		float spanCol = (mCameraWidth - mPaddingLeft - mPaddingRight - 2 * mMarginHorizon) / mColObjCount;
		float spanRow = (mCameraHeight - mPaddingTop - mPaddingBottom - 2 * mMarginVertical) / mRowObjCount;
		
		// Offsetting by half the leftover cell space centres an item of mItemSize; startY works
		// the same way, with 75 of top padding.
		float startX = mPaddingLeft + mMarginHorizon + (spanCol - mItemSize) / 2;// 第一列x坐标
		float startY = mPaddingTop + mMarginVertical + (spanRow - mItemSize) / 2;
		float x, y;
		int count = 0;
		for (int row = 0; row < mRowObjCount; row++) {

			for (int col = 0; col < mColObjCount; col++) {
				x = startX + col * spanCol;
				y = startY + row * spanRow;
				// count runs from 0 to 5 in row-major order, so the first row holds levels 1 to 3
				// and the second row levels 4 to 6.
				addItem(count, x, y);
				count++;
		
			}
		}

	}
	
	private void addItem(final int index, float x, float y) {
		 // Tile indices are 0-based while levels are 1-based; an index past 5 makes no tile.
		 int levelIdx = index+1;
		if (levelIdx <= 6) {
			TextureRegion tr;
				switch (levelIdx) {
				case  1 :
					tr = ResData.getInstance().tr_level_select_1;
				    break;
				case  2 :
					tr = ResData.getInstance().tr_level_select_2;
				    break;
				case  3 :
					tr = ResData.getInstance().tr_level_select_3;
				    break;
				case  4 :
					tr = ResData.getInstance().tr_level_select_4;
				    break;
				case  5 :
					tr = ResData.getInstance().tr_level_select_5;
				    break;
				case  6 :
					tr = ResData.getInstance().tr_level_select_6;
				    break;
				default:
					tr = ResData.getInstance().tr_level_select_1;
				    break;
				}
																				
			// The tile is drawn at a fixed 173 by 108, whatever mItemSize is.
			Sprite mSpriteBG = new Sprite(x, y, 173, 108, tr) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					mItemChoosed = index + 1;
					if(mItemChoosed >= 0){
						gotoLevel(mItemChoosed);
						mItemChoosed = -1;
					}
					// Returning false leaves the touch unconsumed by this tile.
					return false; 
				}
			};
			getChild(GAME_MENU).attachChild(mSpriteBG);			
			 // Locked tiles get an overlay and are never registered, so they ignore touches; only
			 // unlocked tiles are registered as touch areas here.
			 if(levelIdx > Constant.LEVEL_UNLOCK){
				 Sprite mSpriteLock = new Sprite(x, y, 173, 108, ResData.getInstance().tr_level_select_lock);
				 getChild(GAME_MENU).attachChild(mSpriteLock);
			 }else{
				 this.registerTouchArea(mSpriteBG);
			 }
		}
	}
	
	/**
	 * 设置行所容纳的个数
	 * 
	 * @param pRow
	 *            must >=1
	 * @param pCol
	 *            must >=1
	 * @param pItemSz
	 *            item size
	 */
	public void setGridCount(int pRow, int pCol, float pItemSz) {
		mRowObjCount = pRow;
		mColObjCount = pCol;
		mItemSize = pItemSz;
	}

	/**
	 * 设置行距离
	 * 
	 * @param pLeft
	 * @param pRight
	 * @param pTop
	 * @param pBottom
	 */
	public void setPadding(float pLeft, float pRight, float pTop, float pBottom) {
		mPaddingLeft = pLeft;
		mPaddingRight = pRight;
		mPaddingTop = pTop;
		mPaddingBottom = pBottom;
	}

	public boolean gotoLevel(int level) {
		Constant.LEVEL_NO_NOW = level;
		// A Constant.RUN_COUNT above 1 goes straight to GameScene; otherwise the tutorial runs
		// first.
		if(Constant.RUN_COUNT > 1){
			AndEnviroment.getInstance().setScene(new GameScene());
		}else{
			AndEnviroment.getInstance().setScene(new TutorialScene());
		}
		ResData.getInstance().sound_buttonClick.play();
		// The menu music is paused, not stopped, when the player leaves for a level.
		ResData.getInstance().sound_menuBG.pause();
		return true;
	}

	@Override
	public void startScene() {	
	}

	@Override
	public void endScene() {
	}

	@Override
	public MenuScene createMenu() {
		return null;
	}

	@Override
	public void manageSceneTouch(TouchEvent pSceneTouchEvent) {

	}

	@Override
	public void onClick(ClickDetector pClickDetector, TouchEvent pTouchEvent) {

	}

	@Override
	public void downSceneTouch(TouchEvent pSceneTouchEvent) {

	}

	@Override
	public void moveSceneTouch(TouchEvent pSceneTouchEvent) {

	}

	@Override
	public void upSceneTouch(TouchEvent pSceneTouchEvent) {

	}
	
	@Override
	public void manageAreaTouch(Scene.ITouchArea pTouchArea){
		// The area is cast to Sprite; the green tint and the 0.1 second scale up to 1.3 and back
		// give feedback before the action runs.
		Sprite item = (Sprite) pTouchArea;
		item.setColor(0, 1, 0); 
		item.registerEntityModifier(
				new SequenceEntityModifier(
						new IEntityModifier.IEntityModifierListener(){

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								item.setColor(1, 1, 1); 
								executeTouch(pTouchArea);
							}

							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
							}
						}
						,new ScaleModifier(0.1f, 1f, 1.3f),new ScaleModifier(0.1f,1.3f, 1)));
	}
	private void executeTouch(Scene.ITouchArea pTouchArea){
		final Sprite item = (Sprite) pTouchArea;		
		// collidesWith tests overlap with the back button rather than identity, so any area
		// overlapping it also returns to the main menu.
		if (item.collidesWith(s_button_back)) {
			AndEnviroment.getInstance().setScene(new MainMenuScene());
		}
		// The click sound plays for every area passed here, whether or not it is the back button.
		ResData.getInstance().sound_buttonClick.play();
	}
	
	@Override
	public void downAreaTouch(TouchEvent pSceneTouchEvent,Scene.ITouchArea pTouchArea) {

	}

	@Override
	public void moveAreaTouch(TouchEvent pSceneTouchEvent,Scene.ITouchArea pTouchArea) {

	}

	@Override
	public void upAreaTouch(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea) {

	}
	
}
