/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

/** Keeps a click listener and its time limit; the game feeds it no touches. */
public class ClickDetector {
	private final IClickDetectorListener mClickDetectorListener;
	private long mTriggerClickMaximumMilliseconds = 200;

	public ClickDetector(final IClickDetectorListener pClickDetectorListener) {
		this.mClickDetectorListener = pClickDetectorListener;
	}

	/**
	 * Only stored here; this stub never calls the listener.
	 */
	public void setTriggerClickMaximumMilliseconds(final long pMilliseconds) {
		this.mTriggerClickMaximumMilliseconds = pMilliseconds;
	}

	public interface IClickDetectorListener {
		public void onClick(final ClickDetector pClickDetector, final TouchEvent pTouchEvent);
	}
}
