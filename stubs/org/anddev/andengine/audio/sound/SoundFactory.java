/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public class SoundFactory {
	/** Opens the asset (a missing one is an error) and gives its Sound. */
	public static Sound createSoundFromAsset(final Context pContext, final String pAssetPath) throws IOException {
		// Checks existence only; no SoundPool load.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound(pAssetPath);
	}
}
