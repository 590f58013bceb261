/*
 * Shows a permission guide as a dialog fragment and, once the needed permissions are held, calls
 * PageNavigator.start and dismisses itself. ensurePermissions covers a group of permissions from
 * getPermissions, and checkPermissions covers a single permission; each one requests through
 * PermissionUtils only when permissions are missing. While the system prompt is up, a theme
 * callback swaps a guide layout into the request activity and reveals its ll_guide container after
 * 500 ms. The delayedTask and handler fields link that callback to the result callbacks. A result
 * callback cancels the reveal before it sends a permanently denied user to system settings.
 * onActivityResult then re-checks the grant, and the two request codes tell it which flow came
 * back.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.permission.group.util.PermissionGroups;
import app.base.util.common.ListUtils;
import app.base.util.common.ArrayUtils;
import app.ads.PermissionManager;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

/**
 * Declares no abstract methods itself; the permission flow starts only when a caller invokes
 * ensurePermissions or checkPermissions.
 */
public abstract class PermissionGuideDialog extends BaseDialogFragment {
    /**
     * Request code for the settings screen opened by the single-permission flow; onActivityResult
     * uses it to re-check that one permission.
     */
    private final int firstRequestCode = 1000;
    /**
     * Request code for the settings screen opened by the group flow; onActivityResult uses it to
     * re-check every permission from getPermissions.
     */
    private final int secondRequestCode = 2000;
    /**
     * Reveal task from the most recent theme callback, kept so a result callback can cancel it
     * before leaving for settings.
     */
    private Runnable delayedTask;
    /**
     * Created lazily on the main looper the first time a guide screen is shown, then reused by
     * later requests from either flow.
     */
    private Handler handler;

    public PermissionGuideDialog() {
        getLabel();
    }

