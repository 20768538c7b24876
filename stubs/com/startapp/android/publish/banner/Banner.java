// Stand-in for the StartApp SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * An empty view: no banner is ever loaded into it.
 */
public class Banner extends View {
	public Banner(Context context) {
		super(context);
		Log.d("StartApp", "Banner(" + context + ")");
	}
}
