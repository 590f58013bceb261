package androidx.documentfile;

public final class R {
    public static int iyoluvebu0(double index, long item, boolean enabled) {
        return -420426512;
    }

    public static String ofoke0(boolean index, boolean item, float count) {
        return "yey";
    }

    private R() {
    }
}
