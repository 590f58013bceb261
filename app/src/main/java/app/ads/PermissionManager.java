package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The permissions that the call show needs: reading the phone state and the contacts, drawing
 * over other apps, changing the ringtone, and storing the videos; and the settings pages that
 * grant the special ones.
 */
public class PermissionManager {
    /** The request code that the runtime permissions are asked with. */
    public static final int REQUEST_CODE = 2;

    private static final PermissionManager INSTANCE = new PermissionManager();

    private static final String[] CALL_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG};

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    private static Context app() {
        return ServiceLocator.getInstance().getApplication();
    }

    private static boolean granted(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The runtime permissions that the call show needs. */
    public boolean hasAllPermissions(Context context) {
        for (String permission : CALL_PERMISSIONS) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public boolean isGranted(Context context) {
        return hasAllPermissions(context);
    }

    public boolean canWriteSettings(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
    }

    public boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public boolean hasStoragePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || granted(app(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Whether the app may post its notices. */
    public boolean hasSpecialPermissions() {
        Context context = app();
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** From Android 10 on, the call show starts from the background only over other apps. */
    public boolean checkSpecialPermissionsOnQ() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || hasOverlayPermission(app());
    }

    /** Huawei phones on Android 9 hide the overlay setting behind their own page. */
    public boolean isHuaweiAndroidP() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT == Build.VERSION_CODES.P;
    }

    public void requestPermission(Fragment fragment) {
        fragment.requestPermissions(CALL_PERMISSIONS, REQUEST_CODE);
    }

    public void requestWriteSettings(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /** Opens the app's page of the system settings, where denied permissions are granted. */
    public void startSettingsIntent(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())), requestCode);
    }

    public void openSettings(Activity activity, int requestCode) {
        startSettingsIntent(activity, requestCode);
    }

    /** The same page, its result handed back to the fragment. */
    public void startSettingsIntent(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + fragment.requireContext().getPackageName())), requestCode);
    }
}
