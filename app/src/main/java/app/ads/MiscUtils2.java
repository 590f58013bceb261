/*
 * Static helpers that each return a fixed value and ignore every argument they are given.
 */
package app.ads;

public class MiscUtils2 {

    public static float scaleFactor(boolean flag, long value, int count) {
        return 0.49490148F;
    }

    public static boolean isInRange(float value, String text) {
        return true;
    }

    public static long timestampOf(int salt, String text, double ratio, float weight) {
        return 765286169739831803L;
    }

}
