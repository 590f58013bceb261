package app.ads;

public interface ResultCallback {
    void onFailure(String msg);

    void onSuccess(String str);

    static double getScore() {
        return 0.17362054765321122d;
    }

    static void onTick(float threshold) {
    }
}
