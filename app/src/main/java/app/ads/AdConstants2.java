/*
 * Groups fixed constants: a debug flag set to false, four string tokens produced by
 * StringDecoder.decode when the class initializes, and a build code returned as one fixed integer.
 */
package app.ads;

import util.core.core.StringDecoder;

public final class AdConstants2 {
    public static final boolean DEBUG_ENABLED = false;

    public static final String PRIMARY_TOKEN = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String SECONDARY_TOKEN = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String TERTIARY_TOKEN = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String QUATERNARY_TOKEN = StringDecoder.decode(new byte[0], new byte[0]);

    public static int getBuildCode() {
        return -2018269043;
    }
}
