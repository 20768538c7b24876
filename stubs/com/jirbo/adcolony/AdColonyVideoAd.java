// Stand-in for the AdColony SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd {
	private String zoneId;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
		Log.d("AdColony", "AdColonyVideoAd(" + zoneId + ")");
	}

	public void show() {
		Log.d("AdColony", "show() zone " + zoneId);
	}
}
