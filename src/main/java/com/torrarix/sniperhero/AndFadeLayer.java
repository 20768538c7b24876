package com.torrarix.sniperhero;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;

/**
 * Layer that dims the scene under a menu: a black full-screen rectangle whose alpha is the
 * transparency, 0 while no menu is up.
 */
public class AndFadeLayer extends Entity {

	private Rectangle mShade;

	public AndFadeLayer() {
		mShade = new Rectangle(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
		mShade.setColor(0, 0, 0);
		mShade.setAlpha(0);
		attachChild(mShade);
	}

	public void setTransparency(float alpha) {
		mShade.setAlpha(alpha);
	}
}
