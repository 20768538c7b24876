/*
 * Holds one game session's shared state, which the managers read and write: player health, the
 * reload, fire and hit flags, the gun and sight sprites, the enemy wave lists, the weapon choice
 * and coins. Coins and the current weapon start from saved values read in the constructor.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * 游戏数据类
 *
 */
public class GameData {

	private int bgNo;
	public int getBgNo() {
		return bgNo;
	}
	public void setBgNo(int bgNo) {
		this.bgNo = bgNo;
	}
	
	/**
	 * A new session starts paused.
	 */
	private int gameStatus = Constant.GAME_STATUS_PAUSE;
	
	public int getGameStatus() {
		return gameStatus;
	}
	public void setGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}
	
	private boolean isOnFire = false;
	
	public boolean isOnFire() {
		return isOnFire;
	}
	public void setOnFire(boolean isOnFire) {
		this.isOnFire = isOnFire;
	}
	
	/**
	 * EnemyManage subtracts enemy damage from this, and nothing in this class keeps it at or above
	 * zero.
	 */
	private int character_hp = Constant.CHARACTER_HP;
	public int getCharacter_hp() {
		return character_hp;
	}
	public void setCharacter_hp(int character_hp) {
		this.character_hp = character_hp;
	}
	
	
	private Gun s_gun;
	/**
	 * While this is true, both EnemyManage slow passes return at once, so enemies neither hit the
	 * player nor take hits.
	 */
	private boolean isReloading = false;
	public Gun getS_gun() {
		return s_gun;
	}
	public void setS_gun(Gun s_gun) {
		this.s_gun = s_gun;
	}
	public boolean isReloading(){
		return this.isReloading;
	}
	public void setReloading(boolean isReloading){
		this.isReloading = isReloading;
	}
	
	private Sprite s_gun_sight_center;		//枪，中心参考点
	
	public Sprite getS_gun_sight_center() {
		return s_gun_sight_center;
	}
	public void setS_gun_sight_center(Sprite s_gun_sight_center) {
		this.s_gun_sight_center = s_gun_sight_center;
	}

	private Sprite s_gun_sight;				//枪支瞄准线
	public Sprite getS_gun_sight() {
		return s_gun_sight;
	}
	public void setS_gun_sight(Sprite s_gun_sight) {
		this.s_gun_sight = s_gun_sight;
	}
	
	/**
	 * EnemyManage stores its own list objects here, so both classes hold the same references and
	 * see the same removals.
	 */
	private List<List> 	all_enemy_list = new ArrayList<List>();	//本关中的所有的敌人
	public List<List> getAll_enemy_list() {
		return all_enemy_list;
	}
	public void setAll_enemy_list(List<List> all_enemy_list) {
		this.all_enemy_list = all_enemy_list;
	}

	private List<Enemy> wave_enemy_list = new ArrayList<Enemy>();
	public List<Enemy> getWave_enemy_list() {
		return wave_enemy_list;
	}

	public void setWave_enemy_list(List<Enemy> wave_enemy_list) {
		this.wave_enemy_list = wave_enemy_list;
	}
	
	//用于更换武器
	private int now_weapon;
	/**
	 * It starts from the saved "now_weapon" value, or 1 if none is saved.
	 */
	public int getNow_weapon() {
		return now_weapon;
	}
	public void setNow_weapon(int now_weapon) {
		this.now_weapon = now_weapon;
	}
	private boolean isChangeWeapon = false;
	public boolean isChangeWeapon() {
		return isChangeWeapon;
	}
	public void setChangeWeapon(boolean isChangeWeapon) {
		this.isChangeWeapon = isChangeWeapon;
	}
	
	//=======================金币增加值====================
	private int coinNum = 0;
	public int getCoinNum() {
		return coinNum;
	}
	/**
	 * This replaces the total instead of adding to it, so callers pass the current value plus the
	 * reward. It starts from the saved "coin_count", or 0 if none is saved.
	 */
	public void setCoinNum( int giveCoinCount) {
		this.coinNum = giveCoinCount;
	}
	
	private boolean isHited = false;
	public boolean isHited (){
		return this.isHited;
	}
	/**
	 * EnemyManage sets this to true when an enemy hits the player; nothing in this class clears
	 * it.
	 */
	public void setHited(boolean isHited) {
		this.isHited = isHited;
	}

	//变量：关卡星级
	//默认为0颗星
	private int level1_star = 0;
	private int level2_star = 0;
	private int level3_star = 0;
	private int level4_star = 0;
	private int level5_star = 0;
	private int level6_star = 0;
	
	public int getLevel1Star(){
		return this.level1_star;
	}
	public void setLevel1Star( int star ){
		this.level1_star = star;
	}
	public int getLevel2Star(){
		return this.level2_star;
	}
	public void setLevel2Star( int star ){
		this.level2_star = star;
	}
	
	//====================初始化=================
	public GameData(){
		//得到之前的金币数量
		coinNum = DataKeeper.getInstance().pre.getInt("coin_count", 0);
		//初始化当前武器信息
		now_weapon = DataKeeper.getInstance().pre.getInt("now_weapon", 1);
	}
	
}
