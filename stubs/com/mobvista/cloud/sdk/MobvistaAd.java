// Stand-in for the Mobvista SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.mobvista.cloud.sdk;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

public class MobvistaAd {
	public MobvistaAd(Activity activity, String appId, String appKey) {
		Log.d("Mobvista", "MobvistaAd(" + activity + ", " + appId + ", " + appKey + ")");
	}

	public void showFloatingAd(Activity activity, AdListener listener) {
		Log.d("Mobvista", "showFloatingAd(" + activity + ", " + listener + ")");
	}

	public void showSoftKittyAd(Activity activity, AdListener listener) {
		Log.d("Mobvista", "showSoftKittyAd(" + activity + ", " + listener + ")");
	}

	public void showAppwallAd() {
		Log.d("Mobvista", "showAppwallAd()");
	}

	public void showFullscreenAd() {
		Log.d("Mobvista", "showFullscreenAd()");
	}

	public void loadFullscreenAd(Activity activity, AdListener listener) {
		Log.d("Mobvista", "loadFullscreenAd(" + activity + ", " + listener + ")");
	}

	public void loadAppwallAd(Activity activity, AdListener listener) {
		Log.d("Mobvista", "loadAppwallAd(" + activity + ", " + listener + ")");
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Log.d("Mobvista", "onConfigurationChanged(" + newConfig + ")");
	}

	public void onPause() {
		Log.d("Mobvista", "onPause()");
	}

	public void onResume() {
		Log.d("Mobvista", "onResume()");
	}

	public void onDestory() {
		Log.d("Mobvista", "onDestory()");
	}
}
