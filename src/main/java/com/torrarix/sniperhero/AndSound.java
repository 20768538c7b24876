/*
 * Wraps an AndEngine Sound so that it plays only when Constant.ENABLE_SOUND is set; a missing
 * sound is skipped silently.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.audio.sound.Sound;

public class AndSound {

	private Sound mSound;
	public AndSound(){
		
	}
	public AndSound(Sound aSound) {
		mSound = aSound;
	}

	public void setSound(Sound aSound) {
		mSound = aSound;
	}
	
	public void play(){
		if(Constant.ENABLE_SOUND){
			AndEnviroment.getInstance().getAudioManager().getRingerMode();
			if(mSound != null){
				mSound.play();
			}
		}
	}

}
