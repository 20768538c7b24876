// Stand-in for the Chartboost SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.d("Chartboost", "startWithAppId(" + activity + ", " + appId + ", " + appSignature + ")");
	}

	public static void onCreate(Activity activity) {
		Log.d("Chartboost", "onCreate(" + activity + ")");
	}

	public static void onStart(Activity activity) {
		Log.d("Chartboost", "onStart(" + activity + ")");
	}

	public static void onResume(Activity activity) {
		Log.d("Chartboost", "onResume(" + activity + ")");
	}

	public static void onPause(Activity activity) {
		Log.d("Chartboost", "onPause(" + activity + ")");
	}

	public static void onStop(Activity activity) {
		Log.d("Chartboost", "onStop(" + activity + ")");
	}

	public static void onDestroy(Activity activity) {
		Log.d("Chartboost", "onDestroy(" + activity + ")");
	}

	/**
	 * Always false: no ad is ever on screen, so the back press is never used up.
	 */
	public static boolean onBackPressed() {
		Log.d("Chartboost", "onBackPressed()");
		return false;
	}

	public static void showInterstitial(String location) {
		Log.d("Chartboost", "showInterstitial(" + location + ")");
	}

	public static void showRewardedVideo(String location) {
		Log.d("Chartboost", "showRewardedVideo(" + location + ")");
	}
}
