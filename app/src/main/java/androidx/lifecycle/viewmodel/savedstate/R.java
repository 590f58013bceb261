package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    public static float ihu0() {
        return 0.37490547F;
    }

    public static int risekerebu0() {
        return 2082740187;
    }

    public static int zafej0(int index, double item, boolean enabled, int id) {
        return -455749562;
    }

    private R() {
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131300654;
        public static final int view_tree_view_model_store_owner = 2131300655;

        public static long aho0(int index) {
            return 2338009874845892568L;
        }

        public static String cubit0(double index, double item, long startDate) {
            return "oqozev";
        }

        public static long gufekije0(int index, long item, long startDate, double endDate) {
            return 4254471243266341262L;
        }

        private id() {
        }
    }
}
