/*
 * Runs a level's enemy waves. create loads the level's wave lists, attaches the first wave to the
 * enemy layer and hands both lists to GameData. update removes dead enemies, adds their coin
 * reward and brings on the next wave once the current one is empty. update_slow1 applies enemy
 * fire to the player and plays hurt and gun sounds, and update_slow2 applies the player's shots to
 * enemies under the sight and spawns blood splashes. The wave list is the same object as element 0
 * of the all-waves list, and GameData holds the same references, so every removal is seen in all
 * three places.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.modifier.IModifier;

public class EnemyManage {

	/**
	 * Each element is one wave's enemy list, and element 0 is the wave currently in play.
	 */
	private List<List> 	all_enemy_list = new ArrayList<List>();	//本关中的所有的敌人
	private List<Enemy> wave_enemy_list = new ArrayList<Enemy>();	//当前的正在进攻的敌人的list
	
	/* 从Level容器中，获取本关的敌人信息 */
	private List<List> initEnemyList(){
		all_enemy_list = LevelManage.getInstance().getEnemyList(Constant.LEVEL_NO_NOW);
		return all_enemy_list;
	}
	
	public GameData create(GameScene gameScene, GameData gData){
		Enemy s_enemy;
		
		initEnemyList();	//从敌人容器中，获取本关的敌人排列数据
		
		// With no waves, wave_enemy_list keeps its previous list (an empty one on a fresh
		// manager), so later updates find nothing to attach or check.
		if (all_enemy_list.size() > 0){
			// get(0) returns the same list object, not a copy, so later removals from
			// wave_enemy_list also empty this element of all_enemy_list.
			wave_enemy_list = all_enemy_list.get( 0 );	//第一波上场的敌人
			
			for(int i=0;i<wave_enemy_list.size();i++){
				s_enemy = wave_enemy_list.get(i);
				gameScene.getChild(AndScene.GAME_ENEMY).attachChild( s_enemy );
			}
		}
		
		gData.setAll_enemy_list( all_enemy_list );
		gData.setWave_enemy_list( wave_enemy_list );
		
		return gData;
	}
	
	public GameData update(GameScene gameScene, GameData gData){
		Enemy s_enemy;	//敌人
		
		//判断当前波敌人是否被打完，并决定下一波敌人上场
		if ( wave_enemy_list.size() == 0 ){	//wave_enemy_list在胜利的时候，就是个size = 0的空List
			
			// Example with 3 waves: when wave 1 is emptied, size 3 > 1, so the empty list is
			// dropped and wave 2 becomes element 0 and is attached. After wave 3 is cleared, size
			// is 1 and it is removed, leaving both lists empty.
			if (all_enemy_list.size() > 1){
				all_enemy_list.remove(0);	//移除刚刚打完的敌人
				wave_enemy_list = all_enemy_list.get(0);	//获取下一波敌人
				
				for (int i=0; i < wave_enemy_list.size(); i++){
					s_enemy = wave_enemy_list.get(i);
					gameScene.getChild(AndScene.GAME_ENEMY).attachChild( s_enemy );
				}
			}else if (all_enemy_list.size() == 1){	//当前等于1，说明此波敌人是最后一波
				all_enemy_list.remove(0);	//移除最后一波敌人
			}
		}else{
			//逐个判断敌人生死
			for(int i=0; i < wave_enemy_list.size(); i++){
				s_enemy = wave_enemy_list.get(i);
				if (s_enemy != null) {
					if (s_enemy.hp <= 0){
						// The live sprite leaves its layer here, and addDeathEnemy puts a separate
						// corpse sprite near the same spot.
						s_enemy.detachSelf();
						wave_enemy_list.remove( i );	//移除尸体
						// Example: with [A,B,C] and A dead at i=0, the list becomes [B,C] and i
						// becomes -1, so the loop increment returns to 0 and B is checked rather
						// than skipped.
						i--;	//移除后下标回退一位
						
						//创建一个死亡敌人（尸体效果）
						addDeathEnemy( gameScene, s_enemy);
						
						//增加金币
						gData.setCoinNum( gData.getCoinNum() + s_enemy.getRewardCoin() );	//获取金币
					}
				}
			}
		}
		
		gData.setWave_enemy_list( wave_enemy_list );
		return gData;
	}	
	
	
	public void update_slow1(GameScene gameScene, GameData gData){
		boolean isAnyAttack = false;
		boolean isAnyAlive = false;
		Enemy s_enemy;	//敌人
		s_gun_sight_center = gData.getS_gun_sight_center();	//枪，中心参考点
		
		if ( gData.isReloading() || (wave_enemy_list.size() == 0 ) )
			return;
		
		//遍历所有活着的敌人，是否正在攻击游戏人物
		for(int i=0; i < wave_enemy_list.size(); i++){
			s_enemy = wave_enemy_list.get(i);
			if (s_enemy!=null) {
				if (s_enemy.hp > 0){
					//判断敌人是否击中人
					if (s_enemy.state == Constant.ENEMY_STATE_FIRE){
						//随机判断是否命中玩家
						if ( isHitCharacter() ){
							gData.setCharacter_hp( gData.getCharacter_hp()-s_enemy.getDamage() );	//玩家减血
							
							gData.setHited( true );
							isAnyAttack = true;	//前提时敌人正在打人，而且此敌人命中了游戏人物
						}
					}
					
					//判断，是否至少有一个敌人正在开枪
					if (s_enemy.state == Constant.ENEMY_STATE_FIRE){
						// This becomes true only for a living enemy in the fire state, and it only
						// gates the enemy gun sound.
						isAnyAlive = true;
					}
				}
			}
		}
		
		//设置人物受击爆血
		if ( isAnyAttack ){
			// The hurt sound is chosen from health after this call's damage: above 30 plays the
			// normal sound, 30 or less plays the heavy one.
			if (gData.getCharacter_hp() > 30){
				ResData.getInstance().sound_hurtNormal.play_once();
			}else{
				ResData.getInstance().sound_hurtBreathe.play_once();	//重伤喘息
			}
		}
		//设置枪击声
		if ( isAnyAlive ){
			ResData.getInstance().sound_gunEnemy.play_once();
		}
	}
	
	/*
	 * 模拟敌人当前是否击中枪手
	 */
	private boolean isHitCharacter(){
		boolean result = false;
		
		int r = CommonTools.getRadomNum( 10 );
		// The result is true only when the value from getRadomNum(10) exceeds 5.
		if ( r > 5 ){
			result = true;
		}
		return result;
	}
	
	private Sprite s_gun_sight;				//枪支瞄准线
	private Sprite s_gun_sight_center;		//枪，中心参考点
	
	public void update_slow2(GameScene gameScene, GameData gData){
		Enemy s_enemy;	//敌人
		s_gun_sight_center = gData.getS_gun_sight_center();	//枪，中心参考点
		s_gun_sight = gData.getS_gun_sight();
		
		if ( gData.isReloading() || (wave_enemy_list.size() == 0 ) )
			return;
		
		//遍历所有敌人，判断玩家射击是否命中
		for(int i=0; i < wave_enemy_list.size(); i++){
			s_enemy = wave_enemy_list.get(i);
			if ( s_enemy!=null ) {
				// Damage is dealt only while GameData reports the player firing, and only to
				// enemies that are not hidden and still have hp above 0.
				if ( gData.isOnFire() ){	//正在射击
					if ( s_enemy.state != Constant.ENEMY_STATE_HIDE ){
					if ( s_enemy.hp > 0 ){
						// The sight-center box must lie strictly inside the middle half of the
						// enemy's width and within its full height. For example, an enemy at x=100
						// with width 80 gives an x band from 120 to 160. Every enemy that passes
						// the test in one call is damaged and gets its own splash.
						if (s_gun_sight_center.getX() > (s_enemy.getX() + s_enemy.getWidth()/4)	//左侧
							&& s_gun_sight_center.getY() > s_enemy.getY()						//上侧
							&& (s_gun_sight_center.getX() + s_gun_sight_center.getWidth()) < (s_enemy.getX()+3*s_enemy.getWidth()/4)	//右侧
							&& (s_gun_sight_center.getY() + s_gun_sight_center.getHeight()) < (s_enemy.getY()+s_enemy.getHeight())		//下侧
								 ){	//命中敌人
								s_enemy.hp -= gData.getS_gun().getHurt();
								
								//枪击效果
								addSplashBlood( gameScene, gData);
							}
					}
				}
				}
			}
		}
	}
	
	/*
	 * 添加射击溅血效果
	 */
	private void addSplashBlood(GameScene scene, GameData gameData){
		AnimatedSprite s_splashBlood
			= new AnimatedSprite(0, 0, ResData.getInstance().tr_splash_blood.deepCopy());
		
		// Plays frames 0 to 3 once, at 75 ms each, without looping.
		s_splashBlood.animate( new long[]{75, 75, 75, 75}, 0, 3, false );
		
		// Centers the splash on the sight center using x + (sightWidth - splashWidth)/2. For
		// example, a sight 20 wide and a splash 60 wide put the splash 20 px left of the sight.
		s_splashBlood.setPosition(
				gameData.getS_gun_sight_center().getX() + (gameData.getS_gun_sight_center().getWidth() - s_splashBlood.getWidth() )/2f,
				gameData.getS_gun_sight_center().getY() + (gameData.getS_gun_sight_center().getHeight() - s_splashBlood.getHeight() )/2f
				);
		
		//淡出后移除
		s_splashBlood.registerEntityModifier( new FadeOutModifier(0.3f, new IEntityModifier.IEntityModifierListener() {
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			public void onModifierFinished(IModifier<IEntity> pModifier,final  IEntity pItem) {
				// The detach is posted to the engine's update thread instead of removing the
				// entity while its modifier is still being processed.
				AndEnviroment.getInstance().getEngine().runOnUpdateThread( new Runnable() {
					public void run() {
						pItem.detachSelf();
					}
				});
			}
		}) );
		
		scene.getChild( AndScene.GAME_BLOOD ).attachChild( s_splashBlood );
	}
	
	
	/*
	 * 处理添加尸体效果
	 */
	private void addDeathEnemy(GameScene scene, Enemy enemy){
		// Only the four person types get a corpse; any other Enemy subclass is just detached.
		if ( enemy instanceof EnemyPerson1 || enemy instanceof EnemyPerson2 || enemy instanceof EnemyPerson3 || enemy instanceof EnemyPerson4){
			addDeathEnemy_person( scene, enemy );
		}
	}
	private void addDeathEnemy_person(GameScene scene, Enemy enemy){
		AnimatedSprite s_deathEnemy 
		= new AnimatedSprite(0, 0, ResData.getInstance().tr_person_b.deepCopy());
		
		//按敌人类型随机选择尸体帧
		if ( enemy instanceof EnemyPerson1 ){
			// stopAnimation holds one fixed frame. Each type adds a different offset (-1, +1, +3,
			// +5) to the same random call, so the offsets step by two per type.
			s_deathEnemy.stopAnimation( CommonTools.getRadomNum(2) - 1 );
		}
		if ( enemy instanceof EnemyPerson2 ){
			s_deathEnemy.stopAnimation( CommonTools.getRadomNum(2) + 1 );
		}
		if ( enemy instanceof EnemyPerson3 ){
			s_deathEnemy.stopAnimation( CommonTools.getRadomNum(2) + 3 );
		}
		if ( enemy instanceof EnemyPerson4 ){
			s_deathEnemy.stopAnimation( CommonTools.getRadomNum(2) + 5 );
		}
		
		s_deathEnemy.setScale(enemy.getScaleX(), enemy.getScaleY());
		// The corpse copies the enemy's scale and sits 50 px lower than the enemy's y.
		s_deathEnemy.setPosition(enemy.getX(), enemy.getY() + 50);
		
		//淡出后移除
		s_deathEnemy.registerEntityModifier( new FadeOutModifier(1.5f, new IEntityModifier.IEntityModifierListener() {
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			public void onModifierFinished(IModifier<IEntity> pModifier,final  IEntity pItem) {
				AndEnviroment.getInstance().getEngine().runOnUpdateThread( new Runnable() {
					public void run() {
						pItem.detachSelf();
					}
				});
			}
		}) );
		
		// The corpse joins the enemy layer and fades over 1.5 s before the same deferred detach.
		scene.getChild( AndScene.GAME_ENEMY ).attachChild( s_deathEnemy );
	}

}
