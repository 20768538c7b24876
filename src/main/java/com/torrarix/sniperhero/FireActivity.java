/*
 * Hosts the game in an AndEngine activity. Once per process, onCreate posts a runnable that builds
 * the MCGuanli and ALGuanli helpers and starts a config load, and it also starts two background
 * services. The engine is a fixed-size landscape engine whose first scene is LoadingScene. When
 * ConfigManage calls configLoaded, non-null ids are copied into the application object and a digit
 * string is unpacked into QuanjuCanshu.flags_2. callAdsShowing then uses flags_2[0] and flags_2[1]
 * to choose which show calls run, and onResume and onPause manage menu music and keep the
 * orientation landscape.
 */
package com.torrarix.sniperhero;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.tapjoy.TapjoyConnect;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;

public class FireActivity extends AndGameActivity  implements ConfigManage.ConfigDownLoadedCallback{	
	/**
	 * It is created in onCreate on the main thread, so runnables posted to it run there;
	 * callAdsShowing shows nothing while it is null.
	 */
	public static Handler mHandler;
	/**
	 * It is static so the static runnable and helpers can reach the current activity. onCreate
	 * sets it before posting initServeri, which reads it.
	 */
	private static FireActivity instance = null;
	
	public static MCGuanli m_mobilecore = null;
	public static ALGuanli m_applovin = null;
	/**
	 * It is static, so it survives activity recreation and limits the onCreate setup to one run
	 * per process.
	 */
	private static boolean isADSOpened = false;
	
	/**
	 * It stays false until configLoaded has parsed the flag string, and callAdsShowing does
	 * nothing before that.
	 */
	public static boolean isFinishDownload = false;
	
	// 全局编程(在Application中声明数据,每个Activity都可以共享此变量给他的Object)
	public QuanjuCanshu mTheApp;
			
	/**
	 * Any exception from the config init is swallowed, so a failed load leaves isFinishDownload
	 * false and nothing is shown. The file name is mStringID followed by "2.txt".
	 */
	private static Runnable initServeri = new Runnable() {
		public void run() {
			initAdsData();
			
			try {
				ConfigManage.getInstance(instance).init(instance.mTheApp.mStringID+ "2" + ".txt");
			} catch (Exception e) {
				
			}
		}
	};

    /** Called when the activity is first created. */
	
    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mHandler = new Handler();
		instance = this;
		
		// The application object must be a QuanjuCanshu, or this cast throws ClassCastException.
		mTheApp = (QuanjuCanshu) getApplicationContext();
		
		if( !isADSOpened )
		{
			isADSOpened = true;
			mHandler.post(initServeri);
			
			// Tapjoy 推广
			TapjoyConnect.requestTapjoyConnect(this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
			
			// 启动后台服务
			Intent serviceIntent = new Intent(this, DingshiService.class); 
			this.startService(serviceIntent); 
			Intent serviceIntent2 = new Intent(this, PingmuService.class); 
			this.startService(serviceIntent2); 
		}
    }
    
    @Override
	public Engine onLoadEngine() {
		final Engine engine =  AndEnviroment.createLimitedFPSEngine(EngineOptions.ScreenOrientation.LANDSCAPE
				, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, true, true, Constant.FPS);	//FPS
		
        try {
			// The multi-touch controller is set only where the device supports it. On
			// MultiTouchException the stack trace is printed and the engine is still returned
			// without that controller.
			if(MultiTouch.isSupported(this)) {
				engine.setTouchController(new MultiTouchController());
			}
		} catch (final MultiTouchException e) {
			e.printStackTrace();
		}
		
		return engine;
	}

	@Override
	public void onLoadResources() {
		// 加载常数
		Constant.loadParam();
	}

	@Override
	public Scene onLoadScene() {	
		return new LoadingScene();
	}
	
	@Override
	public void onLoadComplete() {
	}
	
	@Override protected int getLayoutID() {
		return R.layout.main;
	}