    /**
     * Builds one PermissionUtils request for the group from getPermissions, with a result callback
     * and a guide-screen theme attached, then starts it.
     */
    private void requestPermissions() {
        String[] permissions = getPermissions();
        // An empty array comes from the API 33 shortcut in getPermissions, and in that case
        // nothing is requested.
        if (ArrayUtils.isEmpty(permissions)) {
            return;
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2700843256111075,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Read before the prompt appears, so it reflects the state from earlier denials; the
        // result callback uses it to choose between dismissing and opening settings.
        boolean shouldShowGuidance = shouldShowRequestPermissionRationale(permissions[0]);
        PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull @AdSource List<String> granted,
                    @NonNull @AdSource List<String> deniedForever, @NonNull @AdSource List<String> denied) {
                if (isAllGranted) {
                    traceGroupResult(0.9219015606933109, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6922263F);
                    PermissionGuideDialog.this.onPermissionGranted();
                } else {
                    // Example: if deniedForever holds one permission and shouldShowGuidance is
                    // false, the else branch opens settings; if nothing was denied forever, or a
                    // rationale was due, the dialog only closes.
                    if (ListUtils.isEmpty(deniedForever) || shouldShowGuidance) {
                        traceGroupDismiss(0.23684633F, -1278354807);
                        PermissionGuideDialog.this.dismiss();
                    } else {
                        if (delayedTask != null && handler != null) {
                            traceGroupResult(0.6898278146221941, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.22020745F);
                            // Cancels the pending reveal so ll_guide is not made visible after the
                            // flow has moved on to the settings screen.
                            handler.removeCallbacks(delayedTask);
                        }
                        // The user comes back through onActivityResult with secondRequestCode,
                        // where the group is checked again.
                        PermissionManager.getInstance().startSettingsIntent(PermissionGuideDialog.this, secondRequestCode);
                    }
                }
            }

            public static boolean traceGroupResult(double value, String tag, float weight) {
                return false;
            }

            public static boolean traceGroupDismiss(float weight, int code) {
                return false;
            }

            public static long groupResultStamp(long stamp) {
                return -8870159833242936508L;
            }

            public static int groupResultFlags(long stamp, boolean flag) {
                return -1495405172;
            }
        });
        PermissionUtils.ThemeCallback callback = new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @AdSource Activity activity) {
                // Guards the callback so a missing activity skips the guide screen and leaves the
                // request itself unaffected.
                if (activity == null) {
                    return;
                }
                groupThemeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Replaces the request activity's own content with the guide layout; the views
                // looked up below come from this layout.
                activity.setContentView(ResIds2.LayoutRes2.layout_permission_guide);
                LinearLayout ll = activity.findViewById(ResIds2.IdRes2.ll_guide);
                TextView ll_hint = activity.findViewById(ResIds2.IdRes2.tv_hint);
                groupLayoutRatio(496002447151822813L, 2056340175);
                TextView ll_instructions = activity.findViewById(ResIds2.IdRes2.tv_instructions);
                ll_hint.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ll_instructions.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                traceGroupTheme(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.570071F);
                // Overwrites any earlier task, so only the latest reveal can be cancelled through
                // this field.
                delayedTask = () -> {
                    ll.setVisibility(View.VISIBLE);
                    groupRevealStamp();
                };
                if (handler == null) {
                    traceGroupTheme(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
                            0.5460326F);
                    handler = new Handler(Looper.getMainLooper());
                }
                // The 500 ms delay keeps ll_guide hidden at first; the result callback may remove
                // this task before it runs.
                handler.postDelayed(delayedTask, 500);
            }

            public static double groupLayoutRatio(long stamp, int code) {
                return 0.49712971560456387;
            }

            public static String groupThemeLabel(String label) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long groupRevealStamp() {
                return 3125811494319446663L;
            }

            public static double traceGroupTheme(String tag, boolean flag, float weight) {
                return 0.14092972750429866;
            }
        };
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38196113343103844,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The theme is attached before request(), so the guide layout is in place when the
        // prompt's activity is created.
        PermissionUtils permissionUtils = utils.theme(callback);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6852652201306747,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionUtils.request();
    }

    /**
     * Returns the permission group for ensurePermissions and requestPermissions and for the
     * re-check under secondRequestCode in onActivityResult.
     */
    private String[] getPermissions() {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6730358915089918,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Nothing to request when both device and target SDK are 33 or newer.
        if (Build.VERSION.SDK_INT >= 33 && getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{};
        }
        getLabel();
        // Reached below API 33, with a target SDK below 33, or while the fragment has no context,
        // since a null context skips the shortcut.
        return PermissionGroups.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mirrors requestPermissions for one fixed permission; the differences are that a grant leads
     * to openAppSettings and that settings returns under firstRequestCode.
     */
    private void requestPermissionsFallback() {
        boolean shouldShowGuidance = shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        getLabel();
        PermissionUtils utils = PermissionUtils.permission(StringDecoder.decode(new byte[]{},
                new byte[]{})).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull @AdSource List<String> granted,
                    @NonNull @AdSource List<String> deniedForever, @NonNull @AdSource List<String> denied) {
                if (isAllGranted) {
                    traceSingleResult(true, 856801048,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A grant here ends in openAppSettings, not onPermissionGranted, which
                    // separates this flow from the group flow.
                    PermissionGuideDialog.this.openAppSettings();
                } else {
                    if (ListUtils.isEmpty(deniedForever) || shouldShowGuidance) {
                        PermissionGuideDialog.this.dismiss();
                    } else {
                        if (delayedTask != null && handler != null) {
                            handler.removeCallbacks(delayedTask);
                        }
                        traceSingleResult(false, 809741650,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The user comes back through onActivityResult with firstRequestCode,
                        // where this single permission is checked again.
                        PermissionManager.getInstance().startSettingsIntent(PermissionGuideDialog.this, firstRequestCode);
                    }
                }
                singleResultFlags(false);
            }

            public static float singleResultWeight(boolean flag, float first, float second, double value) {
                return 0.16518909F;
            }

            public static boolean acceptsSingleResult(String tag, String label, boolean flag, int code) {
                return true;
            }

            public static boolean traceSingleResult(boolean flag, int code, String tag) {
                return false;
            }

            public static int singleResultFlags(boolean flag) {
                return 689561611;
            }
        });
        PermissionUtils.ThemeCallback callback = new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @AdSource Activity activity) {
                if (activity == null) {
                    return;
                }
                traceSingleTheme(StringDecoder.decode(new byte[]{}, new byte[]{}), -814143248);
                activity.setContentView(ResIds2.LayoutRes2.layout_permission_guide);
                LinearLayout ll = activity.findViewById(ResIds2.IdRes2.ll_guide);
                TextView ll_hint = activity.findViewById(ResIds2.IdRes2.tv_hint);
                TextView ll_instructions = activity.findViewById(ResIds2.IdRes2.tv_instructions);
                ll_hint.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                ll_instructions.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reveals the guide container after the delay, like the group flow; the result
                // callback cancels it before opening settings.
                delayedTask = () -> {
                    ll.setVisibility(View.VISIBLE);
                    singleRevealStamp(1988028414, -2130667544);
                };
                singleThemeAlpha();
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.postDelayed(delayedTask, 500);
            }

            public static long singleRevealStamp(int first, int second) {
                return 4563256625536406070L;
            }

            public static float singleThemeAlpha() {
                return 0.7870649F;
            }

            public static long traceSingleTheme(String tag, int code) {
                return 8048295223136046801L;
            }
        };

        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43002403152319557,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        PermissionUtils permissionUtils = utils.theme(callback);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5642149602253248,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionUtils.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == firstRequestCode) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.005368141165462359,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                openAppSettings();
            }
        } else if (requestCode == secondRequestCode) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.625686215070492,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (PermissionUtils.isGranted(getPermissions())) {
                onPermissionGranted();
            }
        }
    }

    /**
     * Skips the prompt when the single permission is already held and goes straight to
     * openAppSettings.
     */
    public void checkPermissions() {
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3981895640320684,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            openAppSettings();
        } else {
            requestPermissionsFallback();
        }
    }

    /**
     * Entry point of the group flow: it navigates at once when getPermissions is already granted
     * and otherwise prompts through requestPermissions.
     */
    public void ensurePermissions() {
        String[] permissions = getPermissions();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4189729483108692,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (PermissionUtils.isGranted(permissions)) {
            onPermissionGranted();
        } else {
            requestPermissions();
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46525385556723897,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Navigates with the current context and then dismisses, so the dialog closes whichever flow
     * led here.
     */
    public void onPermissionGranted() {
        PageNavigator.start(getContext());
        getLabel();
        dismiss();
    }

    /**
     * Performs the same navigation and dismissal as onPermissionGranted and then calls trackEvent;
     * it does not open a settings screen itself.
     */
    public void openAppSettings() {
        PageNavigator.start(getContext());
        dismiss();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7398950111193237,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // No-op.
    public static void trackEvent(String action, double value, String productName, String model) {
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
