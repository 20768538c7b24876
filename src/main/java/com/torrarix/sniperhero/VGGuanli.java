/*
 * Wraps the shared VunglePub object: the constructor initialises it with an app ID, and static
 * methods forward pause and resume or post an ad play to a Handler.
 */
package com.torrarix.sniperhero;

import android.app.Activity;
import android.os.Handler;

import com.vungle.publisher.VunglePub;

public class VGGuanli	{
	public static final VunglePub vunglePub = VunglePub.getInstance();
	
	public VGGuanli(Activity act, final String VUNGLE_APP_ID) {
		if(vunglePub!=null){
			vunglePub.init(act, VUNGLE_APP_ID);
		}
	}

	/**
	 * Exceptions from playAd are swallowed, so a failed ad does not break the Handler's thread.
	 */
	private static Runnable playVungleAdi = new Runnable(){
		public void run(){
			try{
				if(vunglePub!=null){
					vunglePub.playAd();
				}
			} catch (Exception e)	{}
		}
	};

	public static void playVungleAd(Handler mHandler){
		mHandler.post(playVungleAdi);
	}

	public static void onPause(){
		if(vunglePub!=null){
			vunglePub.onPause();
		}
	}

	public static void onResume(){
		if(vunglePub!=null){
			vunglePub.onResume();
		}
	}
	
}
