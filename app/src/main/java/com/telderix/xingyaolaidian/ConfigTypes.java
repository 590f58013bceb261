/*
 * Declares four integer codes for config entry kinds, numbered 1 to 4. Its static helpers each
 * return a fixed value or one decoded string, whatever arguments they get.
 */
package com.telderix.xingyaolaidian;

import text.codec.core.StringDecoder;

public interface ConfigTypes {
    int SELECT_CONFIG_TYPE = 1;
    int INPUT_CONFIG_TYPE = 2;
    int CHECKED_CONFIG_TYPE = 3;
    int PREVIEW_CONFIG_TYPE = 4;

    static String getLabel(int i, int j, int k, String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long defaultSeed() {
        return 543910292656458271L;
    }

    static int computeCode(int j, long seed) {
        return 296229503;
    }

    static void markTime(long j) {}

    static float getScale(String ownerName) {
        return 0.07045996F;
    }
}
