package com.torrarix.sniperhero;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Base of the game's scenes: fixed layers drawn in index order, and touches split into the
 * down/move/up hooks. The constructor builds the layers, then calls createScene().
 */
public abstract class AndScene extends Scene implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {

	public static final int BACKGROUND = 0;
	public static final int GAME_BG_BACK = 1;
	public static final int GAME_ENEMY = 2;
	// Drawn over the enemies, so it covers them.
	public static final int GAME_BG_FRONT = 3;
	public static final int GAME_BLOOD = 4;
	public static final int GAME_INFO = 5;
	public static final int GAME_MENU = 6;
	public static final int DEBUG = 7;
	// Dims everything below it while a menu is up.
	public static final int FADE_LAYER = 8;

	public AndScene() {
		super(FADE_LAYER);
		attachChild(new AndFadeLayer());
		setOnSceneTouchListener(this);
		setOnAreaTouchListener(this);
		createScene();
	}

	public abstract void createScene();

	public abstract void startScene();

	public abstract void endScene();

	public abstract MenuScene createMenu();

	public abstract void manageAreaTouch(ITouchArea pTouchArea);

	public abstract void manageSceneTouch(TouchEvent pSceneTouchEvent);

	public abstract void downSceneTouch(TouchEvent pSceneTouchEvent);

	public abstract void moveSceneTouch(TouchEvent pSceneTouchEvent);

	public abstract void upSceneTouch(TouchEvent pSceneTouchEvent);

	public abstract void downAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea);

	public abstract void moveAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea);

	public abstract void upAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea);

	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		manageSceneTouch(pSceneTouchEvent);
		if (pSceneTouchEvent.isActionDown()) {
			downSceneTouch(pSceneTouchEvent);
		} else if (pSceneTouchEvent.isActionMove()) {
			moveSceneTouch(pSceneTouchEvent);
		} else if (pSceneTouchEvent.isActionUp()) {
			upSceneTouch(pSceneTouchEvent);
		}
		return true;
	}

	/**
	 * manageAreaTouch runs once per touch, on its ACTION_DOWN.
	 */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			downAreaTouch(pSceneTouchEvent, pTouchArea);
			manageAreaTouch(pTouchArea);
		} else if (pSceneTouchEvent.isActionMove()) {
			moveAreaTouch(pSceneTouchEvent, pTouchArea);
		} else if (pSceneTouchEvent.isActionUp()) {
			upAreaTouch(pSceneTouchEvent, pTouchArea);
		}
		return true;
	}
}
