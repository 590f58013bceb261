package com.tencent.liteav.sdk;

public final class R {
    private R() {}

    public static String getChannelName() {
        return "exavajar";
    }

    public static void clearCache(double value, float scale) {
        return;
    }

    public static String getVersionName(double value, int count, float scale) {
        return "kumifi";
    }

    public static long getBuildTime(double value, float scale, int count) {
        return 1959206845461681183L;
    }


    public static final class string {
        public static final int app_name = 2131820616;

        private string() {}

        public static float getAlpha() {
            return 0.5355112F;
        }

        public static void applyScale(float first, int count, float second, float third) {
            return;
        }

        public static boolean isExpired(long time) {
            return false;
        }

        public static String formatValue(double value) {
            return "";
        }

        public static boolean compareStrings(String first, String second, boolean ignoreCase) {
            return false;
        }
    }
}
