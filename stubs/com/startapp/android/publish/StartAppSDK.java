// Stand-in for the StartApp SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
	public static void init(Activity activity, String devId, String appId, boolean enableReturnAds) {
		Log.d("StartApp", "init(" + activity + ", " + devId + ", " + appId + ", " + enableReturnAds + ")");
	}
}