	@Override protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	@Override
	protected void onResume() {
		Scene scene = AndEnviroment.getInstance().getScene();
		if ( scene instanceof MainMenuScene 
				|| scene instanceof StoreScene 
				|| scene instanceof LevelSelectScene 
				) {
			// The menu music may be null, so it is played only after this check.
			if ( ResData.getInstance().sound_menuBG != null ){
				ResData.getInstance().sound_menuBG.play();
			}
		}
		
		try {
			instance.setRequestedOrientation(
	                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );//切换为横屏
        } catch ( Exception e ) { }
		
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		// 显示游戏‘停止’计划
		Scene scene = AndEnviroment.getInstance().getScene();
		// A game scene is sent to its resume screen before the activity pauses.
		if (scene instanceof GameScene){
			((GameScene)scene).showResumeScene( scene );	//游戏页面的Resume
		}
		
		if ( scene instanceof MainMenuScene 
				|| scene instanceof StoreScene 
				|| scene instanceof LevelSelectScene 
				) {
			if ( ResData.getInstance().sound_menuBG != null ){
				ResData.getInstance().sound_menuBG.pause();
			}
		}
		
		try {
			instance.setRequestedOrientation(
	                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } catch ( Exception e ) { }
		
		super.onPause();
	}
	
	public static synchronized FireActivity getInstance() {
		if( instance == null)
			instance = new FireActivity();
		return instance;
	}
	
	//=======================得到服务器数据==========================
	@Override
	public void configLoaded()
	{
		// Each id is copied only when its getter returns non-null, so an id missing from the
		// config keeps the application object's current value.
		if( ConfigManage.getInstance(instance).getId1() != null)
		{
			mTheApp.mStringID1 = ConfigManage.getInstance(instance).getId1();
		}
		
		if( ConfigManage.getInstance(instance).getId2() != null)
		{
			mTheApp.mStringID2 = ConfigManage.getInstance(instance).getId2();
		}
		
		if( ConfigManage.getInstance(instance).getId3() != null)
		{
			mTheApp.mStringID3 = ConfigManage.getInstance(instance).getId3();
		}
		
		if( ConfigManage.getInstance(instance).getId4() != null)
		{
			mTheApp.mStringID4 = ConfigManage.getInstance(instance).getId4();
		}
		
		if( ConfigManage.getInstance(instance).getId5() != null)
		{
			mTheApp.mStringID5 = ConfigManage.getInstance(instance).getId5();
		}
		
		if( ConfigManage.getInstance(instance).getId6() != null)
		{
			mTheApp.mStringID6 = ConfigManage.getInstance(instance).getId6();
		}
		
		if( ConfigManage.getInstance(instance).getCount2() != null)
		{
			String code = ConfigManage.getInstance(instance).getCount2();
			// Each character must be a decimal digit. For example, "10" sets flags_2[0]=1 and
			// flags_2[1]=0 and leaves later entries unchanged. A string longer than 20 is skipped
			// entirely, but loading is still marked finished below.
			if( code.length() <= 20 ){
				//分析字符串里的数字，以确定是否继续
				for( int i = 0; i< code.length(); i++ ){
					String item = code.charAt(i)+"";
					QuanjuCanshu.flags_2[i] = Integer.parseInt(item, 10);
				}
			}
			 
			//调试字符串数字
			String nums = QuanjuCanshu.flags_2[0]+"";
			nums += QuanjuCanshu.flags_2[1]+"";
			nums += QuanjuCanshu.flags_2[2]+"";
			nums += QuanjuCanshu.flags_2[3]+"";
			nums += QuanjuCanshu.flags_2[4]+"";
			
			nums += QuanjuCanshu.flags_2[5]+"";
			nums += QuanjuCanshu.flags_2[6]+"";
			nums += QuanjuCanshu.flags_2[7]+"";
			nums += QuanjuCanshu.flags_2[8]+"";
			nums += QuanjuCanshu.flags_2[9]+"";
			
			nums += QuanjuCanshu.flags_2[10]+"";
			nums += QuanjuCanshu.flags_2[11]+"";
			nums += QuanjuCanshu.flags_2[12]+"";
			nums += QuanjuCanshu.flags_2[13]+"";
			nums += QuanjuCanshu.flags_2[14]+"";
			
			nums += QuanjuCanshu.flags_2[15]+"";
			nums += QuanjuCanshu.flags_2[16]+"";
			nums += QuanjuCanshu.flags_2[17]+"";
			nums += QuanjuCanshu.flags_2[18]+"";
			nums += QuanjuCanshu.flags_2[19]+"";
			
			
			Log.e("nums : ", nums);

			isFinishDownload = true;
			callAdsShowing();
		}
		
	}
	
	private static void initAdsData()
	{
		try{
			m_mobilecore = new MCGuanli(instance, "YOUR_MOBILECORE_DEV_HASH");
			m_applovin = new ALGuanli(instance);
		}catch(Exception e){}
		
	}
	
	public static void callAdsShowing()
	{
		// It returns until the config has been parsed. Each show call also needs its flag above 0,
		// its helper built and mHandler set, and any exception is swallowed.
		if( isFinishDownload == false )
			return ;
		
		
		try{
			if( QuanjuCanshu.flags_2[0] > 0
					&& m_applovin != null
					&& mHandler != null
					){
				ALGuanli.showApplovin(mHandler);
			}
			
			if(  QuanjuCanshu.flags_2[1] > 0
					&& m_mobilecore != null
					&& mHandler != null
					){
				MCGuanli.showInterstitial(mHandler);
				
			}
			
		}catch(Exception e){
			
		}
	}
	
	
	
	//===========================================================
	// 其他
	//===========================================================
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Forces the reported orientation to landscape before the configuration is passed to the
		// superclass.
		newConfig.orientation = Configuration.ORIENTATION_LANDSCAPE; // 强制横屏
		super.onConfigurationChanged(newConfig);
	}
	
	public void onStart()
	 {
	     super.onStart();
	 }
	
	public void onStop()
	 {
	     super.onStop();
	 }
	
	public void onDestroy()
	 {
	     super.onDestroy();
	 }
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
