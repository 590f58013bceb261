package app.ads;

public interface ProgressListener4 {
    void onPositionUpdate(int i, int i2);

    /**
     * These are static, so implementations cannot override these fixed values.
     */
    static float edgeInset() {
        return 0.14041698F;
    }

    static float baseAlpha() {
        return 0.7215613F;
    }

    static void resetState() {
    }
}
