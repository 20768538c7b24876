package com.torrarix.sniperhero;

import org.anddev.andengine.audio.music.Music;

/**
 * Wraps an AndEngine Music so every play goes through the global sound switch.
 */
public class AndMusic {

	private Music mMusic;

	public AndMusic(Music aMusic) {
		mMusic = aMusic;
	}

	/**
	 * Plays in a loop, only when Constant.ENABLE_SOUND is set.
	 */
	public void play() {
		if (Constant.ENABLE_SOUND) {
			mMusic.setLooping(true);
			mMusic.play();
		}
	}

	/**
	 * Plays once from the start, unless it is already playing or sound is off.
	 */
	public void play_once() {
		if (Constant.ENABLE_SOUND && !mMusic.isPlaying()) {
			mMusic.setLooping(false);
			mMusic.seekTo(0);
			mMusic.play();
		}
	}

	public void pause() {
		mMusic.pause();
	}

	public boolean isPlaying() {
		return mMusic.isPlaying();
	}

	/**
	 * Back to the start.
	 */
	public void reset() {
		mMusic.seekTo(0);
	}
}
