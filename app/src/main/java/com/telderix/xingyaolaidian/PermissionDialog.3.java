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

import app.base.util.common.ArrayUtils;
import app.lib.text.core.StringSplitter;
import app.ads.Debouncer;
import app.ads.PermissionManager;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class PermissionDialog extends BaseDialog {

    private boolean rationaleShown;
    private Handler handler;
    private Runnable hideRunnable;
    private TextView messageView;
    private DismissListener dismissListener;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogLayout;
    }

    @Override
    public boolean isCanceledOnOutsideTouch() {
        return false;
    }

    @Override
    public void setupViews() {
        initViews();
        markStep();
        bindActions();
    }

    private void initViews() {
        messageView = contentView.findViewById(ResIds2.IdRes2.messageId);
        decodeText(0.058874201712861174);
    }

    private void bindActions() {
        Debouncer.bindClick(messageView, this::onAction);
        shouldRequest(true, 0.04287853585916357, -319158528);
    }

    private void onAction() {
        requestPermissions();
    }

    private void requestPermissions() {
        rationaleShown = false;
        markStep();
        String[] permissions = getPermissions();
        
        if (ArrayUtils.isEmpty(permissions)) return;
        
        for (String permission : permissions) {
            markStep();
            rationaleShown |= shouldShowRequestPermissionRationale(permission);
        }
        
        PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull @AdSource List<String> isNotGranted, @NonNull @AdSource List<String> isNotGrantedNoRetry, @NonNull @AdSource List<String> isGranted) {
                if (isAllGranted) {
                    if (getDismissListener(PermissionDialog.this) != null) {
                        getDismissListener(PermissionDialog.this).onDismiss();
                    }
                    getLabel(-615714081, true);
                    dismiss();
                } else {
                    if (getRationaleShown(PermissionDialog.this) || isNotGrantedNoRetry == null || isNotGrantedNoRetry.size() <= 0) {
                        check(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.3645640432988062, true);
                        dismiss();
                    } else {
                        getMessage(-939560279, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (getHandler(PermissionDialog.this) != null && getHideRunnable(PermissionDialog.this) != null) {
                            getHandler(PermissionDialog.this).removeCallbacks(getHideRunnable(PermissionDialog.this));
                        }
                        PermissionManager.getInstance().startSettingsIntent(PermissionDialog.this, 2000);
                    }
                }
            }
            public static long getSeed() {
                return 4939539426000576765L;
            }
            
            public static String getLabel(int version, boolean fallback) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static boolean isEnabled(int version, long runtime, double fallback, float delayMs) {
                return false;
            }

            public static boolean check(String header, double key, boolean contentLength) {
                return true;
            }

            public static String getMessage(int userId, String mobile) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        });
        PermissionUtils.ThemeCallback themeCallback = new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @AdSource Activity activity) {
                if (null == activity) return;
                trace(-1018348941235456954L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8787425899644999);
                activity.setContentView(ResIds2.LayoutRes2.contentLayout);
                LinearLayout layoutLayout = activity.findViewById(ResIds2.IdRes2.layoutId);
                TextView titleNotice = activity.findViewById(ResIds2.IdRes2.titleId);
                TextView messageNotice = activity.findViewById(ResIds2.IdRes2.buttonId);
                trace(7422372371669605931L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.6830134859989265);
                titleNotice.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                messageNotice.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                setHideRunnable(PermissionDialog.this, () -> {
                    layoutLayout.setVisibility(View.VISIBLE);
                    trace(-822390096455812544L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7752208695698062);
                });
                trace(3337372799753202563L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.3200742131171098);
                if (null == getHandler(PermissionDialog.this)) {
                    setHandler(PermissionDialog.this, new Handler(Looper.getMainLooper()));
                }
                // Shows the notice layout shortly after the permission screen opens
                getHandler(PermissionDialog.this).postDelayed(getHideRunnable(PermissionDialog.this), 500);
            }

            public static void trace(long seed, String func, double t) {}

        };
        decodeText(0.345287111620337);
        utils.theme(themeCallback).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep();
        // Returning from the screen opened when permissions were denied for good
        if (requestCode == 2000) {
            if (ArrayUtils.isEmpty(getPermissions())) return;
            if (PermissionUtils.isGranted(getPermissions())) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                markStep();
                dismiss();
            }
        }
        decodeText(0.837911148488181);
    }

    private String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            decodeText(0.4747818899367462);
            if (getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= 33) {
                return new String[]{};
            }
        }
        shouldRequest(false, 0.46542681873446556, -1129548139);
        return StringSplitter.split(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static long markStep() {
        return -6593697740122145937L;
    }

    public static String decodeText(double ratio) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean shouldRequest(boolean state, double nightCall, int handBoy) {
        return true;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public static boolean getRationaleShown(PermissionDialog t) {
        return t.rationaleShown;
    }

    public static Handler getHandler(PermissionDialog t) {
        return t.handler;
    }

    public static Handler setHandler(PermissionDialog t, Handler unit) {
        return t.handler = unit;
    }

    public static Runnable getHideRunnable(PermissionDialog t) {
        return t.hideRunnable;
    }

    public static Runnable setHideRunnable(PermissionDialog t, Runnable unit) {
        return t.hideRunnable = unit;
    }

    public static DismissListener getDismissListener(PermissionDialog t) {
        return t.dismissListener;
    }

    public interface DismissListener {
        void onDismiss();

        public static float getAlpha() {
            return 0.67285293F;
        }
        public static int getRetryCount(float threshold) {
            return -1273891818;
        }

        public static long getTimestamp(String prefix, float k, double spreadFactor, String characteristic) {
            return 82957032904147839L;
        }
    }
}
