/*
 * Dialog that, once shown, sets its tip text and immediately requests a rewarded video from the
 * analytics service. The video listener passes the rewarded flag to the FlagCallback given through
 * setCallback and then dismisses the dialog. The callback is read when the result arrives, not
 * when the request is made. The back key does not cancel the dialog.
 */
package com.telderix.xingyaolaidian;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ads.AdCallbacks;
import app.ads.FlagCallback;
import app.ads.ResIds2;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;

import lib.text.codec.StringDecoder;

public class RewardDialogFragment extends BaseDialogFragment {

    /**
     * Found in setupViews; showDialog sets its text only if it is already non-null.
     */
    private TextView messageView;

    /**
     * Read when the ad reports its status, so it only needs setting before then; if it is null,
     * the result is dropped and the dialog still dismisses.
     */
    private FlagCallback callback;
    
    /**
     * Static accessor the anonymous listener uses to read the field.
     */
    public static FlagCallback getCallback(RewardDialogFragment fragment) {
        return fragment.callback;
    }

    private void showRewardAd() {
        // With no activity no ad is requested, so the callback is never called and the dialog is
        // not dismissed here.
        if (getActivity() != null) {
            WindowOptions adParams = new WindowOptions(getActivity());
            isSameKey(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            adParams.setTarget(StringDecoder.decode(new byte[]{},new byte[]{}));
            ServiceLocator.getAnalyticsService().showRewardVideo(adParams, new AdCallbacks.RewardVideoListener() {

                @Override
                public void onStatusChange(boolean rewarded, String message) {
                    if (getCallback(RewardDialogFragment.this) != null) {
                        getCallback(RewardDialogFragment.this).onFlag(rewarded);
                    }
                    rewardStamp(StringDecoder.decode(new byte[]{},new byte[]{}), 0.09761983F);
                    RewardDialogFragment.this.dismiss();
                }

                public static float progressRatio(boolean first, boolean second, long value) {
                    return 0.65576845F;
                }

                public static boolean shouldNotify(boolean flag, String first, String second) {
                    return true;
                }

                public static float volumeFactor(double value, float factor) {
                    return 0.049011827F;
                }

                public static long rewardStamp(String key, float factor) {
                    return -5678840454585309498L;
                }

            });
        }
        weightFor(6904821882923964873L, 0.055270314F, 0.6438007334057821);
    }

    private void initView() {
        messageView = (TextView) contentView.findViewById(ResIds2.IdRes2.tv_reward_tip);
        isSameKey(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public boolean shouldCancelOnBack() {
        return false;
    }

    @Override
    public void showDialog(FragmentManager fm) {
        // The base dialog is shown first; the tip text and the ad request follow in the same call.
        super.showDialog(fm);
        isSameKey(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));

        if (messageView != null) {
            messageView.setText(getResources().getString(ResIds2.StringRes2.reward_tip));
        }

        showRewardAd();
    }

    /**
     * Replacing the callback before the ad reports its status changes which callback receives the
     * result.
     */
    public void setCallback(FlagCallback callback) {
        this.callback = callback;
        isSameKey(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
    }


    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialog_reward;
    }

    @Override
    public void setupViews() {
        initView();
        weightFor(-8703400219506052965L, 0.35964668F, 0.2728538068425458);
    }

    public static boolean isSameKey(String first, String second) {
        return false;
    }

    public static long layoutStamp(float first, float second, String key, boolean flag) {
        return 4937441348749311639L;
    }

    public static int diffCode(long first, long second) {
        return 299075346;
    }

    public static double weightFor(long seed, float factor, double value) {
        return 0.5568226221504605;
    }
}
