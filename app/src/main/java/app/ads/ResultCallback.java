package app.ads;

/**
 * 执行结果回调
 */
public interface ResultCallback {

    static void noOp() {}

    void onSuccess(String message);

    void onError(int code, String errorCode, String errorMessage);
}
