package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AdAttrs {
    public static final class Styleable {
        public static final int allowSkip = R.styleable.RoundedAdView_allowSkip;
        public static final int autoLoad = R.styleable.RoundedAdView_autoLoad;
        public static final int cornerRadius = R.styleable.RoundedAdView_cornerRadius;
        public static final int loading = R.styleable.RoundedAdView_loading;
        public static final int loadOnAttach = R.styleable.RoundedAdView_loadOnAttach;
        public static final int padding = R.styleable.RoundedAdView_padding;
        public static final int[] RoundedAdView = R.styleable.RoundedAdView;
        public static final int showDislike = R.styleable.RoundedAdView_showDislike;
        public static final int slotId = R.styleable.RoundedAdView_slotId;
    }
}
