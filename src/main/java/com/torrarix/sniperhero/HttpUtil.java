package com.torrarix.sniperhero;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Posts a form to the server on a background thread and hands the answer to taskexecute on the
 * main thread.
 */
public abstract class HttpUtil {

	/**
	 * POSTs params form-encoded to "http://" + ip + path + method. taskexecute gets the body, or
	 * null and true after a timeout, a non-200 answer or any other failure.
	 */
	public void portalLoginConnect(final String ip, final String path, final String method, final List<DataObject> params) {
		new Thread(new Runnable() {
			public void run() {
				String body = null;
				try {
					StringBuilder form = new StringBuilder();
					for (DataObject data : params) {
						if (form.length() > 0) {
							form.append('&');
						}
						form.append(URLEncoder.encode(data.getName(), "UTF-8"));
						form.append('=');
						form.append(URLEncoder.encode(data.getValue(), "UTF-8"));
					}
					HttpURLConnection conn = (HttpURLConnection) new URL("http://" + ip + path + method).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = conn.getOutputStream();
					out.write(form.toString().getBytes("UTF-8"));
					out.close();
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						InputStream in = conn.getInputStream();
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						byte[] buf = new byte[1024];
						int n;
						while ((n = in.read(buf)) != -1) {
							bos.write(buf, 0, n);
						}
						in.close();
						body = new String(bos.toByteArray(), "UTF-8");
					}
					conn.disconnect();
				} catch (Exception e) {
					body = null;
				}
				final String response = body;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						try {
							taskexecute(response, response == null);
						} catch (Exception e) {}
					}
				});
			}
		}).start();
	}

	public abstract void taskexecute(String response, boolean bTimeOut) throws Exception;
}
