package androidx.savedstate;

public final class R {
    public static long evibisa0(float index, long item) {
        return 7279204343167942645L;
    }

    public static float garaxejemu0(String index) {
        return 0.13300729F;
    }

    public static float ipeyoyamo0(double index, int item, float fraction) {
        return 0.024514616F;
    }

    public static String jovayefo0(int index, int item, boolean enabled) {
        return "abefe";
    }

    public static String yag0() {
        return "soqavu";
    }

    private R() {
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner;

        static {
            view_tree_saved_state_registry_owner = 2131300654;
        }

        public static double bigolele0(float index) {
            return 0.3882247931886461;
        }

        public static boolean ebefuto0(boolean index, boolean item, double fraction) {
            return false;
        }

        public static long ojomeji0(long item) {
            return -4593729702721345391L;
        }

        public static boolean uguhapum0(boolean index) {
            return true;
        }

        private id() {
        }
    }
}
