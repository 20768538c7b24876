package com.torrarix.sniperhero;

import android.os.Bundle;

import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * Base of the game's activity. It hands itself to AndEnviroment before the engine is built, so
 * the loaders and DataKeeper can reach the context.
 */
public abstract class AndGameActivity extends LayoutGameActivity {

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		AndEnviroment.getInstance().setActivity(this);
		super.onCreate(pSavedInstanceState);
	}
}
