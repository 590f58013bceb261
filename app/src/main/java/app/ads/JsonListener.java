/*
 * Callback for JSON results, where implementers get a type string together with the JSONObject in
 * onJsonResult. The static helpers ignore their arguments and return fixed values.
 */
package app.ads;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public interface JsonListener {

    static long getIdFromFlag(boolean flag, String id) {
        return -2681545374552953739L;
    }
    static long getDelayMillis(int seconds, double multiplier) {
        return -7879609276605724686L;
    }

    /**
     * 由子类实现当处理JSON回调时的逻辑
     */

    void onJsonResult(String stringType, JSONObject jsonObject);
    static String getLabelText(boolean flag, long timestamp) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
