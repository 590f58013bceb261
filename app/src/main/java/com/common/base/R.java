package com.common.base;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class R {
    public static final class AnimationResourceIds {
        public static final int enterAnim = cn.app.dialer.R.anim.enter_anim;
        public static final int exitAnim = cn.app.dialer.R.anim.exit_anim;
        public static final int pulseAnim = cn.app.dialer.R.anim.pulse_anim;
    }

    public static final class LayoutResourceIds {
        public static final int layoutVideoAd = cn.app.dialer.R.layout.layout_video_ad;
    }

    public static final class ViewResourceIds {
        public static final int accountTextId = cn.app.dialer.R.id.accountTextId;
        public static final int animatedImageId = cn.app.dialer.R.id.animatedImageId;
        public static final int iconImageId = cn.app.dialer.R.id.iconImageId;
        public static final int mainTextId = cn.app.dialer.R.id.mainTextId;
        public static final int skipTextId = cn.app.dialer.R.id.skipTextId;
    }
}
