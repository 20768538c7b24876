/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.engine;

import java.util.ArrayList;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.controller.ITouchController;

/**
 * Runs the game loop on the main looper while started: each frame runs the queued update-thread
 * runnables, then updates the current scene by the real time since the last frame.
 */
public class Engine implements View.OnTouchListener {
	private static final int DEFAULT_FPS = 60;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private Scene mScene;
	private ITouchController mTouchController;
	private float mSecondsElapsedTotal;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mFrame = new Runnable() {
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTick) / 1000f;
			Engine.this.mLastTick = now;
			Engine.this.mHandler.postDelayed(this, 1000 / Engine.this.getFramesPerSecond());
			Engine.this.onUpdate(secondsElapsed);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	/**
	 * Fixed at 60 here, while AndEngine's base Engine updates as fast as its update thread loops,
	 * with no frame cap.
	 */
	protected int getFramesPerSecond() {
		return DEFAULT_FPS;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTick = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mFrame, 1000 / this.getFramesPerSecond());
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	/**
	 * Kept but never read: touches skip it and go straight to the scene, unlike AndEngine, where
	 * this controller turns MotionEvents into TouchEvents.
	 */
	public void setTouchController(final ITouchController pTouchController) {
		this.mTouchController = pTouchController;
	}

	public float getSecondsElapsedTotal() {
		return this.mSecondsElapsedTotal;
	}

	/** Runs pRunnable before the next update. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	protected void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsedTotal += pSecondsElapsed;
		final ArrayList<Runnable> runnables;
		synchronized (this.mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
			this.mUpdateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** A touch on the render view, scaled from the view's size to the camera's, goes to the scene. */
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (this.mScene == null) {
			return false;
		}
		final float scaleX = pView.getWidth() > 0 ? this.mEngineOptions.getCamera().getWidth() / pView.getWidth() : 1;
		final float scaleY = pView.getHeight() > 0 ? this.mEngineOptions.getCamera().getHeight() / pView.getHeight() : 1;
		this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), pMotionEvent.getX() * scaleX, pMotionEvent.getY() * scaleY));
		return true;
	}
}
