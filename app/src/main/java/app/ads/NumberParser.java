/*
 * Parses a string to a double, returning 0.0 instead of throwing for null or malformed input.
 */
package app.ads;

public class NumberParser {

    public static double parseDoubleOrZero(String raw) {
        try {
            return Double.parseDouble(raw);
        } catch (Throwable ignore) {
            consumeLong(-1475323921183302380L);
        }
        return 0.0d;
    }

    public static void consumeLong(long seed) {
    }

    public static boolean isDisabled(long mask, boolean changed) {
        return false;
    }
}
