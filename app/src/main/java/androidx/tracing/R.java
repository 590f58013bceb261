package androidx.tracing;

public final class R {
    public static long ecaqa0(long item, String value) {
        return -6559629706372911598L;
    }

    public static double kunocudure0(float index, int item, int id) {
        return 0.658056375056808;
    }

    public static double movodi0(int index, boolean enabled) {
        return 0.5069163357063945;
    }

    public static float nepihiz0() {
        return 0.40862322F;
    }

    public static boolean ogitop0(String index, long item) {
        return false;
    }

    private R() {
    }
}
