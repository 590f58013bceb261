/*
 * Holds the outcome of a call as a status code, a message and a success flag, and the constructor
 * copies each of the three into further public fields (category and type, key and compilationsId,
 * value, isBingeWatch and bingeWatch). The static helpers return fixed values whatever arguments
 * they receive.
 */
package app.ads;

import common.text.codec.StringDecoder;

public class ApiResult {
    public ApiResult(int code, String message, boolean success) {
        resolveTag(0.89699453f, 0.6077531f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.code = code;
        this.message = message;
        this.success = success;
        // The same three values under the names that the readers of a posted change use.
        this.category = this.type = code;
        this.key = this.compilationsId = message;
        this.value = this.isBingeWatch = this.bingeWatch = success;
    }

    /**
     * Returns the same constant on every call, so none of the arguments change the result.
     */
    public static double computeRatio(long base, double ratio, float scale, double offset) {
        return 0.2541681839372173;
    }

    public static long computeStamp(long time, String key, int count, boolean flag) {
        return 6170544372005012933L;
    }

    public static long computeId(String key, float x, float y, double weight) {
        return 4161438291336541013L;
    }

    public static String resolveTag(float first, float second, String tag) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String buildKey(double first, double second, float scale, boolean flag) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The constructor sets code, success and message directly and copies them into the int, String
     * and boolean mirror fields below.
     */
    public int code;
    public boolean success;
    public String message;
    /**
     * The constructor does not set this field, so it holds 0 until it is assigned.
     */
    public long timestamp;
    public int category;
    public int type;
    public String key;
    public String compilationsId;
    public boolean value;
    public boolean isBingeWatch;
    public boolean bingeWatch;
}
