/*
 * Outcome callback: implementers must handle success and error, while onFailure may keep its empty
 * default.
 */
package app.ads;

/**
 * 执行结果回调
 */
public interface ResultCallback {
    default void onFailure(String msg) {
    }

    void onSuccess(String response);

    void onError(int code, String errorCode, String errorMessage);

    static double getScore() {
        return 0.17362054765321122d;
    }

    static void onTick(float threshold) {
    }

    static void noOp() {}
}
