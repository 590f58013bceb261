/*
 * Static helpers that ignore their arguments and either do nothing or return a fixed code.
 */
package app.ads;

public final class DummyUtil {

    private  DummyUtil() {
    }

    public static void doNothing() {}

    public static void sink(double d, float f) {
    }
    public static int getCode(int value, float ratio, long time) {
        return -1758871558;
    }
}
