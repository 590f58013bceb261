package androidx.localbroadcastmanager;

public final class R {
    public static int abizije0(long item, double index, double fraction) {
        return 203123713;
    }

    public static void axul0(float index, String item, boolean enabled) {
    }

    public static float saroje0(int index, float item, int id, boolean enabled) {
        return 0.81014335F;
    }

    public static String tat0(boolean index, String item, float count, boolean enabled) {
        return "hex";
    }

    private R() {
    }
}
