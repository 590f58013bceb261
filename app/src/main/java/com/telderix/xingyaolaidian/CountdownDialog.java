/*
 * Runs a dialog fragment in two flows that share the timer and remainingMillis fields. In the
 * first, initContent binds the buttons, and the action button asks the share service for a value.
 * An empty result, or one equal to a decoded reference string, shows the success view. Then, if
 * the network is up and remote settings allow it, a 5 second countdown runs with the close button
 * hidden and ends in dismissWithCallback; pausing cancels that countdown and resuming restarts it
 * from the last tick. In the second flow, showDialog(manager, index) arms 3000 ms, a finished
 * startTimer countdown requests a reward video, and a granted result is posted through
 * ShowRepository before the dialog closes.
 */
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

import androidx.fragment.app.FragmentManager;
import app.base.util.common.StringUtils;
import app.ads.AdCallbacks;
import app.ads.FlagCallback;
import app.ads.LoadCallback;
import app.ads.WindowOptions;
import app.ads.ShowRepository;
import app.ads.ToastHelper2;
import app.ads.AesCipher;

public class CountdownDialog extends BaseDialogFragment {

    /**
     * dismissWithCallback runs this before dismiss; it stays null when the no-arg constructor was
     * used, and then only dismiss happens.
     */
    private Callbacks.Action dismissCallback;
    private String label;
    /**
     * Milliseconds left on the current countdown. onTick overwrites it each second, so after a
     * pause it holds the point to resume from. showDialog sets it to defaultMillis and
     * startCountdownIfReady sets it to 5000 before a timer is built from it.
     */
    private long remainingMillis;
    private TextView countdownText;
    /**
     * Single timer slot used by both startCountdown and startTimer; onPause, onDestroy and
     * stopTimer cancel whatever it holds and null it.
     */
    private CountDownTimer timer;
    private TextView closeView;
    /**
     * This flag is set only when onPause cancels a live timer, so onResume restarts a countdown
     * only if one was actually running.
     */
    private boolean countdownInterrupted;
    /**
     * This constructor leaves dismissCallback null, so the cancel button and a finished countdown
     * only dismiss.
     */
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

