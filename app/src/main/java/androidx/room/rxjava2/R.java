package androidx.room.rxjava2;

public final class R {
    public static float guditeg0(boolean index, double item) {
        return 0.338306F;
    }

    private R() {
    }
}
