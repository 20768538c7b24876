/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.audio.music;

/** A music track; with no audio device here it keeps only its playing state. */
public class Music {
	private final String mAssetPath;
	private boolean mPlaying;
	private boolean mLooping;
	private int mPositionMillis;

	public Music(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	/**
	 * Only stored here, while AndEngine's Music passes seek and looping to its MediaPlayer.
	 */
	public void seekTo(final int pMilliseconds) {
		this.mPositionMillis = pMilliseconds;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
