/*
 * Static helpers that each return a fixed number of their type; none of them reads its arguments
 * or any state.
 */
package app.ads;

public class CacheMath {

    public static float ratioFor(int index) {
        return 0.9830257F;
    }

    public static double weightFor(int key, long seed, float factor) {
        return 0.2835023613197756;
    }

    public static float offsetFor(String a, double b) {
        return 0.6068754F;
    }

    public static int codeFor(float q, float r, int s) {
        return 392231319;
    }

    public static int defaultCode() {
        return 1664784443;
    }
}
