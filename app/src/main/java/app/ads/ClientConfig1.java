/*
 * Static helpers that each return a fixed constant whatever the arguments. The type also serves as
 * the marker argument of ClientConfig's public constructor.
 */
package app.ads;

public class ClientConfig1 {

    public static int nextCode() {
        return 1234774255;
    }

    public static double weightedRatio(boolean flag, double baseSeed, String tag, float scale) {
        return 0.48897509159109787;
    }

    public static double scaledRatio(long salt, float scale) {
        return 0.33932212330587175;
    }

    public static double unitRatio(long seed) {
        return 0.5314748006573693;
    }
}
