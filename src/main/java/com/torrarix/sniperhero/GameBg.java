/*
 * Attaches the current level's back and front background sprites to their scene layers when
 * created, and records background number 0 in GameData; update changes nothing.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.sprite.Sprite;

public class GameBg {
	/**
	 * Nothing here changes it, so setBgNo records 0.
	 */
	private int bgNo = 0;
	private Sprite s_bg1;
	private Sprite s_bg2;
	
	public GameData create(GameScene scene, GameData gData){
		
		//1、获取后，就可以直接使用了！
		s_bg1 = LevelManage.getInstance().getGameBg1( Constant.LEVEL_NO_NOW );
		scene.getChild( AndScene.GAME_BG_BACK ).attachChild( s_bg1 );
       	
		s_bg2 = LevelManage.getInstance().getGameBg2( Constant.LEVEL_NO_NOW ) ;
    	scene.getChild( AndScene.GAME_BG_FRONT ).attachChild( s_bg2 );
           	
       	gData.setBgNo( bgNo );
		return gData;
	}
	
	public GameData update(GameScene scene, GameData gData){
		//不用做任何特殊处理
		return gData;
	}

}
