package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppResources4 {
    public static final class ColorIds {
        public static final int THEME_COLOR = R.color.theme_color;
    }

    public static final class DrawableIds {
        public static final int ARROW_DARK = R.drawable.arrow_dark;
        public static final int ARROW_LIGHT = R.drawable.arrow_light;
    }

    public static final class Layout {
        public static final int layout_float_view = R.layout.layout_float_view;
    }

    public static final class Layout2 {
        public static final int ACTION_ITEM_LAYOUT = R.layout.base_menu_fragment_action_item_layout;
        public static final int activity_checkin_reward = R.layout.activity_checkin_reward;
        public static final int activityLayout = R.layout.debug_info_activity_activity_layout;
        public static final int activitySplashAd = R.layout.splash_ad_activity_activity_splash_ad;
        public static final int checkinLayout = R.layout.checkin_layout;
        public static final int dialogLayout = R.layout.input_dialog_dialog_layout;
        public static final int FRAGMENT_LAYOUT = R.layout.base_menu_fragment_fragment_layout;
        public static final int itemLayout = R.layout.description_list_activity_item_layout;
        public static final int LAYOUT_ABOUT = R.layout.layout_about;
        public static final int page_tab_view = R.layout.page_tab_view;
        public static final int POPUP_TIP = R.layout.popup_tip;
        public static final int protocolLayout = R.layout.protocol_layout;
        public static final int TAB_BAR = R.layout.tab_bar;
        public static final int TAB_FLAT = R.layout.tab_flat;
        public static final int TAB_NORMAL = R.layout.tab_normal;
        public static final int TAB_PROTRUDING = R.layout.tab_protruding;
        public static final int titleBar = R.layout.title_bar;
    }

    public static final class ShortcutKind {
        public static final int BG_DARK = R.drawable.bg_dark;
        public static final int BG_LIGHT = R.drawable.bg_light;
        public static final int buttonGrey = R.drawable.button_grey;
        public static final int buttonShown = R.drawable.button_shown;
        public static final int dayActive = R.drawable.day_active;
        public static final int dayActiveLast = R.drawable.day_active_last;
        public static final int dayBadgeThird = R.drawable.day_badge_third;
        public static final int dayDone = R.drawable.day_done;
        public static final int dayDoneLast = R.drawable.day_done_last;
        public static final int dayLabel = R.drawable.day_label;
        public static final int dayLabelLast = R.drawable.day_label_last;
        public static final int DEFAULT_BACKGROUND = R.drawable.default_background;
        public static final int DEFAULT_ICON = R.drawable.default_icon;
        public static final int floatShown = R.drawable.float_shown;
        public static final int GATED_PRIMARY = R.drawable.gated_primary;
        public static final int GATED_SECONDARY = R.drawable.gated_secondary;
        public static final int GENERAL_PRIMARY = R.drawable.general_primary;
        public static final int GENERAL_QUATERNARY = R.drawable.general_quaternary;
        public static final int GENERAL_SECONDARY = R.drawable.general_secondary;
        public static final int GENERAL_TERTIARY = R.drawable.general_tertiary;
        public static final int iconOff = R.drawable.icon_off;
        public static final int iconOn = R.drawable.icon_on;
        public static final int LEADING = R.drawable.leading;
        public static final int TRAILING = R.drawable.trailing;
        public static final int VERSION = R.drawable.version;
    }

    public static final class Style {
        public static final int dialogStyle = R.style.dialogStyle;
    }

    public static final class Styleable {
        public static final int AD_CODE = R.styleable.AdContainerView_adCode;
        public static final int[] AD_VIEW = R.styleable.AdContainerView;
        public static final int AUTO_SHOW = R.styleable.RoundedFrameLayout_autoShow;
        public static final int AUTO_START = R.styleable.AdContainerView_autoStart;
        public static final int BG_COLOR = R.styleable.RoundedFrameLayout_bgColor;
        public static final int CANCELABLE = R.styleable.RoundedFrameLayout_cancelable;
        public static final int CENTER_CONTENT = R.styleable.RoundedFrameLayout_centerContent;
        public static final int CORNER_RADIUS = R.styleable.RoundedFrameLayout_cornerRadius;
        public static final int EXPECT_HEIGHT = R.styleable.RoundedFrameLayout_expectHeight;
        public static final int PADDING = R.styleable.RoundedFrameLayout_padding;
        public static final int REFRESH_INTERVAL = R.styleable.AdContainerView_refreshInterval;
        public static final int[] ROUNDED_STYLEABLE = R.styleable.RoundedFrameLayout;
        public static final int SHOW_NAVIGATION = R.styleable.RoundedFrameLayout_showNavigation;
        public static final int SKIP_NETWORK_CHECK = R.styleable.RoundedFrameLayout_skipNetworkCheck;
        public static final int TITLE = R.styleable.RoundedFrameLayout_title;
        public static final int WIDTH = R.styleable.RoundedFrameLayout_width;
    }

    public static final class ViewIds {
        public static final int action_button = R.id.action_button;
        public static final int ACTION_CONTAINER = R.id.action_container;
        public static final int ACTION_DESC = R.id.action_desc;
        public static final int ACTION_ICON = R.id.action_icon;
        public static final int ACTION_TITLE = R.id.action_title;
        public static final int adBannerId = R.id.adBannerId;
        public static final int agreementText = R.id.agreementText;
        public static final int ARROW = R.id.arrow;
        public static final int BADGE = R.id.badge;
        public static final int bottom_tab_view = R.id.bottom_tab_view;
        public static final int boxCheckBox = R.id.boxCheckBox;
        public static final int BTN_CLOSE = R.id.btn_close;
        public static final int cancelId = R.id.cancelId;
        public static final int cancelText = R.id.cancelText;
        public static final int CHECK_AGREE = R.id.check_agree;
        public static final int checkinButtonId = R.id.checkinButtonId;
        public static final int closeButton = R.id.closeButton;
        public static final int closeButtonId = R.id.closeButtonId;
        public static final int coin0 = R.id.coin0;
        public static final int coin1 = R.id.coin1;
        public static final int coin3 = R.id.coin3;
        public static final int coin4 = R.id.coin4;
        public static final int coin5 = R.id.coin5;
        public static final int confirmButton = R.id.confirmButton;
        public static final int confirmId = R.id.confirmId;
        public static final int confirmText = R.id.confirmText;
        public static final int container = R.id.container;
        public static final int containerId = R.id.containerId;
        public static final int countdownTextId = R.id.countdownTextId;
        public static final int dayAnim0 = R.id.dayAnim0;
        public static final int dayAnim1 = R.id.dayAnim1;
        public static final int dayAnim2 = R.id.dayAnim2;
        public static final int dayAnim3 = R.id.dayAnim3;
        public static final int dayAnim4 = R.id.dayAnim4;
        public static final int dayAnim5 = R.id.dayAnim5;
        public static final int dayAnim6 = R.id.dayAnim6;
        public static final int dayIcon0 = R.id.dayIcon0;
        public static final int dayIcon1 = R.id.dayIcon1;
        public static final int dayIcon2 = R.id.dayIcon2;
        public static final int dayIcon3 = R.id.dayIcon3;
        public static final int dayIcon4 = R.id.dayIcon4;
        public static final int dayIcon5 = R.id.dayIcon5;
        public static final int dayIcon6 = R.id.dayIcon6;
        public static final int dayLabel0 = R.id.dayLabel0;
        public static final int dayLabel1 = R.id.dayLabel1;
        public static final int dayLabel2 = R.id.dayLabel2;
        public static final int dayLabel3 = R.id.dayLabel3;
        public static final int dayLabel4 = R.id.dayLabel4;
        public static final int dayLabel5 = R.id.dayLabel5;
        public static final int dayLabel6 = R.id.dayLabel6;
        public static final int descText = R.id.descText;
        public static final int deviceInfoView = R.id.deviceInfoView;
        public static final int dividerId = R.id.dividerId;
        public static final int emptyView = R.id.emptyView;
        public static final int exitButton = R.id.exitButton;
        public static final int FEED_CONTAINER = R.id.feed_container;
        public static final int floatButtonId = R.id.floatButtonId;
        public static final int hint_text = R.id.hint_text;
        public static final int HINT_VIEW = R.id.hint_view;
        public static final int ICON = R.id.icon;
        public static final int icon = R.id.icon;
        public static final int IMAGE_LOGO = R.id.image_logo;
        public static final int infoItem1 = R.id.infoItem1;
        public static final int infoItem2 = R.id.infoItem2;
        public static final int infoItem3 = R.id.infoItem3;
        public static final int infoItem4 = R.id.infoItem4;
        public static final int infoItem5 = R.id.infoItem5;
        public static final int inputField = R.id.inputField;
        public static final int inputId = R.id.inputId;
        public static final int ITEM_TEXT = R.id.item_text;
        public static final int logo = R.id.logo;
        public static final int mainPanel = R.id.mainPanel;
        public static final int MESSAGE = R.id.message;
        public static final int messageText = R.id.messageText;
        public static final int messageView = R.id.messageView;
        public static final int page_container = R.id.page_container;
        public static final int privacyText = R.id.privacyText;
        public static final int protocolCheckBox = R.id.protocolCheckBox;
        public static final int protocolPanel = R.id.protocolPanel;
        public static final int RECYCLER_VIEW = R.id.recycler_view;
        public static final int recyclerView = R.id.recyclerView;
        public static final int reward_text = R.id.reward_text;
        public static final int rightText = R.id.rightText;
        public static final int spinnerImage = R.id.spinnerImage;
        public static final int startupId = R.id.startupId;
        public static final int subtitle = R.id.subtitle;
        public static final int tapCounterView = R.id.tapCounterView;
        public static final int TEXT_VERSION = R.id.text_version;
        public static final int tip_text = R.id.tip_text;
        public static final int title = R.id.title;
        public static final int TITLE = R.id.title;
        public static final int TITLE_VIEW = R.id.title_view;
        public static final int titleId = R.id.titleId;
        public static final int titleText = R.id.titleText;
        public static final int titleView = R.id.titleView;
        public static final int TOUCH_AREA = R.id.touch_area;
        public static final int unlockButton = R.id.unlockButton;
    }

    public static final class ViewTags {
        public static final int checkin_hint = R.string.checkin_hint;
        public static final int checkin_tip = R.string.checkin_tip;
        public static final int checkinButtonText = R.string.checkinButtonText;
        public static final int messageRes = R.string.messageRes;
    }

    public static final class drawable {
        public static final int bg_button_countdown = R.drawable.bg_button_countdown;
        public static final int bg_button_enabled = R.drawable.bg_button_enabled;
    }

    public static final class id {
        public static final int btn_container = R.id.btn_container;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_more = R.id.iv_more;
        public static final int layout_outer = R.id.layout_outer;
        public static final int tv_btn = R.id.tv_btn;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_title = R.id.tv_title;
    }

    public static final class layout {
        public static final int activity_countdown_prompt = R.layout.activity_countdown_prompt;
    }

    public static final class string {
        public static final int ad_image_tag = R.string.ad_image_tag;
    }

    public static final class styleable {
        public static final int[] AdFrameLayout = R.styleable.AdFrameLayout;
        public static final int AdFrameLayout_adId = R.styleable.AdFrameLayout_adId;
        public static final int AdFrameLayout_autoLoad = R.styleable.AdFrameLayout_autoLoad;
        public static final int AdFrameLayout_forceLoad = R.styleable.AdFrameLayout_forceLoad;
        public static final int AdFrameLayout_fullScreen = R.styleable.AdFrameLayout_fullScreen;
        public static final int AdFrameLayout_hideBorder = R.styleable.AdFrameLayout_hideBorder;
        public static final int AdFrameLayout_layoutId = R.styleable.AdFrameLayout_layoutId;
        public static final int AdFrameLayout_padding = R.styleable.AdFrameLayout_padding;
        public static final int AdFrameLayout_showCloseButton = R.styleable.AdFrameLayout_showCloseButton;
        public static final int AdFrameLayout_tag = R.styleable.AdFrameLayout_tag;
    }
}
