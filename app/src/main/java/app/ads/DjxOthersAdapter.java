/*
 * Subclass of the DJX SDK's DJXOthers with two static helpers: isSupported returns false whatever
 * its arguments, and getTypeName returns the same decoded string for every type.
 */
package app.ads;

import com.bytedance.sdk.djx.model.DJXOthers;

import app.common.strings.StringDecoder;

public class DjxOthersAdapter extends DJXOthers {

    public static boolean isSupported(double ratio, boolean enabled, float weight) {
        return false;
    }

    public static String getTypeName(int type) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }
}
