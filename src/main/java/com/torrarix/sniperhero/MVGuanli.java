/*
 * Keeps one Mobvista ad object in static fields, created by the constructor, and exposes static
 * calls that show, load and pass lifecycle events to it. Each show call posts a Runnable to the
 * given Handler, and that Runnable checks for the ad object and ignores any exception. Until the
 * constructor has run, every call does nothing, since each checks the ad object for null first.
 */
package com.torrarix.sniperhero;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;

import com.mobvista.cloud.sdk.AdListener;
import com.mobvista.cloud.sdk.MobvistaAd;

public class MVGuanli {
    private static Activity mAct;
    /**
     * Stays null until an instance is constructed, and every static method checks it before use.
     */
    private static MobvistaAd mMobAd = null;
    public MVGuanli(Activity act,String MOBVISTA_APP_ID,String MOBVISTA_APP_KEY) {
        mAct = act;
        mMobAd = new MobvistaAd(mAct, MOBVISTA_APP_ID, MOBVISTA_APP_KEY);
    }
    public static void showAppwallAd(Handler mHandler){
    	// Posts to the Handler so the show call runs on that handler's thread.
    	mHandler.post(showAppwallAdi);
	}
    public static void showFullscreenAd(Handler mHandler){
    	mHandler.post(showFullscreenAdi);
	}
    public static void showFloatingAd(Handler mHandler){
    	mHandler.post(showFloatingAdi);
	}
    public static void showSoftKittyAd(Handler mHandler){
    	mHandler.post(showSoftKittyAdi);
	}
    private static Runnable showFloatingAdi = new Runnable() {
		@Override
		public void run() {
			try {
				if(mMobAd!=null){
					mMobAd.showFloatingAd(mAct,null);
				}
			} catch (Exception e) {}
		}
	};
	private static Runnable showSoftKittyAdi = new Runnable() {
		@Override
		public void run() {
			try {
				if(mMobAd!=null){
					mMobAd.showSoftKittyAd(mAct,null);
				}
			} catch (Exception e) {}
		}
	};
    private static Runnable showAppwallAdi = new Runnable() {
		@Override
		public void run() {
			try {
				if(mMobAd!=null){
					mMobAd.showAppwallAd();
				}
				// Starts loading the next app wall right after showing one, so a later call has
				// content ready.
				loadAppwallAd();
			} catch (Exception e) {}
		}
	};
	private static Runnable showFullscreenAdi = new Runnable() {
		@Override
		public void run() {
			try {
				if(mMobAd!=null){
					mMobAd.showFullscreenAd();
				}
				// Starts loading the next full-screen ad right after showing one.
				loadFullscreenAd();
			} catch (Exception e) {}
		}
	};
	public static void loadFullscreenAd() {
		if(mMobAd!=null){
			// The listener's callbacks are all empty, so load results are not reported back to the
			// game.
			mMobAd.loadFullscreenAd(mAct, new AdListener() {
				@Override
				public void onAdLoaded() {}
				@Override
				public void onAdFailToLoad() {}
				@Override
				public void onAdClose() {}
				@Override
				public void onAdShow() {}
				@Override
				public void onAdClick() {}
			});
		}
	} 
	public static void loadAppwallAd() {
		if(mMobAd!=null){
			mMobAd.loadAppwallAd(mAct, new AdListener() {
				@Override
		        public void onAdLoaded() {
		            
		        }

		        @Override
		        public void onAdFailToLoad() {
		            
		        }

		        @Override
		        public void onAdClose() {

		        }

		        @Override
		        public void onAdShow() {

		        }

		        @Override
		        public void onAdClick() {
		            
		        }
			});
		}
	}
    /**
     * Passes the activity's configuration change to the SDK, if it has been created.
     */
    public static void onConfigurationChanged(Configuration newConfig){
    	if(mMobAd!=null){
            mMobAd.onConfigurationChanged(newConfig);
        }
	}
    public static void onPause(){
    	if(mMobAd!=null){
           mMobAd.onPause();
        }
	}
    public static void onResume(){
    	if(mMobAd!=null){
            mMobAd.onResume();
        }
	}
    /**
     * Passes the activity's destroy event to the SDK through its onDestory method.
     */
    public static void onDestrory(){
    	if(mMobAd!=null){
            mMobAd.onDestory();
        }
	}
}
