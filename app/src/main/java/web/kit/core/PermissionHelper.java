package web.kit.core;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.ads.UsageAccessHelper;

/**
 * The web page's request for usage access, from a fragment: while the app lacks it, the system's
 * usage access settings open, and their result (request code 17) comes back to the fragment,
 * which asks again.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** Gives whether the app has the access; a null request asks nothing. */
    public static boolean request(Object request, Fragment fragment) {
        if (request == null) {
            return false;
        }
        if (UsageAccessHelper.isGranted(fragment.requireContext())) {
            return true;
        }
        fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), UsageAccessHelper.REQUEST_CODE);
        return false;
    }
}
