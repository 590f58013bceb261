/*
 * Serializable pair of a data string and an int time, plus static helpers that ignore their
 * arguments: two return fixed floats, recordFlag does nothing, and two return a decode of empty
 * byte arrays.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import util.core.core.StringDecoder;

public class TimedData implements Serializable {
    public String data;
    public int time;

    public static float defaultRatio() {
        return 0.81120384F;
    }

    public static float maxValue(String key, float scale, int count, float limit) {
       return 0.90855175F;
    }

    public static void recordFlag(String key, boolean enabled) {

    }

    public static String getEncodedKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildToken(float scale, long id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
