package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResourceIds {
    public static final class AdSource {
        public static final int closeIcon = R.drawable.close_icon;
    }

    public static final class AnimationResourceIds {
        public static final int anim_enter = R.anim.anim_enter;
        public static final int anim_exit = R.anim.anim_exit;
        public static final int clickAnim = R.anim.click_anim;
        public static final int enterAnim = R.anim.enter_anim;
        public static final int enterAnimId = R.anim.enter_anim_id;
        public static final int exitAnim = R.anim.exit_anim;
        public static final int exitAnimId = R.anim.exit_anim_id;
        public static final int fadeIn = R.anim.fade_in;
        public static final int fadeInAnim = R.anim.fade_in_anim;
        public static final int fadeOutAnim = R.anim.fade_out_anim;
        public static final int page_enter = R.anim.page_enter;
        public static final int page_exit = R.anim.page_exit;
        public static final int refresh_rotate = R.anim.refresh_rotate;
        public static final int rotateAnim = R.anim.rotate_anim;
        public static final int splash_enter = R.anim.splash_enter;
        public static final int splash_exit = R.anim.splash_exit;
    }

    public static final class ColorResourceIds {
        public static final int text_disabled = R.color.text_disabled;
        public static final int toolbar_background = R.color.toolbar_background;
        public static final int toolbarColor = R.color.toolbarColor;
    }

    public static final class DrawableIds {
        public static final int digit0 = R.drawable.digit0;
        public static final int digit1 = R.drawable.digit1;
        public static final int digit2 = R.drawable.digit2;
        public static final int digit3 = R.drawable.digit3;
        public static final int digit4 = R.drawable.digit4;
        public static final int digit5 = R.drawable.digit5;
        public static final int digit6 = R.drawable.digit6;
        public static final int digit7 = R.drawable.digit7;
        public static final int digit8 = R.drawable.digit8;
        public static final int digit9 = R.drawable.digit9;
    }

    public static final class DrawableResourceIds {
        public static final int bg_skip_cold_start = R.drawable.bg_skip_cold_start;
        public static final int placeholderIconId = R.drawable.placeholder_icon_id;
        public static final int spanIconId = R.drawable.span_icon_id;
    }

    public static final class Drawables {
        public static final int logo = R.drawable.logo;
        public static final int reel0 = R.drawable.reel0;
        public static final int reel1 = R.drawable.reel1;
        public static final int reel2 = R.drawable.reel2;
        public static final int reel3 = R.drawable.reel3;
        public static final int reel4 = R.drawable.reel4;
        public static final int reel5 = R.drawable.reel5;
        public static final int reel6 = R.drawable.reel6;
        public static final int reel7 = R.drawable.reel7;
        public static final int reel8 = R.drawable.reel8;
        public static final int reel9 = R.drawable.reel9;
    }

    public static final class LayoutResourceIds {
        public static final int ACTION_ITEM_LAYOUT = R.layout.action_item_view_action_item_layout;
        public static final int activity_splash_ad = R.layout.splash_ad_activity3_activity_splash_ad;
        public static final int activity_top_button = R.layout.activity_top_button;
        public static final int activity_web_page = R.layout.activity_web_page;
        public static final int activity_web_page_toolbar = R.layout.activity_web_page_toolbar;
        public static final int activityLayoutId = R.layout.activity_layout_id;
        public static final int activityRewardLayoutId = R.layout.activity_reward_layout_id;
        public static final int activityWebView = R.layout.activity_web_view;
        public static final int AD_DETAIL = R.layout.ad_detail;
        public static final int adShowLayout = R.layout.ad_show_layout;
        public static final int mainLayout = R.layout.text_splash_activity_main_layout;
        public static final int splashAdLayoutId = R.layout.splash_ad_layout_id;
        public static final int splashLayout = R.layout.splash_activity_splash_layout;
        public static final int webViewLayout = R.layout.web_view_layout;
    }

    public static final class ProgressResourceIds {
        public static final int bg_button_disabled = R.drawable.bg_button_disabled;
        public static final int bg_button_enabled = R.drawable.bg_button_enabled;
        public static final int ic_load_error = R.drawable.ic_load_error;
        public static final int iconDrawableId = R.drawable.icon_drawable_id;
        public static final int loading_alternate = R.id.loading_alternate;
        public static final int loading_default = R.id.loading_default;
        public static final int loadingAnimationId = R.drawable.loading_animation_id;
        public static final int networkErrorIcon = R.drawable.network_error_icon;
        public static final int topButtonIconId = R.drawable.top_button_icon_id;
    }

    public static final class Styleable {
        public static final int cornerAttrs = R.styleable.RoundedFrameLayout_cornerRadius;
        public static final int[] LockableHorizontalScrollView = R.styleable.LockableHorizontalScrollView;
        public static final int LockableHorizontalScrollView_scrollOffset = R.styleable.LockableHorizontalScrollView_scrollOffset;
        public static final int[] roundedAttrs = R.styleable.RoundedFrameLayout;
    }

    public static final class ViewIds {
        public static final int ACTION_BUTTON = R.id.action_button;
        public static final int ICON = R.id.icon;
        public static final int imageId = R.id.imageId;
        public static final int layoutId = R.id.layoutId;
        public static final int skipId = R.id.skipId;
        public static final int textId = R.id.textId;
        public static final int TITLE = R.id.title;
        public static final int titleId = R.id.titleId;
    }

    public static final class ViewResourceIds {
        public static final int AD_CONTAINER = R.id.ad_container;
        public static final int adContainer = R.id.adContainer;
        public static final int adContainerId = R.id.adContainerId;
        public static final int animationViewId = R.id.animationViewId;
        public static final int back_button = R.id.back_button;
        public static final int backButton = R.id.backButton;
        public static final int backButtonId = R.id.backButtonId;
        public static final int close_button = R.id.close_button;
        public static final int closeButton = R.id.closeButton;
        public static final int closeButtonId = R.id.closeButtonId;
        public static final int closeImageId = R.id.closeImageId;
        public static final int closeLayoutId = R.id.closeLayoutId;
        public static final int coinTextId = R.id.coinTextId;
        public static final int contentLayoutId = R.id.contentLayoutId;
        public static final int countdownTextId = R.id.countdownTextId;
        public static final int descTextId = R.id.descTextId;
        public static final int error_view = R.id.error_view;
        public static final int errorView = R.id.errorView;
        public static final int extraButtonViewId = R.id.extraButtonViewId;
        public static final int fl_func = R.id.fl_func;
        public static final int FRAME_CONTAINER = R.id.frame_container;
        public static final int iconImageId = R.id.iconImageId;
        public static final int iconView = R.id.iconView;
        public static final int iconViewId = R.id.iconViewId;
        public static final int iv_logo = R.id.iv_logo;
        public static final int iv_skip = R.id.iv_skip;
        public static final int loading_image = R.id.loading_image;
        public static final int loadingImageId = R.id.loadingImageId;
        public static final int logoId = R.id.logoId;
        public static final int multipleCountTextId = R.id.multipleCountTextId;
        public static final int progressBar = R.id.progressBar;
        public static final int refresh_button = R.id.refresh_button;
        public static final int refreshButton = R.id.refreshButton;
        public static final int rewardViewId = R.id.rewardViewId;
        public static final int rl_ad_container = R.id.rl_ad_container;
        public static final int rl_background = R.id.rl_background;
        public static final int rl_reset = R.id.rl_reset;
        public static final int rl_skip = R.id.rl_skip;
        public static final int rootLayoutId = R.id.rootLayoutId;
        public static final int rotateView = R.id.rotateView;
        public static final int rotatingImageId = R.id.rotatingImageId;
        public static final int SKIP_BUTTON = R.id.skip_button;
        public static final int skipIconId = R.id.skipIconId;
        public static final int statusViewId = R.id.statusViewId;
        public static final int subtitleView = R.id.subtitleView;
        public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
        public static final int TEXT1 = R.id.text1;
        public static final int TEXT2 = R.id.text2;
        public static final int TEXT3 = R.id.text3;
        public static final int tipTextId = R.id.tipTextId;
        public static final int TITLE = R.id.title;
        public static final int title_text = R.id.title_text;
        public static final int titleTextId = R.id.titleTextId;
        public static final int titleView = R.id.titleView;
        public static final int titleViewId = R.id.titleViewId;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_container = R.id.toolbar_container;
        public static final int TOP_BUTTON = R.id.top_button;
        public static final int topButtonAltId = R.id.topButtonAltId;
        public static final int topButtonId = R.id.topButtonId;
        public static final int topButtonLayoutId = R.id.topButtonLayoutId;
        public static final int topButtonTextId = R.id.topButtonTextId;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_func = R.id.tv_func;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_subtitle = R.id.tv_subtitle;
        public static final int tv_title = R.id.tv_title;
        public static final int web_view = R.id.web_view;
        public static final int webView = R.id.webView;
        public static final int webViewId = R.id.webViewId;
    }

    public static final class attrs {
        public static final int[] styleable = R.styleable.NumberTextView;
        public static final int suffixTextSizeAttr = R.styleable.NumberTextView_suffixTextSizeAttr;
        public static final int textColorAttr = R.styleable.NumberTextView_textColorAttr;
        public static final int textSizeAttr = R.styleable.NumberTextView_textSizeAttr;
    }

    public static final class drawable {
        public static final int bg_close_highlight = R.drawable.bg_close_highlight;
    }

    public static final class id {
        public static final int iv_interstitial_image = R.id.iv_interstitial_image;
        public static final int rl_interstitial = R.id.rl_interstitial;
        public static final int rl_interstitial_close = R.id.rl_interstitial_close;
        public static final int root_interstitial_bg = R.id.root_interstitial_bg;
        public static final int tv_interstitial_countdown = R.id.tv_interstitial_countdown;
    }

    public static final class layout {
        public static final int ad_result_interstitial = R.layout.ad_result_interstitial;
    }

    public static final class styleable {
        public static final int[] RoundCorner = R.styleable.RoundCorner;
        public static final int RoundCorner_radius = R.styleable.RoundCorner_radius;
        public static final int[] RoundedLayout = R.styleable.RoundedLayout;
        public static final int RoundedLayout_cornerRadius = R.styleable.RoundedLayout_cornerRadius;
    }
}
