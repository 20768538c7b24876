// Stand-in for the Chartboost SDK, not the real SDK: it only logs the calls; no ad service is rebuilt.
package com.chartboost.sdk;

public class CBLocation {
	public static final String LOCATION_DEFAULT = "Default";
}
