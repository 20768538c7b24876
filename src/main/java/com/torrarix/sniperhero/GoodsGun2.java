/*
 * A store gun costing 1000 coins, with 50 rounds and damage 1. A purchase deducts the price from
 * the stored balance, saves ownership under store_gun2, sets the flag that isPurchased reads and
 * plays the coin sound.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.scene.Scene;

public class GoodsGun2 extends AbstractGoodsGun {
	
	public static int price = 1000;
	public static int ammo_max = 50;
	public static int hurt = 1;
	
	public GoodsGun2(Scene scene) {
		super(price, ammo_max, ResData.getInstance().tr_store_goods2, scene);
	}

	@Override
	public boolean isPurchased() {
		return Constant.PURCHASED_STORE_GUN2;
	}

	@Override
	public boolean purchaseItem() {
		int coinNum = DataKeeper.getInstance().pre.getInt("coin_count", 0);
		// Example: 1200 coins leaves 200; with 999 coins it returns false and nothing is written.
		if(coinNum >= price){
			coinNum = coinNum - price;
			DataKeeper.getInstance().editor.putInt("coin_count", coinNum);
			DataKeeper.getInstance().editor.putBoolean("store_gun2", true);
			DataKeeper.getInstance().editor.commit();
			//成功购买，更新参数
			Constant.PURCHASED_STORE_GUN2 = true;
			//金币减少，播放声音
			ResData.getInstance().sound_coins.play();
			return true;
		} else{
			//金币数量不足
			return false;
		}
	}

	
}
