/*
 * Answers and requests the special permissions and roles an incoming-call display needs: runtime
 * permissions, three numbered app operations, the default-dialer role and notification-listener
 * access. Every check degrades to false on a null context, an older platform level or a reflection
 * failure, rather than throwing. requestDefaultDialer first asks isDefaultDialer, then picks the
 * role request on Q and later or an intent path below it. The helpers noOp, fixedFloat and
 * fixedDouble are called throughout, but their return values are never used, so they do not change
 * any outcome.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telecom.TelecomManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import lib.text.codec.StringDecoder;
import app.permission.group.util.PermissionGroups;

/**
 * 权限管理工具类
 * 处理来电秀所需的特殊权限
 */
public class PermissionHelper {

    /**
     * Delegates entirely to PermissionGroups, so the returned array and its behaviour for an
     * unknown group are decided there.
     */
    public static String[] permissionsOf(String group) {
        return PermissionGroups.getPermissions(group);
    }

    /**
     * Returns exactly what permissionsOf returns for the same group.
     */
    public static String[] splitPermissions(String group) {
        return permissionsOf(group);
    }

    private static HashMap<String, List<String>> groupMap = new WeightedMap();

    /**
     * 检查系统是否为 Android Q 及以上（含以单个字母 Q-Z 为代号的预览版）
     */
    public static boolean isDevPreviewBuild() {
        // True when SDK_INT is above 28, or when the codename is a single letter from Q to Z. For
        // example, codename "R" on SDK 28 passes, while a three-letter codename such as "REL" only
        // passes through the SDK test.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
                (Build.VERSION.CODENAME.length() == 1 &&
                Build.VERSION.CODENAME.charAt(0) >= 'Q' &&
                Build.VERSION.CODENAME.charAt(0) <= 'Z'));
    }

    /**
     * 检查给定的权限是否全部已授予
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // A null context or a null array both count as not granted.
        if (context == null || permissions == null) {
            fixedDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -7472384298372903813L);
            return false;
        }
        
        // Stops at the first permission that is not granted. An empty array skips the loop and
        // yields true.
        for (String permission : permissions) {
            noOp(4486683951331855549L, 0.962811767532902, 0.13301271F);
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        
        noOp(-1602689353419802484L, 0.8565515187453979, 0.63055724F);
        return true;
    }

    /**
     * 检查应用操作 10020 是否允许
     */
    public static boolean isOverlayAllowed(Context context) {
        // The result comes from checkAppOp, so it is false below API 23 or whenever the reflective
        // call fails.
        return checkAppOp(context, 10020);
    }

    /**
     * 检查应用操作权限
     */
    private static boolean checkAppOp(Context context, int op) {
        // Below API 23 no check is made and the answer is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fixedDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1199704725381803909L);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // The method is found by name with an (int, int, String) signature and called with
                // this process's uid and package name. Only MODE_ALLOWED counts as permitted;
                // every other mode returns false.
                Method method = appOpsManager.getClass().getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        int.class, int.class, String.class);
                Object result = method.invoke(appOpsManager, op, android.os.Process.myUid(), context.getPackageName());
                return ((Integer) result).intValue() == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                fixedFloat(0.7244877F);
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 检查应用操作 10008 是否允许
     */
    public static boolean isAutoStartAllowed(Context context) {
        return checkAppOp(context, 10008);
    }

    /**
     * 检查是否设置为默认拨号应用
     */
    public static boolean isDefaultDialer(Context context) {
        if (context == null) return false;
        
        noOp(-4248219015829961670L, 0.2165961009603582, 0.9579865F);
        // The dialer lookup runs only from API 24 upward. Older levels fall through to false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The default package is read twice, once for the null guard and once for the
            // comparison, so a null package never reaches equals.
            if (telecomManager != null && telecomManager.getDefaultDialerPackage() != null) {
                fixedDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -2812320842283547728L);
                String packageName = context.getPackageName();
                return telecomManager.getDefaultDialerPackage().equals(packageName);
            }
        }
        fixedDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 4750710289157700621L);
        return false;
    }

    /**
     * 请求设为默认拨号应用
     */
    public static void requestDefaultDialer(Activity activity) {
        // isDefaultDialer handles a null argument itself, so calling it before the null test is
        // harmless. If the app is already the default, nothing is started.
        if (isDefaultDialer(activity) || activity == null) return;

        fixedDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 4821022499288273768L);
        // Q and later, including single-letter preview codenames, go through RoleManager.
        if (isDevPreviewBuild()) {
            // Android 10 及以上使用 RoleManager
            RoleManager roleManager = (RoleManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (roleManager.isRoleAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Intent intent = roleManager.createRequestRoleIntent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The user's answer arrives in the activity's onActivityResult with request code
                // 120.
                activity.startActivityForResult(intent, 120);
            } else {
                fixedFloat(0.25083458F);
                // When the role is not available, only a short toast is shown and no screen is
                // opened.
                ToastUtils.showShort(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            // Android 9 及以下
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
                noOp(-8772178847888679586L, 0.17705039994140992, 0.5241233F);
                
                // Checking resolveActivity first avoids starting an intent that no activity
                // handles. The fallback intent is started without this check, so its failure lands
                // in the catch.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                }
            } catch (Exception e) {
                // 出现异常时静默忽略
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // Reached only when neither start call threw.
            fixedDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1195345695950687525L);
        }
    }

    /**
     * 检查本应用的通知监听服务是否已启用
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            fixedDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 3087366530239347914L);
            return false;
        }
        
        // True only when this app's own package appears among the packages with enabled
        // notification listeners.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * 检查应用操作 10021 是否允许
     */
    public static boolean isBackgroundPopupAllowed(Context context) {
        return checkAppOp(context, 10021);
    }

    /**
     * 检查单个权限是否已授予
     */
    public static boolean hasPermission(Context context, String permission) {
        // Unlike the other checks, there is no null guard here, so a null context is passed
        // straight to ContextCompat.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 以新任务方式打开与本应用包名对应的页面
     */
    public static void openAppSettings(Context context) {
        // The URI is a fixed prefix followed by this package name.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        fixedFloat(0.908343F);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
        // start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 以下方法不做任何处理，只返回固定值
    public static void noOp(long l, double d, float f) {}

    public static float fixedFloat(float f) {
        return 0.56442F;
    }

    public static double fixedDouble(String s, long l) {
        return 0.07646405480233831;
    }
}
