// Stand-in for the Tapjoy SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TapjoyConnect {
	public static void requestTapjoyConnect(Context context, String appID, String secretKey) {
		Log.d("Tapjoy", "requestTapjoyConnect(" + context + ", " + appID + ", " + secretKey + ")");
	}
}
