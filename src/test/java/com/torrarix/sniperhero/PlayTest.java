/*
 * Tests play on level 1, and once on level 4, by touches and played time: aiming the sight, firing
 * by holding the gun point, kills paying coins, enemy fire lowering hp and the hp bar, wave
 * changes, reloading and the gun picker. startGame waits out the countdown, and aimAt and
 * aimAtMiddle place the sight's centre mark. middleX gives the horizontal centre that the checks
 * compare.
 */
package com.torrarix.sniperhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.view.MotionEvent;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PlayTest extends GameTestSupport {

	private static final float GUN_X = 710, GUN_Y = 400;

	/** Launches level 1 and plays its countdown. */
	private GameScene startGame() throws InterruptedException {
		launch();
		GameScene game = startLevel1();
		// PAUSE at 3.5 s and NORAML one second later put the end of the countdown between 3.5 and
		// 4.5 s of play.
		play(3.5);
		assertEquals(Constant.GAME_STATUS_PAUSE, gameData().getGameStatus());
		play(1);
		assertEquals(Constant.GAME_STATUS_NORAML, gameData().getGameStatus());
		return game;
	}

	/** Drags the sight so its centre mark lands on the point. */
	private void aimAt(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		play(0.1);
	}

	private void aimAtMiddle(Enemy enemy) {
		aimAt(enemy.getX() + enemy.getWidth() / 2, enemy.getY() + enemy.getHeight() / 2);
	}

	private float middleX(RectangularShape shape) {
		return shape.getX() + shape.getWidth() / 2;
	}

	@Test
	public void shootingKillsAnEnemyWhoPaysItsCoins() throws InterruptedException {
		GameScene game = startGame();
		RectangularShape sight = gameData().getS_gun_sight();
		touch(MotionEvent.ACTION_DOWN, 300, 200);
		touch(MotionEvent.ACTION_MOVE, 320, 210);
		// During the drag the sight's centre sits on the finger's x, 320.
		assertEquals(320, middleX(sight), 0.01f);
		touch(MotionEvent.ACTION_UP, 320, 210);
		touch(MotionEvent.ACTION_MOVE, 500, 300);
		assertEquals("the sight stops following after the finger lifts", 320, middleX(sight), 0.01f);

		Enemy enemy = gameData().getWave_enemy_list().get(0);
		int coins = gameData().getCoinNum();
		aimAtMiddle(enemy);
		assertEquals(middleX(enemy), middleX(gameData().getS_gun_sight_center()), 0.01f);
		Gun gun = gameData().getS_gun();
		touch(MotionEvent.ACTION_DOWN, GUN_X, GUN_Y);
		play(0.5);
		assertTrue(gun.getAmmo() < 10);
		assertTrue("muzzle flash", ((AnimatedSprite) gun.getChild(0)).isVisible());
		assertFalse(ShadowLog.getLogsForTag("Sound").isEmpty());
		// Enemies start at 2 hp (see the later tests), so any value under 2 means a hit landed.
		assertTrue(enemy.hp < 2);
		play(0.5);
		// Half a second later the dead enemy must be out of the wave list and the scene, and its
		// 10 coins paid.
		assertFalse(gameData().getWave_enemy_list().contains(enemy));
		assertEquals(null, enemy.getParent());
		assertEquals(coins + 10, gameData().getCoinNum());
		IEntity enemies = game.getChild(AndScene.GAME_ENEMY);
		// The newest child of the enemy layer is the body left behind: it is not an Enemy, and it
		// is already fading.
		IEntity body = enemies.getChild(enemies.getChildCount() - 1);
		assertFalse(body instanceof Enemy);
		assertTrue("a fading body", body.getAlpha() < 1);

		touch(MotionEvent.ACTION_UP, GUN_X, GUN_Y);
		play(0.3);
		int ammo = gun.getAmmo();
		play(0.5);
		assertEquals("firing stops on release", ammo, gun.getAmmo());
	}

	@Test
	public void enemiesThatFireHurtThePlayer() throws InterruptedException {
		GameScene game = startGame();
		// Polls in 0.1 s steps for up to 30 s of wall time, stopping at the first hit that lowers
		// hp.
		long end = System.currentTimeMillis() + 30000;
		while (gameData().getCharacter_hp() == Constant.CHARACTER_HP && System.currentTimeMillis() < end) {
			play(0.1);
		}
		assertTrue(gameData().getCharacter_hp() < Constant.CHARACTER_HP);
		assertTrue(ResData.getInstance().sound_hurtNormal.isPlaying());
		play(0.1);
		assertTrue("blood on the screen", game.getChild(AndScene.GAME_BLOOD).getChildCount() > 0);
		IEntity info = game.getChild(AndScene.GAME_INFO);
		// The hp bar is found by its texture region, and its width must be 217 scaled by the share
		// of hp left, e.g. 108.5 at half hp.
		for (int i = 0; i < info.getChildCount(); i++) {
			if (info.getChild(i) instanceof AnimatedSprite
					&& ((AnimatedSprite) info.getChild(i)).getTextureRegion() == ResData.getInstance().tr_hp_value) {
				assertEquals(217f * gameData().getCharacter_hp() / Constant.CHARACTER_HP,
						((AnimatedSprite) info.getChild(i)).getWidth(), 0.01f);
			}
		}
	}

	@Test
	public void aShotHitsOnlyOnTheMiddleAndOnlyWhileFiring() throws InterruptedException {
		startGame();
		Enemy enemy = gameData().getWave_enemy_list().get(0);
		aimAtMiddle(enemy);
		play(1);
		assertEquals("not firing", 2, enemy.hp);
		// Aims a fifth of the width in: for a 100-wide enemy at x 0 that is x 20, 30 from the
		// middle. Firing there must spend ammo without a hit.
		aimAt(enemy.getX() + enemy.getWidth() / 5, enemy.getY() + enemy.getHeight() / 2);
		touch(MotionEvent.ACTION_DOWN, GUN_X, GUN_Y);
		play(1);
		assertTrue(gameData().getS_gun().getAmmo() < 10);
		assertEquals("off the middle", 2, enemy.hp);
	}

	@Test
	public void deadWaveBringsTheNextOne() throws InterruptedException {
		GameScene game = startGame();
		List<Enemy> first = gameData().getWave_enemy_list();
		int coins = gameData().getCoinNum();
		for (Enemy enemy : first) {
			enemy.hp = 0;
		}
		play(0.2);
		List<Enemy> second = gameData().getWave_enemy_list();
		// A new list object holds the next wave, with its first enemy already in the enemy layer,
		// and the coin gain must be 10 × 2.
		assertNotSame(first, second);
		assertEquals(coins + 10 * 2, gameData().getCoinNum());
		assertTrue(second.get(0).getParent() == game.getChild(AndScene.GAME_ENEMY));
		assertEquals(3, gameData().getAll_enemy_list().size());
	}

	@Test
	public void aLoopingEnemyKeepsToItsLineEachPass() throws InterruptedException {
		launch();
		// Level 4 is unlocked by writing level_unlock, then the activity is torn down and launched
		// again before level select is opened.
		DataKeeper.getInstance().editor.putInt("level_unlock", 4);
		DataKeeper.getInstance().editor.commit();
		controller.pause().stop().destroy();
		launch();
		tap(400, 225);
		waitFor(LevelSelectScene.class);
		enterLevel(156, 301);
		play(5);
		for (int wave = 0; wave < 4; wave++) {
			for (Enemy enemy : gameData().getWave_enemy_list()) {
				enemy.hp = 0;
			}
			play(0.2);
		}
		Enemy looping = gameData().getWave_enemy_list().get(0);
		// 120 steps of 0.05 s cover 6 s, and y must stay at 244 at every step.
		for (int i = 0; i < 120; i++) {
			play(0.05);
			assertEquals("level 4, fifth wave, at " + i, 244, looping.getY(), 0.01f);
		}
	}

	@Test
	public void reloadingRefillsAndBlocksEnemyDamage() throws InterruptedException {
		startGame();
		Gun gun = gameData().getS_gun();
		touch(MotionEvent.ACTION_DOWN, GUN_X, GUN_Y);
		// Three seconds of holding fire empty the 10 rounds and must start a reload. Two seconds
		// after release the gun must be back to 10.
		play(3);
		assertTrue("an empty gun reloads", gameData().isReloading());
		touch(MotionEvent.ACTION_UP, GUN_X, GUN_Y);
		play(2);
		assertFalse(gameData().isReloading());
		assertEquals(10, gun.getAmmo());

		for (int i = 0; i < 4; i++) {
			// Each round, the tap at (540, 450) must start a reload while the first enemy fires,
			// and hp must not change over the next 1.2 s.
			tap(540, 450);
			int hp = gameData().getCharacter_hp();
			assertTrue(gameData().isReloading());
			assertEquals(Constant.ENEMY_STATE_FIRE, gameData().getWave_enemy_list().get(0).state);
			play(1.2);
			assertEquals("no damage while reloading", hp, gameData().getCharacter_hp());
			play(0.5);
		}
	}

	@Test
	public void gunPickerSwitchesToABoughtGunOnly() throws InterruptedException {
		launch();
		DataKeeper.getInstance().editor.putBoolean("store_gun2", true);
		DataKeeper.getInstance().editor.commit();
		startLevel1();
		play(5);
		// The point (30, 430) comes first, then a second passes. Gun 3's point must keep the
		// 10-round max, and gun 2's must switch to GoodsGun2.
		tap(30, 430);
		play(1);
		tap(30, 245);
		assertEquals("gun 3 is not bought", 10, gameData().getS_gun().getAmmo_max());
		tap(30, 185);
		assertEquals(GoodsGun2.ammo_max, gameData().getS_gun().getAmmo_max());
		assertEquals(2, gameData().getNow_weapon());
	}
}
