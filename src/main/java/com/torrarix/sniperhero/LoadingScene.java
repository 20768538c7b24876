/*
 * Shows a loading background and a progress bar while ResData.initData runs on a background
 * thread. An update handler sets the front bar's width from ResData's count, which it treats as a
 * percentage. Once that count equals 100 it moves on to the next scene.
 */
package com.torrarix.sniperhero;

import android.util.Log;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class LoadingScene extends AndScene {

	private Sprite s_progress_front;
	/**
	 * Full pixel width of the front bar when the count reaches 100.
	 */
	private float progress_width = 535;

	public void createScene() {
		TextureRegion tr_loadingBg = AndResourceLoader.getTexture_jpg(1024,512, "loading_bg");
		Sprite s_loadingBg = new Sprite(0, 0, tr_loadingBg);
		getChild(BACKGROUND).attachChild(s_loadingBg);
		
		TextureRegion tr_progress_front = AndResourceLoader.getTexture(1024,32, "progress_front");
		s_progress_front = new Sprite(155, 438, tr_progress_front);
		getChild(BACKGROUND).attachChild(s_progress_front);
		// Starts the bar at 1 pixel wide rather than empty, before any progress has been read.
		s_progress_front.setWidth(1);
		
		TextureRegion tr_progress_back = AndResourceLoader.getTexture(1024,128, "progress_back");
		// Attached after the front bar, so it is drawn over it.
		Sprite s_progress_back = new Sprite(16, 390, tr_progress_back);
		getChild(BACKGROUND).attachChild(s_progress_back);
		
		
		registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				Log.d("test", "count = " + ResData.getInstance().count);
				// Scales the bar by count / 100; at a count of 50 it is 267.5 pixels wide.
				s_progress_front.setWidth(progress_width * (ResData.getInstance().count / 100F));
				// Moves on only when the count is exactly 100.
				if(ResData.getInstance().count ==100){
					AndEnviroment.getInstance().nextScene();
				}
			}
		});
		// Resets the count before the loader thread starts, so the bar starts from the beginning.
		ResData.getInstance().count = 0;
		new Thread() {
			public void run() {
				Log.d("test", "加载资源文件");
				ResData.getInstance().initData();
			}
		}.start();
	}
	


	public void startScene() {
		ResData.getInstance().count = 0;
		new Thread() {
			public void run() {
				Log.d("test", "加载资源文件");
				ResData.getInstance().initData();
			}
		}.start();
	}

	public void endScene() {
		// Leaving the loading scene opens the main menu.
		AndEnviroment.getInstance().setScene(new MainMenuScene());
	}
	
	public MenuScene createMenu(){
		return null;
	}

	public void manageAreaTouch(ITouchArea pTouchArea) {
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

}
