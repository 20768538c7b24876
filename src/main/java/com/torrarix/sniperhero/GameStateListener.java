/*
 * Sets the round's result: health at or below zero means over, with a death sound; no enemies left
 * means win, overriding over.
 */
package com.torrarix.sniperhero;

public class GameStateListener {
	
	public GameStateListener(){
		
	}
	
	public GameData update(GameData gameData){
		
		
		if(gameData.getCharacter_hp()<=0){
			gameData.setGameStatus(Constant.GAME_STATUS_OVER);
			ResData.getInstance().sound_death.play();
		}
		if(gameData.getAll_enemy_list().size()==0){
			gameData.setGameStatus(Constant.GAME_STATUS_WIN);
		}
		
		return gameData;
	}

}
