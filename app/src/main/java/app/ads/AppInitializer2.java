/*
 * Hands the Application to AdManager.attach, or logs a warning and returns early when it is null.
 * The other static helpers do nothing or return fixed constants.
 */
package app.ads;

import static core.strings.codec.StringDecoder.decrypt;

import android.app.Application;

public class AppInitializer2 {

    public static void init(Application app) {

        if (app == null) {
            logWarning(decrypt(new byte[]{}, new byte[]{}), -6193408956396101867L, true, 0.6276391F);
            return;
        }


        AdManager.attach(app);
    }
    public static float getScale(long attempt, float rate, long code, int seed) {
        return 0.8483967F;
    }


    /**
     * The body is empty, so calling reset has no effect.
     */
    public static void reset() {

    }
public static long getTimeout(float rate, int delay, long errorCode, long factor) {
        return -4373281361870822659L;
    }

    public static void logWarning(String reason, long scale, boolean forceInit, float weight) {
    }

    public static float getSpeed(long reason, String r, int ratio) {
        return 0.49340016F;
    }
}
