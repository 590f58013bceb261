/*
 * Holds a debug flag fixed to false and two string keys decoded once when the class initialises.
 * codeOf returns the same constant for any arguments.
 */
package app.ads;

import core.text.codec.StringDecoder;

public final class Config {

    public static final boolean DEBUG = false;

    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int codeOf(float score, long base, float index, boolean enable) {
        return 343368230;
    }
}
