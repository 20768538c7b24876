/*
 * Plays level 1 into its pause menu and tries each way out: resume, which clears the child scene
 * and the 0.6 shade and lets the countdown finish; restart, which builds a new GameScene on level
 * 1; level select; and the main menu. Sending the activity to the background must also open the
 * menu.
 */
package com.torrarix.sniperhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.IEntity;
import org.junit.Test;

public class PauseTest extends GameTestSupport {

	private void pause() {
		tap(774, 24);
		assertTrue(scene().getChildScene() instanceof PauseScene);
	}

	@Test
	public void pauseMenuStopsTheGameAndLeadsOn() throws InterruptedException {
		launch();
		GameScene game = startLevel1();
		pause();
		IEntity shade = game.getChild(AndScene.FADE_LAYER).getChild(0);
		assertEquals(0.6f, shade.getAlpha(), 0.001f);
		// Ten seconds with the menu up leave the status at PAUSE, so the countdown is held.
		play(10);
		assertEquals("the countdown waits", Constant.GAME_STATUS_PAUSE, gameData().getGameStatus());
		tap(400, 145);
		assertNull(game.getChildScene());
		assertEquals(0f, shade.getAlpha(), 0.001f);
		play(5);
		assertEquals(Constant.GAME_STATUS_NORAML, gameData().getGameStatus());

		controller.pause();
		assertTrue("the app in the background pauses", game.getChildScene() instanceof PauseScene);
		controller.resume();
		tap(400, 215);
		assertNotSame(game, waitFor(GameScene.class));
		assertEquals(1, Constant.LEVEL_NO_NOW);
		pause();
		tap(400, 285);
		waitFor(LevelSelectScene.class);
		enterLevel(156, 146);
		pause();
		tap(400, 355);
		waitFor(MainMenuScene.class);
	}
}
