/*
 * The default store gun: free, 10 rounds, damage 1. It always counts as purchased, and buying it
 * succeeds without touching coins or storage.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.scene.Scene;

public class GoodsGun1 extends AbstractGoodsGun {
	
	public static int price = 0;
	public static int ammo_max = 10;
	public static int hurt = 1;
	
	public GoodsGun1(Scene scene){
		super(price, ammo_max, ResData.getInstance().tr_store_goods1, scene);
	}

	/* (non-Javadoc)
	 * 默认枪械，始终已解锁
	 */
	@Override
	public boolean isPurchased() {
		return true;
	}

	@Override
	public boolean purchaseItem() {
		return true;
	}

}
