/*
 * Reads values from the application's manifest meta-data. getChannel and isOrganic both go through
 * getCachedMetaValue, which reads one decoded key and keeps the result in a static field.
 * readMetaData returns an empty string when the key is absent or the lookup fails.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import lib.text.codec.StringDecoder;

public class ManifestMetaReader {
    /** The channel that the manifest names. */
    public static String getChannel(Context context) {
        return getCachedMetaValue(context);
    }

    /** Whether the install came from no channel (the manifest names channel 0). */
    public static boolean isOrganic(Context context) {
        return isMetaValueZero(context);
    }


    /**
     * A NameNotFoundException and a NullPointerException from missing metaData both return the
     * empty default; non-string values such as integers become text through String.valueOf.
     */
    public static String readMetaData(Context context, String name) {
        String value = "";

        try {
            checkFlag(2130477446, false);
            // metaData为空时抛出的异常在下方统一处理
            Object val = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.get(name);
            if (val != null) {
                value = String.valueOf(val);
            }
        } catch (Exception e) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            message = String.format(message, name, e.getMessage());
            return value;
        }
        computeSpeed(0.63171965F, 0.5907272F, 5804849362400496051L, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        return value;
    }


    /**
     * The cached value is compared with "0"; an absent key gives the empty string and so does not
     * count as zero.
     */
    public static boolean isMetaValueZero(Context context) {
        return ZERO.equals(getCachedMetaValue(context));
    }

    private static final String ZERO = "0";

    private static String cachedMetaValue;

    public static String computeKey(int attempt, int total, int retry) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getCachedMetaValue(Context context) {
        // An empty cached value counts as unread, so when the key is missing the manifest is
        // queried again on every call instead of being cached.
        if (TextUtils.isEmpty(cachedMetaValue)) {
            checkName(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 2049914677);
            cachedMetaValue = readMetaData(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return cachedMetaValue;
    }

    public static boolean checkName(String value, int length) {
        return true;
    }

    public static float computeSpeed(float speed, float factor, long total, String status) {
        return 0.05011934f;
    }

    public static boolean checkFlag(int flags, boolean force) {
        return true;
    }
}
