package com.torrarix.sniperhero;

import android.app.Activity;
import android.os.Handler;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;

/**
 * The constructor must run first, because it sets the static activity that the lifecycle calls
 * pass on.
 */
public class CBGuanli {
	private static Activity mAct;
	public CBGuanli(Activity act, String appId, String appSignature) {
		mAct = act;
		Chartboost.startWithAppId(act, appId, appSignature);
		Chartboost.onCreate(act);
	}
	public static void showCBInterstitial(Handler mHandler){
		mHandler.post(showCBInterstitiali);
	}
	public static void showCBRewardedVedio(Handler mHandler){
		mHandler.post(showCBRewardedVedioi);
	}
	private static Runnable showCBInterstitiali = new Runnable() {
		@Override
		public void run() {
			Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
		}
	};
	private static Runnable showCBRewardedVedioi = new Runnable() {
		@Override
		public void run() {
			Chartboost.showRewardedVideo(CBLocation.LOCATION_DEFAULT);
		}
	};
	/**
	 * These lifecycle calls must be called from the matching Activity callbacks.
	 */
	public static void onStart(){
		Chartboost.onStart(mAct);
	}
	public static void onResume(){
		Chartboost.onResume(mAct);
	}
	public static void onPause(){
		Chartboost.onPause(mAct);
	}
	public static void onStop(){
		Chartboost.onStop(mAct);
	}
	public static void onDestroy(){
		Chartboost.onDestroy(mAct);
	}
	/**
	 * Returns true when the back press closed an ad, so the caller must not handle it.
	 */
	public static boolean onBackPressed(){
		return Chartboost.onBackPressed();
	}
}
