package com.torrarix.sniperhero;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;

/**
 * 手中的枪: the chosen weapon at the bottom right, held down to fire, and the reload button.
 * Buttons are matched by overlap, so the gun and the reload button overlap no other button.
 */
public class GunInHand {

	// 10 slow ticks of 6 frames: 2 s at 30 FPS.
	private static final int RELOAD_TICKS = 10;

	private Gun s_gun;
	private AnimatedSprite s_button_reload;
	private Sprite s_bullet_reload;
	private boolean isFiring = false;
	private int reload_count = 0;

	public GameData create(GameScene scene, GameData gameData) {
		s_button_reload = new AnimatedSprite(490, 425, ResData.getInstance().tr_button_reload);
		scene.getChild(AndScene.GAME_INFO).attachChild(s_button_reload);
		scene.registerTouchArea(s_button_reload);

		s_bullet_reload = new Sprite(100, 40, ResData.getInstance().tr_bullet_reload);
		s_bullet_reload.setVisible(false);
		scene.getChild(AndScene.GAME_INFO).attachChild(s_bullet_reload);

		createGun(scene, gameData);
		return gameData;
	}

	/**
	 * Builds weapon 1..5 with its store stats, full, as the fire control.
	 */
	private void createGun(GameScene scene, GameData gameData) {
		int weapon = gameData.getNow_weapon();
		int[] ammo_max = { GoodsGun1.ammo_max, GoodsGun2.ammo_max, GoodsGun3.ammo_max, GoodsGun4.ammo_max, GoodsGun5.ammo_max };
		int[] hurt = { GoodsGun1.hurt, GoodsGun2.hurt, GoodsGun3.hurt, GoodsGun4.hurt, GoodsGun5.hurt };
		AndSound[] sound = { ResData.getInstance().sound_gun1, ResData.getInstance().sound_gun2,
				ResData.getInstance().sound_gun3, ResData.getInstance().sound_gun4, ResData.getInstance().sound_gun5 };
		float width = ResData.getInstance().tr_gun_hand.getTileWidth();
		float height = ResData.getInstance().tr_gun_hand.getTileHeight();
		s_gun = new Gun(Constant.SCREEN_WIDTH - width, Constant.SCREEN_HEIGHT - height, ResData.getInstance().tr_gun_hand,
				ammo_max[weapon - 1], hurt[weapon - 1], weapon - 1, 10, 10, sound[weapon - 1]);
		scene.getChild(AndScene.GAME_INFO).attachChild(s_gun);
		scene.registerTouchArea(s_gun);
		gameData.setS_gun(s_gun);
	}

	public GameData update(GameScene scene, GameData gameData) {
		if (gameData.isChangeWeapon()) {
			scene.unregisterTouchArea(s_gun);
			s_gun.detachSelf();
			isFiring = false;
			endReload(gameData);
			createGun(scene, gameData);
			gameData.setChangeWeapon(false);
		}
		return gameData;
	}

	/**
	 * Every 6th frame: one shot while the gun is held, loaded and not reloading. An empty gun
	 * starts reloading once its last shot has been judged.
	 */
	public void update_slow(GameScene scene, GameData gameData) {
		if (gameData.isReloading() && --reload_count <= 0) {
			s_gun.setAmmo(s_gun.getAmmo_max());
			endReload(gameData);
		}
		if (isFiring && s_gun.getAmmo() > 0 && !gameData.isReloading()) {
			s_gun.setAmmo(s_gun.getAmmo() - 1);
			s_gun.setFireVisible(true);
			s_gun.getSound().play();
			gameData.setOnFire(true);
		} else {
			s_gun.setFireVisible(false);
			gameData.setOnFire(false);
			if (s_gun.getAmmo() <= 0) {
				startReload(gameData);
			}
		}
	}

	public GameData ontouch_actionDown(Scene.ITouchArea pTouchArea, GameData gameData, GameScene scene) {
		if (pTouchArea instanceof AnimatedSprite) {
			AnimatedSprite item = (AnimatedSprite) pTouchArea;
			if (item.collidesWith(s_gun)) {
				isFiring = true;
			} else if (item.collidesWith(s_button_reload)) {
				startReload(gameData);
			}
		}
		return gameData;
	}

	public GameData ontouch_actionUp(Scene.ITouchArea pTouchArea, GameData gameData) {
		if (pTouchArea instanceof AnimatedSprite && ((AnimatedSprite) pTouchArea).collidesWith(s_gun)) {
			isFiring = false;
		}
		return gameData;
	}

	// Enemies cannot hurt the player while reloading.
	private void startReload(GameData gameData) {
		if (!gameData.isReloading()) {
			gameData.setReloading(true);
			reload_count = RELOAD_TICKS;
			s_bullet_reload.setVisible(true);
			ResData.getInstance().sound_gunReload.play();
		}
	}

	private void endReload(GameData gameData) {
		gameData.setReloading(false);
		s_bullet_reload.setVisible(false);
	}
}
