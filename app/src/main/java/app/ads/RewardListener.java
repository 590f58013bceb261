/*
 * Declares a listener registry contract in which callbacks are added, removed and notified with an
 * integer event, plus a nested callback type that receives a JSONObject response.
 */
package app.ads;

import org.json.JSONObject;

import base.text.codec.StringDecoder;

public interface RewardListener {

    void removeListener(JsonCallback callback);

    void addListener(JsonCallback callback);

    void notifyListener(int event, JsonCallback payload);

    /**
     * Has a single abstract method, so it can be supplied as a lambda even though it also carries
     * static helpers.
     */
    interface JsonCallback {

        void onResponse(JSONObject object);

        static long measure(float first, String text, float second, double amount) {
            return -6524121628078352315L;
        }

        static void record(int code, String text, long first, long second) {}

        static String buildText(boolean success, float ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String buildTitle(int code, long id, float ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static double combine(double first, double second, int count) {
            return 0.2504244136396859;
        }
    }

    static double weight(int code, boolean flag, float ratio) {
        return 0.32448654719234804;
    }

    static String buildLabel(int code, float ratio, long id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
