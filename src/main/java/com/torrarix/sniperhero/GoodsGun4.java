/*
 * A store gun costing 2500 coins, with 25 rounds and damage 3. A purchase deducts the price from
 * the stored balance, saves ownership under store_gun4, sets the flag that isPurchased reads and
 * plays the coin sound.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.scene.Scene;

public class GoodsGun4 extends AbstractGoodsGun {
	
	public static int price = 2500;
	public static int ammo_max = 25;
	public static int hurt = 3;
	
	public GoodsGun4(Scene scene) {
		super(price, ammo_max, ResData.getInstance().tr_store_goods4, scene);
	}

	@Override
	public boolean isPurchased() {
		return Constant.PURCHASED_STORE_GUN4;
	}

	@Override
	public boolean purchaseItem() {
		int coinNum = DataKeeper.getInstance().pre.getInt("coin_count", 0);
		// Example: 3000 coins leaves 500; with 2499 coins it returns false and nothing is written.
		if(coinNum >= price){
			coinNum = coinNum - price;
			DataKeeper.getInstance().editor.putInt("coin_count", coinNum);
			DataKeeper.getInstance().editor.putBoolean("store_gun4", true);
			DataKeeper.getInstance().editor.commit();
			//成功购买，更新参数
			Constant.PURCHASED_STORE_GUN4 = true;
			//金币减少，播放声音
			ResData.getInstance().sound_coins.play();
			return true;
		} else{
			//金币数量不足
			return false;
		}
	}

	
}
