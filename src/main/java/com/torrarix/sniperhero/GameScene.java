/*
 * Runs one round of play: createScene builds the shared GameData and each game component,
 * startScene registers a per-frame handler, and touch events are forwarded to the components.
 * Every component update takes the GameData and returns it, and the scene keeps what is returned.
 * Components update only while the status is normal. Once GameStateListener sets over or win, the
 * matching result menu is attached as a child scene.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.input.touch.TouchEvent;

public class GameScene extends AndScene {

	protected GameData gameData;
	private FPS fps;
	
	private GameBg gameBg;
	private GunSight gunSight;
	private EnemyManage enemyManage;
	private GunInHand gunInHand;
	private GameInfo gameInfo;
	private ChangeGun changeGun;
	private ReadyToStart readyToStart;
	private GameStateListener gameStateListener;
	
	private IUpdateHandler pIUpdateHandler;
	private int gameStatus;
	
	private PauseScene pauseMenu = null;
	private int count_update1;
	private int count_update2;
	
	@Override
	public void createScene() {
		// Constant.init runs before anything else reads constants. Each create gets the GameData
		// built so far and returns it. EnemyManage's return value is dropped, so this.gameData
		// keeps the object passed in. ReadyToStart comes last, after every component exists.
		Constant.init();
		this.gameData = new GameData();
		
		this.fps = new FPS();
		
		this.gameBg = new GameBg();
		this.gameData = this.gameBg.create(this, this.gameData);
		
		this.gunSight = new GunSight();
		this.gameData = this.gunSight.create(this, this.gameData);
		
		this.gunInHand = new GunInHand();
		this.gameData = this.gunInHand.create(this, this.gameData);
		
		this.changeGun = new ChangeGun();
		this.gameData = this.changeGun.create(this, this.gameData);
		
		this.enemyManage = new EnemyManage();
		this.enemyManage.create(this, this.gameData);
		
		this.gameInfo = new GameInfo();
		this.gameData = this.gameInfo.create(this, this.gameData);
		
		this.gameStateListener = new GameStateListener();
		
		this.readyToStart = new ReadyToStart();
		this.gameData = this.readyToStart.toStartGame(this, this.gameData);
	}

	@Override
	public void startScene() {
		this.initIUpdateHandler();
		registerUpdateHandler(this.pIUpdateHandler);
		pauseMenu = new PauseScene();
	}

	private void initIUpdateHandler() {
		final GameScene scene = this;
		this.pIUpdateHandler = new IUpdateHandler() {
			@Override
			public void reset() {
				
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				update_slow1();
				update_slow2();
				
				gameStatus = gameData.getGameStatus();
				if(gameStatus==Constant.GAME_STATUS_NORAML){
					gameData = gameBg.update(scene,gameData);
					gameData = gunSight.update(scene,gameData);
					gameData = gunInHand.update(scene,gameData);
					gameData = changeGun.update(scene,gameData);
					gameData = enemyManage.update(scene,gameData);
					gameData = gameInfo.update(scene,gameData);
					gameData = gameStateListener.update(gameData);
				}
				
				if(gameData.getGameStatus()==Constant.GAME_STATUS_OVER){
					showGameOverScene(scene);
				}
				if(gameData.getGameStatus()==Constant.GAME_STATUS_WIN){
					showGameWinScene(scene);
				}
			}
		};
	}
	
	/**
	 * Calls EnemyManage.update_slow1 when the counter is 0. The counter climbs to 13 before
	 * resetting, so the call comes every 13th frame (frames 0, 13, 26 and so on).
	 */
	private void update_slow1(){
		if(count_update1==0){
			this.enemyManage.update_slow1(this, this.gameData);
		}
		count_update1++;
		if(count_update1>12){
			count_update1 = 0;
		}
	}
	
	/**
	 * Same scheme with a reset after 5, so EnemyManage.update_slow2 and GunInHand.update_slow run
	 * every 6th frame.
	 */
	private void update_slow2(){
		if(count_update2==0){
			this.enemyManage.update_slow2(this, this.gameData);
			this.gunInHand.update_slow(this, this.gameData);
		}
		count_update2++;
		if(count_update2>5){
			count_update2 = 0;
		}
	}

	@Override
	public void endScene() {
		
	}

	@Override
	public MenuScene createMenu() {
		return null;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Presses go to the gun, the HUD and the gun switcher, and each tests whether the area is
		// its own; releases go only to the gun.
		if (pSceneTouchEvent.isActionDown()) {
			this.gunInHand.ontouch_actionDown(pTouchArea,this.gameData,this);
			this.gameInfo.ontouch_actionDown(pTouchArea, this.gameData);
			this.changeGun.ontouch_actionDown(pTouchArea, this.gameData);
		}
		if (pSceneTouchEvent.isActionUp()) {
			this.gunInHand.ontouch_actionUp(pTouchArea, this.gameData);
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	@Override
	public void manageAreaTouch(ITouchArea pTouchArea) {
		
	}

	@Override
	public void manageSceneTouch(TouchEvent pSceneTouchEvent) {
		
	}

	@Override
	public void downSceneTouch(TouchEvent pSceneTouchEvent) {
		// Touches on no registered area drive the gun sight, on press, release and move alike.
		this.gunSight.downSceneTouch(pSceneTouchEvent,this.gameData);
	}

	@Override
	public void upSceneTouch(TouchEvent pSceneTouchEvent) {
		this.gunSight.upSceneTouch(pSceneTouchEvent);
	}

	@Override
	public void moveSceneTouch(TouchEvent pSceneTouchEvent) {
		this.gunSight.onMoveSceneTouch(pSceneTouchEvent,this.gameData);
	}

	@Override
	public void downAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
		
	}

	@Override
	public void moveAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
		
	}

	@Override
	public void upAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
		
	}
	
	private void showGameOverScene(Scene scene){
		// The status stays over on every later frame, so this method is called again and again.
		// The empty branch skips it while a GameOverScene is already showing, so the data is saved
		// and the sound started only once.
		if((scene.getChildScene() != null)&&(scene.getChildScene() instanceof GameOverScene)){
		}else{
			GameOverScene menu = new GameOverScene();
			menu.setGameData(this.gameData);
			if (menu != null){
				((AndFadeLayer)scene.getChild(AndScene.FADE_LAYER)).setTransparency(menu.getTransparency());
				// Flags are modal draw off and modal update and touch on, so the round stays drawn
				// behind the menu while the menu takes updates and touches.
				scene.setChildScene(menu, false, true, true);
			}
		}
	}
	
	/**
	 * Same guard as showGameOverScene; the star rating is set before setGameData.
	 */
	private void showGameWinScene(Scene scene){
		if((scene.getChildScene() != null)&&(scene.getChildScene() instanceof GameWinScene)){
		}else{
			GameWinScene menu = new GameWinScene();
			menu.setGameStar(this.gameData);
			menu.setGameData(this.gameData);
			if (menu != null){
				((AndFadeLayer)scene.getChild(AndScene.FADE_LAYER)).setTransparency(menu.getTransparency());
				scene.setChildScene(menu, false, true, true);
			}
		}
	}
	
	private void showPauseScene(Scene scene){
		ResData.getInstance();
		// Does nothing once the game is over.
		if(gameData.getGameStatus()!=Constant.GAME_STATUS_OVER){
			PauseScene menu = new PauseScene();
			if (menu != null){
				((AndFadeLayer)scene.getChild(AndScene.FADE_LAYER)).setTransparency(menu.getTransparency());
				scene.setChildScene(menu, false, true, true);
			}
		}
	}
	
	/**
	 * A round still running reopens the pause menu; after game over the game-over menu is shown
	 * instead, and its guard keeps it from being duplicated.
	 */
	public void showResumeScene(Scene scene) {
		if(gameData.getGameStatus()!=Constant.GAME_STATUS_OVER){
			//打开暂停菜单之后从菜单返回到游戏要执行的事件
			showPauseScene(scene);
			
		}else{
			showGameOverScene(scene);
		}
	}
	
	public GameData getGameData(){
		return this.gameData;
	}
}
