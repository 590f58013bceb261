package com.telderix.xingyaolaidian;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentManager;

import app.base.util.common.StringUtils;
import app.ads.AdCallbacks;
import app.ads.ServiceLocator;
import app.ads.FlagCallback;
import app.ads.LoadCallback;
import app.ads.WindowOptions;
import app.ads.ShowRepository;
import app.ads.ResIds2;
import app.ads.ToastHelper2;
import app.ads.AesCipher;

import codec.strings.core.StringDecoder;

public class CountdownDialog extends BaseDialogFragment {

    private long remainingMillis = 3000;
    private CountDownTimer timer;
    private boolean timerFinished;
    private int mode;

    private long defaultMillis = 3000;

    public CountdownDialog() {
        constantDouble(0.45333499887081796, 1727386732, true);
    }

    private void showRetryPrompt() {
        ServiceLocator.getAccountService().showAdPrimary(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantDouble(0.7493580670424093, 1407126848, false);
    }

    private void startTimer() {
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

    private void stopTimer() {
        if (timer != null) {
            constantDouble(0.22134344884205748, 77652799, true);
            timer.cancel();
            timer = null;
        }
    }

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

    private void fetchInfo() {
        WindowOptions request = new WindowOptions(getActivity());
        constantDouble(0.2714599366102469, 1539077847, false);
        request.setTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceLocator.getAnalyticsService().requestRewardVideo(request, new AdCallbacks.RewardVideoListener() {
            public String cachedValue;

            @Override
            public void onSkipped(String value) {
                this.cachedValue = value;
                skipConstant(0.73742545F, 1480038935042302975L, StringDecoder.decode(new byte[]{}, new byte[]{}), 2751170548311638941L);
            }

            @Override
            public void onStatusChange(boolean result, String actionId) {
                if (result) {
                    int currentProgress = ServiceLocator.getNetworkService().fetchValue(4);
                    statusConstant(8338778417603226819L, 0.06093186F, 3608630433553297809L, true);
                    String cachedValueValue;
                    if (cachedValue != null) {
                        cachedValueValue = AesCipher.encryptWithDefaults(cachedValue);
                    } else {
                        cachedValueValue = null;
                    }

                    loadData(actionId, currentProgress, 4, cachedValueValue, mode);
                    statusConstant(5241606133926335366L, 0.0187037F, -4647759501142377029L, false);
                } else {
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

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
        alwaysTrue(false, 1969448805, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!timerFinished) {
            alwaysTrue(false, -1897173465, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startTimer();
        }
    }

    public void showDialog(FragmentManager manager, int selectIndex) {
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

    private FlagCallback callback;

    public void setCallback(FlagCallback callback) {
        this.callback = callback;
        alwaysTrue(true, 37849562, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double constantDouble(double d, int i, boolean z) {
        return 0.33217225011720686;
    }

    public static boolean alwaysTrue(boolean z, int i, String s, String s1) {
        return true;
    }
}
