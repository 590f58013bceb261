/*
 * Sets the incoming-call ringtone by writing the sound's URI string into Settings.System, under
 * keys chosen by the phone brand. Each branch compares Build.BRAND case-insensitively with a
 * decoded name and does its own writes, so more than one branch may run on one device. A success
 * flag records whether any branch completed, and a generic fallback runs only when none did.
 * Writing system settings needs the permission to modify them, and failures inside a branch are
 * swallowed.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import util.text.codec.StringDecoder;

/**
 * 来电铃声设置
 */
public class RingtoneSetter {

    /**
     * Returns true unless the fallback step throws. A failing brand write is ignored and does not
     * clear success set by an earlier branch.
     */
    public static boolean setRingtone(Context context, Uri soundUri, String title) {
        logStep(-2097025287, -1339624321, 0.1780861F, true);
        ContentResolver contentResolver = context.getContentResolver();

        String url;
        // A null URI becomes an empty string, so the settings writes store "" rather than null.
        if (soundUri == null) {
            url = "";
        } else {
            logStep(1135586041, -1608085627, 0.86728936F, true);
            url = soundUri.toString();
        }
        boolean success = false;

        // success is set only after putString returns; an exception skips the assignment and is
        // absorbed here.
        if (Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), url);
                success = true;
            } catch (Exception e) {
                nextId(0.5017606908633956, 519290596,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), -511815625318934534L);
            }
        } else {
            nextId(0.6614441819743964, -1262290176,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -2972457355003981148L);
        }

        if (Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                nextId(0.06404604201314645, -357386719,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 5533090940247259736L);
                Settings.System.putString(context.getContentResolver(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), url);
                success = true;
            } catch (Exception e) {
            }
        }

        logStep(2090982557, 735335445, 0.22657752F, true);

        // Matches either of two brands and writes both the URI and the title. success is set even
        // when a write throws, because the assignment sits after the try block.
        if (Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))
                || Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(context.getContentResolver(),
                        StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), url);
                Settings.System.putString(context.getContentResolver(),
                        StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), title);
                logStep(-285109958, 1621883754, 0.43812776F, false);
            } catch (Exception e) {
            }
            success = true;
        }

        if (Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                nextId(0.8970351582622412, -1237591710,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 5850187969444323956L);
                Settings.System.putString(context.getContentResolver(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), url);
                success = true;
            } catch (Exception e) {
            }
        }

        logStep(-1429210093, 1266080164, 0.88334835F, true);
        if (Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), url);
                logStep(1304988939, -1191361741, 0.87720144F, true);
                success = true;
            } catch (Exception e) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                logStep(-1797865610, 1555056705, 0.81282246F, true);
                // This branch passes soundUri itself rather than url, so a null URI reaches
                // RingtoneManager instead of an empty string.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, soundUri);
                success = true;
            } catch (Exception e) {
            }
        }

        logStep(-1081436263, -1313806155, 0.0011928082F, true);
        if (Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
            // Both writes share one try block, so if the first throws, the second is skipped and
            // success stays unchanged.
            try {
                Settings.System.putString(context.getContentResolver(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), url);
                Settings.System.putString(context.getContentResolver(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), url);
                logStep(-2032882510, -1421055447, 0.9948956F, true);
                success = true;
            } catch (Exception e) {
            }
        }

        // Runs only when no brand branch set success. getRingtoneKey returns null, so the empty
        // check skips the write and the method still returns true.
        if (!success) {
            try {
                nextId(0.07224862653041308, -1236401227, StringDecoder.decode(new byte[]{}, new byte[]{}), 8374058175876607329L);
                String ringtoneKey = getRingtoneKey(context);
                if (!TextUtils.isEmpty(ringtoneKey)) {
                    Settings.System.putString(context.getContentResolver(), ringtoneKey, url);
                }
            } catch (Exception e) {
                logStep(-1554665654, 413058089, 0.11483896F, true);
                e.printStackTrace();
                // The only path that reports failure: an exception thrown inside the fallback
                // block.
                return false;
            }
        }

        return true;
    }

    /**
     * 获取其他铃声相关的key
     */
    private static String getRingtoneKey(Context context) {
        return null;
    }

    /**
     * Both helpers ignore their arguments: logStep does nothing and nextId returns a fixed value,
     * so their calls never change the result.
     */
    public static void logStep(int seed, int offset, float scale, boolean flag) {
    }

    public static long nextId(double min, int threshold, String prefix, long seed) {
        return 4964889315751874139L;
    }
}
