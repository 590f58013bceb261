package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppResources2 {
    public static final class DrawableIds {
        public static final int ICON = R.drawable.icon;
    }

    public static final class Drawables {
        public static final int adBackground = R.drawable.ad_background;
    }

    public static final class IdRes2 {
        public static final int pulseLayout = R.layout.pulse_layout;
    }

    public static final class Ids {
        public static final int adContainer = R.id.adContainer;
        public static final int backButton = R.id.backButton;
        public static final int badgeText = R.id.badgeText;
        public static final int firstLine = R.id.firstLine;
        public static final int label = R.id.label;
        public static final int logo = R.id.logo;
        public static final int pulse = R.id.pulse;
        public static final int secondLine = R.id.secondLine;
        public static final int skipButton = R.id.skipButton;
    }

    public static final class LayoutIds2 {
        public static final int COUNTDOWN_LAYOUT = R.layout.countdown_layout;
    }

    public static final class Layouts {
        public static final int splashLayout = R.layout.splash_activity_splash_layout;
    }

    public static final class StyleableAttrs {
        public static final int ARC_RADIUS = R.styleable.ScanView_arcRadius;
        public static final int ARC_STROKE_WIDTH = R.styleable.ScanView_arcStrokeWidth;
        public static final int DASH_LENGTH = R.styleable.ScanView_dashLength;
        public static final int DURATION = R.styleable.ScanView_duration;
        public static final int NEEDLE_COLOR = R.styleable.ScanView_needleColor;
        public static final int NEEDLE_HEIGHT = R.styleable.ScanView_needleHeight;
        public static final int NEEDLE_OFFSET = R.styleable.ScanView_needleOffset;
        public static final int NEEDLE_RADIUS = R.styleable.ScanView_needleRadius;
        public static final int RADIUS = R.styleable.ScanView_radius;
        public static final int RING_WIDTH = R.styleable.ScanView_ringWidth;
        public static final int[] SCAN_VIEW = R.styleable.ScanView;
    }

    public static final class ViewIds {
        public static final int innerView = R.id.innerView;
        public static final int outerView = R.id.outerView;
    }

    public static final class ViewIds2 {
        public static final int HINT_TEXT = R.id.hint_text;
        public static final int JITTER_IMAGE = R.id.jitter_image;
        public static final int MINUTES_TEXT = R.id.minutes_text;
        public static final int SECONDS_TEXT = R.id.seconds_text;
        public static final int SPIN_IMAGE = R.id.spin_image;
    }

    public static final class drawable {
        public static final int ad_background = R.drawable.ad_background;
        public static final int bg_scan_page = R.drawable.bg_scan_page;
    }

    public static final class id {
        public static final int ad_container = R.id.ad_container;
        public static final int back_button = R.id.back_button;
        public static final int cancel_button = R.id.cancel_button;
        public static final int checkbox = R.id.checkbox;
        public static final int claim_button = R.id.claim_button;
        public static final int clean_button = R.id.clean_button;
        public static final int confirm_button = R.id.confirm_button;
        public static final int current_path_text = R.id.current_path_text;
        public static final int imageview = R.id.imageview;
        public static final int progress_bar = R.id.progress_bar;
        public static final int progressbar = R.id.progressbar;
        public static final int pulse_layout = R.id.pulse_layout;
        public static final int recycler_view = R.id.recycler_view;
        public static final int reward_count_text = R.id.reward_count_text;
        public static final int root_layout = R.id.root_layout;
        public static final int selected_count_text = R.id.selected_count_text;
        public static final int size_number_text = R.id.size_number_text;
        public static final int size_unit_text = R.id.size_unit_text;
        public static final int status_text = R.id.status_text;
        public static final int textview_subtitle = R.id.textview_subtitle;
        public static final int textview_title = R.id.textview_title;
        public static final int tips_layout = R.id.tips_layout;
        public static final int tips_text = R.id.tips_text;
        public static final int title_text = R.id.title_text;
    }

    public static final class layout {
        public static final int activity_clean_scan = R.layout.activity_clean_scan;
        public static final int activity_reward_ad = R.layout.activity_reward_ad;
        public static final int dialog_permission = R.layout.clean_scan_activity_dialog_permission;
        public static final int item_checkable_list = R.layout.item_checkable_list;
    }
}
