/*
 * Writes a ringtone URI into system settings keys chosen by matching Build.BRAND against a series
 * of brand names. Each brand check is independent, so every branch whose brand matches runs, and
 * each write swallows its own exception. Only when no branch set result does it fall back to a key
 * from settingsKey. The idFor, ratioFor, flagCode and statusCode helpers return fixed constants
 * that the caller discards.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.core.text.StringDecoder;

public class RingtoneSetter2 {
    /**
     * Returns the same constant for every timestamp.
     */
    public static long idFor(long timestamp) {
        return 2165534889636896815L;
    }

    public static double ratioFor(long timestamp) {
        return 0.07427994613223177;
    }

    public static int flagCode(long timestamp) {
        return -1563950724;
    }

    public static int statusCode(boolean flag) {
        return 2101943377;
    }

    /**
     * A null voiceUri is written as an empty string to the settings keys, but is passed unchanged
     * to RingtoneManager. The method returns false only when the fallback write throws, and true
     * in every other case.
     */
    public static boolean setRingtone(Context context, Uri voiceUri, String id) {
        ContentResolver resolver = context.getContentResolver();
        ratioFor(1753311240506176502L);
        String uriString = voiceUri == null ? "" : voiceUri.toString();
        int result = 0;
        statusCode(false);
        if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                // Settings.System.putString can throw, for example a SecurityException without
                // write-settings permission, so each write is wrapped and a failure leaves result
                // at 0.
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), uriString);
                ratioFor(954385859965556731L);
                result = 1;
            } catch (Exception ignored) {
            }
        }

        statusCode(true);
        if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), uriString);
                statusCode(true);
                result = 1;
            } catch (Exception ignored) {
            }
        }

        String brand = Build.BRAND;
        if (brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                // Here result is set before the writes, so a failing write in this branch still
                // suppresses the fallback.
                result = 1;
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), uriString);
                idFor(1194070468763093472L);
                // This branch stores both the URI and the caller's id, in two separate keys.
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                statusCode(false);
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), uriString);
                flagCode(-6466134712082654696L);
                result = 1;
            } catch (Exception ignored) {
            }
        }

        idFor(2631216861305555987L);
        if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), uriString);
                statusCode(true);
                result = 1;
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                // This call receives voiceUri directly rather than its string form.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, voiceUri);
                flagCode(2495362321525875020L);
                result = 1;
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                flagCode(3094019999331494083L);
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), uriString);
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), uriString);
                flagCode(1270740813534379044L);
                result = 1;
            } catch (Exception ignored) {
            }
        }

        // No brand-specific key matched: fall back to a generic settings key.
        if (result == 0) {
            try {
                idFor(591402333337379406L);
                String settingKey = settingsKey(context);
                if (!TextUtils.isEmpty(settingKey)) {
                    Settings.System.putString(resolver, settingKey, uriString);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            flagCode(2380725731700801216L);
        }

        return true;
    }

    /**
     * Returns null for every context, so the fallback in setRingtone finds an empty key and writes
     * nothing.
     */
    private static String settingsKey(Context context) {
        return null;
    }
}
