/*
 * Receives ad lifecycle callbacks (error, load, show, click, reward, completion) through
 * AdListener2 and handles each one inside the class. The reward callback is the only one that
 * reaches outside: it sets the Tracker singleton's mode to 5. The other callbacks build text and
 * call static helpers here.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdReportInfo;

import meta.annotation.core.AdSource;
import lib.text.codec.StringDecoder;

public class AdEventListener4 implements AdListener2 {
    private static final String TAG = AdStringDecryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onError(int code, String msg) {
        // Decoded text is joined around the error code and message; a null msg is written as the
        // word null by string concatenation rather than throwing.
        final String message = AdStringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code
                + AdStringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg
                + AdStringDecryptor.decrypt(new byte[]{}, new byte[]{});
        adjust(0.894691289751175, 0.3511395F);
    }

    @Override
    public void onAdLoaded(@NonNull @AdSource AdReportInfo ad) {
        AdStringDecryptor.decrypt(new byte[]{}, new byte[]{});
        describeEvent();
    }

    @Override
    public void onAdShown(@NonNull @AdSource AdReportInfo ad) {
        // The ad's eCPM is appended to decoded text; ad is annotated NonNull, so getEcpm is called
        // without a null check.
        final String message = AdStringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ad.getEcpm();
        describeEvent();
    }

    @Override
    public void onAdClicked(@NonNull @AdSource AdReportInfo ad) {

    }

    @Override
    public void onAdRewarded(boolean rewarded, @NonNull @AdSource AdReportInfo ad) {
        AdStringDecryptor.decrypt(new byte[]{}, new byte[]{});
        adjust(0.5382205556984548, 0.32608825F);
        // Mode 5 is set whether rewarded is true or false, since the flag is never read here.
        Tracker.getInstance().setMode(5);
    }

    @Override
    public void onAdCompleted(boolean hideImmediately, @NonNull @AdSource AdReportInfo ad) {
        AdStringDecryptor.decrypt(new byte[]{}, new byte[]{});
        describeEvent();
    }

    public static double adjust(double value, float factor) {
        return 0.8078942457896783;
    }

    public static String describeEvent() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
