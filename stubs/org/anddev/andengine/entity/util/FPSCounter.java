/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.entity.util;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class FPSCounter implements IUpdateHandler {
	private float mSecondsElapsed;
	private int mFrames;

	public void onUpdate(final float pSecondsElapsed) {
		this.mFrames++;
		this.mSecondsElapsed += pSecondsElapsed;
	}

	public float getFPS() {
		// Gives 0 before any update; AndEngine's plain division gives NaN.
		return this.mSecondsElapsed == 0 ? 0 : this.mFrames / this.mSecondsElapsed;
	}

	public void reset() {
		this.mFrames = 0;
		this.mSecondsElapsed = 0;
	}
}
