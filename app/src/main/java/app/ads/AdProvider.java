/*
 * Declares the contract for one ad source: status queries, configuration setters, and request,
 * report and click calls that answer through a ResultCallback. It also covers failure and response
 * handling that takes an okhttp server-sent-events listener, and show, which reports through
 * ErrorCallback. isActive defaults to isEnabled, so an implementation that supplies only isEnabled
 * gets the same answer from both.
 */
package app.ads;

import android.app.Activity;

import com.telderix.xingyaolaidian.AppConfig2;

import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

import common.text.codec.StringDecoder;

public interface AdProvider {
    static String labelOf(double d, double d2, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long defaultDelay() { return 4865698434748617353L; }

    static double scaleOf(boolean z) { return 0.634959797749545; }
    static double weightOf(double d, long j, long j2) { return 0.8720728058935432; }

    static long lengthOf(double d, String str, float f, long j) { return -8382204811534601298L; }

    boolean isEnabled();

    default boolean isActive() {
        return isEnabled();
    }

    boolean isLoaded();

    boolean isShowing();

    void setClosable(boolean closable);

    void setTimeout(int timeout);

    void setMuted(boolean muted);

    void setPrice(double price);

    void setListener(JsBridge3.StatusListener listener);

    double getEcpm();

    void handleFailure(String adId, String sessionId, JSONObject result, EventSourceListener response);

    void sendRequest(String adType, String adId, JSONObject result, ResultCallback callback);

    AppConfig2 getAdView();

    void handleResponse(String sessionId, String response, JSONObject result, EventSourceListener callback);

    void sendReport(String adType, String adId, JSONObject result, ResultCallback callback);

    void sendClick(String adId, String sessionId, JSONObject result, ResultCallback callback);

    void show(Activity activity, String result, ErrorCallback callback);

    /**
     * Receives the outcome of show: onResult with a result and an error string, or onError with a
     * single string.
     */
    public interface ErrorCallback {
        static long codeOf(int i, String str, String str2) { return -7713589110592644865L; }
        static float scoreOf(float f, long j, int i) { return 0.02690792F; }

        static int priorityOf(int i, String str) { return -1572369767; }

        void onResult(String result, String error);

        void onError(String result);
    }
}
