package com.torrarix.sniperhero;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * 商店道具: a gun's card with its price and ammo, and a buy button while it is not owned.
 */
public abstract class AbstractGoodsGun {

	private Sprite s_card;
	private Sprite s_button_buy;

	public AbstractGoodsGun(int price, int ammo_max, TextureRegion region, Scene scene) {
		s_card = new Sprite(0, 0, region);
		s_card.attachChild(new ChangeableText(10, 10, ResData.getInstance().font3, "$" + price, 8));
		s_card.attachChild(new ChangeableText(10, 45, ResData.getInstance().font3, "AMMO " + ammo_max, 8));

		// A child of the card, so it moves with it.
		s_button_buy = new Sprite(130, 80, ResData.getInstance().tr_store_button_buy) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown() && !isPurchased() && purchaseItem()) {
					StoreScene.getInstance().reloadCoin();
					showPurchased();
				}
				return false;
			}
		};
		s_card.attachChild(s_button_buy);
		scene.registerTouchArea(s_button_buy);
		if (isPurchased()) {
			showPurchased();
		}
	}

	// An owned gun shows no buy button.
	private void showPurchased() {
		s_button_buy.setVisible(false);
	}

	public Sprite getSprite() {
		return s_card;
	}

	public abstract boolean isPurchased();

	/**
	 * Buys the gun; false when the coins are too few.
	 */
	public abstract boolean purchaseItem();
}
