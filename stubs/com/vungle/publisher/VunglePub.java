// Stand-in for the Vungle SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

public class VunglePub {
	private static final VunglePub instance = new VunglePub();

	public static VunglePub getInstance() {
		Log.d("Vungle", "getInstance()");
		return instance;
	}

	public void init(Context context, String appId) {
		Log.d("Vungle", "init(" + context + ", " + appId + ")");
	}

	public void playAd() {
		Log.d("Vungle", "playAd()");
	}

	public void onPause() {
		Log.d("Vungle", "onPause()");
	}

	public void onResume() {
		Log.d("Vungle", "onResume()");
	}
}
