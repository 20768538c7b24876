package com.torrarix.sniperhero;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.LimitedFPSEngine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Process-wide access to the game activity, its engine and the current scene.
 */
public class AndEnviroment {

	private static AndEnviroment instance = null;
	private Activity mActivity;
	private Engine mEngine;

	private AndEnviroment() {
	}

	public static synchronized AndEnviroment getInstance() {
		if (instance == null) {
			instance = new AndEnviroment();
		}
		return instance;
	}

	/**
	 * Builds a full-screen engine with a camera of width x height, limited to fps frames a second,
	 * and keeps it as the game's engine.
	 */
	public static Engine createLimitedFPSEngine(EngineOptions.ScreenOrientation orientation, int width, int height,
			boolean needsSound, boolean needsMusic, int fps) {
		Camera camera = new Camera(0, 0, width, height);
		EngineOptions options = new EngineOptions(true, orientation, new RatioResolutionPolicy(width, height), camera);
		options.setNeedsSound(needsSound).setNeedsMusic(needsMusic);
		getInstance().mEngine = new LimitedFPSEngine(options, fps);
		return getInstance().mEngine;
	}

	public void setActivity(Activity activity) {
		this.mActivity = activity;
	}

	public Activity getActivity() {
		return this.mActivity;
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public Scene getScene() {
		return this.mEngine == null ? null : this.mEngine.getScene();
	}

	/**
	 * Shows the scene and, for the game's own scenes, starts it.
	 */
	public void setScene(Scene scene) {
		this.mEngine.setScene(scene);
		if (scene instanceof AndScene) {
			((AndScene) scene).startScene();
		}
	}

	/**
	 * Ends the current scene; the scene's endScene decides what comes next.
	 */
	public void nextScene() {
		((AndScene) getScene()).endScene();
	}

	public AudioManager getAudioManager() {
		return (AudioManager) this.mActivity.getSystemService(Context.AUDIO_SERVICE);
	}
}
