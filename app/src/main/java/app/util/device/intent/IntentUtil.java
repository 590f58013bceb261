package app.util.device.intent;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;

/**
 * Intents: whether one can be handled, the one for an app's settings page.
 */
public class IntentUtil {

    public static boolean canResolve(Intent intent) {
        return IntentUtils.isIntentAvailable(intent);
    }

    public static Intent getAppDetailsIntent(String packageName) {
        return IntentUtils.getLaunchAppDetailsSettingsIntent(packageName);
    }
}
