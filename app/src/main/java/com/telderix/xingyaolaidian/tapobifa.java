package com.telderix.xingyaolaidian;

import app.ads.ResIds2;

import codec.core.text.StringDecoder;

public class tapobifa extends BaseDialogFragment {

    @Override
    public int getTheme() {
        return ResIds2.ThemeRes.dialogThemeId;
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogLayoutId;
    }

    public static String resolveTitle(float factor, boolean enabled, long timestamp, float offset) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long getTimeoutMillis(long seed, float factor, double scale) {
        return -8235102757430873363L;
    }

    public static double getRatio(long seed, boolean enabled, long start, long end) {
        return 0.3029200625850851;
    }

    public static void recordStat(int count, boolean enabled, long timestamp, double scale) {
    }
    @Override
    public void setupViews() {

    }

    @Override
    public boolean isCanceledOnOutsideTouch() {
        return false;
    }
}
