/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.extension.input.touch.controller;

import android.os.Build;

import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.controller.ITouchController;

public class MultiTouchController implements ITouchController {
	/** Multi-touch events exist from Android 2.0 (API 5). */
	public MultiTouchController() throws MultiTouchException {
		if (Build.VERSION.SDK_INT < 5) {
			throw new MultiTouchException();
		}
	}
}
