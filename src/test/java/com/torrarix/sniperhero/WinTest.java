/*
 * Wins level 1 over a stored 3-star rating, restarts, goes to level 2 by Next, then to the menu,
 * into level 5 from level select, restarts it and leaves for the store. Stars, unlocks, coins and
 * sound are checked after the first win.
 */
package com.torrarix.sniperhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WinTest extends GameTestSupport {

	/** Downs every wave, the player keeping hp, and waits for the win menu. */
	private void win(int hp) {
		play(5);
		long end = System.currentTimeMillis() + 30000;
		while (gameData().getGameStatus() != Constant.GAME_STATUS_WIN && System.currentTimeMillis() < end) {
			gameData().setCharacter_hp(hp);
			for (Enemy enemy : gameData().getWave_enemy_list()) {
				enemy.hp = 0;
			}
			play(0.1);
		}
		assertTrue(scene().getChildScene() instanceof GameWinScene);
	}

	@Test
	public void lastWaveDownRatesUnlocksAndLeadsOn() throws InterruptedException {
		launch();
		DataKeeper.getInstance().editor.putInt("star_count1_1", 3);
		DataKeeper.getInstance().editor.commit();
		startLevel1();
		win(100);
		assertEquals(2, ResData.getInstance().tr_level_star1_1.getCurrentTileIndex());
		assertEquals("a better rating is kept", 3, DataKeeper.getInstance().pre.getInt("star_count1_1", 0));
		assertEquals(2, DataKeeper.getInstance().pre.getInt("level_unlock", 0));
		assertEquals(gameData().getCoinNum(), DataKeeper.getInstance().pre.getInt("coin_count", -1));
		assertTrue(ResData.getInstance().sound_gameSuccess.isPlaying());

		// The win menu's points sit on y 330: x 146 restarts, 314 goes to the next level, 482 to
		// the main menu and 650 to the store.
		tap(146, 330);
		assertEquals("restart replays the level", 1, Constant.LEVEL_NO_NOW);
		win(100);
		DataKeeper.getInstance().editor.putInt("level_unlock", 6);
		DataKeeper.getInstance().editor.commit();
		tap(314, 330);
		assertEquals("next", 2, Constant.LEVEL_NO_NOW);
		assertTrue(scene() instanceof GameScene);
		win(120);
		tap(482, 330);
		waitFor(MainMenuScene.class);
		tap(400, 225);
		waitFor(LevelSelectScene.class);
		enterLevel(416, 301);
		assertEquals(5, Constant.LEVEL_NO_NOW);
		win(50);
		// Winning with 50 hp stores 2 stars on level 5.
		assertEquals(2, DataKeeper.getInstance().pre.getInt("star_count1_5", 0));
		tap(146, 330);
		assertEquals("restart replays level 5", 5, Constant.LEVEL_NO_NOW);
		win(50);
		tap(650, 330);
		waitFor(StoreScene.class);
	}
}
