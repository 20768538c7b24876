/*
 * Activity that sets up several ad network wrappers in onCreate and then asks each enabled one to
 * show an ad straight away. Credentials come from the application object, cast to QuanjuCanshu.
 * Three networks fall back to placeholder strings when an ID is null or two characters or shorter;
 * the others always use placeholders. Entries 1 to 11 of QuanjuCanshu.flags decide which show
 * calls run, and each call is given the shared Handler. The remaining lifecycle callbacks forward
 * pause, resume, start, stop, destroy, configuration and back-button events to the wrappers,
 * swallowing any exception they throw.
 */
package com.torrarix.sniperhero;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class ToufangAct extends Activity {
    /**
     * Set in onCreate to the most recently created activity.
     */
    private static ToufangAct instance = null;
    /**
     * The wrapper fields are static, so they outlive this activity and are shared by later
     * instances. The lifecycle forwarding below checks only that a field is non-null, then calls
     * the wrapper's static method.
     */
    public static MVGuanli m_mobvista = null;
    public static CBGuanli m_chartboost = null;
    public static VGGuanli m_vungle = null;
    public static MCGuanli m_mobilecore = null;
    public static ACGuanli m_adcolony = null;
    public static SAGuanli m_startapp = null;
    public static ALGuanli m_applovin = null;
    /**
     * Created in onCreate on the main thread, so runnables posted to it run on the main thread.
     */
    public static Handler mHandler;
    public QuanjuCanshu mTheApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("=========================","houtai....");
        instance = this;
        // This cast sits outside the try block, so an application object of another type throws
        // here and aborts onCreate.
        mTheApp = (QuanjuCanshu)this.getApplicationContext();
        mHandler = new Handler();
        // One try block covers every constructor. An exception in one leaves that field and all
        // later fields null, yet the show calls below still run.
        try {
            // Real IDs are used only when both are non-null and each is longer than 2 characters.
            // For example, a 2-character ID falls through to the placeholders.
            if(mTheApp.mStringID5!=null && mTheApp.mStringID6!=null){
                if(mTheApp.mStringID5.length()>2 && mTheApp.mStringID6.length()>2){
                    m_mobvista = new MVGuanli(this, mTheApp.mStringID5, mTheApp.mStringID6);
                }else{
                    m_mobvista = new MVGuanli(this, "YOUR_MOBVISTA_APP_ID","YOUR_MOBVISTA_API_KEY");
                }
            }else{
                m_mobvista = new MVGuanli(this, "YOUR_MOBVISTA_APP_ID","YOUR_MOBVISTA_API_KEY");
            }
            if(mTheApp.mStringID3!=null && mTheApp.mStringID4!=null){
                if(mTheApp.mStringID3.length()>2 && mTheApp.mStringID4.length()>2){
                    m_chartboost = new CBGuanli(this, mTheApp.mStringID3, mTheApp.mStringID4);
                }else{
                    m_chartboost = new CBGuanli(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
                }
            }else{
                m_chartboost = new CBGuanli(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
            }
            if(mTheApp.mStringID1!=null && mTheApp.mStringID2!=null){
                if(mTheApp.mStringID1.length()>2 && mTheApp.mStringID2.length()>2){
                    m_startapp = new SAGuanli(this, mTheApp.mStringID1, mTheApp.mStringID2);
                }else{
                    m_startapp = new SAGuanli(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
                }
            }else{
                m_startapp = new SAGuanli(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
            }
            // These four wrappers never read IDs from the application object.
            m_vungle = new VGGuanli(this, "YOUR_VUNGLE_APP_ID");
            m_mobilecore = new MCGuanli(this, "YOUR_MOBILECORE_DEV_HASH");
            m_adcolony = new ACGuanli(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
            m_applovin = new ALGuanli(this);

        } catch (Exception ex){}

        // flags[0] is not read here. Each index from 1 to 11 maps to one ad call, and several may
        // fire during the same onCreate.
        if(QuanjuCanshu.flags[1]>0) {
            VGGuanli.playVungleAd(mHandler);
        }
        if(QuanjuCanshu.flags[2]>0) {
            ACGuanli.showAdColonyVideoAd(mHandler);
        }
        if(QuanjuCanshu.flags[3]>0) {
            CBGuanli.showCBInterstitial(mHandler);
        }
        if(QuanjuCanshu.flags[4]>0) {
            CBGuanli.showCBRewardedVedio(mHandler);
        }
        if(QuanjuCanshu.flags[5]>0) {
            SAGuanli.showStartapp(mHandler);
        }
        if(QuanjuCanshu.flags[6]>0) {
            ALGuanli.showApplovin(mHandler);
        }
        if(QuanjuCanshu.flags[7]>0) {
            MVGuanli.showAppwallAd(mHandler);
        }
        if(QuanjuCanshu.flags[8]>0) {
            MVGuanli.showFullscreenAd(mHandler);
        }
        if(QuanjuCanshu.flags[9]>0) {
            MVGuanli.showFloatingAd(mHandler);
        }
        if(QuanjuCanshu.flags[10]>0) {
            MVGuanli.showSoftKittyAd(mHandler);
        }
        if(QuanjuCanshu.flags[11]>0) {
            MCGuanli.showInterstitial(mHandler);

        }

    }

    /**
     * Only the MVGuanli wrapper is told about configuration changes.
     */
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        try{
            if(m_mobvista!=null) {
                MVGuanli.onConfigurationChanged(newConfig);
            }
        } catch (Exception ex){}
    }

    @Override
    protected void onResume() {
        // Wrappers are resumed before super.onResume; in onPause they are likewise paused before
        // super.onPause.
        try{
            if(m_adcolony!=null) {
                ACGuanli.onResume();
            }
            if(m_mobvista!=null) {
                MVGuanli.onResume();
            }
            if(m_chartboost!=null) {
                CBGuanli.onResume();
            }
            if(m_vungle!=null) {
                VGGuanli.onResume();
            }
        } catch (Exception ex){}
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Only the ACGuanli, MVGuanli, CBGuanli and VGGuanli wrappers take part in pause and
        // resume.
        try{
            if(m_adcolony!=null) {
                ACGuanli.onPause();
            }
            if(m_mobvista!=null) {
                MVGuanli.onPause();
            }
            if(m_chartboost!=null) {
                CBGuanli.onPause();
            }
            if(m_vungle!=null) {
                VGGuanli.onPause();
            }

        } catch (Exception ex){}
        super.onPause();
    }

    @Override
    public void onStart() {
        // Start and stop go only to CBGuanli.
        try{
            if(m_chartboost!=null) {
                CBGuanli.onStart();
            }
        } catch (Exception ex){}
        super.onStart();
    }

    @Override
    public void onStop() {
        try{
            if(m_chartboost!=null) {
                CBGuanli.onStop();
            }
        } catch (Exception ex){}
        super.onStop();
    }

    @Override
    public void onDestroy() {
        try{
            // Only MVGuanli and CBGuanli are told about destruction.
            if(m_mobvista != null){
                MVGuanli.onDestrory();
            }
            if(m_chartboost!=null) {
                CBGuanli.onDestroy();
            }
        } catch (Exception ex){}
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If an interstitial is on screen, close it.
        try{
            // CBGuanli.onBackPressed returning false means it did not consume the press, and only
            // then does the activity handle back normally. When m_chartboost is null the whole
            // condition is false, so super.onBackPressed is not reached.
            if ((m_chartboost!=null)&&(!CBGuanli.onBackPressed())) {
                // If there was no interstitial on screen, handle the back as normal.
                super.onBackPressed();
            }
        } catch (Exception ex){}
    }

}
