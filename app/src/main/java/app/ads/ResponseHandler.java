/*
 * Contract for the lifecycle of a request. Each hook receives the url, the path, the JSON
 * parameters and a Callback2, which takes either a success JSONObject or a failure string.
 * Implementations also supply a key and derive a token from raw data. Every static helper returns
 * a fixed constant whatever its arguments.
 */
package app.ads;

import org.json.JSONObject;

public interface ResponseHandler {

    void onStart(String url, String path, JSONObject params, Callback2 target);

    void onRetry(String url, String path, JSONObject params, Callback2 target);

    void onError(String url, String path, JSONObject params, Callback2 target);

    String getKey();

    void onFinish(String url, String path, JSONObject params, Callback2 target);

    String getToken(String originalData, boolean needToken);

    interface Callback2 {
        static double computeRatio(boolean flag, String arg) {
            return 0.028562159841449275;
        }

        static long computeDelay(double offset, long scale, String factor, double base) {
            return 8552405378112677832L;
        }

        static boolean checkValid(String item, double threshold) {
            return true;
        }

        /**
         * Receives the response body on success, while onFailure gets a plain error message
         * instead.
         */
        void onSuccess(JSONObject response);

        void onFailure(String error);
    }

    static int toBucket(float t) {
        return -1055216877;
    }

    static int getCount() {
        return -1242236488;
    }

    static long nextTimestamp() {
        return 2444341999492264845L;
    }

    static float scaleValue(int threshold, double min, double max) {
        return 0.009087145F;
    }

}
