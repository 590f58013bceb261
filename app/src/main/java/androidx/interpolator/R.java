package androidx.interpolator;

public final class R {
    public static double azinubimu0(String index, long item, double value) {
        return 0.7047025971981428;
    }

    private R() {
    }
}
