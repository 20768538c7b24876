// Stand-in for the AppLovin SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {
	public static void show(Activity activity) {
		Log.d("AppLovin", "show(" + activity + ")");
	}
}
