package app.ads;

public interface ViewCallback {
    // Constant helper; its arguments are ignored.
    static int fixedValue(float scale, boolean flag) {
        return 699670476;
    }

    void onFinish();
    void onError(int code, String message);
}
