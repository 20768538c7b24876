package com.torrarix.sniperhero;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * 角色：敌人。EnemyManage reads and changes hp and state directly.
 */
public class Enemy extends AnimatedSprite {

	public int hp;
	public int state;
	private int damage;
	private int rewardCoin;

	public Enemy(final float pX, final float pY, TiledTextureRegion pTiledTextureRegion, int hp, int state, int damage,
			int rewardCoin) {
		super(pX, pY, pTiledTextureRegion);
		this.hp = hp;
		this.state = state;
		this.damage = damage;
		this.rewardCoin = rewardCoin;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getDamage() {
		return damage;
	}

	public int getRewardCoin() {
		return rewardCoin;
	}
}
