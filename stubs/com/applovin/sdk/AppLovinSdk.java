// Stand-in for the AppLovin SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
	public static void initializeSdk(Context context) {
		Log.d("AppLovin", "initializeSdk(" + context + ")");
	}
}
