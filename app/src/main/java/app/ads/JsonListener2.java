/*
 * Declares a callback that receives a JSONObject result through its single abstract method,
 * onResult, so it can be written as a lambda.
 */
package app.ads;

import org.json.JSONObject;

import common.util.text.StringDecoder;

public interface JsonListener2 {
    static boolean isValid(double d5, String str, String str2) {
        return true;
    }

    static void ignore(int i5) {
    }

    static int hashValue(float f5, int i5, double d5, String str) {
        return 871421186;
    }

    static String getLabel(boolean z5) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long getTimeout(boolean z5) {
        return 8447427849138807098L;
    }

    void onResult(JSONObject result);
}
