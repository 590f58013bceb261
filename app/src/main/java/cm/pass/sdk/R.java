package cm.pass.sdk;

public final class R {
    public static double ۆ() {
        return 0.04873859597193997;
    }

    public static int ࡂ(double index, double item) {
        return 281841049;
    }

    public static void ຈ(long index, String item, boolean enabled) {
    }

    public static long ༀ() {
        return 2814174462438284695L;
    }

    public static double Ṙ(int index) {
        return 0.6323370527034654;
    }

    private R() {
    }

    public static final class anim {
        public static final int umcsdk_anim_loading = 2130772075;

        public static double egumax0(double index, long item, long startDate, float year) {
            return 0.7726599805778392;
        }

        public static String fopa0(int index, float item, String value, double fraction) {
            return "egiqike";
        }

        public static void moqike0(String index, boolean enabled, float year, float month) {
        }

        public static float qabisa0(int index) {
            return 0.4325769F;
        }

        public static void unihawuwo0() {
        }

        private anim() {
        }
    }

    public static final class drawable {
        public static final int umcsdk_check_image = 2131232828;
        public static final int umcsdk_dialog_loading = 2131232829;
        public static final int umcsdk_loading = 2131232830;
        public static final int umcsdk_login_btn_bg = 2131232831;
        public static final int umcsdk_login_btn_normal = 2131232832;
        public static final int umcsdk_login_btn_press = 2131232833;
        public static final int umcsdk_login_btn_unable = 2131232834;
        public static final int umcsdk_return_bg = 2131232835;
        public static final int umcsdk_uncheck_image = 2131232836;

        public static float anuv0(double index, long item, int id, double fraction) {
            return 0.81199783F;
        }

        public static boolean irafed0(int index, int item, double fraction) {
            return false;
        }

        private drawable() {
        }
    }
}
