/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances the modifier and returns the seconds it used of pSecondsElapsed. */
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public boolean isFinished();

	public void reset();
}
