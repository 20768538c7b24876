package com.torrarix.sniperhero;

/**
 * Game constants and the player's progress, which init() reloads from DataKeeper.
 */
public class Constant {

	public static final int SCREEN_WIDTH = 800;
	public static final int SCREEN_HEIGHT = 480;
	public static final int FPS = 30;

	public static final int GAME_STATUS_NORAML = 0;
	public static final int GAME_STATUS_PAUSE = 1;
	public static final int GAME_STATUS_OVER = 2;
	public static final int GAME_STATUS_WIN = 3;

	public static final int ENEMY_STATE_NORMAL = 0;
	public static final int ENEMY_STATE_FIRE = 1;
	public static final int ENEMY_STATE_HIDE = 2;

	// Above 110, the hp that level 1's three stars need.
	public static final int CHARACTER_HP = 120;

	public static boolean ENABLE_SOUND = true;
	public static int LEVEL_NO_NOW = 1;
	public static int LEVEL_UNLOCK = 1;
	// Launches so far, this one included; the tutorial shows while it is 1.
	public static int RUN_COUNT = 0;

	public static boolean PURCHASED_STORE_GUN2 = false;
	public static boolean PURCHASED_STORE_GUN3 = false;
	public static boolean PURCHASED_STORE_GUN4 = false;
	public static boolean PURCHASED_STORE_GUN5 = false;

	/**
	 * Reloads the unlocked level, the bought guns and the sound switch.
	 */
	public static void init() {
		LEVEL_UNLOCK = DataKeeper.getInstance().pre.getInt("level_unlock", 1);
		PURCHASED_STORE_GUN2 = DataKeeper.getInstance().pre.getBoolean("store_gun2", false);
		PURCHASED_STORE_GUN3 = DataKeeper.getInstance().pre.getBoolean("store_gun3", false);
		PURCHASED_STORE_GUN4 = DataKeeper.getInstance().pre.getBoolean("store_gun4", false);
		PURCHASED_STORE_GUN5 = DataKeeper.getInstance().pre.getBoolean("store_gun5", false);
		ENABLE_SOUND = DataKeeper.getInstance().pre.getBoolean("enable_sound", true);
	}

	/**
	 * At start-up: reloads the progress and counts this launch.
	 */
	public static void loadParam() {
		init();
		RUN_COUNT = DataKeeper.getInstance().pre.getInt("run_count", 0) + 1;
		DataKeeper.getInstance().editor.putInt("run_count", RUN_COUNT);
		DataKeeper.getInstance().editor.commit();
	}
}
