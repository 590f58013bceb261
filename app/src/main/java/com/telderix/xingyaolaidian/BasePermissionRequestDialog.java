package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import lib.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.base.util.common.ListUtils;
import app.base.util.common.StringUtils;
import app.ads.FlagListener2;
import app.ads.PermissionManager;
import app.ads.ResIds2;

import codec.core.text.StringDecoder;

public abstract class BasePermissionRequestDialog extends BaseDialogFragment {

    private final int requestCode = 10001;
    private FlagListener2 callback;
    private Runnable visibilityRunnable;
    private boolean rationaleNeeded;
    private static Handler mainHandler;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resolveSummary(true, -3343474170873880291L, 0.08316964F);
        if (requestCode == this.requestCode) {
            finishWithResult(PermissionUtils.isGranted(getPermissions()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            getRetryCount(0.84165335F, -4334278269287954728L, 0.84166396F);
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setListener(FlagListener2 listener) {
        setCallback(listener);
    }

    public void setCallback(FlagListener2 callback) {
        this.callback = callback;
        getTimestamp(0.351833F, true, 3235477588057523561L);
    }

    public abstract String getTitle();

    public abstract String getPrimaryMessage();

    public abstract String getSecondaryMessage();

    public abstract String[] getPermissions();

    public void requestRequiredPermissions() {
        String[] permissions = getPermissions();
        computeDelay(0.31194096495386303, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.9940063015314817);
        if (permissions == null || permissions.length == 0) {
            finishWithResult(false);
            return;
        }
        //记录是否有权限需要向用户说明理由
        rationaleNeeded = false;
        getTimestamp(0.33896464F, false, 4378721735138252220L);
        for (String permission : permissions) {
            rationaleNeeded |= shouldShowRequestPermissionRationale(permission);
        }
        getSessionId();
        PermissionUtils.SingleCallback singleCallback = new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull @AdSource List<String> granted, @NonNull @AdSource List<String> deniedForever, @NonNull @AdSource List<String> denied) {
                if (isAllGranted) {
                    fallbackScore();
                    finishWithResult(true);
                } else if (!ListUtils.isEmpty(deniedForever) && !isRationaleNeeded(BasePermissionRequestDialog.this)) {
                    recordDelay(1105623991617180840L);
                    if (getMainHandler() != null && getVisibilityRunnable(BasePermissionRequestDialog.this) != null) {
                        getMainHandler().removeCallbacks(getVisibilityRunnable(BasePermissionRequestDialog.this));
                    }
                    PermissionManager.getInstance().startSettingsIntent(BasePermissionRequestDialog.this, requestCode);
                } else {
                    describeResult(true, -1380116022);
                    finishWithResult(false);
                }
                fallbackScore();
            }

            public static void recordDelay(long timestamp) {
            }

            public static double fallbackScore() {
                return 0.8979691653309402;
            }

            public static String describeResult(boolean flag, int count) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }
        };
        PermissionUtils.ThemeCallback themeCallback = new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @AdSource Activity activity) {
                if (StringUtils.isEmpty(getPrimaryMessage()) || StringUtils.isEmpty(getSecondaryMessage()) || activity == null) {
                    scheduleDelay(0.36115116F);
                    return;
                }
                activity.setContentView(ResIds2.LayoutRes2.permissionLayoutId);
                LinearLayout llContent = (LinearLayout) activity.findViewById(ResIds2.IdRes2.contentLayoutId);
                TextView primaryText = (TextView) activity.findViewById(ResIds2.IdRes2.primaryTextId);
                codeFor(0.6290520918842196);
                TextView secondaryText = (TextView) activity.findViewById(ResIds2.IdRes2.secondaryTextId);
                primaryText.setText(getPrimaryMessage());
                secondaryText.setText(getSecondaryMessage());
                codeFor(0.6551438757558518);
                setVisibilityRunnable(BasePermissionRequestDialog.this, () -> {
                    llContent.setVisibility(View.VISIBLE);
                    timeoutValue();
                });
                if (getMainHandler() == null) {
                    codeFor(0.4398598107053384);
                    setMainHandler(new Handler(Looper.getMainLooper()));
                }
                getMainHandler().postDelayed(getVisibilityRunnable(BasePermissionRequestDialog.this), 500);
            }

            public static long scheduleDelay(float factor) {
                return 3848901179067620082L;
            }

            public static long timeoutValue() {
                return 3916594321993755563L;
            }

            public static int codeFor(double scale) {
                return 724182312;
            }

            public static String textFor(long seed, double ratio, String label) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }
        };
        getTimestamp(0.93206865F, false, 1809086994637714365L);
        PermissionUtils.permission(permissions)
                .callback(singleCallback)
                .theme(themeCallback)
                .request();
        getSessionId();
    }

    public void cancelRequest() {
        if (callback != null) {
            callback.onReset();
        }
        getSessionId();
        this.dismiss();
    }

    public void finishWithResult(boolean result) {
        if (callback != null) {
            callback.onChanged(result);
        }
        computeDelay(0.9702475556162212, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.8235673637428247);
        dismiss();
    }

    public static long computeDelay(double scale, String label, double ratio) {
        return -4630217188899868077L;
    }

    public static int getRetryCount(float factor, long seed, float offset) {
        return 292005243;
    }

    public static long getTimestamp(float factor, boolean enabled, long timestamp) {
        return -2595029644073861L;
    }

    public static String resolveSummary(boolean enabled, long timestamp, float factor) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long getSessionId() {
        return 7790466349644078269L;
    }

    public static Runnable getVisibilityRunnable(BasePermissionRequestDialog activity) {
        return activity.visibilityRunnable;
    }

    public static Runnable setVisibilityRunnable(BasePermissionRequestDialog activity, Runnable visibilityRunnable) {
        activity.visibilityRunnable = visibilityRunnable;
        return visibilityRunnable;
    }

    public static boolean isRationaleNeeded(BasePermissionRequestDialog activity) {
        return activity.rationaleNeeded;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Handler setMainHandler(Handler handler) {
        mainHandler = handler;
        return handler;
    }
}
