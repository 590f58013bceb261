package androidx.exifinterface;

public final class R {
    public static void oguqed0() {
    }

    public static int uhehisixex0(float index) {
        return -284995603;
    }

    public static boolean vipane0(double index, float item, float fraction, String count) {
        return true;
    }

    private R() {
    }
}
