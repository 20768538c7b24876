package com.torrarix.sniperhero;

import android.app.Activity;
import android.os.Handler;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * The constructor must run first, because it sets the static activity that the posted Runnable
 * uses.
 */
public class ALGuanli {
	private static Activity mAct;
	public ALGuanli(Activity act) {
		mAct = act;
		AppLovinSdk.initializeSdk(act);
	}
	public static void showApplovin(Handler mHandler){
		// The ad is shown on the Handler's thread, not the caller's.
		mHandler.post(showApplovini);
	}
	private static Runnable showApplovini = new Runnable() {
		@Override
		public void run() {
			AppLovinInterstitialAd.show(mAct);
		}
	};
}
