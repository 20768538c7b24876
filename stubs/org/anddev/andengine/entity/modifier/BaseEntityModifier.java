/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Runs for a duration, telling its listener when it starts (first update) and finishes. A
 * subclass sets the entity's value from the share of the duration that has passed.
 */
public abstract class BaseEntityModifier implements IEntityModifier {
	private final IEntityModifierListener mEntityModifierListener;
	protected final float mDuration;
	protected float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	public BaseEntityModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		this.mDuration = pDuration;
		this.mEntityModifierListener = pEntityModifierListener;
	}

	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
			if (this.mEntityModifierListener != null) {
				this.mEntityModifierListener.onModifierStarted(this, pItem);
			}
		}
		final float used = this.onManagedUpdate(pSecondsElapsed, pItem);
		if (this.isDone()) {
			this.mFinished = true;
			if (this.mEntityModifierListener != null) {
				this.mEntityModifierListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float used = this.advance(pSecondsElapsed);
		this.onSetValue(pItem, this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration);
		return used;
	}

	/** Moves the elapsed time on, landing exactly on the duration at the end; returns the time used. */
	protected float advance(final float pSecondsElapsed) {
		final float left = this.mDuration - this.mSecondsElapsed;
		if (pSecondsElapsed >= left) {
			this.mSecondsElapsed = this.mDuration;
			return Math.max(left, 0);
		}
		this.mSecondsElapsed += pSecondsElapsed;
		return pSecondsElapsed;
	}

	protected boolean isDone() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void reset() {
		this.mStarted = false;
		this.mFinished = false;
		this.mSecondsElapsed = 0;
	}
}
