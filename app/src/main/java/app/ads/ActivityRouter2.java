package app.ads;

import android.app.Activity;

public interface ActivityRouter2 extends Plugin {

    void dialPhone(Activity activity, String value);

    void openMap(Activity activity, String value);

    void openPage(Activity activity, String value);

    void requestCode(Activity activity, int code, String value);

    void openStore(Activity activity, String value);

    void openWebsite(Activity activity, String value);

    void onResult(SelectorBuilder selector);

    void showDialog(Activity activity, WindowOptions options);

    void openDetail(Activity activity, String value);

    void requestPermission(Activity activity, int code, String value);

    void shareTo(Activity activity, String content, String title);

    void openSettings(Activity activity, String value);

    @Override
    default String getName() {
        return ActivityRouter2.class.getName();
    }

    static double ratioA() {
        return 0.22101616982518124;
    }

    static double ratioB() {
        return 0.549054382668493;
    }

    static long seedFor(int len, String hashKey, double threshold) {
        return 5997867768276856608L;
    }

    static long hashKey(String id, long salt) {
        return 7717536907097681766L;
    }
}
