/*
 * Plays a countdown sprite centred on the screen in the scene's GAME_INFO layer. When the
 * animation ends, it switches the given GameData to normal status and removes the sprite.
 */
package com.torrarix.sniperhero;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class ReadyToStart {
    private GameData data;
    private AnimatedSprite s_toStart = new AnimatedSprite(0.0f, 0.0f, ResData.getInstance().tr_readyToStart);
    AnimatedSprite.IAnimationListener listener = new AnimatedSprite.IAnimationListener() {
        @Override
        public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
            data.setGameStatus(Constant.GAME_STATUS_NORAML);
            pAnimatedSprite.detachSelf();
        }
    };

    public ReadyToStart() {
        this.s_toStart.setPosition((Constant.SCREEN_WIDTH - this.s_toStart.getWidth()) / 2, (Constant.SCREEN_HEIGHT - this.s_toStart.getHeight()) / 2);
    }

    public GameData toStartGame(GameScene gameScene, GameData data) {
        this.data = data;
        // One pass shows frames 0 to 3 for 2000+1000+1000+500 = 4500 ms. Data is stored first so
        // the listener can reach it.
        this.s_toStart.animate(new long[]{2000, 1000, 1000, 500}, 0, 3, 0, this.listener);
        gameScene.getChild(AndScene.GAME_INFO).attachChild(this.s_toStart);
        return data;
    }
}
