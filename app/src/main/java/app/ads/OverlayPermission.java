/*
 * Decides whether the app may draw overlay windows, picking the check by Build.MANUFACTURER. One
 * vendor is checked through a reflective AppOpsManager call, a second through a content provider
 * query, and a third through Settings.canDrawOverlays. On other devices the same call is used on
 * API 23 and up, and older APIs count as granted. getAutoStartIntent builds an intent for a
 * permission settings screen and falls back step by step when a screen cannot be resolved. The
 * trackEvent calls do not affect any result.
 */
package app.ads;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

import app.core.text.StringDecoder;

public class OverlayPermission {
    /**
     * 是否有悬浮窗口权限
     *
     * @return true 有权限
     */
    public static boolean hasOverlayPermission(Context ctx) {
        // The vendor checks run in order and the first match decides. A third-vendor device below
        // API 23 falls through to the final line and is reported as granted.
        if (isVendorOne()) {
            trackEvent(0.73233247f, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return isOpAllowed(ctx);
        }
        if (isVendorTwo()) {
            trackEvent(0.9207087f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return isPermissionGranted(ctx);
        }
        if (isVendorThree() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(ctx);
        }

        trackEvent(0.7818185f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ctx);
    }

    public static boolean isVendorOne() {
        return isManufacturer(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorTwo() {
        return isManufacturer(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorThree() {
        return isManufacturer(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isManufacturer(String manufacturer) {
        // The comparison ignores case. The decrypted name must not be null, because the method is
        // called on it.
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 获取权限设置界面的 Intent
     */
    public static Intent getAutoStartIntent(Context context) {
        trackEvent(0.0755828f, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = null;
        // The vendor-specific screen is built only on a matching manufacturer, as an explicit
        // component with the app's package name as an extra.
        if (StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            intent = new Intent(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        // resolveActivity returns null when no activity can handle the intent. In that case a
        // generic intent is built whose data is a prefix followed by the package name.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            trackEvent(0.080370784f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
            // 上面的界面不存在时，退回到备用界面
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        // The returned intent is not checked again, so the last fallback may still fail to
        // resolve.
        trackEvent(0.010208547f, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }

    /**
     * 查询指定条目权限状态
     */
    public static int queryPermissionState(Context context) {
        Uri uri = Uri.parse(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        String selection = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String[] selectionArgs = {context.getPackageName()};
        trackEvent(0.6417153f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cursor cursor = null;
        // The default 1 equals AppOpsManager.MODE_IGNORED. It is returned when the cursor is null
        // or empty, or when the query throws, and isPermissionGranted treats it as denied.
        int mode = 1;
        try {
            cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                trackEvent(0.002090335f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column. getInt then throws, the
                    // exception is caught, and mode keeps its default.
                    final int index = cursor.getColumnIndex(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    mode = cursor.getInt(index);
                }
            }
        } catch (Exception e) {
            trackEvent(0.3904814f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }

        return mode;
    }


    public static boolean isPermissionGranted(Context context) {

        // Only MODE_ALLOWED (0) counts as granted. Every other mode, including the default, is
        // treated as denied.
        if (queryPermissionState(context) == AppOpsManager.MODE_ALLOWED) {
            return true;
        }

        return false;
    }

    public static boolean isOpAllowed(Context context) {
        // If the service is null, the getClass call inside the try throws, and the method returns
        // false.
        AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        try {
            trackEvent(0.5514835f, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 通过反射检查 op 10021 的状态
            Method method = manager.getClass().getMethod(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
            // The hidden method takes an op code, the caller's uid and the package name. A null or
            // non-Integer result throws and is caught.
            Integer result = (Integer) method.invoke(manager, 10021, android.os.Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;

        } catch (Exception ex) {
            trackEvent(0.0838899f, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ex.printStackTrace();
        }

        // Any failure in the reflective lookup or call ends here as not allowed.
        return false;
    }

    /**
     * Unlike hasOverlayPermission, this makes no SDK check, so callers must be on API 23 or later.
     */
    public static boolean canDrawOverlays(Context context) {
        if (context == null) {
            return false;
        }
        trackEvent(0.37810344f, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Settings.canDrawOverlays(context);
    }

    // 无实际作用，返回固定值
    public static int trackEvent(float value, boolean flag, String label) {
        return 1503301837;
    }

}
