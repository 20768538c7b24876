/*
 * Starts the MobileCore SDK for every ad unit with debug logging, and shows its interstitial by
 * posting to a Handler. The constructor must run first, because it sets the static activity used
 * when showing the ad.
 */
package com.torrarix.sniperhero;

import android.app.Activity;
import android.os.Handler;

import com.ironsource.mobilcore.MobileCore;

public class MCGuanli {
    private static Activity mAct;
    public MCGuanli(Activity act,String MOBILECORE_DEV_HASH) {
        mAct = act;
        MobileCore.init(mAct, MOBILECORE_DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
    }
    public static void showInterstitial(Handler mHandler){
    	// Posting to the given Handler runs the show call on that handler's thread.
    	mHandler.post(showInterstitiali);
	}
    private static Runnable showInterstitiali = new Runnable() {
		@Override
		public void run() {
			MobileCore.showInterstitial(mAct, MobileCore.AD_UNIT_SHOW_TRIGGER.APP_START, null);
		}
	};
}
