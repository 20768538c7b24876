/*
 * Holds the game's textures, fonts and sounds as public fields on one shared instance that is
 * created lazily. getInstance hands out that instance, and initData fills the fields through
 * AndResourceLoader in a fixed sequence of batches. It raises count between batches, so a reader
 * of count can tell how far loading has got. The fields hold null until initData assigns them. Any
 * code that reads a field, such as ReadyToStart building its sprite from tr_readyToStart in a
 * field initializer, must therefore run after initData.
 */
package com.torrarix.sniperhero;

import android.graphics.Color;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ResData {
    /**
     * Single shared instance, set on the first getInstance call and then reused.
     */
    private static ResData instance = null;
    /**
     * Loading progress marker: it starts at 0 and is set to 10, 30, 60, 75, 90 and finally 100
     * between batches in initData.
     */
    public int count = 0;
    /**
     * All four fonts come from the same NeonFont name. font1 is size 30 black, font2 is 16 white,
     * font3 is 21 white and font4 is 30 white, so font1 and font4 differ only in colour.
     */
    public Font font1;
    public Font font2;
    public Font font3;
    public Font font4;
    /**
     * The AndSound fields are filled by getSound and the AndMusic fields by getMusic. When a
     * field's type changes, the matching loader call in initData must change with it.
     */
    public AndSound sound_buttonClick;
    public AndSound sound_changeGun;
    public AndSound sound_coins;
    public AndSound sound_death;
    public AndMusic sound_gameBG;
    public AndMusic sound_gameFail;
    public AndSound sound_gameStart;
    public AndMusic sound_gameSuccess;
    public AndSound sound_gun1;
    public AndSound sound_gun2;
    public AndSound sound_gun3;
    public AndSound sound_gun4;
    public AndSound sound_gun5;
    public AndMusic sound_gunEnemy;
    public AndSound sound_gunReload;
    public AndMusic sound_hurtBreathe;
    public AndMusic sound_hurtNormal;
    public AndMusic sound_menuBG;
    /**
     * Plain TextureRegion fields hold single images. The TiledTextureRegion fields come from the
     * getTexture overload with two extra counts and suit sprites that step through frames, as
     * ReadyToStart does with tr_readyToStart.
     */
    public TextureRegion tr_bullet_frame;
    public TextureRegion tr_bullet_reload;
    public TextureRegion tr_button_back;
    public TextureRegion tr_button_continue;
    public TextureRegion tr_button_level;
    public TextureRegion tr_button_mainMenu;
    public TextureRegion tr_button_restart;
    public TextureRegion tr_button_small_menu;
    public TextureRegion tr_button_small_next;
    public TextureRegion tr_button_small_restart;
    public TextureRegion tr_button_small_store;
    public TextureRegion tr_fail_bg;
    public TextureRegion tr_font_empty;
    public TextureRegion tr_game_bg1_a;
    public TextureRegion tr_game_bg1_b;
    public TextureRegion tr_game_bg2_a;
    public TextureRegion tr_game_bg2_b;
    public TextureRegion tr_game_bg3_a;
    public TextureRegion tr_game_bg3_b;
    public TextureRegion tr_game_bg4_a;
    public TextureRegion tr_game_bg4_b;
    public TextureRegion tr_game_bg5_a;
    public TextureRegion tr_game_bg5_b;
    public TextureRegion tr_game_bg6_a;
    public TextureRegion tr_game_bg6_b;
    /**
     * initData loads all six star regions from the same level_star image with identical sizes and
     * counts 1 and 4. Each field still gets the result of its own loader call.
     */
    public TiledTextureRegion tr_level_star1_1;
    public TiledTextureRegion tr_level_star1_2;
    public TiledTextureRegion tr_level_star1_3;
    public TiledTextureRegion tr_level_star1_4;
    public TiledTextureRegion tr_level_star1_5;
    public TiledTextureRegion tr_level_star1_6;
    public TextureRegion tr_loading_bg;
    public TextureRegion tr_menu_border;
    public TextureRegion tr_start_bg;
    public TextureRegion tr_success_bg;
    public TextureRegion tr_tutorial_bg;
    public TextureRegion tr_tutorial_explain1;
    public TextureRegion tr_tutorial_explain2;
    public TextureRegion tr_tutorial_explain3;
    public TextureRegion tr_tutorial_explain4;
    public TextureRegion tr_tutorial_explain5;
    public TextureRegion tr_tutorial_explain6;
    public TextureRegion tr_tutorial_next;
    public TextureRegion tr_tutorial_start;
    public TiledTextureRegion tr_button_changeGun;
    public TiledTextureRegion tr_button_exit;
    public TiledTextureRegion tr_button_pause;
    public TiledTextureRegion tr_button_reload;
    public TiledTextureRegion tr_button_shop;
    public TiledTextureRegion tr_button_start;
    public TiledTextureRegion tr_button_switch_sound;
    public TiledTextureRegion tr_enemyperson;
    public TiledTextureRegion tr_enemylist1;
    public TiledTextureRegion tr_enemylist2;
    public TiledTextureRegion tr_enemylist3;
    public TiledTextureRegion tr_enemylist4;
    public TiledTextureRegion tr_hp_value;
    public TiledTextureRegion tr_splash_blood;
    public TiledTextureRegion tr_screen_blood;
    public TiledTextureRegion tr_gun_fire;
    public TiledTextureRegion tr_gun_hand;
    public TextureRegion tr_gun_sight;
    public TextureRegion tr_gun_sight_center;
    public TiledTextureRegion tr_person_b;
    public TextureRegion tr_hp_frame;
    public TextureRegion tr_level_select_1;
    public TextureRegion tr_level_select_2;
    public TextureRegion tr_level_select_3;
    public TextureRegion tr_level_select_4;
    public TextureRegion tr_level_select_5;
    public TextureRegion tr_level_select_6;
    public TextureRegion tr_level_select_bg;
    public TextureRegion tr_level_select_lock;
    public TiledTextureRegion tr_changeGun1;
    public TiledTextureRegion tr_changeGun2;
    public TiledTextureRegion tr_changeGun3;
    public TiledTextureRegion tr_changeGun4;
    public TiledTextureRegion tr_changeGun5;
    public TiledTextureRegion tr_readyToStart;
    public TextureRegion tr_store_bg;
    public TextureRegion tr_store_button_buy;
    public TextureRegion tr_store_goods1;
    public TextureRegion tr_store_goods2;
    public TextureRegion tr_store_goods3;
    public TextureRegion tr_store_goods4;
    public TextureRegion tr_store_goods5;
    public TiledTextureRegion tr_font1;
    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private ResData() {
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and each
     * build a separate instance. Once instance is set, every later call returns that same object.
     */
    public static synchronized ResData getInstance() {
        if (instance == null) {
            instance = new ResData();
        }
        return instance;
    }

    /**
     * Loads each resource in turn and assigns it to its field, so the order of lines here is the
     * order of loading. The first two ints passed to getTexture and getTexture_jpg are sizes
     * handed to the loader, all powers of two here (for example 1024 by 512, 256 by 64, 16 by 16).
     * They are followed by the asset name and, for tiled regions, two counts.
     */
    public void initData() {
        this.tr_level_star1_1 = AndResourceLoader.getTexture(128, 128, "level_star", 1, 4);
        this.tr_level_star1_2 = AndResourceLoader.getTexture(128, 128, "level_star", 1, 4);
        this.tr_level_star1_3 = AndResourceLoader.getTexture(128, 128, "level_star", 1, 4);
        this.tr_level_star1_4 = AndResourceLoader.getTexture(128, 128, "level_star", 1, 4);
        this.tr_level_star1_5 = AndResourceLoader.getTexture(128, 128, "level_star", 1, 4);
        this.tr_level_star1_6 = AndResourceLoader.getTexture(128, 128, "level_star", 1, 4);

        // The full-screen backgrounds here are loaded with getTexture_jpg at 1024 by 512, while
        // the other images use getTexture.
        this.tr_loading_bg = AndResourceLoader.getTexture_jpg(1024, 512, "loading_bg");
        this.tr_start_bg = AndResourceLoader.getTexture_jpg(1024, 512, "start_bg");
        this.tr_success_bg = AndResourceLoader.getTexture_jpg(1024, 512, "success_bg");
        this.tr_fail_bg = AndResourceLoader.getTexture_jpg(1024, 512, "fail_bg");
        // ReadyToStart animates this region over frame indices 0 to 3, so the image must provide
        // at least four frames. Changing the counts here means checking that call too.
        this.tr_readyToStart = AndResourceLoader.getTexture(128, 512, "ready_to_start", 1, 4);
        // Each game background is a pair. The _a part goes through getTexture_jpg and the _b part
        // through getTexture, both at 1024 by 512. The six pairs are numbered 1 to 6, like the
        // level_select images below.
        this.tr_game_bg1_a = AndResourceLoader.getTexture_jpg(1024, 512, "game_bg1_a");
        this.tr_game_bg1_b = AndResourceLoader.getTexture(1024, 512, "game_bg1_b");
        this.tr_game_bg2_a = AndResourceLoader.getTexture_jpg(1024, 512, "game_bg2_a");
        this.tr_game_bg2_b = AndResourceLoader.getTexture(1024, 512, "game_bg2_b");
        this.tr_game_bg3_a = AndResourceLoader.getTexture_jpg(1024, 512, "game_bg3_a");
        this.tr_game_bg3_b = AndResourceLoader.getTexture(1024, 512, "game_bg3_b");
        this.tr_game_bg4_a = AndResourceLoader.getTexture_jpg(1024, 512, "game_bg4_a");
        this.tr_game_bg4_b = AndResourceLoader.getTexture(1024, 512, "game_bg4_b");
        this.tr_game_bg5_a = AndResourceLoader.getTexture_jpg(1024, 512, "game_bg5_a");
        this.tr_game_bg5_b = AndResourceLoader.getTexture(1024, 512, "game_bg5_b");
        this.tr_game_bg6_a = AndResourceLoader.getTexture_jpg(1024, 512, "game_bg6_a");
        this.tr_game_bg6_b = AndResourceLoader.getTexture(1024, 512, "game_bg6_b");
        // The progress values are fixed steps written by hand, not computed from how many
        // resources have loaded. Adding or moving a batch does not change them.
        this.count = 10;
        this.tr_level_select_bg = AndResourceLoader.getTexture_jpg(1024, 512, "level_select_bg");
        this.tr_level_select_1 = AndResourceLoader.getTexture(256, 256, "level_select_1");
        this.tr_level_select_2 = AndResourceLoader.getTexture(256, 128, "level_select_2");
        this.tr_level_select_3 = AndResourceLoader.getTexture(256, 128, "level_select_3");
        this.tr_level_select_4 = AndResourceLoader.getTexture(256, 128, "level_select_4");
        this.tr_level_select_5 = AndResourceLoader.getTexture(256, 128, "level_select_5");
        this.tr_level_select_6 = AndResourceLoader.getTexture(256, 128, "level_select_6");
        this.tr_level_select_lock = AndResourceLoader.getTexture(256, 128, "level_select_lock");

        // Some buttons are loaded as tiled regions with counts 1 and 1 and the rest as plain
        // regions. The field type each one is stored in must match the overload used.
        this.tr_button_mainMenu = AndResourceLoader.getTexture(256, 64, "button_mainMenu");
        this.tr_button_start = AndResourceLoader.getTexture(256, 64, "button_start", 1, 1);
        this.tr_button_shop = AndResourceLoader.getTexture(256, 128, "button_shop", 1, 1);
        this.tr_button_exit = AndResourceLoader.getTexture(256, 64, "button_exit", 1, 1);
        this.tr_button_continue = AndResourceLoader.getTexture(256, 64, "button_continue");
        this.tr_button_restart = AndResourceLoader.getTexture(256, 64, "button_restart");
        this.tr_button_level = AndResourceLoader.getTexture(256, 64, "button_level");
        this.tr_button_back = AndResourceLoader.getTexture(128, 64, "button_back");
        this.tr_button_pause = AndResourceLoader.getTexture(64, 64, "button_pause", 1, 1);
        this.tr_button_reload = AndResourceLoader.getTexture(128, 64, "button_reload", 1, 1);
        this.count = 30;
        this.tr_button_small_menu = AndResourceLoader.getTexture(64, 64, "button_small_menu");
        this.tr_button_small_next = AndResourceLoader.getTexture(64, 64, "button_small_next");
        this.tr_button_small_restart = AndResourceLoader.getTexture(64, 64, "button_small_restart");
        this.tr_button_small_store = AndResourceLoader.getTexture(64, 64, "button_small_store");
        // button_switch_sound is loaded with counts 2 and 1, unlike the other tiled buttons, which
        // use 1 and 1.
        this.tr_button_switch_sound = AndResourceLoader.getTexture(256, 64, "button_switch_sound", 2, 1);

        // gun_hand is loaded with counts 5 and 1. Five changeGun regions, five gun sounds and five
        // store goods are also loaded below, so each of these sets has five members.
        this.tr_gun_hand = AndResourceLoader.getTexture(1024, 256, "gun_hand", 5, 1);
        this.tr_gun_sight = AndResourceLoader.getTexture(128, 128, "gun_sight");
        this.tr_gun_sight_center = AndResourceLoader.getTexture(16, 16, "gun_sight_center");
        // gun_fire uses counts 3 and 1, while the sight images are plain regions at 128 and 16
        // square.
        this.tr_gun_fire = AndResourceLoader.getTexture(256, 64, "gun_fire", 3, 1);

        // The enemy images are the largest loads, each 1024 by 1024. enemyperson uses counts 10
        // and 4, and each of the four enemylist images uses 5 and 6.
        this.tr_enemyperson = AndResourceLoader.getTexture(1024, 1024, "enemyperson", 10, 4);
        this.tr_enemylist1 = AndResourceLoader.getTexture(1024, 1024, "enemylist1", 5, 6);
        this.tr_enemylist2 = AndResourceLoader.getTexture(1024, 1024, "enemylist2", 5, 6);
        this.tr_enemylist3 = AndResourceLoader.getTexture(1024, 1024, "enemylist3", 5, 6);
        this.tr_enemylist4 = AndResourceLoader.getTexture(1024, 1024, "enemylist4", 5, 6);
        this.tr_person_b = AndResourceLoader.getTexture(512, 128, "person_b", 4, 2);
        this.tr_splash_blood = AndResourceLoader.getTexture(256, 64, "splash_blood", 4, 1);
        // screen_blood is another 1024 by 1024 load, with counts 2 and 2, next to the much smaller
        // splash_blood at 256 by 64.
        this.tr_screen_blood = AndResourceLoader.getTexture(1024, 1024, "screen_blood", 2, 2);

        this.tr_hp_frame = AndResourceLoader.getTexture(512, 128, "hp_frame");
        // hp_value is tiled with counts 1 and 2, unlike hp_frame, which is a plain region loaded
        // from a separate image.
        this.tr_hp_value = AndResourceLoader.getTexture(256, 128, "hp_value", 1, 2);
        this.tr_bullet_frame = AndResourceLoader.getTexture(64, 64, "bullet_frame");
        this.tr_bullet_reload = AndResourceLoader.getTexture(64, 64, "bullet_reload");

        this.count = 60;
        // The changeGun regions each use counts 2 and 1 on a 128 by 64 image.
        this.tr_button_changeGun = AndResourceLoader.getTexture(64, 64, "button_changeGun", 1, 1);
        this.tr_changeGun1 = AndResourceLoader.getTexture(128, 64, "changeGun1", 2, 1);
        this.tr_changeGun2 = AndResourceLoader.getTexture(128, 64, "changeGun2", 2, 1);
        this.tr_changeGun3 = AndResourceLoader.getTexture(128, 64, "changeGun3", 2, 1);
        this.tr_changeGun4 = AndResourceLoader.getTexture(128, 64, "changeGun4", 2, 1);
        this.tr_changeGun5 = AndResourceLoader.getTexture(128, 64, "changeGun5", 2, 1);

        // The store screen follows the same pattern as the other screens: a jpg background at 1024
        // by 512, then png-style regions through getTexture for its button and goods.
        this.tr_store_bg = AndResourceLoader.getTexture_jpg(1024, 512, "store_bg");
        this.tr_store_button_buy = AndResourceLoader.getTexture(128, 64, "store_button_buy");
        this.tr_store_goods1 = AndResourceLoader.getTexture(256, 128, "store_goods1");
        this.tr_store_goods2 = AndResourceLoader.getTexture(256, 128, "store_goods2");
        this.tr_store_goods3 = AndResourceLoader.getTexture(256, 128, "store_goods3");
        this.tr_store_goods4 = AndResourceLoader.getTexture(256, 128, "store_goods4");
        this.tr_store_goods5 = AndResourceLoader.getTexture(256, 128, "store_goods5");

        this.count = 75;
        this.tr_tutorial_bg = AndResourceLoader.getTexture_jpg(1024, 512, "tutorial_bg");
        this.tr_tutorial_start = AndResourceLoader.getTexture(256, 128, "tutorial_start");
        this.tr_tutorial_next = AndResourceLoader.getTexture(256, 128, "tutorial_next");
        // The odd-numbered explain images are loaded at 512 wide and the even-numbered ones at 256
        // wide, all 64 high.
        this.tr_tutorial_explain1 = AndResourceLoader.getTexture(512, 64, "tutorial_explain1");
        this.tr_tutorial_explain2 = AndResourceLoader.getTexture(256, 64, "tutorial_explain2");
        this.tr_tutorial_explain3 = AndResourceLoader.getTexture(512, 64, "tutorial_explain3");
        this.tr_tutorial_explain4 = AndResourceLoader.getTexture(256, 64, "tutorial_explain4");
        this.tr_tutorial_explain5 = AndResourceLoader.getTexture(512, 64, "tutorial_explain5");
        this.tr_tutorial_explain6 = AndResourceLoader.getTexture(256, 64, "tutorial_explain6");
        this.tr_font_empty = AndResourceLoader.getTexture(256, 64, "font_empty");
        // tr_font1 is a tiled image region with counts 10 and 1. It is separate from the Font
        // objects created just after it.
        this.tr_font1 = AndResourceLoader.getTexture(256, 64, "font1", 10, 1);
        // getFont takes the font name, a size and an android.graphics.Color value. Color.BLACK and
        // Color.WHITE are ARGB ints.
        this.font1 = AndResourceLoader.getFont("NeonFont", 30, Color.BLACK);
        this.font2 = AndResourceLoader.getFont("NeonFont", 16, Color.WHITE);
        this.font3 = AndResourceLoader.getFont("NeonFont", 21, Color.WHITE);
        this.font4 = AndResourceLoader.getFont("NeonFont", 30, Color.WHITE);

        this.count = 90;
        // The menu background is the only track passed as mp3; every other audio name here is
        // paired with ogg. The extension is passed separately from the name, so both must match
        // the file.
        this.sound_menuBG = AndResourceLoader.getMusic("menuBg", "mp3");
        this.sound_death = AndResourceLoader.getSound("death", "ogg");
        this.sound_buttonClick = AndResourceLoader.getSound("buttonClick", "ogg");
        this.sound_gun1 = AndResourceLoader.getSound("gun1", "ogg");
        this.sound_gun2 = AndResourceLoader.getSound("gun2", "ogg");
        this.sound_gun3 = AndResourceLoader.getSound("gun3", "ogg");
        this.sound_gun4 = AndResourceLoader.getSound("gun4", "ogg");
        this.sound_gun5 = AndResourceLoader.getSound("gun5", "ogg");
        this.sound_changeGun = AndResourceLoader.getSound("changeGun", "ogg");
        this.sound_coins = AndResourceLoader.getSound("coins", "ogg");
        this.sound_gunReload = AndResourceLoader.getSound("gunReload", "ogg");
        this.sound_gunEnemy = AndResourceLoader.getMusic("gunEnemy", "ogg");
        this.sound_hurtNormal = AndResourceLoader.getMusic("hurtNormal", "ogg");
        this.sound_hurtBreathe = AndResourceLoader.getMusic("hurtBreathe", "ogg");
        this.sound_gameStart = AndResourceLoader.getSound("gameStart", "ogg");
        this.sound_gameSuccess = AndResourceLoader.getMusic("gameSuccess", "ogg");
        this.sound_gameFail = AndResourceLoader.getMusic("gameFail", "ogg");
        // Set only after the last assignment in initData, so count equal to 100 means every line
        // above has run.
        this.count = 100;
    }
}
