// Stand-in for the AdColony SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

public class AdColony {
	public static void configure(Activity activity, String clientOptions, String appId, String zoneId) {
		Log.d("AdColony", "configure(" + activity + ", " + clientOptions + ", " + appId + ", " + zoneId + ")");
	}

	public static void resume(Activity activity) {
		Log.d("AdColony", "resume(" + activity + ")");
	}

	public static void pause() {
		Log.d("AdColony", "pause()");
	}
}
