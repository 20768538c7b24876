/*
 * Step-by-step tutorial screen that slides in one explanation sprite per step and ends with a
 * start button that opens a new GameScene. Taps only record intent: executeTouch bumps step and
 * sets needChange. The update handler registered in startScene reads those two fields on a later
 * frame and moves the sprites. needChange starts true, so the first update shows step 1 without
 * any tap. Each step snaps the previous explanation back to its start position and runs a 0.6 s
 * path on the next one. Step 6 also moves the next button away and brings in the start button.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class TutorialScene extends AndScene
{
	private Sprite s_bg;
	private Sprite s_button_next;
	private Sprite s_button_start;
	/**
	 * Current tutorial page; only values 1 to 6 cause any movement in the update handler.
	 */
	private int step = 1;
	/**
	 * Set by a next tap and cleared once the update handler applies steps 1 to 6, so each step's
	 * path is registered once.
	 */
	private boolean needChange = true;
	/**
	 * Scratch path overwritten by each step; it is only read while building that step's modifier.
	 */
	private PathModifier.Path path;
	private Sprite s_explain1;
	private Sprite s_explain2;
	private Sprite s_explain3;
	private Sprite s_explain4;
	private Sprite s_explain5;
	private Sprite s_explain6;
	/**
	 * Built and registered in startScene.
	 */
	private IUpdateHandler pIUpdateHandler;
	
	@Override
	public void createScene()
	{
		// 背景精灵
		s_bg = new Sprite(0, 0, ResData.getInstance().tr_tutorial_bg);
		getChild(BACKGROUND).attachChild(s_bg);
		
		// 开始游戏按钮
		s_button_start = new Sprite(900, 380, ResData.getInstance().tr_tutorial_start);
		// A loop count of -1 repeats endlessly: 0.6 s up to 1.05 scale, then 0.6 s back to 1.0.
		// The button starts at x 900 and moves to (250, 380) only at step 6.
		s_button_start.registerEntityModifier(
				new LoopEntityModifier(
						null, 
						-1, 
						null, 
						new SequenceEntityModifier(
								new ScaleModifier(0.6f, 1.0f, 1.05f),
								new ScaleModifier(0.6f, 1.05f, 1.0f)
								)
						)
				);
		getChild(GAME_MENU).attachChild(s_button_start);
		registerTouchArea(s_button_start);
		
		// 下一步按钮
		s_button_next = new Sprite(250, 380, ResData.getInstance().tr_tutorial_next);
		s_button_next.registerEntityModifier(
				new LoopEntityModifier(
						null, 
						-1, 
						null, 
						new SequenceEntityModifier(
								new ScaleModifier(0.6f, 1.0f, 1.05f),
								new ScaleModifier(0.6f, 1.05f, 1.0f)
								)
						)
				);
		getChild(GAME_MENU).attachChild(s_button_next);
		registerTouchArea(s_button_next);
		
		// 解释精灵
		s_explain1 = new Sprite(Constant.SCREEN_WIDTH, 0, ResData.getInstance().tr_tutorial_explain1);
		s_explain2 = new Sprite(Constant.SCREEN_WIDTH, 0, ResData.getInstance().tr_tutorial_explain2);
		s_explain3 = new Sprite(Constant.SCREEN_WIDTH, 0, ResData.getInstance().tr_tutorial_explain3);
		s_explain4 = new Sprite(Constant.SCREEN_WIDTH, 0, ResData.getInstance().tr_tutorial_explain4);
		s_explain5 = new Sprite(Constant.SCREEN_WIDTH, 0, ResData.getInstance().tr_tutorial_explain5);
		s_explain6 = new Sprite(Constant.SCREEN_WIDTH, 0, ResData.getInstance().tr_tutorial_explain6);
		
		getChild(GAME_MENU).attachChild(s_explain1);
		getChild(GAME_MENU).attachChild(s_explain2);
		getChild(GAME_MENU).attachChild(s_explain3);
		getChild(GAME_MENU).attachChild(s_explain4);
		getChild(GAME_MENU).attachChild(s_explain5);
		getChild(GAME_MENU).attachChild(s_explain6);
	}
	
	public void startScene() 
	{
		// A new handler is built and registered each time startScene runs.
		initIUpdateHandler();
		registerUpdateHandler(pIUpdateHandler);
	}
	
	public void endScene() 
	{
		
	}
	
	public MenuScene createMenu()
	{
		return null;
	}
	
	public void manageSceneTouch(TouchEvent pSceneTouchEvent)
	{
	}	
	
	public void downSceneTouch(TouchEvent pSceneTouchEvent) {}
	public void moveSceneTouch(TouchEvent pSceneTouchEvent) {}
	public void upSceneTouch(TouchEvent pSceneTouchEvent) {}
	public void downAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {}
	public void moveAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {}	
	public void upAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {}
	
	public void manageAreaTouch(final ITouchArea pTouchArea)
	{
		// Same tap feedback as the other scenes: green tint, a 0.1 s pulse up and a 0.1 s pulse
		// down, then executeTouch from the finish listener.
		final Sprite item = (Sprite) pTouchArea;
		item.setColor(0, 1, 0);
		
		SequenceEntityModifier m = new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener()
				{
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem)
					{
					}
					
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem)
					{
						item.setColor(1, 1, 1);
						executeTouch(pTouchArea);
					}
				}, new ScaleModifier(0.1f, 1f, 1.3f), new ScaleModifier(0.1f,
						1.3f, 1f));

		item.registerEntityModifier(m);
	}
	
	private void executeTouch(ITouchArea pTouchArea)
	{
		Sprite item = (Sprite) pTouchArea;
		
		// Start opens a fresh GameScene. Next only records the new step; the sliding happens on
		// the following update.
		if (item.collidesWith(s_button_start))
		{
			AndEnviroment.getInstance().setScene(new GameScene());
		}
		if (item.collidesWith(s_button_next))
		{
			// Keeps counting past 6 on further taps; those values reach the default branch.
			step += 1;
			needChange = true;
		}
		ResData.getInstance().sound_buttonClick.play();
	}
	
	private void initIUpdateHandler()
	{
		pIUpdateHandler = new IUpdateHandler()
		{
			public void reset() { }
			public void onUpdate(float pSecondsElapsed) 
			{
				// Runs every frame but does work only while needChange is true.
				if (needChange)
				{
					switch(step)
					{
					case 1:
						// Every path has 2 points: it enters at x 800 and glides left to its
						// resting x in 0.6 s. For example, step 1 moves from (800, 193) to (230,
						// 193).
						path = (new PathModifier.Path(2)).to(800, 193).to(230, 193);
						s_explain1.registerEntityModifier(new PathModifier(0.6f, path));
						needChange = false;
						break;
						
					case 2:
						// The previous explanation is snapped back to its starting spot rather
						// than animated out.
						s_explain1.setPosition(Constant.SCREEN_WIDTH, 0);
						
						path = (new PathModifier.Path(2)).to(800, 390).to(455, 390);
						s_explain2.registerEntityModifier(new PathModifier(0.6f, path));
						needChange = false;
						break;
						
					case 3:
						s_explain2.setPosition(Constant.SCREEN_WIDTH, 0);
						
						path = (new PathModifier.Path(2)).to(800, 87).to(103, 87);
						s_explain3.registerEntityModifier(new PathModifier(0.6f, path));
						needChange = false;
						break;
						
					case 4:
						s_explain3.setPosition(Constant.SCREEN_WIDTH, 0);
						
						path = (new PathModifier.Path(2)).to(800, 26).to(80, 26);
						s_explain4.registerEntityModifier(new PathModifier(0.6f, path));
						needChange = false;
						break;
						
					case 5:
						s_explain4.setPosition(Constant.SCREEN_WIDTH, 0);
						
						// Unlike the other steps, this path also shifts vertically, from y 336 to
						// y 356 while it moves left.
						path = (new PathModifier.Path(2)).to(800, 336).to(60, 356);
						s_explain5.registerEntityModifier(new PathModifier(0.6f, path));
						needChange = false;
						break;
						
					case 6:
						// Step 6 parks the fifth explanation at x 900 instead of SCREEN_WIDTH.
						s_explain5.setPosition(900, 0);
						
						path = (new PathModifier.Path(2)).to(800, 55).to(530, 55);
						s_explain6.registerEntityModifier(new PathModifier(0.6f, path));
						// The next button goes to (SCREEN_WIDTH, 0), and the start button rises
						// from y 500 to 380 at x 250, the next button's old x.
						s_button_next.setPosition(Constant.SCREEN_WIDTH, 0);
						
						path = (new PathModifier.Path(2)).to(250, 500).to(250, 380);
						s_button_start.registerEntityModifier(new PathModifier(0.6f, path));
						
						needChange = false;
						break;
						
					// needChange is not cleared here, so for steps above 6 the switch is
					// re-evaluated every frame without effect.
					default:
						
						break;
					}
				}
			}
		};
	}
	
}
