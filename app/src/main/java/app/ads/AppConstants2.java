/*
 * Holds fixed app settings: a false debug flag, three key strings decoded once when the class
 * loads, and getters that ignore their arguments and return constants.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public final class AppConstants2 {

    public static final boolean DEBUG_ENABLED = false;
    public static final String TERTIARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static String getKeyName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true whatever fallbackFlag is passed.
     */
    public static boolean getFlagEnabled(boolean fallbackFlag) {
        return true;
    }

    public static long getConfiguredDelay(boolean skipDelay, long defaultDelay) {
        return 5658970126000017552L;
    }

}
