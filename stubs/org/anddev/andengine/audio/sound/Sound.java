/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.audio.sound;

import android.util.Log;

/** A short sound; with no audio device here, play only logs it. */
public class Sound {
	private final String mAssetPath;

	public Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		Log.d("Sound", "play " + this.mAssetPath);
	}
}
