/*
 * Game-over menu shown as a child scene of GameScene: a background and three buttons on layer 0
 * that restart the round, return to the main menu or open the store. GameScene calls setGameData
 * right after construction; it saves coins and weapon and starts the failure sound that
 * executeTouch later pauses.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;

public class GameOverScene extends MyMenuScene {
	
	private Sprite s_bg;
	private Sprite s_restart,s_store;
	private Sprite s_menu;
	
	@Override
	public void createMenu() {
		s_bg = new Sprite(0f, 0f, ResData.getInstance().tr_fail_bg);
		this.getChild(0).attachChild(s_bg);
		//重新开始
		s_restart = new Sprite(185, 300, ResData.getInstance().tr_button_small_restart);
		this.getChild(0).attachChild(s_restart);
		registerTouchArea(s_restart);
		//主菜单
		s_menu = new Sprite(365, 300, ResData.getInstance().tr_button_small_menu);
		this.getChild(0).attachChild(s_menu);
		registerTouchArea(s_menu);
		//商店
		s_store = new Sprite(540, 300, ResData.getInstance().tr_button_small_store);
		this.getChild(0).attachChild(s_store);
		registerTouchArea(s_store);
	}

	@Override
	public void executeTouch(Scene.ITouchArea pTouchArea) {
		ResData.getInstance().sound_buttonClick.play();
		// Every registered area here is a Sprite. Collision with each button decides which new
		// scene replaces the current one, and the failure sound is paused whatever was touched.
		Sprite item = (Sprite)pTouchArea;
		if(item.collidesWith(s_restart)){
			AndEnviroment.getInstance().setScene(new GameScene());
		}else if(item.collidesWith(s_menu)){
			AndEnviroment.getInstance().setScene(new MainMenuScene());
		}else if(item.collidesWith(s_store)){
			AndEnviroment.getInstance().setScene(new StoreScene());
		}
		ResData.getInstance().sound_gameFail.pause();
	}
	
	public void setGameData(GameData gameData){
		// Both values go through the shared editor and are written only by the commit below.
		DataKeeper.getInstance().editor.putInt("coin_count", gameData.getCoinNum());
		DataKeeper.getInstance().editor.putInt("now_weapon", gameData.getNow_weapon());
		DataKeeper.getInstance().editor.commit();
		ResData.getInstance().sound_gameFail.play_once();
		
	}

}
