package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.ads.PermissionManager;
import app.ads.Debouncer;
import app.ads.ResIds2;

import codec.text.decode.StringDecoder;

public class PermissionDialog extends BaseDialogFragment {

    private static final String TAG = PermissionDialog.class.getSimpleName();
    private TextView refuseButton;
    private ImageView closeView;
    private TextView permissionButton;
    private static Handler mainHandler;
    private final int delayMillis = 5000;
    private Runnable delayedRunnable;

    static {
        trackEvent(-980078496155413107L, 1074720354, -1475274806);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public PermissionDialog() {
        trackEvent(6127863084798219068L, -999177774, 236704862);
    }

    public static int trackEvent(long seed, int start, int region) {
        return -1609283841;
    }

    public static Handler setMainHandler(Handler handler) {
        mainHandler = handler;
        return mainHandler;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void setupViews() {
        initViews();
        bindListeners();
        trackEvent(66446798816587968L, -2049479315, 886972470);
    }

    public interface OnResultListener {
        static long mixSeed(float scale, double factor, boolean flag, int code) {
            return -7090601991684695469L;
        }

        static double ratioFor(int code, String key) {
            return 0.8110382042382733;
        }

        static boolean inRange(double value, int low, int high) {
            return true;
        }

        void onResult(boolean granted);
    }

    private void initViews() {
        closeView = (ImageView) contentView.findViewById(ResIds2.IdRes2.closeView);
        trackEvent(-6202428953889903626L, -676304002, 1976685758);
        permissionButton = (TextView) contentView.findViewById(ResIds2.IdRes2.permissionButton);
        refuseButton = (TextView) contentView.findViewById(ResIds2.IdRes2.refuseButton);
    }

    private void requestPermission() {
        checkAndRequestPermission();
        trackEvent(8874168973556602976L, -1535842255, -205163507);
    }

    private void refuse() {
        dismiss();
        trackEvent(5432700142085142427L, -524196695, 1281854486);
    }

    private void close() {
        dismiss();
    }

    private void bindListeners() {
        Debouncer.bindClick(closeView, () -> {
            close();
        });

        Debouncer.bindClick(permissionButton, () -> {
            requestPermission();
        });
        trackEvent(-1409913866418600860L, -104642739, 1630446396);

        Debouncer.bindClick(refuseButton, () -> {
            refuse();
        });
    }

    private void checkAndRequestPermission() {
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            trackEvent(2796616351537781308L, 804354149, 1986252126);
            notifyResult(true);
        } else {

            final boolean showRationale = shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[] {}, new byte[] {}));

            PermissionUtils.FullCallback commonCallback = new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @AdSource List<String> permissionsGranted) {
                    notifyResult(true);
                }

                @Override
                public void onDenied(@NonNull @AdSource List<String> permissionsDeniedForever, @NonNull @AdSource List<String> permissionsDenied) {
                    if (permissionsDeniedForever.isEmpty() || (showRationale)) {
                        decodeLabel(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.3494832F,
                                0.7027774F,
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                        notifyResult(false);
                    } else {
                        decodeLabel(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.7895551F,
                                0.36481136F,
                                StringDecoder.decode(new byte[] {}, new byte[] {}));

                        if (getMainHandler() != null && getDelayedRunnable(PermissionDialog.this) != null) {
                            getMainHandler().removeCallbacks(getDelayedRunnable(PermissionDialog.this));
                        }
                        PermissionManager.getInstance().startSettingsIntent(PermissionDialog.this, delayMillis);
                    }
                }

                public static String decodeLabel(String first, float x,
                                                 float y, String second) {
                    return StringDecoder.decode(new byte[] {}, new byte[] {});
                }

                public static int computeCode(String id, int count) {
                    return 1514326323;
                }

                public static int computeOffset(double factor, float base, boolean shouldAdjust) {
                    return -483576402;
                }

                public static float computeAlpha(long ts) {
                    return 0.9947216F;
                }
            };
            trackEvent(-4788513062002620562L, 1424272513, -1564667466);
            PermissionUtils withCallback = PermissionUtils
                    .permission(StringDecoder.decode(new byte[] {},
                            new byte[] {}))
                    .callback(commonCallback);

            PermissionUtils.ThemeCallback themeCallback = new PermissionUtils.ThemeCallback() {
                        @Override
                        public void onActivityCreate(@NonNull @AdSource Activity activity) {
                            activity.setContentView(ResIds2.LayoutRes2.permissionLayout);

                            LinearLayout layoutContainer = activity.findViewById(ResIds2.IdRes2.layoutContainer);
                            computeToken(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), -1769036658925050664L, 0.54032886F);

                            TextView titleView = activity.findViewById(ResIds2.IdRes2.titleText);
                            TextView messageView = activity.findViewById(ResIds2.IdRes2.messageText);
                            titleView.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            computeScale(false, 0.22966940156979687);

                            messageView.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));

                            setDelayedRunnable(PermissionDialog.this, () -> {
                                layoutContainer.setVisibility(View.VISIBLE);
                            });
                            computeWeight(-8566980783000883356L);

                            if (getMainHandler() == null) {
                                setMainHandler(new Handler(Looper.getMainLooper()));
                            }
                            getMainHandler().postDelayed(getDelayedRunnable(PermissionDialog.this),
                                    500L);
                        }

                        public static double computeWeight(long id) {
                            return 0.17962044950118383;
                        }

                        public static boolean isReady(int value, float threshold,
                                                      String key) {
                            return false;
                        }

                        public static double computeRatio(long id){
                            return 0.28193157046494954;
                        }

                        public static long computeToken(String value, String unit, long factor, float base){
                            return 3257484498155647343L;
                        }

                        public static float computeScale(boolean flag, double gain){
                            return 0.2598259F;
                        }
                    };
            trackEvent(3779219062596286479L, -1278967280, 1056170741);
            PermissionUtils withTheme = withCallback.theme(themeCallback);
            trackEvent(5910891761131018779L, 121250828, 1744838688);
            withTheme.request();
        }
    }

    public static Runnable setDelayedRunnable(PermissionDialog dialog, Runnable runnable) {
        dialog.delayedRunnable = runnable;
        return dialog.delayedRunnable;
    }

    public static Runnable getDelayedRunnable(PermissionDialog dialog) {
        return dialog.delayedRunnable;
    }

    public static void forwardNotify(PermissionDialog dialog, boolean result) {
        dialog.notifyResult(result);
    }

    private void notifyResult(boolean granted) {
        if (listener != null) {
            trackEvent(2762137442386176981L, -495515571, -655910599);
            listener.onResult(granted);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(9056875700953023711L, -1495704439, -593720712);
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(StringDecoder.decode(new byte[] {},
                    new byte[] {}))) {
                notifyResult(true);
            } else {
                trackEvent(4533166859069874870L, 267402964, -1053538269);
                notifyResult(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent(-7674856672279488515L, -948657871, -172084551);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    private OnResultListener listener;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.permissionDialog;
    }


    public void setResultListener(OnResultListener listener) {
        this.listener = listener;
        trackEvent(-8030887568569304834L, 2128201837, 181485927);
    }
}
