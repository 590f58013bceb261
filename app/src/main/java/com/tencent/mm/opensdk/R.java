package com.tencent.mm.opensdk;

public final class R {
    private R() {}

    public static boolean isEnabled(boolean first, boolean second, long time) {
        return false;
    }

    public static float getRatio() {
        return 0.90945053F;
    }

    public static boolean isReady() {
        return true;
    }
}
