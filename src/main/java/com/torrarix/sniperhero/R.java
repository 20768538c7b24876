package com.torrarix.sniperhero;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int black = 2130968580;
        public static final int blue = 2130968581;
        public static final int chat_background = 2130968599;
        public static final int chat_emotion_unit_press = 2130968589;
        public static final int chat_history_msg_text = 2130968606;
        public static final int chat_history_time_text = 2130968605;
        public static final int chat_list_header_text = 2130968602;
        public static final int chat_text = 2130968600;
        public static final int chat_title_bg = 2130968604;
        public static final int color_btn_fdx = 2130968621;
        public static final int color_chatbg = 2130968618;
        public static final int color_common_bg = 2130968607;
        public static final int color_dep = 2130968610;
        public static final int color_dep_bg = 2130968612;
        public static final int color_item_time = 2130968613;
        public static final int color_tab = 2130968615;
        public static final int color_tab_d = 2130968614;
        public static final int color_user = 2130968611;
        public static final int color_login = 2130968609;
        public static final int color_login_hint = 2130968608;
        public static final int color_voice_time = 2130968619;
        public static final int color_pw_title = 2130968620;
        public static final int color_searchcondition = 2130968616;
        public static final int color_sendbtn = 2130968617;
        public static final int color_quit_tip = 2130968622;
        public static final int darkgray = 2130968585;
        public static final int dialog_text_color = 2130968576;
        public static final int gold = 2130968597;
        public static final int gray = 2130968586;
        public static final int gray_blue = 2130968588;
        public static final int lightgray = 2130968587;
        public static final int message_list_item_footer_background = 2130968592;
        public static final int p_bg = 2130968582;
        public static final int p_text1 = 2130968590;
        public static final int p_text2 = 2130968591;
        public static final int red = 2130968583;
        public static final int title_bg = 2130968603;
        public static final int trans = 2130968601;
        public static final int transparent = 2130968595;
        public static final int transparent_black = 2130968594;
        public static final int transparent_white = 2130968593;
        public static final int watermark = 2130968596;
        public static final int white = 2130968577;
        public static final int white2 = 2130968578;
        public static final int white3 = 2130968579;
        public static final int window_bg = 2130968598;
        public static final int yellow = 2130968584;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
    }

    public static final class drawable {
        public static final int adlist = 2130837504;
        public static final int adlist_bg = 2130837505;
        public static final int adlist_d = 2130837506;
        public static final int adlist_drawable = 2130837507;
        public static final int cancel = 2130837508;
        public static final int cancel_d = 2130837509;
        public static final int cancel_drawable = 2130837510;
        public static final int chatlist_item_sel = 2130837511;
        public static final int ic_launcher = 2130837512;
        public static final int icon = 2130837513;
        public static final int list_item_selector = 2130837514;
        public static final int longclick_dialog_bg = 2130837515;
        public static final int qqqq = 2130837516;
        public static final int quit = 2130837517;
        public static final int quit_d = 2130837518;
        public static final int quit_drawable = 2130837519;
        public static final int shape_line = 2130837520;
        public static final int linecolor = 2130837521;
    }

    public static final class id {
        public static final int btn_cancel = 2131230730;
        public static final int btn_closeListad = 2131230722;
        public static final int btn_quit = 2131230731;
        public static final int iv = 2131230720;
        public static final int iv_ad = 2131230721;
        public static final int iv_listad_item_ico = 2131230724;
        public static final int layout01 = 2131230729;
        public static final int lv_listad = 2131230727;
        public static final int rl_listad_item = 2131230723;
        public static final int rl_setting_line1 = 2131230726;
        public static final int tv_listad_item_name = 2131230725;
        public static final int tv_quit_tip = 2131230732;
        public static final int xmllayoutexample_rendersurfaceview = 2131230728;
    }

    public static final class layout {
        public static final int ad_img = 2130903040;
        public static final int bannerad = 2130903041;
        public static final int imagead = 2130903042;
        public static final int item_listad = 2130903043;
        public static final int listad = 2130903044;
        public static final int main = 2130903045;
        public static final int quitad = 2130903046;
        public static final int quitnoad = 2130903047;
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int ip = 2131099649;
    }

    public static final class style {
        public static final int Dialog = 2131165184;
    }
}
