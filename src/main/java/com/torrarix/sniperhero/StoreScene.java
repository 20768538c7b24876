/*
 * Builds and runs the in-game shop screen: a background, a back button, a coin balance read from
 * stored preferences, and five goods sprites, each taken from a goods object that is handed this
 * scene. A tap on a registered area first flashes and pulses the sprite. Only when that animation
 * finishes does executeTouch decide what the tap means. The menu music is restarted on start when
 * it is silent and paused on end. reloadCoin re-reads the stored balance and redraws it.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class StoreScene extends AndScene
{
	// Private Members
	private static StoreScene instance = null;
	
	private Sprite s_bg;
	private Sprite s_button_back;
	private ChangeableText text_coinNum;
	
	// 道具
	private Sprite s_goods_gun1;
	private Sprite s_goods_gun2;
	private Sprite s_goods_gun3;
	private Sprite s_goods_gun4;
	private Sprite s_goods_gun5;
	
	/**
	 * Cached copy of the stored coin_count, 0 when the key is absent; only createScene and
	 * reloadCoin refresh it.
	 */
	private int coinNum;
	
	
	
	// Methods
	public static synchronized StoreScene getInstance()
	{
		// Lazy creation happens under the class lock, so concurrent first calls still get one
		// object.
		if (instance == null)
		{
			instance = new StoreScene();
		}
		return instance;
	}
	
	@Override
	public void createScene()
	{
		// Points the shared instance at this object, so getInstance callers reach the scene that
		// owns these sprites and this text.
		instance = this;
		
		s_bg = new Sprite(0, 0, ResData.getInstance().tr_store_bg);
		getChild(BACKGROUND).attachChild(s_bg);
		
		s_button_back = new Sprite(0, 435, ResData.getInstance().tr_button_back);
		getChild(BACKGROUND).attachChild(s_button_back);
		// Only the back button is registered as a touch area in this method.
		registerTouchArea(s_button_back);
		
		// 金币数
		coinNum = DataKeeper.getInstance().pre.getInt("coin_count", 0);
		
		// The text reserves room for the length of "$xxxxxx", 7 characters: a dollar sign plus the
		// 6-wide number written below.
		text_coinNum = new ChangeableText(630, 437, ResData.getInstance().font4, "$", "$xxxxxx".length());
		text_coinNum.setText("$" + CommonTools.int2String(coinNum, 6)); 
		getChild(BACKGROUND).attachChild(text_coinNum);
		
		// 道具
		s_goods_gun1 = (new GoodsGun1(this)).getSprite();
		s_goods_gun1.setPosition(75, 105);
		getChild(BACKGROUND).attachChild(s_goods_gun1);
		
		s_goods_gun2 = (new GoodsGun2(this)).getSprite();
		s_goods_gun2.setPosition(317, 105);
		getChild(BACKGROUND).attachChild(s_goods_gun2);
		
		s_goods_gun3 = (new GoodsGun3(this)).getSprite();
		s_goods_gun3.setPosition(552, 105);
		getChild(BACKGROUND).attachChild(s_goods_gun3);
		
		s_goods_gun4 = (new GoodsGun4(this)).getSprite();
		s_goods_gun4.setPosition(75, 280);
		getChild(BACKGROUND).attachChild(s_goods_gun4);
		
		s_goods_gun5 = (new GoodsGun5(this)).getSprite();
		s_goods_gun5.setPosition(317, 280);
		getChild(BACKGROUND).attachChild(s_goods_gun5);
	}

	@Override
	public void startScene()
	{
		// Music is reset and replayed from the start only when it is silent, so arriving while it
		// still plays does not cut it off.
		if (! ResData.getInstance().sound_menuBG.isPlaying())
		{
			ResData.getInstance().sound_menuBG.reset();
			ResData.getInstance().sound_menuBG.play();
		}
	}
	
	@Override
	public void endScene()
	{
		// 声音暂停
		ResData.getInstance().sound_menuBG.pause();
	}

	@Override
	public MenuScene createMenu()
	{
		// This scene has no menu overlay.
		return null;
	}
	
	@Override
	public void manageAreaTouch(final ITouchArea pTouchArea)
	{
		// Assumes every registered touch area is a Sprite; any other type would fail the cast.
		final Sprite item = (Sprite) pTouchArea;
		item.setColor(0, 1, 0);
		
		// Scales 1.0 to 1.3 in 0.1 s, then back to 1.0 in 0.1 s. The listener runs once both
		// finish, restoring white and acting on the tap, so a tap takes effect about 0.2 s after
		// it lands.
		SequenceEntityModifier m = new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener()
				{
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
					{
					}
					
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
					{
						item.setColor(1, 1, 1);
						executeTouch(pTouchArea);
					}
				}, new ScaleModifier(0.1f, 1f, 1.3f), new ScaleModifier(0.1f, 1.3f, 1f));

		item.registerEntityModifier(m);
	}

	private void executeTouch(ITouchArea pTouchArea)
	{
		Sprite item = (Sprite) pTouchArea;
		// The tapped sprite is identified by overlap with the back button, not by reference; a
		// match switches to a fresh MainMenuScene.
		if (item.collidesWith(s_button_back))
		{
			AndEnviroment.getInstance().setScene(new MainMenuScene());
		}
		
		// The click sound plays for every tapped area, after any scene change has been requested.
		ResData.getInstance().sound_buttonClick.play();
	}
	
	/**
	 * Re-reads coin_count and rewrites the label the same way createScene does; it must run after
	 * createScene, because text_coinNum is null until then.
	 */
	public void reloadCoin()
	{
		coinNum = DataKeeper.getInstance().pre.getInt("coin_count", 0);
		text_coinNum.setText("$" + CommonTools.int2String(coinNum, 6));
	}
	
	// Can be ignored
	@Override
	public void manageSceneTouch(TouchEvent pSceneTouchEvent)
	{
		
	}
	@Override
	public void downSceneTouch(TouchEvent pSceneTouchEvent)
	{
		
	}
	@Override
	public void moveSceneTouch(TouchEvent pSceneTouchEvent)
	{
		
	}
	@Override
	public void upSceneTouch(TouchEvent pSceneTouchEvent)
	{
		
	}
	@Override
	public void downAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea)
	{
		
	}
	@Override
	public void moveAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea)
	{
		
	}
	@Override
	public void upAreaTouch(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea)
	{
		
	}
}
