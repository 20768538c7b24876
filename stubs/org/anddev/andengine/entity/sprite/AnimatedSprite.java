/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A sprite of one tile of a tiled region, which it can step through as an animation. */
public class AnimatedSprite extends Sprite {
	private static final int LOOP_CONTINUOUS = -1;

	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mLoopsLeft;
	private double mAnimationElapsedMillis;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) this.mTextureRegion;
	}

	public int getCurrentTileIndex() {
		return this.getTextureRegion().getCurrentTileIndex();
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	public void stopAnimation(final int pTileIndex) {
		this.mAnimationRunning = false;
		this.getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	/** Plays tiles pFirstTileIndex..pLastTileIndex, one duration (ms) each, once or looping. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? LOOP_CONTINUOUS : 0, null);
	}

	/** pLoopCount 0 plays once; the listener hears when the last loop ends. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount, final IAnimationListener pAnimationListener) {
		if (pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
			throw new IllegalArgumentException("pFrameDurations must have one entry per frame");
		}
		this.mFrameDurations = pFrameDurations;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLoopsLeft = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationElapsedMillis = 0;
		this.mAnimationRunning = true;
		this.getTextureRegion().setCurrentTileIndex(pFirstTileIndex);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.updateAnimation(pSecondsElapsed);
		}
		super.onUpdate(pSecondsElapsed);
	}

	private void updateAnimation(final float pSecondsElapsed) {
		long loopMillis = 0;
		for (final long duration : this.mFrameDurations) {
			loopMillis += duration;
		}
		this.mAnimationElapsedMillis += pSecondsElapsed * 1000d;
		while (this.mAnimationElapsedMillis >= loopMillis) {
			if (this.mLoopsLeft == 0) {
				this.mAnimationRunning = false;
				this.getTextureRegion().setCurrentTileIndex(this.mFirstTileIndex + this.mFrameDurations.length - 1);
				if (this.mAnimationListener != null) {
					this.mAnimationListener.onAnimationEnd(this);
				}
				return;
			}
			if (this.mLoopsLeft > 0) {
				this.mLoopsLeft--;
			}
			this.mAnimationElapsedMillis -= loopMillis;
		}
		int frame = 0;
		double frameEnd = this.mFrameDurations[0];
		while (this.mAnimationElapsedMillis >= frameEnd) {
			frame++;
			frameEnd += this.mFrameDurations[frame];
		}
		this.getTextureRegion().setCurrentTileIndex(this.mFirstTileIndex + frame);
	}

	public interface IAnimationListener {
		public void onAnimationEnd(final AnimatedSprite pAnimatedSprite);
	}
}
