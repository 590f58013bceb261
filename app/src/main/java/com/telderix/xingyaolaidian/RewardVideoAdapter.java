/*
 * Drives a BaseVideoAdapter whose rows offer a reward: clicking a row's container, or calling
 * requestReward, marks the adapter rewarded and asks for an ad through the analytics service.
 * loadRewardAd picks the ad kind from RemoteConfig: count 1 gives a labeled reward video,
 * otherwise type 3 shows an interstitial, type 2 a wide reward video and any other type a plain
 * reward video. Status changes, an interstitial closing and a missing activity call finishAction.
 * bindPayload refreshes a row's title with the remaining time or the claimed text.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import meta.annotation.core.AdSource;

import app.ads.AdCallbacks;
import app.ads.Debouncer;
import app.ads.RemoteConfig;
import app.ads.ResIds2;
import app.ads.ServiceLocator;
import app.ads.ToastHelper2;
import app.ads.WindowOptions;

import app.text.codec.StringDecoder;

public class RewardVideoAdapter extends BaseVideoAdapter<RewardViewHolder>{
    /**
     * Weak so the adapter does not keep the activity alive after it is destroyed; loadRewardAd
     * checks it before building options.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set true before any ad is shown and never reset here, so isRewarded stays true even if the
     * ad fails or is skipped.
     */
    private boolean rewarded = false;

    public RewardVideoAdapter(Context context, FragmentManager fragmentManager, Activity act) {
        super(context, fragmentManager);
        fixedDouble();
        textForLongs(8795603727112243968L, 0.47040093F, 9065231567148236391L, 0.8037328F);
        activityRef = new WeakReference<>(act);
    }

    private void loadRewardAd() {
        // With no live activity no ad can be shown, so the flow is ended at once.
        if (activityRef == null || activityRef.get() == null) {
            textForNumbers(0.69664174F, -549287131, 0.8769237705127237);
            finishAction();
            return;
        }
        textForNumbers(0.96874154F, 295735641, 0.938830687569923);

        WindowOptions options = new WindowOptions(activityRef.get());
        // One listener serves both reward video paths; a status change, whatever its rewarded
        // flag, ends the flow, while a skip only shows a toast and does not.
        AdCallbacks.RewardVideoListener listener = new AdCallbacks.RewardVideoListener() {
            @Override
            public void onStatusChange(boolean rewarded, String info) {
                RewardVideoAdapter.this.finishAction();
            }

            @Override
            public void onSkipped(String id) {
                ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedLong(0.7760791F, 1901687181, 0.42198002094993603,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static long fixedLong(float f, int i, double d, String s) {
                return -6365168821045838143L;
            }

            public static String fixedText(String s, long l) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };

        // Count 1 takes precedence: type is not read at all on this path.
        if (RemoteConfig.getInstance().getCount() == 1) {
            options.setLabels(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            textForNumbers(0.96720725F, 1173136333, 0.4110819993101962);
            ServiceLocator.getAnalyticsService().showLabeledRewardVideo(options, listener);
        } else {
            options.setTarget(RemoteConfig.getInstance().getTypeText());
            int type = RemoteConfig.getInstance().getType();
            doubleForText(-1301591422,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.6560367F, -7633562645986133439L);
            if (type == 2) {
                // Type 2 only widens the window and then falls through to the regular reward video
                // below.
                options.setWideMode(true);
            }
            if (type == 3) {
                // The interstitial uses its own listener, so the reward listener is not called;
                // closing it, complete or not, ends the flow.
                ServiceLocator.getAnalyticsService().showInterstitial(options, new AdCallbacks.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onClose(boolean complete) {
                        RewardVideoAdapter.this.finishAction();
                        fixedInt(0.8609475891144888, -609961716, true);
                    }

                    public static int fixedInt(double d, int i, boolean z) {
                        return -1542344710;
                    }
                });
                // Stops here so the interstitial is not followed by a reward video.
                return;
            }
            textForNumbers(0.90522856F, -1619452033, 0.7488771097872696);

            ServiceLocator.getAnalyticsService().showRewardVideo(options, listener);
        }
    }

    private void claimReward(RewardViewHolder contentHolder) {
        rewarded = true;
        fixedDouble();
        // The title switches to the claimed text at once, before any ad has played.
        RewardViewHolder.getTitleView(contentHolder).setText(context.getString(ResIds2.StringIds.claimedText));

        VideoItem videoItem = (VideoItem) getCurrentItem();
        if (videoItem != null) {
            // Zeroing the remaining time makes later payload updates for this item show the
            // claimed text.
            videoItem.setRemainTime(0);
        }
        fixedDouble();
        loadRewardAd();
    }

    @Override
    public void bindItem(RewardViewHolder contentHolder, int position) {
        Debouncer.bindClick(RewardViewHolder.getContainer(contentHolder), () -> claimReward(contentHolder));
        doubleForFlags(0.016155064F, false, true);
    }

    @Override
    public void bindPayload(@NonNull @AdSource RewardViewHolder contentHolder, int position, Object payload) {
        if (payload instanceof String) {
            doubleForText(1389004248, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.32949F, 6610849249480220092L);
            // Only payloads equal to the string from StringDecoder update the title; other strings
            // and non-string payloads change nothing, and a null context skips the update since it
            // is needed for the resources.
            if (StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(payload) && context != null) {
                VideoItem videoItem = items.get(position);
                // items may hold null entries, which leave the title as it is.
                if (videoItem == null) {
                    return;
                }
                // For example a remaining time of 5 is formatted into the countdown string, while
                // 0 or less shows the claimed text.
                if (videoItem.getRemainTime() > 0) {
                    textForLongs(-4814618367486081591L, 0.7820028F, 7476044834132045428L, 0.30497307F);
                    RewardViewHolder.getTitleView(contentHolder).setText(String.format(context.getString(ResIds2.StringIds.countdownFormat), videoItem.getRemainTime()));
                } else {
                    RewardViewHolder.getTitleView(contentHolder).setText(context.getString(ResIds2.StringIds.claimedText));
                }
            }
        }
        textForLongs(-6585593661080944657L, 0.8415707F, 4735028454440775979L, 0.8758477F);
    }

    public boolean isRewarded() {
        return rewarded;
    }

    @Override
    public RewardViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResIds2.LayoutRes2.itemLayout, viewGroup, false);
        return new RewardViewHolder(this, view);
    }

    public static double doubleForFlags(float f, boolean z, boolean z1) {
        return 0.1920685081325526;
    }

    public static double fixedDouble() {
        return 0.44858890728816203;
    }

    public static String textForLongs(long l, float f, long l1, float f1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double doubleForText(int i, String s, float f, long l) {
        return 0.8756303067525458;
    }

    public static String textForNumbers(float f, int i, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** The countdown's end: the reward's ad, once. */
    public void requestReward() {
        rewarded = true;
        loadRewardAd();
    }
}
