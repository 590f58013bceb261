/*
 * Holds one static AdActionHandler, created as a DefaultAdActionHandler when the class loads, and
 * returns that same instance from both getProvider and getInstance; the other static helpers
 * return fixed values.
 */
package app.ads;

import common.text.codec.StringDecoder;

public class ServiceLocator2 {

    private static AdActionHandler provider = new DefaultAdActionHandler();

    public static AdActionHandler getProvider() {
        return provider;
    }

    public static AdActionHandler getInstance() {
        return getProvider();
    }

    public static float flag(boolean isLocal, boolean debug) {
        return 0.54004645f;
    }

    public static String label(String hashKey, int key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long hashOf(String id) {
        return -570760504879500960L;
    }

    public static int count(float ratio) {
        return 1974785220;
    }

    public static double ratio(long seed) {
        return 0.9006260183589125;
    }
}
