package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class DialogStyles {
    public static final class DialogIds {
        public static final int tip_icon = R.id.tip_icon;
        public static final int tip_text = R.id.tip_text;
    }

    public static final class Id {
        public static final int badgeIcon = R.id.badgeIcon;
        public static final int badgeTitle = R.id.badgeTitle;
    }

    public static final class IdRes {
        public static final int agreementTextId = R.id.agreementTextId;
        public static final int btn_close = R.id.btn_close;
        public static final int btn_recharge = R.id.btn_recharge;
        public static final int cancelButtonId = R.id.cancelButtonId;
        public static final int coin_menu = R.id.coin_menu;
        public static final int confirmButtonId = R.id.confirmButtonId;
        public static final int contentId = R.id.contentId;
        public static final int fl_wallet_container = R.id.fl_wallet_container;
        public static final int iconId = R.id.iconId;
        public static final int titleId = R.id.titleId;
        public static final int tv_cash = R.id.tv_cash;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_payment = R.id.tv_payment;
        public static final int tv_title = R.id.tv_title;
        public static final int wallet_panel = R.id.wallet_panel;
    }

    public static final class Ids {
        public static final int closeId = R.id.closeId;
    }

    public static final class ItemIds {
        public static final int clickViewId = R.id.clickViewId;
        public static final int imageViewId = R.id.imageViewId;
        public static final int titleViewId = R.id.titleViewId;
    }

    public static final class Layout {
        public static final int rewardBadge = R.layout.reward_badge;
    }

    public static final class LayoutIds {
        public static final int activity_detail = R.layout.detail_activity3_activity_detail;
        public static final int guideContent = R.layout.guide_content;
    }

    public static final class LayoutRes {
        public static final int activity_status_prompt = R.layout.activity_status_prompt;
        public static final int agreementLayout = R.layout.agreement_layout;
        public static final int fragment_wallet_page = R.layout.fragment_wallet_page;
        public static final int layout_tip_bar = R.layout.layout_tip_bar;
    }

    public static final class Layouts {
        public static final int infoDialog = R.layout.info_dialog;
    }

    public static final class NotiStyle {
        public static final int CONTENT_LAYOUT = R.layout.tip_guide_view_content_layout;
    }

    public static final class RecyclerIds {
        public static final int RECYCLER_VIEW = R.id.recycler_view;
    }

    public static final class SettingIds {
        public static final int SETTING_1 = R.id.setting_1;
        public static final int SETTING_10 = R.id.setting_10;
        public static final int SETTING_11 = R.id.setting_11;
        public static final int SETTING_12 = R.id.setting_12;
        public static final int SETTING_13 = R.id.setting_13;
        public static final int SETTING_14 = R.id.setting_14;
        public static final int SETTING_15 = R.id.setting_15;
        public static final int SETTING_16 = R.id.setting_16;
        public static final int SETTING_2 = R.id.setting_2;
        public static final int SETTING_3 = R.id.setting_3;
        public static final int SETTING_4 = R.id.setting_4;
        public static final int SETTING_5 = R.id.setting_5;
        public static final int SETTING_6 = R.id.setting_6;
        public static final int SETTING_7 = R.id.setting_7;
        public static final int SETTING_8 = R.id.setting_8;
        public static final int SETTING_9 = R.id.setting_9;
    }

    public static final class Shape {
        public static final int ROUNDED = R.drawable.rounded;
    }

    public static final class StringRes {
        public static final int agreementText = R.string.agreementText;
        public static final int contentText = R.string.contentText;
        public static final int payment_label = R.string.payment_label;
        public static final int status_content = R.string.status_content;
        public static final int status_title = R.string.status_title;
        public static final int titleText = R.string.titleText;
    }

    public static final class Strings {
        public static final int TIP_TEXT = R.string.tip_text;
    }

    public static final class Styleable {
        public static final int[] rewardBadge = R.styleable.RewardCountdownView;
        public static final int rewardBadgeAnim = R.styleable.RewardCountdownView_rewardBadgeAnim;
        public static final int rewardBadgeForceVisible = R.styleable.RewardCountdownView_rewardBadgeForceVisible;
        public static final int rewardBadgeIcon = R.styleable.RewardCountdownView_rewardBadgeIcon;
        public static final int rewardBadgeText = R.styleable.RewardCountdownView_rewardBadgeText;
        public static final int rewardBadgeTopOffset = R.styleable.RewardCountdownView_rewardBadgeTopOffset;
    }

    public static final class StyleableAttrs {
        public static final int[] TipBarView = R.styleable.TipBarView;
        public static final int TipBarView_anim = R.styleable.TipBarView_anim;
        public static final int TipBarView_icon = R.styleable.TipBarView_icon;
        public static final int TipBarView_showIcon = R.styleable.TipBarView_showIcon;
        public static final int TipBarView_text = R.styleable.TipBarView_text;
        public static final int TipBarView_textMarginTop = R.styleable.TipBarView_textMarginTop;
        public static final int TipBarView_type = R.styleable.TipBarView_type;
    }

    public static final class Theme {
        public static final int dialogStyle = R.style.dialogStyle;
    }

    public static final class ViewIds {
        public static final int cl_root = R.id.cl_root;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_toggle = R.id.iv_toggle;
        public static final int tv_close = R.id.tv_close;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_detail = R.id.tv_detail;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_title = R.id.tv_title;
        public static final int tvGuideText = R.id.tvGuideText;
    }

    public static final class Views {
        public static final int TIP_VIEW = R.id.tip_view;
    }

    public static final class drawable {
        public static final int default_show = R.drawable.default_show;
        public static final int image_01 = R.drawable.image_01;
        public static final int image_02 = R.drawable.image_02;
        public static final int image_03 = R.drawable.image_03;
        public static final int image_04 = R.drawable.image_04;
        public static final int image_05 = R.drawable.image_05;
        public static final int image_06 = R.drawable.image_06;
        public static final int image_07 = R.drawable.image_07;
        public static final int image_08 = R.drawable.image_08;
        public static final int image_09 = R.drawable.image_09;
        public static final int image_10 = R.drawable.image_10;
        public static final int image_11 = R.drawable.image_11;
        public static final int image_12 = R.drawable.image_12;
        public static final int image_13 = R.drawable.image_13;
        public static final int image_14 = R.drawable.image_14;
        public static final int image_15 = R.drawable.image_15;
        public static final int image_16 = R.drawable.image_16;
        public static final int image_17 = R.drawable.image_17;
        public static final int image_18 = R.drawable.image_18;
        public static final int image_19 = R.drawable.image_19;
        public static final int image_20 = R.drawable.image_20;
        public static final int SETTING_BG = R.drawable.setting_bg;
    }

    public static final class id {
        public static final int cancel_button = R.id.cancel_button;
        public static final int confirm_button = R.id.confirm_button;
        public static final int gif_image = R.id.gif_image;
        public static final int info_text = R.id.info_text;
        public static final int open_button = R.id.open_button;
        public static final int percent_text = R.id.percent_text;
        public static final int recycler_view = R.id.recycler_view;
        public static final int root_layout = R.id.root_layout;
        public static final int skip_button = R.id.skip_button;
        public static final int status_icon = R.id.status_icon;
        public static final int time_text = R.id.time_text;
        public static final int toast_text = R.id.toast_text;
    }

    public static final class layout {
        public static final int activity_show_setting = R.layout.activity_show_setting;
        public static final int dialog_close_confirm = R.layout.dialog_close_confirm;
        public static final int fragment_image_grid = R.layout.fragment_image_grid;
        public static final int ITEM_LAYOUT = R.layout.menu_item_adapter_item_layout;
        public static final int toast_content = R.layout.toast_content;
    }

    public static final class styleHolder {
        public static final int standard = R.style.standard;
    }

    public static final class styleable {
        public static final int[] RoundedImageView = R.styleable.RoundedImageView;
        public static final int RoundedImageView_bottomLeftRadius = R.styleable.RoundedImageView_bottomLeftRadius;
        public static final int RoundedImageView_bottomRightRadius = R.styleable.RoundedImageView_bottomRightRadius;
        public static final int RoundedImageView_radius = R.styleable.RoundedImageView_radius;
        public static final int RoundedImageView_topLeftRadius = R.styleable.RoundedImageView_topLeftRadius;
        public static final int RoundedImageView_topRightRadius = R.styleable.RoundedImageView_topRightRadius;
    }
}
