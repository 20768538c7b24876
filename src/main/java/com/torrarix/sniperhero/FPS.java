package com.torrarix.sniperhero;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSCounter;

/**
 * Debug overlay showing elapsed engine seconds and frames per second. create() must run before
 * update().
 */
public class FPS {
	
	ChangeableText elapsedText ;
	ChangeableText fpsText ;
	FPSCounter fpsCounter ;
	
	public void create(GameScene scene){
		// fps and time
		fpsCounter = new FPSCounter();
		scene.registerUpdateHandler(fpsCounter);
		
		// The last argument caps the text length; it is sized from a sample string long enough for
		// any float value.
		elapsedText = new ChangeableText(20, 20, ResData.getInstance().font1, "总耗时:", "Seconds elapsed: XXXXX".length());
		fpsText = new ChangeableText(20, 80, ResData.getInstance().font1, "FPS:", "FPS: XXXXXXXXXXXXXXX".length());
		
		scene.getChild(AndScene.DEBUG).attachChild( elapsedText );
		scene.getChild(AndScene.DEBUG).attachChild( fpsText );
	}
	
	public void update(){
		elapsedText.setText("总耗时: " + AndEnviroment.getInstance().getEngine().getSecondsElapsedTotal());
		fpsText.setText("FPS: " + fpsCounter.getFPS());
	}
}
