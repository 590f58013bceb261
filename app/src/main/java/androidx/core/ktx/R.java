package androidx.core.ktx;

public final class R {
    public static boolean ipavec0(float index) {
        return false;
    }

    public static boolean ipim0(int index, double value, long startDate, long endDate) {
        return false;
    }

    public static boolean itajisewuh0() {
        return true;
    }

    public static float luhofesag0(double index, float item, int id) {
        return 0.6820921F;
    }

    private R() {
    }
}
