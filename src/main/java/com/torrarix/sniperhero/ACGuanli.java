package com.torrarix.sniperhero;

import android.app.Activity;
import android.os.Handler;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;

/**
 * The constructor must run first, because it sets the static activity and zone that the other
 * calls use.
 */
public class ACGuanli {
	private static Activity mAct;
	private static String mZoneId;
	public ACGuanli(Activity act, String appId, String zoneId) {
		mAct = act;
		mZoneId = zoneId;
		AdColony.configure(act, "version:1.0,store:google", appId, zoneId);
	}
	public static void showAdColonyVideoAd(Handler mHandler){
		mHandler.post(showAdColonyVideoAdi);
	}
	private static Runnable showAdColonyVideoAdi = new Runnable() {
		@Override
		public void run() {
			new AdColonyVideoAd(mZoneId).show();
		}
	};
	public static void onResume(){
		AdColony.resume(mAct);
	}
	public static void onPause(){
		AdColony.pause();
	}
}
