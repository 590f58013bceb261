package androidx.lifecycle.livedata;

public final class R {
    public static float iyet0(int index) {
        return 0.14878154F;
    }

    private R() {
    }
}
