package com.torrarix.sniperhero;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Timer service. Once started it opens ToufangAct every PERIOD milliseconds, the first time one
 * PERIOD after the start, until it is destroyed.
 */
public class DingshiService extends Service {
	/** Time between two starts of ToufangAct: 30 minutes. */
	public static final long PERIOD = 30 * 60 * 1000L;
	private Handler mHandler;

	private Runnable startToufangi = new Runnable() {
		public void run() {
			Intent intent = new Intent(DingshiService.this, ToufangAct.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			mHandler.postDelayed(this, PERIOD);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		mHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A new start restarts the period, so there is never more than one loop.
		mHandler.removeCallbacks(startToufangi);
		mHandler.postDelayed(startToufangi, PERIOD);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		mHandler.removeCallbacks(startToufangi);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
