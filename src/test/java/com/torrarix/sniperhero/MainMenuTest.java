/*
 * Walks the main menu from launch: into level select and the store and back, sound toggled off and
 * on with the flag, the music and the stored enable_sound preference agreeing each time, the music
 * following the activity's pause and resume, and the exit point finishing the activity.
 */
package com.torrarix.sniperhero;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainMenuTest extends GameTestSupport {

	@Test
	public void buttonsSoundSwitchMusicAndExit() throws InterruptedException {
		launch();
		AndMusic music = ResData.getInstance().sound_menuBG;
		assertTrue(music.isPlaying());

		tap(400, 225);
		waitFor(LevelSelectScene.class);
		tap(50, 452);
		waitFor(MainMenuScene.class);
		tap(400, 295);
		waitFor(StoreScene.class);
		tap(50, 457);
		waitFor(MainMenuScene.class);

		tap(730, 435);
		assertFalse(Constant.ENABLE_SOUND);
		assertFalse(music.isPlaying());
		// The two reads use opposite defaults, so each one fails if the key was never written.
		assertFalse(DataKeeper.getInstance().pre.getBoolean("enable_sound", true));
		tap(730, 435);
		assertTrue(Constant.ENABLE_SOUND);
		assertTrue(music.isPlaying());
		assertTrue(DataKeeper.getInstance().pre.getBoolean("enable_sound", false));

		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());

		tap(400, 365);
		assertTrue(controller.get().isFinishing());
	}
}