    /**
     * The close view gets onCloseClick, which dismisses without the callback, while the cancel
     * button goes through dismissWithCallback. closeView is kept so startCountdownIfReady can hide
     * or show it.
     */
    private void bindViews() {
        closeView = (TextView) findView(ResIds2.IdRes2.closeViewId);
        logFlag(1449462558, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        countdownText = (TextView) findView(ResIds2.IdRes2.countdownTextId);
        Debouncer.bindClick(findView(ResIds2.IdRes2.actionButtonId), () -> onActionClick());
        logTick(2648835932175183046L);
        Debouncer.bindClick(findView(ResIds2.IdRes2.cancelButtonId), () -> onCancelButtonClick());
        Debouncer.bindClick(findView(ResIds2.IdRes2.closeViewId), () -> onCloseClick());
    }
    @Override
    public void onResume() {
        super.onResume();
        logTick(3266051748940784730L);
        // Resume a countdown that was interrupted by onPause
        if (countdownInterrupted && remainingMillis > 0) {
            countdownInterrupted = false;
            startCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        logTick(6619211032159641858L);
        // The timer is nulled after cancel so onDestroy and startCountdown see no live timer,
        // while remainingMillis keeps the last tick value for the resume.
        if (timer != null) {
            countdownInterrupted = true;
            timer.cancel();
            timer = null;
        }
        checkPending();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logTick(-4474458037359366929L);
        // Cancelling here keeps a pending onFinish from calling dismissWithCallback after the
        // fragment is destroyed.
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

    /**
     * The callback runs before dismiss is requested. The callers are the cancel button, onResult's
     * first branch and startCountdown's onFinish.
     */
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
        // If the storage helper is not initialized, the action only closes the dialog, without the
        // callback and without asking the share service.
        if (!StorageHelper.initialized) {
            logTick(6390109890629187379L);
            dismiss();
            return;
        }
        logFlag(-1148042482, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The lambda passes the fetched value to onResult, which chooses between closing and the
        // countdown.
        ServiceLocator.getShareService().
                fetchValue(StringDecoder.decode(new byte[]{}, new byte[]{}), result -> {
                    onResult(result);
                });
    }

    private void onCancelButtonClick() {
        dismissWithCallback();
    }

    private void onResult(String result) {
        // A non-empty result that differs from the decoded reference string closes the dialog with
        // the callback; an empty result, or one equal to that string, takes the else branch.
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
        // Without a network service or a connection, no countdown runs and the close button shows
        // at once, so the dialog then closes only through its buttons.
        if (ServiceLocator.getNetworkService() == null
                || !ServiceLocator.getNetworkService().isConnected()) {
            logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                   StringDecoder.decode(new byte[]{}, new byte[]{}), 9125699974823958340L);
            closeView.setVisibility(View.VISIBLE);
            return;
        }
        logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 
               StringDecoder.decode(new byte[]{}, new byte[]{}), 6720899873800328461L);
        // When remote settings disallow the countdown, the close button is shown and no timer is
        // built, leaving remainingMillis unchanged.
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
        // Cancelling any earlier timer first keeps two timers from both reaching onFinish and
        // calling dismissWithCallback twice.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                placeholderText(-378509150, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Shows whole seconds as integer division plus one: 4970 ms shows 5, and 999 ms
                // shows 1.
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
            // Ending the countdown closes the dialog through dismissWithCallback, the same path as
            // the cancel button.
            @Override
            public void onFinish() {
                dismissWithCallback();
            }
        };
        // A failure in timer.start is printed and swallowed, so the caller carries on as if the
        // countdown had started.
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
    /**
     * logTick, checkPending, logFlag and logStat ignore their arguments and return fixed values,
     * so their calls change no dialog state.
     */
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
    /**
     * Set when startTimer's countdown ends, and reset by showDialog.
     */
    private boolean timerFinished;
    private int mode;

    /**
     * showDialog copies this 3000 ms into remainingMillis; it is shorter than the 5000 ms that
     * startCountdownIfReady uses.
     */
    private long defaultMillis = 3000;

    /**
     * Called from setupViews; passes the hosting activity and a StringDecoder result to the
     * account service's showAdPrimary.
     */
    private void showRetryPrompt() {
        ServiceLocator.getAccountService().showAdPrimary(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantDouble(0.7493580670424093, 1407126848, false);
    }

    private void startTimer() {
        // A timer is built only when the slot is empty. An existing timer is restarted by start
        // with the duration it was built with, not the current remainingMillis.
        if (timer == null) {
            alwaysTrue(true, -589020310, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            timer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingMillis = millisUntilFinished;
                    tickConstant(-6204419167126422535L, 0.8099936419016317, false);
                }

                @Override
                public void onFinish() {
                    // When this countdown ends, the flag is set and fetchInfo starts the
                    // reward-video request.
                    timerFinished = true;
                    finishConstant(-1809945430);
                    fetchInfo();
                }

                public static boolean constantFlag(long l, long l1, int i) {
                    return true;
                }

                public static float constantFloat(boolean z, boolean z1, int i) {
                    return 0.9343227F;
                }

                public static long constantLong(double d, String s, long l) {
                    return -332939999586443253L;
                }

                public static int finishConstant(int i) {
                    return -1512887469;
                }

                public static long tickConstant(long l, double d, boolean z) {
                    return 6685505761382345048L;
                }
            };
        }
        constantDouble(0.5677336128209203, 1500390310, true);
        timer.start();
    }

    /**
     * Clearing the slot makes the next startTimer build a fresh timer from the current
     * remainingMillis.
     */
    private void stopTimer() {
        if (timer != null) {
            constantDouble(0.22134344884205748, 77652799, true);
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Posts the granted action to ShowRepository. Both outcomes dismiss, and only success tells
     * the FlagCallback, passing true.
     */
    private void loadData(String mediaId, int duration, int rewardAmount, String extra, int mode) {
        ShowRepository.getInstance().postAction(mediaId, duration, rewardAmount, extra, mode, new LoadCallback() {
            @Override
            public void onSuccess(Object actionId) {
                if (callback != null) {
                    callback.onFlag(true);
                }
                onSuccessNoOp(0.591514887770652);
                dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A blank message shows no toast but still dismisses.
                if (!StringUtils.isBlank(msg)) {
                    onFailureConstant(true, 0.01579386F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastHelper2.showPlainToast(msg);
                }
                dismiss();
            }

            public static void onSuccessNoOp(double d) {}

            public static double onFailureConstant(boolean z, float f, String s) {
                return 0.640593482528396;
            }
        });
        alwaysTrue(true, 1394795525, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Requests a reward video for the hosting activity with a decoded target string; the listener
     * carries the skipped value on into loadData.
     */
    private void fetchInfo() {
        WindowOptions request = new WindowOptions(getActivity());
        constantDouble(0.2714599366102469, 1539077847, false);
        request.setTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceLocator.getAnalyticsService().requestRewardVideo(request, new AdCallbacks.RewardVideoListener() {
            public String cachedValue;

            @Override
            public void onSkipped(String value) {
                // The value is stored on the listener instance so onStatusChange can send it
                // later; if onStatusChange comes first, it sends null.
                this.cachedValue = value;
                skipConstant(0.73742545F, 1480038935042302975L, StringDecoder.decode(new byte[]{}, new byte[]{}), 2751170548311638941L);
            }

            @Override
            public void onStatusChange(boolean result, String actionId) {
                if (result) {
                    // fetchValue(4) on the network service supplies loadData's duration argument;
                    // the literal 4 passed after it is the rewardAmount.
                    int currentProgress = ServiceLocator.getNetworkService().fetchValue(4);
                    statusConstant(8338778417603226819L, 0.06093186F, 3608630433553297809L, true);
                    String cachedValueValue;
                    if (cachedValue != null) {
                        // The skipped value is encrypted with AesCipher's defaults before posting;
                        // a missing value stays null instead of being encrypted.
                        cachedValueValue = AesCipher.encryptWithDefaults(cachedValue);
                    } else {
                        cachedValueValue = null;
                    }

                    // mode is the selectIndex that showDialog stored.
                    loadData(actionId, currentProgress, 4, cachedValueValue, mode);
                    statusConstant(5241606133926335366L, 0.0187037F, -4647759501142377029L, false);
                } else {
                    // A refused result shows a toast and closes without notifying the
                    // FlagCallback.
                    ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dismiss();
                }
            }

            public static double constantRatio() {
                return 0.48666308772029343;
            }

            public static String constantText(boolean z, double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int skipConstant(float f, long l, String s, long l1) {
                return 1729458299;
            }

            public static int statusConstant(long l, float f, long l1, boolean z) {
                return -1406361064;
            }
        });
        alwaysTrue(false, -1653675363, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void showDialog(FragmentManager manager, int selectIndex) {
        // The per-show state is reset before super.showDialog, so a dialog shown again starts from
        // 3000 ms, the new mode and timerFinished false.
        remainingMillis = defaultMillis;
        constantDouble(0.8800974322580152, 1855341020, true);
        mode = selectIndex;
        timerFinished = false;
        super.showDialog(manager);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.LAYOUT_COUNTDOWN;
    }

    @Override
    public void setupViews() {
        showRetryPrompt();
        alwaysTrue(true, -1678072892, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * loadData sets this to true on success; it may stay null, which loadData checks.
     */
    private FlagCallback callback;

    public void setCallback(FlagCallback callback) {
        this.callback = callback;
        alwaysTrue(true, 37849562, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * constantDouble and alwaysTrue ignore their arguments and return fixed values.
     */
    public static double constantDouble(double d, int i, boolean z) {
        return 0.33217225011720686;
    }

    public static boolean alwaysTrue(boolean z, int i, String s, String s1) {
        return true;
    }
}
