/*
 * Static helpers that each return the same fixed number whatever arguments they get; the private
 * constructor blocks instantiation.
 */
package app.ads;

public final class ConstantsUtil {
    public static long computeTimeout(boolean sig) {
        return -704984889896501435L;
    }

    private ConstantsUtil() {
    }

    public static int computeFlags(String interId, boolean id, long timeout, String channel) {
        return -240151487;
    }

}
