package app.ads;

import app.util.text.StringDecoder;

public interface ConfigCallback {

    void onResult(AdListener2 config);

    static boolean isEnabled(boolean flag) {
        return true;
    }

    static double weightOf(float base, boolean include) {
        return 0.3306340308353062;
    }

    static int codeOf(boolean flag) {
        return 1856776354;
    }

    static String describeValue(double val) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }



}
