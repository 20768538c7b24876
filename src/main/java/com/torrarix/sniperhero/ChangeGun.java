/*
 * Manages an in-game weapon picker made of a change-gun button and five gun buttons that rest near
 * the left edge until opened. create attaches all six buttons to the scene's GAME_INFO layer. It
 * registers touch only for gun 1 and for guns bought in the store, and it tints unbought guns red.
 * ontouch_actionDown finds which button the touched area overlaps. The change-gun button slides
 * the guns in, while a gun button records its weapon number in the GameData, flags a weapon change
 * and slides the guns out. Each method returns the same GameData it received.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class ChangeGun {

	private AnimatedSprite s_button_changeGun;
	private AnimatedSprite s_button_gun1;
	private AnimatedSprite s_button_gun2;
	private AnimatedSprite s_button_gun3;
	private AnimatedSprite s_button_gun4;
	private AnimatedSprite s_button_gun5;

	public GameData create(GameScene gameScene, GameData aGameData) {
		// 切枪
		s_button_changeGun = new AnimatedSprite(0, 400, ResData.getInstance().tr_button_changeGun);
		gameScene.getChild(AndScene.GAME_INFO).attachChild(s_button_changeGun);
		gameScene.registerTouchArea(s_button_changeGun);

		// Gun buttons start at x -50, the same resting x that hideGuns returns them to.
		s_button_gun1 = new AnimatedSprite(-50, 104, ResData.getInstance().tr_changeGun1);
		gameScene.getChild(AndScene.GAME_INFO).attachChild(s_button_gun1);
		gameScene.registerTouchArea(s_button_gun1);

		s_button_gun2 = new AnimatedSprite(-50, 164, ResData.getInstance().tr_changeGun2);
		gameScene.getChild(AndScene.GAME_INFO).attachChild(s_button_gun2);
		if (Constant.PURCHASED_STORE_GUN2) {
			gameScene.registerTouchArea(s_button_gun2);
		} else {
			// This button is not registered as a touch area, so the red tint marks a gun that
			// cannot be picked.
			s_button_gun2.setColor(1, 0, 0);
		}

		s_button_gun3 = new AnimatedSprite(-50, 222, ResData.getInstance().tr_changeGun3);
		gameScene.getChild(AndScene.GAME_INFO).attachChild(s_button_gun3);
		if (Constant.PURCHASED_STORE_GUN3) {
			gameScene.registerTouchArea(s_button_gun3);
		} else {
			s_button_gun3.setColor(1, 0, 0);
		}

		s_button_gun4 = new AnimatedSprite(-50, 282, ResData.getInstance().tr_changeGun4);
		gameScene.getChild(AndScene.GAME_INFO).attachChild(s_button_gun4);
		if (Constant.PURCHASED_STORE_GUN4) {
			gameScene.registerTouchArea(s_button_gun4);
		} else {
			s_button_gun4.setColor(1, 0, 0);
		}

		s_button_gun5 = new AnimatedSprite(-50, 340, ResData.getInstance().tr_changeGun5);
		gameScene.getChild(AndScene.GAME_INFO).attachChild(s_button_gun5);
		if (Constant.PURCHASED_STORE_GUN5) {
			gameScene.registerTouchArea(s_button_gun5);
		} else {
			s_button_gun5.setColor(1, 0, 0);
		}
		return aGameData;
	}

	/**
	 * No per-frame work is done; the data passes through unchanged.
	 */
	public GameData update(GameScene gameScene, GameData aGameData) {
		return aGameData;
	}

	public GameData ontouch_actionDown(Scene.ITouchArea pTouchArea, GameData aGameData) {
		// Only AnimatedSprite areas are checked; any other area leaves the data unchanged.
		if (pTouchArea instanceof AnimatedSprite) {
			AnimatedSprite item = (AnimatedSprite) pTouchArea;
			// Buttons are matched by overlap rather than identity and checked in this order, so
			// the first overlapping button wins.
			if (item.collidesWith(s_button_changeGun)) {
				showGuns();
			} else if (item.collidesWith(s_button_gun1)) {
				// The flag tells the game that a switch is pending; the weapon number matches the
				// button, 1 to 5.
				aGameData.setChangeWeapon(true);
				aGameData.setNow_weapon(1);
				hideGuns();
			} else if (item.collidesWith(s_button_gun2)) {
				aGameData.setChangeWeapon(true);
				aGameData.setNow_weapon(2);
				hideGuns();
			} else if (item.collidesWith(s_button_gun3)) {
				aGameData.setChangeWeapon(true);
				aGameData.setNow_weapon(3);
				hideGuns();
			} else if (item.collidesWith(s_button_gun4)) {
				aGameData.setChangeWeapon(true);
				aGameData.setNow_weapon(4);
				hideGuns();
			} else if (item.collidesWith(s_button_gun5)) {
				aGameData.setChangeWeapon(true);
				aGameData.setNow_weapon(5);
				hideGuns();
			}
		}
		return aGameData;
	}

	private void showGuns() {
		ResData.getInstance().sound_buttonClick.play();

		// Each two-point path is a straight slide from the hidden position to the shown one.
		final PathModifier.Path path0 = new PathModifier.Path(2).to(0, 400).to(-100, 400);
		s_button_changeGun.registerEntityModifier(new PathModifier(0.2f, path0));

		final PathModifier.Path path1 = new PathModifier.Path(2).to(-50, 100).to(0, 100);
		s_button_gun1.registerEntityModifier(new PathModifier(0.2f, path1));

		// Durations grow by 0.1 seconds per button, from 0.2 for gun 1 to 0.6 for gun 5, so lower
		// buttons arrive later.
		final PathModifier.Path path2 = new PathModifier.Path(2).to(-50, 160).to(0, 160);
		s_button_gun2.registerEntityModifier(new PathModifier(0.3f, path2));

		final PathModifier.Path path3 = new PathModifier.Path(2).to(-50, 220).to(0, 220);
		s_button_gun3.registerEntityModifier(new PathModifier(0.4f, path3));

		final PathModifier.Path path4 = new PathModifier.Path(2).to(-50, 280).to(0, 280);
		s_button_gun4.registerEntityModifier(new PathModifier(0.5f, path4));

		final PathModifier.Path path5 = new PathModifier.Path(2).to(-50, 340).to(0, 340);
		s_button_gun5.registerEntityModifier(new PathModifier(0.6f, path5));
	}

	private void hideGuns() {
		// Picking a gun plays the gun-change sound rather than the button click used in showGuns.
		ResData.getInstance().sound_changeGun.play();

		final PathModifier.Path path0 = new PathModifier.Path(2).to(-100, 400).to(0, 400);
		s_button_changeGun.registerEntityModifier(new PathModifier(0.2f, path0));

		// Durations are reversed here, from 0.6 for gun 1 down to 0.2 for gun 5, so the bottom
		// button is back out first.
		final PathModifier.Path path1 = new PathModifier.Path(2).to(0, 100).to(-50, 100);
		s_button_gun1.registerEntityModifier(new PathModifier(0.6f, path1));

		final PathModifier.Path path2 = new PathModifier.Path(2).to(0, 160).to(-50, 160);
		s_button_gun2.registerEntityModifier(new PathModifier(0.5f, path2));

		final PathModifier.Path path3 = new PathModifier.Path(2).to(0, 220).to(-50, 220);
		s_button_gun3.registerEntityModifier(new PathModifier(0.4f, path3));

		final PathModifier.Path path4 = new PathModifier.Path(2).to(0, 280).to(-50, 280);
		s_button_gun4.registerEntityModifier(new PathModifier(0.3f, path4));

		final PathModifier.Path path5 = new PathModifier.Path(2).to(0, 340).to(-50, 340);
		s_button_gun5.registerEntityModifier(new PathModifier(0.2f, path5));
	}
}
