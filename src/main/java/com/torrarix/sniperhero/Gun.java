/*
 * A gun sprite that carries its ammo capacity, current ammo, damage and firing sound. The full
 * constructor fills the magazine and attaches two children: a looping fire effect kept hidden
 * until setFireVisible shows it, and a cover sprite frozen on one frame of the gun's own texture.
 * The short constructor sets none of this, leaving ammo at 0, the sound null and no children.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Gun extends AnimatedSprite{
	
	private int ammo_max; //最大弹药数量
	private int ammo; //当前弹药数量
	private int hurt = 1; //枪械伤害值
	private AndSound sound; //枪声
	private AnimatedSprite s_gunFire; //枪火
	private AnimatedSprite s_gun_cover; //枪套
	/**
	 * Only read when the fire effect is built; changing them later through the setters does not
	 * move that sprite.
	 */
	private int fire_x = 1, fire_y = 1; //枪火特效的坐标位置

	public Gun(float pX, float pY, TiledTextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
	
	public Gun(float pX, float pY, TiledTextureRegion pTextureRegion, int ammo_max, int hurt, int stopIndex, int fire_x, int fire_y, AndSound sound) {
		super(pX, pY, pTextureRegion);
		this.ammo_max = ammo_max;
		this.ammo = ammo_max;
		this.hurt = hurt;
		this.sound = sound;
		
		//枪火
		this.fire_x = fire_x;
		this.fire_y = fire_y;
		this.s_gunFire = new AnimatedSprite(this.fire_x, this.fire_y, ResData.getInstance().tr_gun_fire);
		// Three 50 ms frames loop over tiles 0 to 2, one cycle every 150 ms.
		long[] frameDuration = new long[]{50, 50, 50};
		s_gunFire.animate(frameDuration, 0, 2, true);
		s_gunFire.setVisible(false);
		this.attachChild(s_gunFire);
		
		//枪套
		s_gun_cover = new AnimatedSprite(0, 0, pTextureRegion);
		s_gun_cover.stopAnimation(stopIndex);
		this.attachChild(s_gun_cover);
	}
	
	/**
	 * 控制枪火特效的显隐
	 * @param pVisible
	 */
	public void setFireVisible(boolean pVisible){
		// s_gunFire is null when the short constructor was used, so the call then does nothing.
		if(s_gunFire != null){
			s_gunFire.setVisible(pVisible);
		}
	}

	public int getAmmo_max() {
		return ammo_max;
	}

	public void setAmmo_max(int ammo_max) {
		this.ammo_max = ammo_max;
	}

	public int getAmmo() {
		return ammo;
	}

	public void setAmmo(int ammo) {
		this.ammo = ammo;
	}

	public int getHurt() {
		return hurt;
	}

	public void setHurt(int hurt) {
		this.hurt = hurt;
	}

	public AndSound getSound() {
		return sound;
	}

	public void setSound(AndSound sound) {
		this.sound = sound;
	}

	public int getFire_x() {
		return fire_x;
	}

	public void setFire_x(int fire_x) {
		this.fire_x = fire_x;
	}

	public int getFire_y() {
		return fire_y;
	}

	public void setFire_y(int fire_y) {
		this.fire_y = fire_y;
	}

}
