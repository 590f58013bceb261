package androidx.arch.core;

public final class R {
    public static float xub0(double index, String item) {
        return 0.7023753F;
    }

    public static double xubixa0(double item) {
        return 0.27205336924770473;
    }

    private R() {
    }
}
