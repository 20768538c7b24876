/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.opengl.font;

import java.io.IOException;

import android.content.Context;
import android.graphics.Typeface;

public class FontFactory {
	/** Loads a TrueType font asset; a missing asset is an error. */
	public static Font createFromAsset(final Context pContext, final String pAssetPath, final float pSize, final int pColor) {
		try {
			pContext.getAssets().open(pAssetPath).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		return new Font(Typeface.createFromAsset(pContext.getAssets(), pAssetPath), pSize, pColor);
	}
}
