package com.torrarix.sniperhero;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's saved data: the default SharedPreferences of the game's context and one editor.
 */
public class DataKeeper {

	private static DataKeeper instance = null;
	public SharedPreferences pre;
	public SharedPreferences.Editor editor;

	private DataKeeper() {
		pre = PreferenceManager.getDefaultSharedPreferences(AndEnviroment.getInstance().getActivity());
		editor = pre.edit();
	}

	public static synchronized DataKeeper getInstance() {
		if (instance == null) {
			instance = new DataKeeper();
		}
		return instance;
	}
}
