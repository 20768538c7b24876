// Stand-in for the MobileCore SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { ALL_UNITS }

	public enum AD_UNIT_SHOW_TRIGGER { APP_START }

	/** Listener of an interstitial. This stand-in never calls it. */
	public interface InterstitialListener {
	}

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS adUnits) {
		Log.d("MobileCore", "init(" + activity + ", " + devHash + ", " + logType + ", " + adUnits + ")");
	}

	public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, InterstitialListener listener) {
		Log.d("MobileCore", "showInterstitial(" + activity + ", " + trigger + ", " + listener + ")");
	}
}
