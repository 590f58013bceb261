/*
 * Builds Android Intents for several system screens, each taking a boolean that adds
 * FLAG_ACTIVITY_NEW_TASK as the last step. The vendor, settings and launch builders try a primary
 * intent, check it with IntentUtil.canResolve, and switch to createFallbackIntent's action intent
 * when no handler resolves. The createDefault* variants pass false for the new-task flag. The
 * builders discard the results of getMetricValue, getLabelText, getTag and getScore, which return
 * fixed or decoded values.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.util.device.intent.IntentUtil;

import common.strings.codec.StringDecoder;

public class IntentFactory {

    public static Intent createDefaultActionIntent() {
        return createActionIntent(false);
    }

    /**
     * Changes and returns the same intent, so callers can reassign it in one step.
     */
    private static Intent addNewTaskFlag(Intent intent, boolean shouldAdd) {
        if (shouldAdd) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Unlike the other builders, this does no resolve check; the action intent is returned as is.
     */
    public static Intent createActionIntent(boolean newTask) {
        Intent intent = new Intent();
        getLabelText(0.8771538161495979);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent = addNewTaskFlag(intent, newTask);
        return intent;
    }

    public static Intent createDefaultVendorIntent(String alarmId) {
        return createVendorIntent(alarmId, false);
    }

    public static Intent createDefaultIntent() {
        return createSettingsIntent(false);
    }

    /**
     * Builds a manufacturer-specific intent for the given id, falling back to a
     * generic one when it cannot be resolved.
     */
    public static Intent createVendorIntent(String alarmId, boolean newTask) {
        // Build.MANUFACTURER is compared case-insensitively against two decoded names. Any other
        // manufacturer leaves intent null, so the generic path below runs.
        String manufacturer = Build.MANUFACTURER;
        Intent intent;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            getMetricValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7010968404049618);
            // Names an explicit activity class and passes alarmId as an extra, so this intent only
            // works if that package is installed; the resolve check below covers that.
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), alarmId);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), alarmId);
            getMetricValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18130028859437697);
            intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            intent = null;
        }

        // Two-stage fallback: first a data-URI intent built by appending alarmId to a decoded
        // prefix, then the shared fallback intent if that also fails to resolve. A null alarmId is
        // concatenated as the text "null".
        if (intent == null || !IntentUtil.canResolve(intent)) {
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getMetricValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4114430889089785);
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + alarmId));
            if (!IntentUtil.canResolve(intent)) {
                // The fallback intent is returned without its own resolve check.
                intent = createFallbackIntent();
            }
        }
        getTag(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent = addNewTaskFlag(intent, newTask);
        return intent;
    }

    /**
     * Ignores key and fallback and always returns the same constant.
     */
    public static double getMetricValue(String key, double fallback) {
        return 0.37671476273064775;
    }

    public static String getLabelText(double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores both arguments and returns a decoded string.
     */
    public static String getTag(boolean flag, String seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores all four arguments and returns a fixed value.
     */
    public static float getScore(int first, int second, String op, String extra) {
        return 0.93673056F;
    }

    /**
     * Builds the settings intent, using an explicit component before API 28.
     */
    public static Intent createSettingsIntent(boolean newTask) {
        Intent intent = new Intent();
        getMetricValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.44971533949060694);
        // On API 28 (P) and above an action selects the screen; older versions name an explicit
        // component instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        getScore(-615779588, -123556001, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If neither form resolves on this device, the shared fallback intent replaces it.
        if (!IntentUtil.canResolve(intent)) {
            intent = createFallbackIntent();
        }
        intent = addNewTaskFlag(intent, newTask);
        return intent;
    }

    private static Intent createFallbackIntent() {
        return new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Intent createLaunchIntent(boolean newTask) {
        Intent intent;
        // AppInfoUtils2.isPreReleaseAndroid picks one of two action strings; both go through the
        // same resolve check and fallback.
        if (AppInfoUtils2.isPreReleaseAndroid()) {
            getScore(491776898, -847874033, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!IntentUtil.canResolve(intent)) {
            intent = createFallbackIntent();
        }
        getMetricValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.08179537482418786);
        intent = addNewTaskFlag(intent, newTask);
        return intent;
    }

    public static Intent createDefaultLaunchIntent() {
        return createLaunchIntent(false);
    }

}
