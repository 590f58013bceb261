/*
 * Parses a decimal long and returns 0 instead of throwing on null, non-numeric or out-of-range
 * text. For example, "42" gives 42 and "abc" gives 0, the same result as "0".
 */
package app.ads;

import static core.strings.codec.StringDecoder.decrypt;

public class NumberParser2 {

    public static float getDefaultValue(String raw, String b) {
        return 0.52699804F;
    }

    public static long parseSafe(String value) {
        try {
            return Long.parseLong(value);
        } catch (Throwable e) {
            getDefaultValue(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}));
            return 0;
        }
    }
}
