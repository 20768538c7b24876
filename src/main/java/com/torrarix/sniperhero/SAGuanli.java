/*
 * Shows and removes a StartApp banner centred over an Activity. The Activity and ids are kept in
 * static fields that the static helpers share, so the constructor must run first. showStartapp and
 * removeStartapp post their Runnable to the caller's Handler, so the view work runs on that
 * Handler's thread.
 */
package com.torrarix.sniperhero;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class SAGuanli {
    private static Activity mAct = null;
    private static StartAppAd startAppAd = null;
    private static LinearLayout layoutStartApp = null;
    private static String devId = "";
    private static String appId = "";

    /**
     * Overwrites the static fields, so every later post uses the most recent instance's Activity
     * and ids.
     */
    public SAGuanli(Activity act,String START_DEV_ID,
                    String START_APP_ID){
        mAct=act;
        devId=START_DEV_ID;
        appId=START_APP_ID;
        startAppAd = new StartAppAd(act);
    }

    /**
     * Each run adds a new full-screen layout, and layoutStartApp keeps only the latest one. Any
     * exception is caught and dropped, leaving no banner.
     */
    private static Runnable showStartappi = new Runnable() {
        public void run() {
            try {
                StartAppSDK.init(mAct, devId, appId,true);

                layoutStartApp = new LinearLayout(mAct);
                layoutStartApp.setGravity(Gravity.CENTER);
                mAct.addContentView(layoutStartApp, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Banner startAppBanner = new Banner(mAct);
                layoutStartApp.addView(startAppBanner);
            }catch (Exception e){

            }
        }
    };
    /**
     * Empties only the most recent layout and leaves it in the view tree. The null check covers a
     * remove posted before any show.
     */
    private static Runnable removeStartappi = new Runnable() {
        public void run() {
            try {
                if (layoutStartApp != null) {
                    layoutStartApp.removeAllViews();
                }
            }catch (Exception e){

            }
        }
    };
    public static void showStartapp(Handler mHandler){
        mHandler.post(showStartappi);
    }
    public static void removeStartapp(Handler mHandler){
        mHandler.post(removeStartappi);
    }

}
