// Stand-in for the Mobvista SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.mobvista.cloud.sdk;

/**
 * Listener of an ad load. The stand-in MobvistaAd never calls it.
 */
public interface AdListener {
	void onAdLoaded();

	void onAdFailToLoad();

	void onAdClose();

	void onAdShow();

	void onAdClick();
}
