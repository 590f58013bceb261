package androidx.cardview;

public final class R {
    public static boolean ayaf0(double index, boolean item) {
        return false;
    }

    public static int bode0(long item, int index) {
        return 357055201;
    }

    public static String xida0(int item) {
        return "isehevosuj";
    }

    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968733;
        public static final int cardCornerRadius = 2130968734;
        public static final int cardElevation = 2130968735;
        public static final int cardMaxElevation = 2130968737;
        public static final int cardPreventCornerOverlap = 2130968738;
        public static final int cardUseCompatPadding = 2130968739;
        public static final int cardViewStyle;
        public static final int contentPadding = 2130968853;
        public static final int contentPaddingBottom = 2130968854;
        public static final int contentPaddingLeft = 2130968856;
        public static final int contentPaddingRight = 2130968857;
        public static final int contentPaddingTop = 2130968859;

        static {
            cardViewStyle = 2130968740;
        }

        public static void ewuyawota0(long index, String value, double fraction, long methodName) {
        }

        public static boolean itumurebot0(float lower, float upper) {
            return true;
        }

        public static long morokak0(String index) {
            return -276492054744201136L;
        }

        public static void uqirijeb0() {
        }

        public static float zev0() {
            return 0.7162495F;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131099725;
            cardview_light_background = 2131099726;
            cardview_shadow_end_color = 2131099727;
            cardview_shadow_start_color = 2131099728;
        }

        public static boolean alapup0(long index, long methodName, double fraction) {
            return false;
        }

        public static void eyatax0() {
        }

        public static int wareluquki0(int index, float fraction, long methodName) {
            return 802003142;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131165305;
        public static final int cardview_default_radius = 2131165306;

        static {
            cardview_compat_inset_shadow = 2131165304;
        }

        public static float bicu0(double index, String item) {
            return 0.6671227F;
        }

        public static float igasakabi0() {
            return 0.24927986F;
        }

        public static double ofagab0(float value, boolean name, int length) {
            return 0.7036156105336883;
        }

        public static String soguv0(String value) {
            return "wivowidoz";
        }

        public static boolean uhu0(float value, boolean name, int length, float index) {
            return false;
        }

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886098;
        public static final int CardView;
        public static final int CardView_Dark = 2131886314;
        public static final int CardView_Light = 2131886315;

        static {
            CardView = 2131886313;
        }

        public static boolean iguw0() {
            return true;
        }

        public static double oxir0(long index, String item, float year, double month) {
            return 0.7483084326912076;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;
        public static final int[] CardView;

        static {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[]{16843071, 16843072, 2130968733, 2130968734, 2130968735, 2130968737, 2130968738, 2130968739, 2130968853, 2130968854, 2130968856, 2130968857, 2130968859};
        }

        public static void gaqahufe0(double index, int item, long length) {
        }

        private styleable() {
        }
    }
}
