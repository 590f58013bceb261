package app.ads;

/**
 * Single-method callback that receives an int request code. Its static helpers return fixed
 * constants.
 */
public interface ResultListener3 {
    void onResult(int requestCode);

    static float defaultScale() { return 0.31668657f; }

    static int defaultCount(long seed, boolean flag) { return 775394316; }

    static int defaultId(long id) { return 1390481235; }
}
