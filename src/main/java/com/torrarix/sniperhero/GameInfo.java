/*
 * Builds and refreshes the in-game heads-up display: a health bar, a pause button, ammo and coin
 * counters, and short-lived blood splats. create must run once before update, because update
 * writes into the sprites and texts that create makes. GameScene calls update on each normal frame
 * with the shared GameData. update reads health, ammo and coins from it and clears its hit flag
 * after drawing a splat. Touches on the pause button open a pause menu as a child scene.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class GameInfo {

	/**
	 * Full health, the divisor for the bar's fill fraction; hp_width is the bar's width at full
	 * health, captured in create.
	 */
	private int hp_max = Constant.CHARACTER_HP;
	private int hp_now = 0;
	private int hp_width;
	
	private AnimatedSprite s_hp_value;
	private Sprite s_hp_frame;
	private AnimatedSprite s_pauseButton;
	private AnimatedSprite s_blood1;
	private AnimatedSprite s_blood2;
	private Sprite s_bullet_frame;
	
    private ChangeableText text_bullet_value;
    private ChangeableText text_bullet_max;
	
	private ChangeableText text_coinNum;
	
	
	public GameInfo(){
	}
	
	public GameData create(GameScene appScene, GameData gameData) {
		//生命值
		s_hp_value = new AnimatedSprite(530f, -2f, ResData.getInstance().tr_hp_value);
		s_hp_value.stopAnimation(1);
		appScene.getChild(AndScene.GAME_INFO).attachChild(s_hp_value);
		// Recorded before any update shrinks the sprite, so every later width is a fraction of the
		// full bar.
		this.hp_width = (int) s_hp_value.getWidth();
		s_hp_frame = new Sprite(0, 0, ResData.getInstance().tr_hp_frame);
		s_hp_frame.setPosition(530f, 0f);
		appScene.getChild(AndScene.GAME_INFO).attachChild(s_hp_frame);
		//暂停按钮
		s_pauseButton = new AnimatedSprite(0f, 0f, ResData.getInstance().tr_button_pause);
		s_pauseButton.setPosition(750f, 0f);
		appScene.getChild(AndScene.GAME_INFO).attachChild(s_pauseButton);
		// Registering the button lets touches on it reach GameScene.onAreaTouched, which forwards
		// them to ontouch_actionDown.
		appScene.registerTouchArea(s_pauseButton);
		//子弹
		s_bullet_frame = new Sprite(12f, 47f, ResData.getInstance().tr_bullet_frame);
		appScene.getChild(AndScene.GAME_INFO).attachChild(s_bullet_frame);
		// The last argument reserves room for three characters, so the ammo count and the
		// slash-prefixed maximum each need to fit in three.
		text_bullet_value = new ChangeableText(43f, 45f, ResData.getInstance().font2, 
				"0", "xxx".length());
		appScene.getChild(AndScene.GAME_INFO).attachChild(text_bullet_value);
		text_bullet_max = new ChangeableText(65f, 45f, ResData.getInstance().font2, 
				"0", "xxx".length());
		appScene.getChild(AndScene.GAME_INFO).attachChild(text_bullet_max);
		//分数
		text_coinNum = new ChangeableText(570f, 40f, ResData.getInstance().font2, 
				"$", "$xxxxxx".length());
		appScene.getChild(AndScene.GAME_INFO).attachChild(text_coinNum);
		return gameData;
	}

	public GameData update(GameScene appScene, GameData gameData) {
		this.hp_now = gameData.getCharacter_hp();
		// Float division, so 30 of 100 hp gives 0.3 and the bar is 30% of hp_width; hp below 0
		// leaves an empty bar.
		float now_precent = Math.max(0f, (float)hp_now/(float)hp_max);
		s_hp_value.setWidth(hp_width*now_precent);
		// Keeps the bar's right edge fixed at SCREEN_WIDTH-53, so it empties leftward; with
		// hp_width 200 and 30% health the width is 60 and x is SCREEN_WIDTH-113.
		s_hp_value.setPosition(Constant.SCREEN_WIDTH-53-s_hp_value.getWidth(), s_hp_value.getY());

		// Below 30% health the bar switches from tile 1, set in create, to tile 0.
		if(now_precent<0.3){
			s_hp_value.stopAnimation(0);
		}
		//子弹
		if(gameData.getS_gun().getAmmo()>=0){
			text_bullet_value.setText(""+gameData.getS_gun().getAmmo());
			text_bullet_max.setText("/"+gameData.getS_gun().getAmmo_max());
		}
		//金钱
		text_coinNum.setText("$"+CommonTools.int2String(gameData.getCoinNum(), 6));
		
		// Runs after health was read above, and clears the hit flag it consumes.
		showScreenBlood(appScene, gameData);
		
		return gameData;
	}

	
    /**
     * Overwritten on every getNumSprite call, so only the latest pair is held here.
     */
    private AnimatedSprite s_num_tens;
    private AnimatedSprite s_num_ones;
	/**
	 * Returns a blank sprite at (x, y) holding up to two digit sprites, the tens digit with the
	 * ones digit directly to its right. Each digit gets its own deep copy of the tiled region so
	 * the two can show different tiles. Positions 4 and 5 of num come from
	 * CommonTools.getDigitFromScore, and a digit of -1 is left unattached.
	 */
	public Sprite getNumSprite(float x,float y,int num,TiledTextureRegion tiledTextureRegion){
    	Sprite s_num = new Sprite(x, y, ResData.getInstance().tr_font_empty);
    	
    	s_num_tens = new AnimatedSprite(0f, 0f, tiledTextureRegion.deepCopy());
    	s_num_ones = new AnimatedSprite(s_num_tens.getX()+s_num_tens.getWidth(), 0f, tiledTextureRegion.deepCopy());
    	
    	int num1 = CommonTools.getDigitFromScore(num, 4);
    	s_num_tens.stopAnimation(num1);
    	int num2 = CommonTools.getDigitFromScore(num, 5);
		s_num_ones.stopAnimation(num2);
		
		if(num1!= -1){
			s_num.attachChild(s_num_tens);
		}
		if(num2!= -1){
			s_num.attachChild(s_num_ones);
		}
    	return s_num;
    }
    
	/**
	 * The touched area is matched to the pause button by collision, not identity. A match opens a
	 * new PauseScene only when the current scene is a GameScene, first giving the fade layer the
	 * menu's transparency. gameData is returned unchanged.
	 */
	public GameData ontouch_actionDown(Scene.ITouchArea pTouchArea,GameData gameData) {
			if (pTouchArea instanceof AnimatedSprite){
				AnimatedSprite item = (AnimatedSprite)pTouchArea;
				if(item.collidesWith(s_pauseButton)){
					Scene scene = AndEnviroment.getInstance().getScene();
					MyMenuScene menu = new PauseScene();
					if (menu != null && scene instanceof GameScene){
						((AndFadeLayer)scene.getChild(AndScene.FADE_LAYER)).setTransparency(menu.getTransparency());
						scene.setChildScene(menu, false, true, true);
					}
				}
			}
		return gameData;
	}
	
	/**
	 * Above 40 health a hit shows blood1, otherwise blood2; clearing the flag means one hit
	 * produces at most one splat.
	 */
	private void showScreenBlood(GameScene appScene, GameData gameData) {
		if(gameData.isHited()){
			if(gameData.getCharacter_hp()>40){
				this.addScreenBlood1(appScene);
			}else{
				this.addScreenBlood2(appScene);
			}
			gameData.setHited(false);
		}
	}
	
	/**
	 * Only one blood1 splat exists at a time, so a hit while it is still fading adds nothing. It
	 * fades over two seconds, then is detached and the field cleared, which frees the slot for the
	 * next hit.
	 */
	private void addScreenBlood1(GameScene appScene){
	    if(this.s_blood1==null){
	    	s_blood1 = new AnimatedSprite(0f, 0f, ResData.getInstance().tr_screen_blood.deepCopy());
			s_blood1.stopAnimation(2);
			s_blood1.setPosition(100+CommonTools.getRadomNum(370), CommonTools.getRadomNum(130));
			s_blood1.registerEntityModifier(new FadeOutModifier(2f,new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					// The detach is queued with runOnUpdateThread instead of done inside the
					// modifier callback, so the entity tree is not changed while the engine is
					// updating it.
					AndEnviroment.getInstance().getEngine().runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							s_blood1.detachSelf();	
							s_blood1 = null;
						}
					});
				}
			}));
			appScene.getChild(AndScene.GAME_BLOOD).attachChild(s_blood1);
	    }
	}
	
	/**
	 * Same single-slot, two-second fade lifecycle as addScreenBlood1, with its own field so both
	 * kinds can be on screen together.
	 */
	private void addScreenBlood2(GameScene appScene){
	    if(this.s_blood2==null){
	    	s_blood2 = new AnimatedSprite(0f, 0f, ResData.getInstance().tr_screen_blood.deepCopy());
	    	// type picks the tile: type 0 is pinned at (470, 0), any other value is placed
	    	// randomly like blood1.
	    	int type = CommonTools.getRadomNum(2)-1;
			s_blood2.stopAnimation(type);
			if(type==0){
				s_blood2.setPosition(470f, 0f);
			}else{
				s_blood2.setPosition(100+CommonTools.getRadomNum(370), CommonTools.getRadomNum(130));
			}
			s_blood2.registerEntityModifier(new FadeOutModifier(2f,new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					AndEnviroment.getInstance().getEngine().runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							s_blood2.detachSelf();	
							s_blood2 = null;
						}
					});
				}
			}));
			appScene.getChild(AndScene.GAME_BLOOD).attachChild(s_blood2);
	    }
	}
}
