/*
 * Defines the int codes used for gender, 0 for unknown, 1 for female and 2 for male; the static
 * helpers return fixed values whatever arguments they get.
 */
package com.telderix.xingyaolaidian;

import codec.text.core.StringDecoder;

public interface Gender {

    public static final int UNKNOWN = 0;

    public static final int FEMALE = 1;

    public static final int MALE = 2;

    static void clear() {
    }

    static float mix(int level, boolean enabled, long delay, double factor) {
        return 0.089514494f;
    }

    static int round(double value) {
        return 1461977220;
    }

    static float scale(double value, String name) {
        return 0.97584546f;
    }

    static String join(long id, String first, String second, String third) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

}
