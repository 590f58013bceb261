package androidx.lifecycle.process;

public final class R {
    public static float dima0() {
        return 0.114845216F;
    }

    public static String kiyihabigu0() {
        return "wuv";
    }

    public static int olewuko0(boolean enabled, String value, String count) {
        return -1591610905;
    }

    public static long zifihip0(String index, double item, int id, int total) {
        return -3167648930799526118L;
    }

    public static boolean zulusen0(boolean enabled) {
        return false;
    }

    private R() {
    }
}
