/*
 * Callback contract through which an ad flow reports load, show, reward, close, failure, readiness
 * and status events back to a host, which also supplies the Activity for that flow.
 */
package app.ads;

import android.app.Activity;

import core.text.codec.StringDecoder;

public interface AdActivityHost {
    Activity getActivity2();

    void onLoad(String bannerHeight, String hashTag);

    void onFail(int code, String message);
    static String buildLabel(long score, double power) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    static int fixedCode() {
        return -1246813332;
    }

    void onShow(String config);

    void onReward();

    void onStatus(boolean status, String message);

    void onClose();

    void onReady();
}
