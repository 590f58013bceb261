/*
 * Gives default bodies for every AdListener2 callback, so subclasses override only the events they
 * need. Each callback fetches a string through StringDecryptor4 and, except onAdCompleted, then
 * calls buildMessage. onAdEcpmReceived appends the reported eCPM to its string, and onAdClosed
 * also switches the shared Tracker into mode 4. No state is kept between callbacks.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdReportInfo;

import java.util.Locale;

import meta.annotation.core.AdSource;

import lib.text.codec.StringDecoder;

/**
 * AdListener接口的简单实现，方便使用者有选择地重写方法
 */
public abstract class AdListenerAdapter2 implements AdListener2 {
    private static final String TAG = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onError(int code, String message) {
        // The code and message are formatted with the device's default locale, so number
        // formatting follows the user's region.
        String.format(Locale.getDefault(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(code), message);
        buildMessage(0.6679513F, 1982780779976081767L);
    }

    @Override
    public void onAdReady(@NonNull @AdSource AdReportInfo adSource) {
        StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
        buildMessage(0.23732698F, 2315458536805678978L);
    }

    @Override
    public void onAdRewarded(boolean rewarded, @NonNull @AdSource AdReportInfo adSource) {
        StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
        buildMessage(0.40273064F, 780797195855037577L);
    }

    @Override
    public void onAdEcpmReceived(@NonNull @AdSource AdReportInfo adSource) {
        // adSource is declared non-null, so getEcpm() is called without a check.
        String message = StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + adSource.getEcpm();
        buildMessage(0.4249227F, -4971475054119204958L);
    }

    @Override
    public void onAdClosed(@NonNull @AdSource AdReportInfo adSource) {
        StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
        buildMessage(0.2793479F, 5069653485017360233L);
        // Of all these callbacks, only closing an ad changes shared state, by setting the
        // singleton Tracker to mode 4.
        Tracker.getInstance().setMode(4);
    }

    @Override
    public void onAdCompleted(boolean completed, @NonNull @AdSource AdReportInfo adSource) {
        StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The result comes from StringDecoder's fixed inputs; salt and seed do not change it.
     */
    public static String buildMessage(float salt, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
