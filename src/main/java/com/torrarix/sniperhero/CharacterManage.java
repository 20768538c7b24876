/*
 * Stores the character's starting hit points from Constant.CHARACTER_HP; update returns the game
 * data unchanged.
 */
package com.torrarix.sniperhero;

public class CharacterManage {
	
	private int hp;

	public GameData create(GameScene gameScene, GameData aGameData){
		// 用户信息
		hp = Constant.CHARACTER_HP;
		
		return aGameData;
	}
	
	public GameData update(GameScene gameScene, GameData aGameData) {
		return aGameData;
	}
	
}
