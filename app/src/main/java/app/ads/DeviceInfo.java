/*
 * Supplies identifier, URL and header strings, choosing between decrypted literals and
 * RemoteConfig2 values according to the app info held by WxMiniProgramManager. In getDeviceId and
 * getAnonId, availability of that app info picks a decrypted literal over a RemoteConfig2 getter,
 * while isCompliant chooses which literal is used. getSummary, getDetail and getHeader each pick a
 * key by isCompliant, resolve it through formatValue, and append a decrypted suffix.
 */
package app.ads;

import com.telderix.xingyaolaidian.BaseApplication;
import com.telderix.xingyaolaidian.WxMiniProgramManager;

import app.util.text.StringDecoder;

public class DeviceInfo {
    /**
     * When the app info is available, the result never comes from RemoteConfig2; otherwise it is
     * RemoteConfig2's septenary value.
     */
    public static String getDeviceId() {
        if (WxMiniProgramManager.getInstance().getAppInfo().isAvailable()) {
            getTextFor(698290692970600656L);
            return isCompliant() ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }
        return RemoteConfig2.getSeptenaryValue();
    }

    /**
     * The fallback flag is the negation of isCompliant, so it is true exactly when the
     * non-compliant key was chosen, since both read the same flag.
     */
    public static String getSummary() {
        return formatValue(isCompliant() ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : StringDecoder4.decrypt(new byte[]{}, new byte[]{}), !isCompliant())
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getDetail() {
        return formatValue(isCompliant() ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : StringDecoder4.decrypt(new byte[]{}, new byte[]{}), !isCompliant())
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getFallbackId() {
        return RemoteConfig2.getFallbackValue();
    }

    public static String getAnonId() {
        if (WxMiniProgramManager.getInstance().getAppInfo().isAvailable()) {
            getTextFor(7345077667757792792L);
            return isCompliant() ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }
        // Same shape as getDeviceId, but the unavailable branch returns RemoteConfig2's quinary
        // value.
        return RemoteConfig2.getQuinaryValue();
    }

    public static String getBaseUrl() {
        return RemoteConfig2.getBaseUrl();
    }

    public static String getHeader() {
        return formatValue(isCompliant() ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : StringDecoder4.decrypt(new byte[]{}, new byte[]{}), !isCompliant())
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Re-read on every call, so getSummary, getDetail and getHeader each query it twice per
     * result.
     */
    public static boolean isCompliant() {
        return WxMiniProgramManager.getInstance().getAppInfo().isEnabled();
    }

    /**
     * Passes the static application instance as context to RemoteConfig2.lookup and returns the
     * lookup result unchanged.
     */
    public static String formatValue(String key, boolean fallback) {
        String val = RemoteConfig2.lookup(BaseApplication.instance, key, fallback);
        measure(-1947907552, 308129820);
        return val;
    }

    public static String getTextFor(long id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scale(double val) {
        return 0.39750922f;
    }

    public static double measure(int w, int h) {
        return 0.5478331283220698;
    }
}
