package app.ads;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class R {
    public static final class ItemType {
        public static final int ic_menu_fifth = cn.app.dialer.R.drawable.ic_menu_fifth;
        public static final int ic_menu_first = cn.app.dialer.R.drawable.ic_menu_first;
        public static final int ic_menu_fourth = cn.app.dialer.R.drawable.ic_menu_fourth;
        public static final int ic_menu_second = cn.app.dialer.R.drawable.ic_menu_second;
        public static final int ic_menu_seventh = cn.app.dialer.R.drawable.ic_menu_seventh;
        public static final int ic_menu_sixth = cn.app.dialer.R.drawable.ic_menu_sixth;
        public static final int ic_menu_third = cn.app.dialer.R.drawable.ic_menu_third;
    }

    public static final class color {
        public static final int status_bar_color = cn.app.dialer.R.color.status_bar_color;
        public static final int title_bar_background = cn.app.dialer.R.color.title_bar_background;
    }

    public static final class drawable {
        public static final int bg_quiz_option_normal = cn.app.dialer.R.drawable.bg_quiz_option_normal;
        public static final int bg_quiz_option_right = cn.app.dialer.R.drawable.bg_quiz_option_right;
        public static final int bg_quiz_option_wrong = cn.app.dialer.R.drawable.bg_quiz_option_wrong;
        public static final int ic_back = cn.app.dialer.R.drawable.ic_back;
        public static final int ic_back_alt = cn.app.dialer.R.drawable.ic_back_alt;
        public static final int withdraw_button_disabled = cn.app.dialer.R.drawable.withdraw_button_disabled;
        public static final int withdraw_button_enabled = cn.app.dialer.R.drawable.withdraw_button_enabled;
    }

    public static final class id {
        public static final int ad_view = cn.app.dialer.R.id.ad_view;
        public static final int banner_ad = cn.app.dialer.R.id.banner_ad;
        public static final int btn_cancel = cn.app.dialer.R.id.btn_cancel;
        public static final int btn_confirm = cn.app.dialer.R.id.btn_confirm;
        public static final int btn_quiz_left = cn.app.dialer.R.id.btn_quiz_left;
        public static final int btn_quiz_right = cn.app.dialer.R.id.btn_quiz_right;
        public static final int btn_skip = cn.app.dialer.R.id.btn_skip;
        public static final int close_button = cn.app.dialer.R.id.close_button;
        public static final int content_container = cn.app.dialer.R.id.content_container;
        public static final int content_view = cn.app.dialer.R.id.content_view;
        public static final int day_1 = cn.app.dialer.R.id.day_1;
        public static final int day_2 = cn.app.dialer.R.id.day_2;
        public static final int day_3 = cn.app.dialer.R.id.day_3;
        public static final int day_4 = cn.app.dialer.R.id.day_4;
        public static final int day_5 = cn.app.dialer.R.id.day_5;
        public static final int day_6 = cn.app.dialer.R.id.day_6;
        public static final int day_7 = cn.app.dialer.R.id.day_7;
        public static final int emptyId = cn.app.dialer.R.id.emptyId;
        public static final int fl_container = cn.app.dialer.R.id.fl_container;
        public static final int iv_close = cn.app.dialer.R.id.iv_close;
        public static final int iv_spin = cn.app.dialer.R.id.iv_spin;
        public static final int subtitleId = cn.app.dialer.R.id.subtitleId;
        public static final int title_bar = cn.app.dialer.R.id.title_bar;
        public static final int titleId = cn.app.dialer.R.id.titleId;
        public static final int toggleId = cn.app.dialer.R.id.toggleId;
        public static final int toolbar = cn.app.dialer.R.id.toolbar;
        public static final int toolbar_view = cn.app.dialer.R.id.toolbar_view;
        public static final int tv_amount = cn.app.dialer.R.id.tv_amount;
        public static final int tv_countdown = cn.app.dialer.R.id.tv_countdown;
        public static final int tv_message = cn.app.dialer.R.id.tv_message;
        public static final int tv_quiz_result = cn.app.dialer.R.id.tv_quiz_result;
        public static final int tv_quiz_title = cn.app.dialer.R.id.tv_quiz_title;
        public static final int tv_title = cn.app.dialer.R.id.tv_title;
        public static final int valueId = cn.app.dialer.R.id.valueId;
        public static final int withdraw_button = cn.app.dialer.R.id.withdraw_button;
    }

    public static final class layout {
        public static final int activity_countdown = cn.app.dialer.R.layout.splash_activity4_activity_countdown;
        public static final int activity_daily_withdraw = cn.app.dialer.R.layout.activity_daily_withdraw;
        public static final int activity_spin_loading = cn.app.dialer.R.layout.activity_spin_loading;
        public static final int dialog_message = cn.app.dialer.R.layout.dialog_message;
        public static final int fragment_draw = cn.app.dialer.R.layout.fragment_draw;
        public static final int fragment_draw_quiz = cn.app.dialer.R.layout.fragment_draw_quiz;
        public static final int layout_media_frame = cn.app.dialer.R.layout.layout_media_frame;
        public static final int layout_mode_16 = cn.app.dialer.R.layout.layout_mode_16;
        public static final int layout_mode_2 = cn.app.dialer.R.layout.layout_mode_2;
        public static final int layout_mode_3 = cn.app.dialer.R.layout.layout_mode_3;
        public static final int layout_mode_4 = cn.app.dialer.R.layout.layout_mode_4;
        public static final int layout_mode_5 = cn.app.dialer.R.layout.layout_mode_5;
        public static final int layout_quiz_bar = cn.app.dialer.R.layout.layout_quiz_bar;
    }

    public static final class string {
        public static final int tag_ad_badge = cn.app.dialer.R.string.tag_ad_badge;
        public static final int tag_call_to_action = cn.app.dialer.R.string.tag_call_to_action;
        public static final int tag_container = cn.app.dialer.R.string.tag_container;
        public static final int tag_container_mode_16 = cn.app.dialer.R.string.tag_container_mode_16;
        public static final int tag_container_mode_2 = cn.app.dialer.R.string.tag_container_mode_2;
        public static final int tag_container_mode_3 = cn.app.dialer.R.string.tag_container_mode_3;
        public static final int tag_container_mode_4 = cn.app.dialer.R.string.tag_container_mode_4;
        public static final int tag_container_mode_5 = cn.app.dialer.R.string.tag_container_mode_5;
        public static final int tag_description = cn.app.dialer.R.string.tag_description;
        public static final int tag_dislike = cn.app.dialer.R.string.tag_dislike;
        public static final int tag_group_image_1 = cn.app.dialer.R.string.tag_group_image_1;
        public static final int tag_group_image_2 = cn.app.dialer.R.string.tag_group_image_2;
        public static final int tag_group_image_3 = cn.app.dialer.R.string.tag_group_image_3;
        public static final int tag_icon = cn.app.dialer.R.string.tag_icon;
        public static final int tag_logo_layout = cn.app.dialer.R.string.tag_logo_layout;
        public static final int tag_main_image = cn.app.dialer.R.string.tag_main_image;
        public static final int tag_media_container = cn.app.dialer.R.string.tag_media_container;
        public static final int tag_media_view = cn.app.dialer.R.string.tag_media_view;
        public static final int tag_source = cn.app.dialer.R.string.tag_source;
        public static final int tag_title = cn.app.dialer.R.string.tag_title;
    }

    public static final class style {
        public static final int DialogTheme = cn.app.dialer.R.style.DialogTheme;
        public static final int item_menu_default = cn.app.dialer.R.layout.item_menu_default;
    }

    public static final class styleable {
        public static final int bottomLeftRadius = cn.app.dialer.R.styleable.RoundedClipView2_bottomLeftRadius;
        public static final int bottomRightRadius = cn.app.dialer.R.styleable.RoundedClipView2_bottomRightRadius;
        public static final int cornerRadius = cn.app.dialer.R.styleable.RoundedClipView2_cornerRadius;
        public static final int heightRatio = cn.app.dialer.R.styleable.RoundedClipView2_heightRatio;
        public static final int itemLayout = cn.app.dialer.R.styleable.SettingMenuView_itemLayout;
        public static final int[] RoundedClipView2 = cn.app.dialer.R.styleable.RoundedClipView2;
        public static final int[] styleable = cn.app.dialer.R.styleable.SettingMenuView;
        public static final int topLeftRadius = cn.app.dialer.R.styleable.RoundedClipView2_topLeftRadius;
        public static final int topRightRadius = cn.app.dialer.R.styleable.RoundedClipView2_topRightRadius;
        public static final int widthRatio = cn.app.dialer.R.styleable.RoundedClipView2_widthRatio;
    }
}
