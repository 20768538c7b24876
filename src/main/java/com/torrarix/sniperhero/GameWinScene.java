/*
 * Shows the level-won screen and records the win. createMenu lays out a background and four
 * buttons on the scene's first child layer. setGameData saves coins and the current weapon,
 * remembers the level won, advances the current level (capped at 6) and raises the unlock level.
 * setGameStar rates the win by remaining character HP and keeps the best rating for each level.
 * Both data methods read the shared static Constant.LEVEL_NO_NOW, so if setGameData runs first,
 * setGameStar rates the level it advanced to. executeTouch plays a click, switches scene by the
 * touched button and pauses the success sound.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;

public class GameWinScene extends MyMenuScene{
	
	private Sprite s_bg; //背景
	/**
	 * Created only in setGameStar, so it is null until that runs; its frame index equals the star
	 * count shown.
	 */
	private AnimatedSprite s_star; //星级评定
	
	/**
	 * The four buttons sit in a row at y 300, 168 pixels apart, and executeTouch tells them apart
	 * by collision.
	 */
	private Sprite s_restart;
	private Sprite s_next;
	private Sprite s_menu;
	private Sprite s_store;
	/**
	 * Saved by setGameData before the current level is advanced, so restart can go back to it.
	 */
	private int level_won; //刚刚胜利的关卡

	/**
	 * 创建胜利界面UI
	 */
	@Override
	public void createMenu() {
		//创建各组件
		s_bg = new Sprite(0, 0, ResData.getInstance().tr_success_bg);
		// Attached first so the buttons attached after it draw above it; unlike the buttons, it is
		// never registered as a touch area.
		getChild(0).attachChild(s_bg);
		
		s_restart =  new Sprite(116, 300, ResData.getInstance().tr_button_small_restart);
		getChild(0).attachChild(s_restart);
		// Registering a button makes the scene hit-test touches against it.
		registerTouchArea(s_restart);
		
		s_next =  new Sprite(284, 300, ResData.getInstance().tr_button_small_next);
		getChild(0).attachChild(s_next);
		registerTouchArea(s_next);
		
		s_menu = new Sprite(452, 300, ResData.getInstance().tr_button_small_menu);
		getChild(0).attachChild(s_menu);
		registerTouchArea(s_menu);
		
		s_store = new Sprite(620, 300, ResData.getInstance().tr_button_small_store);
		getChild(0).attachChild(s_store);
		registerTouchArea(s_store);

	}

	/*
	 * (non-Javadoc) 执行触摸事件
	 * 
	 * @see
	 * com.torrarix.sniperhero.MyMenuScene#executeTouch(org.anddev.andengine
	 * .entity.scene.Scene.ITouchArea)
	 */
	@Override
	public void executeTouch(Scene.ITouchArea pTouchArea) {
		// The click plays for every touch. The touched area is then cast to Sprite and checked
		// against restart, next, menu and store in that order, and the first that collides picks
		// the scene.
		ResData.getInstance().sound_buttonClick.play();
		
		// 明确SELECTED的组件类型
		Sprite item = (Sprite) pTouchArea;
		
		// 判断点击的是哪个组件
		if(item.collidesWith(s_restart)){
			// Replays the level just won, whatever setGameData advanced it to.
			Constant.LEVEL_NO_NOW = level_won;
			
			//重新开始游戏
			AndEnviroment.getInstance().setScene(new GameScene());
		} else if(item.collidesWith(s_next)){
			// Starts the level setGameData advanced to; winning level 6 leaves it at 6, so next
			// then replays level 6.
			AndEnviroment.getInstance().setScene(new GameScene());
		} else if(item.collidesWith(s_menu)){
			//返回主菜单
			AndEnviroment.getInstance().setScene(new MainMenuScene());
		} else if(item.collidesWith(s_store)){
			AndEnviroment.getInstance().setScene(new StoreScene());
		}
			
		// Paused after every touch, even one that matches no button.
		ResData.getInstance().sound_gameSuccess.pause();
	}

	/**
	 * 设置星级
	 */
	public void setGameStar(GameData gameData){
		// A fresh star sprite is made on each call and attached only when a rating is shown, so
		// for HP of 0 or less nothing appears.
		s_star = new AnimatedSprite(348, 223, ResData.getInstance().tr_level_star1_1);
		// These are the stored best ratings for all six levels, 0 when a level was never rated;
		// only the current level's value is used below.
		int star1 = DataKeeper.getInstance().pre.getInt("star_count1_1", 0);
		int star2 = DataKeeper.getInstance().pre.getInt("star_count1_2", 0);
		int star3 = DataKeeper.getInstance().pre.getInt("star_count1_3", 0);
		int star4 = DataKeeper.getInstance().pre.getInt("star_count1_4", 0);
		int star5 = DataKeeper.getInstance().pre.getInt("star_count1_5", 0);
		int star6 = DataKeeper.getInstance().pre.getInt("star_count1_6", 0);
		// Rates the level in Constant.LEVEL_NO_NOW; a value outside 1 to 6 matches no case, so
		// nothing is shown or saved.
		switch(Constant.LEVEL_NO_NOW){
		case 1:
			// Three stars always overwrite the stored rating, since three is the highest. Example
			// for level 1: HP 120 gives 3, HP 100 gives 2, HP 50 gives 1, HP 0 gives none.
			if(gameData.getCharacter_hp() >= 110){
				DataKeeper.getInstance().editor.putInt("star_count1_1", 3);
				s_star.stopAnimation(3);
				getChild(0).attachChild(s_star);
			} else if(gameData.getCharacter_hp() < 110 && gameData.getCharacter_hp() >= 90){
				// A stored 3 is kept and only two stars are shown; otherwise 2 is written, which
				// leaves an equal stored 2 unchanged.
				if(star1 > 2){
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
					// Leaving here skips the commit; nothing was put on this path.
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_1", 2);
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
				}
			} else if(gameData.getCharacter_hp() < 90 && gameData.getCharacter_hp() > 0){
				// The one-star band follows the same rule: a stored 2 or 3 is kept and one star is
				// still shown.
				if(star1 > 1){
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_1", 1);
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
				}
			} 
			// Writes the rating put above; when HP was 0 or less, no rating was put.
			DataKeeper.getInstance().editor.commit();
			break;
		// Levels 2 to 6 repeat level 1's rules with their own key and lower HP bands: three stars
		// from 90, 80, 70, 55 and 40, two stars from 60, 50, 40, 35 and 20.
		case 2:
			if(gameData.getCharacter_hp() >= 90){
				DataKeeper.getInstance().editor.putInt("star_count1_2", 3);
				s_star.stopAnimation(3);
				getChild(0).attachChild(s_star);
			} else if(gameData.getCharacter_hp() < 90 && gameData.getCharacter_hp() >= 60){
				if(star2 > 2){
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_2", 2);
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
				}
			} else if(gameData.getCharacter_hp() < 60 && gameData.getCharacter_hp() > 0){
				if(star2 > 1){
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_2", 1);
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
				}
			} 
			DataKeeper.getInstance().editor.commit();
			break;
		case 3:
			if(gameData.getCharacter_hp() >= 80){
				DataKeeper.getInstance().editor.putInt("star_count1_3", 3);
				s_star.stopAnimation(3);
				getChild(0).attachChild(s_star);
			} else if(gameData.getCharacter_hp() < 80 && gameData.getCharacter_hp() >= 50){
				if(star3 > 2){
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_3", 2);
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
				}
			} else if(gameData.getCharacter_hp() < 50 && gameData.getCharacter_hp() > 0){
				if(star3 > 1){
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_3", 1);
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
				}
			} 
			DataKeeper.getInstance().editor.commit();
			break;
		case 4:
			if(gameData.getCharacter_hp() >= 70){
				DataKeeper.getInstance().editor.putInt("star_count1_4", 3);
				s_star.stopAnimation(3);
				getChild(0).attachChild(s_star);
			} else if(gameData.getCharacter_hp() < 70 && gameData.getCharacter_hp() >= 40){
				if(star4 > 2){
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_4", 2);
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
				}
			} else if(gameData.getCharacter_hp() < 40 && gameData.getCharacter_hp() > 0){
				if(star4 > 1){
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_4", 1);
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
				}
			} 
			DataKeeper.getInstance().editor.commit();
			break;
		case 5:
			if(gameData.getCharacter_hp() >= 55){
				DataKeeper.getInstance().editor.putInt("star_count1_5", 3);
				s_star.stopAnimation(3);
				getChild(0).attachChild(s_star);
			} else if(gameData.getCharacter_hp() < 55 && gameData.getCharacter_hp() >= 35){
				if(star5 > 2){
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_5", 2);
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
				}
			} else if(gameData.getCharacter_hp() < 35 && gameData.getCharacter_hp() > 0){
				if(star5 > 1){
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_5", 1);
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
				}
			} 
			DataKeeper.getInstance().editor.commit();
			break;
		case 6:
			// Example: HP 25 falls in the 20 to 39 band, so level 6 shows two stars and saves 2
			// unless 3 is already stored.
			if(gameData.getCharacter_hp() >= 40){
				DataKeeper.getInstance().editor.putInt("star_count1_6", 3);
				s_star.stopAnimation(3);
				getChild(0).attachChild(s_star);
			} else if(gameData.getCharacter_hp() < 40 && gameData.getCharacter_hp() >= 20){
				if(star6 > 2){
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_6", 2);
					s_star.stopAnimation(2);
					getChild(0).attachChild(s_star);
				}
			} else if(gameData.getCharacter_hp() < 20 && gameData.getCharacter_hp() > 0){
				if(star6 > 1){
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
					break;
				} else{
					DataKeeper.getInstance().editor.putInt("star_count1_6", 1);
					s_star.stopAnimation(1);
					getChild(0).attachChild(s_star);
				}
			} 
			DataKeeper.getInstance().editor.commit();
			break;
		}
		
	}

	/**
	 * 数据处理
	 */
	public void setGameData(GameData gameData){
		// Coin and weapon values are only staged here; the commit at the end writes them together
		// with any new unlock level.
		DataKeeper.getInstance().editor.putInt("coin_count", gameData.getCoinNum());
		DataKeeper.getInstance().editor.putInt("now_weapon", gameData.getNow_weapon());
		// Captured before the increment below, because restart needs the level that was just won.
		level_won = Constant.LEVEL_NO_NOW;
		// Caps at 6: winning level 3 makes it 4, and winning level 6 leaves it at 6.
		if(Constant.LEVEL_NO_NOW + 1 <= 6){
			Constant.LEVEL_NO_NOW++;
		}
		// The unlock level only rises. If LEVEL_UNLOCK was 3 and the current level is now 4,
		// memory and storage both become 4; replaying an older level changes nothing.
		if(Constant.LEVEL_NO_NOW > Constant.LEVEL_UNLOCK){
			Constant.LEVEL_UNLOCK = Constant.LEVEL_NO_NOW;
			//解锁关卡提交到数据仓库
			DataKeeper.getInstance().editor.putInt("level_unlock", Constant.LEVEL_UNLOCK);
		}
		DataKeeper.getInstance().editor.commit();
		// Played once here; executeTouch pauses it when the player touches the screen.
		ResData.getInstance().sound_gameSuccess.play_once();
	}
}
