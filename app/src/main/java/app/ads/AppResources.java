package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppResources {
    public static final class AnimIds {
        public static final int fadeOutAnim = R.anim.fade_out_anim;
    }

    public static final class AnimRes {
        public static final int reward_text_anim = R.anim.reward_text_anim;
    }

    public static final class Drawables {
        public static final int claimDisabled = R.drawable.claim_disabled;
        public static final int claimEnabled = R.drawable.claim_enabled;
    }

    public static final class Ids {
        public static final int adViewId = R.id.adViewId;
        public static final int closeButtonId = R.id.closeButtonId;
        public static final int coinsTextId = R.id.coinsTextId;
        public static final int progressBarId = R.id.progressBarId;
        public static final int progressContainerId = R.id.progressContainerId;
        public static final int progressTextId = R.id.progressTextId;
        public static final int retryButtonId = R.id.retryButtonId;
    }

    public static final class Layout {
        public static final int guideActivity = R.layout.guide_activity;
        public static final int LOADING_LAYOUT = R.layout.loading_layout;
    }

    public static final class LayoutIds {
        public static final int layoutRedPacket = R.layout.layout_red_packet;
        public static final int withdrawLayout = R.layout.withdraw_layout;
    }

    public static final class LayoutRes {
        public static final int fragment_yuanbao_reward = R.layout.fragment_yuanbao_reward;
        public static final int pageLayout = R.layout.yuanbao_reward_activity_page_layout;
    }

    public static final class Layouts {
        public static final int bannerLayout = R.layout.countdown_banner_view_banner_layout;
        public static final int guideLayout = R.layout.guide_red_packet_view_guide_layout;
        public static final int progressLayout = R.layout.progress_layout;
        public static final int rewardClaimLayout = R.layout.activity_reward_claim;
        public static final int rewardResult = R.layout.reward_result;
        public static final int signLayout = R.layout.sign_layout;
        public static final int splashLayout = R.layout.splash_activity_splash_layout;
        public static final int view_red_packet_progress = R.layout.view_red_packet_progress;
    }

    public static final class Style {
        public static final int DIALOG_THEME = R.style.dialog_theme;
    }

    public static final class ViewIds {
        public static final int adContainer = R.id.adContainer;
        public static final int amountLabel = R.id.amountLabel;
        public static final int amountView = R.id.amountView;
        public static final int anchorImage = R.id.anchorImage;
        public static final int backButton = R.id.backButton;
        public static final int bannerContainer = R.id.bannerContainer;
        public static final int bannerViewId = R.id.bannerViewId;
        public static final int btn_withdraw = R.id.btn_withdraw;
        public static final int child_container = R.id.child_container;
        public static final int childContainer = R.id.childContainer;
        public static final int claimButton = R.id.claimButton;
        public static final int closeButton = R.id.closeButton;
        public static final int closeButtonId = R.id.closeButtonId;
        public static final int coinGuideView = R.id.coinGuideView;
        public static final int confirmButton = R.id.confirmButton;
        public static final int containerViewId = R.id.containerViewId;
        public static final int contentRoot = R.id.contentRoot;
        public static final int countdownText = R.id.countdownText;
        public static final int countdownViewId = R.id.countdownViewId;
        public static final int countViewId = R.id.countViewId;
        public static final int guideLottie = R.id.guideLottie;
        public static final int hintView = R.id.hintView;
        public static final int iv_yuanbao = R.id.iv_yuanbao;
        public static final int layout_content = R.id.layout_content;
        public static final int lottie_view = R.id.lottie_view;
        public static final int lottieView = R.id.lottieView;
        public static final int MESSAGE_TEXT = R.id.message_text;
        public static final int messageViewId = R.id.messageViewId;
        public static final int progressBarId = R.id.progressBarId;
        public static final int redeemButton = R.id.redeemButton;
        public static final int retryButton = R.id.retryButton;
        public static final int retryButtonId = R.id.retryButtonId;
        public static final int reward_anim_view = R.id.reward_anim_view;
        public static final int rewardAmountView = R.id.rewardAmountView;
        public static final int rewardHintView = R.id.rewardHintView;
        public static final int rewardText = R.id.rewardText;
        public static final int signImage = R.id.signImage;
        public static final int skipButton = R.id.skipButton;
        public static final int tipId = R.id.tipId;
        public static final int titleText = R.id.titleText;
        public static final int tv_reward = R.id.tv_reward;
        public static final int tv_yuanbao = R.id.tv_yuanbao;
        public static final int yuanBaoView = R.id.yuanBaoView;
    }

    public static final class id {
        public static final int lottie_view = R.id.lottie_view;
        public static final int progress_view = R.id.progress_view;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_hint = R.id.tv_hint;
    }
}
