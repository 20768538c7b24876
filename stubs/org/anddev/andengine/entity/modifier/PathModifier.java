/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.entity.modifier;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;

/**
 * Moves the entity along a path of waypoints; each leg takes a share of the duration by its
 * length. The path listener hears the start, each leg's start and end, and the finish.
 */
public class PathModifier extends BaseEntityModifier {
	private final Path mPath;
	private final IPathModifierListener mPathModifierListener;
	private final float[] mLegEnds;
	private int mLeg;
	private boolean mLegStarted;

	public PathModifier(final float pDuration, final Path pPath) {
		this(pDuration, pPath, null, null);
	}

	public PathModifier(final float pDuration, final Path pPath, final IEntityModifierListener pEntityModifierListener, final IPathModifierListener pPathModifierListener) {
		super(pDuration, pEntityModifierListener);
		this.mPath = pPath;
		this.mPathModifierListener = pPathModifierListener;
		// A path of fewer than two points fails below with an array exception in this stub,
		// whereas AndEngine's PathModifier checks first and throws an IllegalArgumentException.
		final int legs = pPath.mXs.size() - 1;
		this.mLegEnds = new float[legs];
		final float length = pPath.getLength();
		float end = 0;
		for (int i = 0; i < legs; i++) {
			end += length > 0 ? pDuration * pPath.getLegLength(i) / length : pDuration / legs;
			this.mLegEnds[i] = end;
		}
		this.mLegEnds[legs - 1] = pDuration;
	}

	@Override
	protected void onModifierStarted(final IEntity pItem) {
		if (this.mPathModifierListener != null) {
			this.mPathModifierListener.onPathStarted(this, pItem);
		}
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float used = this.advance(pSecondsElapsed);
		while (true) {
			if (!this.mLegStarted) {
				this.mLegStarted = true;
				if (this.mPathModifierListener != null) {
					this.mPathModifierListener.onPathWaypointStarted(this, pItem, this.mLeg);
				}
			}
			if (this.mSecondsElapsed < this.mLegEnds[this.mLeg]) {
				break;
			}
			pItem.setPosition(this.mPath.mXs.get(this.mLeg + 1), this.mPath.mYs.get(this.mLeg + 1));
			if (this.mPathModifierListener != null) {
				this.mPathModifierListener.onPathWaypointFinished(this, pItem, this.mLeg);
			}
			if (this.mLeg == this.mLegEnds.length - 1) {
				if (this.mPathModifierListener != null) {
					this.mPathModifierListener.onPathFinished(this, pItem);
				}
				return used;
			}
			this.mLeg++;
			this.mLegStarted = false;
		}
		final float legStart = this.mLeg == 0 ? 0 : this.mLegEnds[this.mLeg - 1];
		final float share = (this.mSecondsElapsed - legStart) / (this.mLegEnds[this.mLeg] - legStart);
		final float x = this.mPath.mXs.get(this.mLeg);
		final float y = this.mPath.mYs.get(this.mLeg);
		pItem.setPosition(x + (this.mPath.mXs.get(this.mLeg + 1) - x) * share, y + (this.mPath.mYs.get(this.mLeg + 1) - y) * share);
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		this.mLeg = 0;
		this.mLegStarted = false;
	}

	public static class Path {
		private final ArrayList<Float> mXs;
		private final ArrayList<Float> mYs;

		public Path(final int pCapacity) {
			// These lists grow past pCapacity in this stub, whereas AndEngine's Path keeps fixed
			// arrays of pCapacity points, so more calls to to than that fail there.
			this.mXs = new ArrayList<Float>(pCapacity);
			this.mYs = new ArrayList<Float>(pCapacity);
		}

		public Path to(final float pX, final float pY) {
			this.mXs.add(pX);
			this.mYs.add(pY);
			return this;
		}

		private float getLegLength(final int pLeg) {
			return (float) Math.hypot(this.mXs.get(pLeg + 1) - this.mXs.get(pLeg), this.mYs.get(pLeg + 1) - this.mYs.get(pLeg));
		}

		private float getLength() {
			float length = 0;
			for (int i = 0; i < this.mXs.size() - 1; i++) {
				length += this.getLegLength(i);
			}
			return length;
		}
	}

	public interface IPathModifierListener {
		public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity);

		public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex);

		public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex);

		public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity);
	}
}
