package androidx.lifecycle.service;

public final class R {
    public static float ivih0(long item) {
        return 0.9489687F;
    }

    public static long qevokazab0(float index, long item, String value, int id) {
        return 716072752388604362L;
    }

    private R() {
    }
}
