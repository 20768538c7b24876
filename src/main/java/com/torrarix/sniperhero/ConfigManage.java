package com.torrarix.sniperhero;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the config file from the server named by R.string.ip and keeps the ids and count2
 * it holds. A value stays null until a download has read it. The digits of count fill
 * QuanjuCanshu.flags, ToufangAct's ad switches.
 */
public class ConfigManage {
	private static ConfigManage instance = null;
	private Context mContext;
	private String id1;
	private String id2;
	private String id3;
	private String id4;
	private String id5;
	private String id6;
	private String count2;

	/**
	 * Implemented by the Context passed to getInstance. Called on the main thread after a
	 * successful download.
	 */
	public interface ConfigDownLoadedCallback {
		void configLoaded();
	}

	private ConfigManage(Context context) {
		mContext = context;
	}

	/**
	 * The context of the latest call is the one that init reads the ip from and calls back.
	 */
	public static synchronized ConfigManage getInstance(Context context) {
		if (instance == null) {
			instance = new ConfigManage(context);
		}
		instance.mContext = context;
		return instance;
	}

	/**
	 * Downloads http://<ip>/<fileName> on a background thread. A failed download calls nothing.
	 */
	public void init(final String fileName) {
		final Context context = mContext;
		final String ip = context.getString(R.string.ip);
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL("http://" + ip + "/" + fileName).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
					String line;
					while ((line = reader.readLine()) != null) {
						// Each line is key=value; lines without '=' and unknown keys are skipped.
						int pos = line.indexOf('=');
						if (pos < 0) {
							continue;
						}
						String key = line.substring(0, pos).trim();
						String value = line.substring(pos + 1).trim();
						if (key.equals("id1")) {
							id1 = value;
						} else if (key.equals("id2")) {
							id2 = value;
						} else if (key.equals("id3")) {
							id3 = value;
						} else if (key.equals("id4")) {
							id4 = value;
						} else if (key.equals("id5")) {
							id5 = value;
						} else if (key.equals("id6")) {
							id6 = value;
						} else if (key.equals("count2")) {
							count2 = value;
						} else if (key.equals("count") && value.length() <= 20) {
							// One digit an entry, as FireActivity fills flags_2 from count2.
							for (int i = 0; i < value.length(); i++) {
								QuanjuCanshu.flags[i] = Integer.parseInt(value.charAt(i) + "", 10);
							}
						}
					}
					reader.close();
					conn.disconnect();
				} catch (Exception e) {
					return;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						if (context instanceof ConfigDownLoadedCallback) {
							((ConfigDownLoadedCallback) context).configLoaded();
						}
					}
				});
			}
		}).start();
	}

	public String getId1() {
		return id1;
	}

	public String getId2() {
		return id2;
	}

	public String getId3() {
		return id3;
	}

	public String getId4() {
		return id4;
	}

	public String getId5() {
		return id5;
	}

	public String getId6() {
		return id6;
	}

	public String getCount2() {
		return count2;
	}
}
