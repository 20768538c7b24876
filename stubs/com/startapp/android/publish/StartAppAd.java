// Stand-in for the StartApp SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public StartAppAd(Context context) {
		Log.d("StartApp", "StartAppAd(" + context + ")");
	}
}
