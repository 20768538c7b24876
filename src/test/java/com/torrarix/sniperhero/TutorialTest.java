/*
 * Opens level 1 from level select into its tutorial and steps through six panels with the point at
 * (350, 420), checking where each panel lands after a second. The same point, now Start, then
 * opens level 1.
 */
package com.torrarix.sniperhero;

import static org.junit.Assert.assertEquals;

import org.anddev.andengine.entity.IEntity;
import org.junit.Test;

public class TutorialTest extends GameTestSupport {

	@Test
	public void nextStepsThroughThePanelsAndStartOpensTheLevel() throws InterruptedException {
		launch();
		tap(400, 225);
		waitFor(LevelSelectScene.class);
		tap(156, 146);
		TutorialScene tutorial = waitFor(TutorialScene.class);
		IEntity menu = tutorial.getChild(AndScene.GAME_MENU);
		float[][] places = { { 230, 193 }, { 455, 390 }, { 103, 87 }, { 80, 26 }, { 60, 356 }, { 530, 55 } };
		for (int step = 1; step <= 6; step++) {
			if (step > 1) {
				tap(350, 420);
			}
			play(1);
			// Panel n is child 1 + n of the menu layer.
			IEntity panel = menu.getChild(1 + step);
			assertEquals(places[step - 1][0], panel.getX(), 0.01f);
			assertEquals(places[step - 1][1], panel.getY(), 0.01f);
		}
		// Start has risen into Next's place.
		assertEquals(380, menu.getChild(0).getY(), 0.01f);
		tap(350, 420);
		waitFor(GameScene.class);
		assertEquals(1, Constant.LEVEL_NO_NOW);
	}
}
