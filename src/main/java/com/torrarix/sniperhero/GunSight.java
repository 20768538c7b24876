package com.torrarix.sniperhero;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * 瞄准镜: the sight follows the finger. Its centre mark is a sprite of its own on the scene, so
 * EnemyManage can compare its x/y with the enemies'.
 */
public class GunSight {

	private Sprite s_gun_sight;
	private Sprite s_gun_sight_center;
	private boolean isMoving = false;

	public GameData create(GameScene scene, GameData gameData) {
		s_gun_sight = new Sprite(0, 0, ResData.getInstance().tr_gun_sight);
		s_gun_sight.setPosition((Constant.SCREEN_WIDTH - s_gun_sight.getWidth()) / 2,
				(Constant.SCREEN_HEIGHT - s_gun_sight.getHeight()) / 2);
		scene.getChild(AndScene.GAME_INFO).attachChild(s_gun_sight);

		s_gun_sight_center = new Sprite(0, 0, ResData.getInstance().tr_gun_sight_center);
		scene.getChild(AndScene.GAME_INFO).attachChild(s_gun_sight_center);
		centerMark();

		gameData.setS_gun_sight(s_gun_sight);
		gameData.setS_gun_sight_center(s_gun_sight_center);
		return gameData;
	}

	public GameData update(GameScene scene, GameData gameData) {
		centerMark();
		return gameData;
	}

	public void downSceneTouch(TouchEvent pSceneTouchEvent, GameData gameData) {
		isMoving = true;
		moveTo(pSceneTouchEvent);
	}

	public void onMoveSceneTouch(TouchEvent pSceneTouchEvent, GameData gameData) {
		if (isMoving) {
			moveTo(pSceneTouchEvent);
		}
	}

	public void upSceneTouch(TouchEvent pSceneTouchEvent) {
		isMoving = false;
	}

	// The sight's middle goes to the finger.
	private void moveTo(TouchEvent pSceneTouchEvent) {
		s_gun_sight.setPosition(pSceneTouchEvent.getX() - s_gun_sight.getWidth() / 2,
				pSceneTouchEvent.getY() - s_gun_sight.getHeight() / 2);
	}

	private void centerMark() {
		s_gun_sight_center.setPosition(s_gun_sight.getX() + (s_gun_sight.getWidth() - s_gun_sight_center.getWidth()) / 2,
				s_gun_sight.getY() + (s_gun_sight.getHeight() - s_gun_sight_center.getHeight()) / 2);
	}
}
