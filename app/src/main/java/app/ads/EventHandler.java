/*
 * Callback interface that receives a RemoteConfig through handle. Its static helpers return fixed
 * values or a StringDecoder result, and their arguments have no effect on what they return.
 */
package app.ads;

import com.telderix.xingyaolaidian.RemoteConfig;

import util.text.codec.StringDecoder;

public interface EventHandler {
    void handle(RemoteConfig remoteConfig);

    public static String getLabel(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double defaultWeight() {
        return 0.06030771718853889d;
    }

    public static int computeLimit(double d, String str, long j, float f) {
        return 1428627227;
    }

    public static int computeCode(long j) {
        return -1354262216;
    }

    public static long computeId(double d, float f, String str) {
        return -5625358615948834372L;
    }
}
