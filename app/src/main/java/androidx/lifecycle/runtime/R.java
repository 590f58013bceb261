package androidx.lifecycle.runtime;

public final class R {
    public static long ahugaki0(String index, float item, long startDate) {
        return -6905384333008315051L;
    }

    public static int iwunefa0(int index, double item, float fraction, int total) {
        return -1677204262;
    }

    public static float unugajaha0(String index, double item) {
        return 0.393736F;
    }

    public static double yaqiyi0(int index) {
        return 0.6684624748899172;
    }

    private R() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner;

        static {
            view_tree_lifecycle_owner = 2131300653;
        }

        public static void edahejev0(long index, double item, double fraction, double total) {
        }

        public static float guzaya0() {
            return 0.71976334F;
        }

        public static String imufebo0() {
            return "uhoxi";
        }

        public static int migohep0(boolean index, int item) {
            return -1534998489;
        }

        private id() {
        }
    }
}
