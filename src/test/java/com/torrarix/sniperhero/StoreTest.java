/*
 * Gives the player 1500 coins, opens the store and checks its text. A gun 3 buy must be refused
 * and a gun 2 buy accepted, seen in the balance, the flags and the preferences, before going back
 * to the menu.
 */
package com.torrarix.sniperhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;

public class StoreTest extends GameTestSupport {

	@Test
	public void buyingTakesThePriceOnlyWithEnoughCoins() throws InterruptedException {
		launch();
		DataKeeper.getInstance().editor.putInt("coin_count", 1500);
		DataKeeper.getInstance().editor.commit();
		tap(400, 295);
		StoreScene store = waitFor(StoreScene.class);
		IEntity layer = store.getChild(AndScene.BACKGROUND);
		// In the layer, child 2 is the balance and children 3 and 4 are the gun 1 and gun 2 cards.
		// Each card holds the price at 0, the ammo at 1 and, at 2, a marker that is hidden once
		// the gun is owned.
		ChangeableText balance = (ChangeableText) layer.getChild(2);
		assertEquals("$001500", balance.getText());
		IEntity card2 = layer.getChild(4);
		assertEquals("$1000", ((ChangeableText) card2.getChild(0)).getText());
		assertEquals("AMMO 50", ((ChangeableText) card2.getChild(1)).getText());
		assertFalse("gun 1 is always owned", ((org.anddev.andengine.entity.Entity) layer.getChild(3).getChild(2)).isVisible());

		tap(722, 203);
		assertEquals("$001500", balance.getText());
		assertFalse(Constant.PURCHASED_STORE_GUN3);
		assertFalse(DataKeeper.getInstance().pre.getBoolean("store_gun3", false));

		tap(487, 203);
		// 1500 − 1000 leaves 500, shown zero-padded to six digits as $000500.
		assertEquals("$000500", balance.getText());
		assertEquals(500, DataKeeper.getInstance().pre.getInt("coin_count", 0));
		assertTrue(Constant.PURCHASED_STORE_GUN2);
		assertTrue(DataKeeper.getInstance().pre.getBoolean("store_gun2", false));
		assertFalse(((org.anddev.andengine.entity.Entity) card2.getChild(2)).isVisible());

		tap(50, 457);
		waitFor(MainMenuScene.class);
	}
}
