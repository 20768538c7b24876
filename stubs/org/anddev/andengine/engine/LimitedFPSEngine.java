/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;

/** An engine whose loop runs at most pFramesPerSecond frames a second. */
public class LimitedFPSEngine extends Engine {
	private final int mFramesPerSecond;

	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions);
		this.mFramesPerSecond = pFramesPerSecond;
	}

	@Override
	protected int getFramesPerSecond() {
		return this.mFramesPerSecond;
	}
}
