package com.telderix.xingyaolaidian;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.RemoteSettings;
import app.ads.ResIds2;
import app.ads.ServiceLocator;
import app.ads.StorageHelper;

import lib.text.codec.StringDecoder;

public class CountdownDialog extends BaseDialogFragment {

    private Callbacks.Action dismissCallback;
    private String label;
    private long remainingMillis;
    private TextView countdownText;
    private CountDownTimer timer;
    private TextView closeView;
    public CountdownDialog() {
        checkPending();
        this.remainingMillis = 0;
        this.label = StringDecoder.decode(new byte[]{}, new byte[]{});
        logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
               StringDecoder.decode(new byte[]{}, new byte[]{}), -5642034634802077002L);
    }

    public CountdownDialog(Callbacks.Action dismissCallback) {
        logTick(692772089321646157L);
        this.remainingMillis = 0;
        logStat(StringDecoder.decode(new byte[]{}, new byte[]{}),
               StringDecoder.decode(new byte[]{}, new byte[]{}), -5788739946256110734L);
        this.label = StringDecoder.decode(new byte[]{}, new byte[]{});
        logStat(StringDecoder.decode(new byte[]{}, new byte[]{}),
               StringDecoder.decode(new byte[]{}, new byte[]{}), 3728911058682885854L);
        this.dismissCallback = dismissCallback;
    }

    @Override
    public boolean isKeyInterceptEnabled() {
        return false;
    }
    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.countdownDialog;
    }

    @Override
    public void initContent() {
        bindViews();
        checkPending();
    }

    @Override
    public int getTheme() {
        return ResIds2.StyleRes.dialogTheme;
    }

    private void bindViews() {
        closeView = (TextView) findView(ResIds2.IdRes2.closeViewId);
        logFlag(1449462558, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        countdownText = (TextView) findView(ResIds2.IdRes2.countdownTextId);
        Debouncer.bindClick(findView(ResIds2.IdRes2.actionButtonId), () -> onActionClick());
        logTick(2648835932175183046L);
        Debouncer.bindClick(findView(ResIds2.IdRes2.cancelButtonId), () -> onCancelClick2());
        Debouncer.bindClick(findView(ResIds2.IdRes2.closeViewId), () -> onCloseClick());
    }
    @Override
    public void onResume() {
        super.onResume();
        logTick(3266051748940784730L);
        // Resume a countdown that was interrupted by onPause
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        logTick(6619211032159641858L);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        checkPending();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logTick(-4474458037359366929L);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
               StringDecoder.decode(new byte[]{}, new byte[]{}), -5355986187313824708L);
    }

    @Override
    public int getDialogWidth() {
        return -1;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    private void dismissWithCallback() {
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        dismiss();
        logTick(-3848600371244533202L);
    }

    private void onCloseClick() {
        this.dismiss();
    }

    private void onActionClick() {
        if (!StorageHelper.initialized) {
            logTick(6390109890629187379L);
            dismiss();
            return;
        }
        logFlag(-1148042482, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        ServiceLocator.getShareService().
                fetchValue(StringDecoder.decode(new byte[]{}, new byte[]{}), result -> {
                    onResult(result);
                });
    }

    private void onCancelClick2() {
        dismissWithCallback();
    }

    private void onResult(String result) {
        if (!TextUtils.isEmpty(result)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
            dismissWithCallback();
        } else {
            logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                   StringDecoder.decode(new byte[]{}, new byte[]{}), 418252522263170858L);
            findView(ResIds2.IdRes2.loadingViewId).setVisibility(View.GONE);
            findView(ResIds2.IdRes2.successViewId).setVisibility(View.VISIBLE);
            startCountdownIfReady();
        }
        checkPending();
    }

    // Hides the close button while a 5 second countdown runs, when allowed
    private void startCountdownIfReady() {
        if (ServiceLocator.getNetworkService() == null
                || !ServiceLocator.getNetworkService().isConnected()) {
            logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                   StringDecoder.decode(new byte[]{}, new byte[]{}), 9125699974823958340L);
            closeView.setVisibility(View.VISIBLE);
            return;
        }
        logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
               StringDecoder.decode(new byte[]{}, new byte[]{}), 6720899873800328461L);
        if (RemoteSettings.getInstance().isAllowed()) {
            remainingMillis = 5000;
            startCountdown();
            logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                   StringDecoder.decode(new byte[]{}, new byte[]{}), -2061267020003680604L);
            closeView.setVisibility(View.INVISIBLE);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdown() {
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                placeholderText(-378509150, StringDecoder.decode(new byte[]{}, new byte[]{}));
                countdownText.setText(label + "(" +
                        (remainingMillis / 1000 + 1) + 
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float placeholderRatio(String input, boolean flag1, boolean flag2, long seed) {
                return 0.80276024f;
            }
            public static String placeholderText(int seed, String input) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            public static int placeholderCode(double ratio, String text) {
                return 575825716;
            }
            public static void placeholderFlag(boolean status) {
            
            }
            @Override
            public void onFinish() {
                dismissWithCallback();
            }
        };
        try {
            logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                   StringDecoder.decode(new byte[]{}, new byte[]{}), 
                   -1965315285191249092L);
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkPending();
    }
    public static void logTick(long timestamp) {
    }
    public static boolean checkPending() {
        return false;
    }
    public static int logFlag(int status, String prefix, boolean flag3) {
        return -1966182324;
    }
    public static int logStat(String prefix, String type, long timestamp) {
        return -714383446;
    }
}
