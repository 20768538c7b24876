/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Runs its modifier again and again: forever, or pLoopCount times. */
public class LoopEntityModifier extends BaseEntityModifier {
	public static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(null, LOOP_CONTINUOUS, null, pEntityModifier);
	}

	/** The second listener would hear each loop; none is passed here. */
	public LoopEntityModifier(final IEntityModifierListener pEntityModifierListener, final int pLoopCount, final IEntityModifierListener pLoopModifierListener, final IEntityModifier pEntityModifier) {
		super(0, pEntityModifierListener);
		this.mLoopCount = pLoopCount;
		this.mEntityModifier = pEntityModifier;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float left = pSecondsElapsed;
		while (!this.isDone()) {
			final float used = this.mEntityModifier.onUpdate(left, pItem);
			left -= used;
			if (!this.mEntityModifier.isFinished()) {
				break;
			}
			this.mLoopsDone++;
			this.mEntityModifier.reset();
			if (left <= 0 || used <= 0) {
				break;
			}
		}
		return pSecondsElapsed - left;
	}

	@Override
	protected boolean isDone() {
		return this.mLoopCount != LOOP_CONTINUOUS && this.mLoopsDone >= this.mLoopCount;
	}

	@Override
	public void reset() {
		super.reset();
		this.mLoopsDone = 0;
		this.mEntityModifier.reset();
	}
}
