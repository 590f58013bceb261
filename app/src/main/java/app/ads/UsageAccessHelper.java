package app.ads;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import android.webkit.PermissionRequest;

/**
 * The page's request for usage access: while the app lacks it, the system's usage access
 * settings open, and their result (request code 17) brings the page back here.
 */
public final class UsageAccessHelper {
    public static final int REQUEST_CODE = 17;

    private UsageAccessHelper() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isGranted(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /** Opens the usage access settings unless the app has the access; gives whether it has. */
    public static boolean handleUsageRequest(PermissionRequest request, Activity activity) {
        if (request == null || activity == null) {
            return false;
        }
        if (isGranted(activity)) {
            return true;
        }
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
        return false;
    }
}
