package com.torrarix.sniperhero;

public final class BuildConfig {
	public final static boolean DEBUG = true; 
}
