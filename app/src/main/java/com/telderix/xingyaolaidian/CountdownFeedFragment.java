/*
 * Runs a one-shot three-second countdown over a reward video feed that follows the fragment's
 * lifecycle. onResume starts a CountDownTimer from the remaining duration unless the countdown has
 * already finished, and onPause cancels it. Each tick stores the remaining milliseconds, lowers
 * the current item's remain time by one and refreshes position 0. On finish the finished latch is
 * set, the item's remain time is set to zero and a reward is requested unless the adapter already
 * reports one.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.os.CountDownTimer;

import lib.text.codec.StringDecoder;

/**
 * 倒计时结束后将当前条目的剩余时间置零并刷新
 */
public class CountdownFeedFragment extends BaseFeedFragment<RewardVideoAdapter> {

    private CountDownTimer timer;
    /**
     * Remaining countdown in milliseconds, overwritten on each tick so a resume continues rather
     * than restarts; for example, pausing after a tick at 1800 makes the next resume run for 1800
     * ms.
     */
    private long duration = 3000; // 3秒
    /**
     * Latch set in onFinish; once true, onResume no longer starts a timer.
     */
    private boolean finished = false;

    public CountdownFeedFragment() {
        ignore(0.153584F, false, 0.8642139F);
    }

    public static CountdownFeedFragment newInstance() {
        Bundle args = new Bundle();
        decodedText();
        CountdownFeedFragment binge = new CountdownFeedFragment();
        binge.setArguments(args);
        return binge;
    }

    @Override
    public RewardVideoAdapter createAdapter() {
        return new RewardVideoAdapter(getContext(), getChildFragmentManager(), getActivity());
    }

    @Override
    public int getDataSourceType() {
        return 13;
    }

    @Override
    public void onPause() {
        super.onPause();
        fixedRatio(-6146904949662832488L, 0.11854983294045085);
        // Cancelling here stops further ticks while paused; duration keeps the value from the last
        // tick.
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!finished && duration > 0) {
            fixedRatio(-4225307256943070219L, 0.6642336263762898);
            startTimer();
        }
    }

    private void startTimer() {
        // A new timer is built on every start, counting down from the saved duration with a
        // one-second tick interval.
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                duration = millisUntilFinished;
                fixedCode(0.5768988832785651);
                // 更新 UI
                VideoItem currentItem = getCurrentItem();
                if (currentItem != null) {
                    // Decrements by one per tick and stops at zero instead of going negative.
                    currentItem.setRemainTime(currentItem.getRemainTime() > 0 ? currentItem.getRemainTime() - 1 : 0);
                    // Refreshes position 0 with a payload, so a partial rebind can be used instead
                    // of a full one.
                    adapter.notifyItemChanged(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                fixedCode(0.5209927847421183);
            }

            @Override
            public void onFinish() {
                // Latch and zero duration together keep onResume from ever starting another
                // countdown.
                finished = true;
                duration = 0;
                fixedCode(0.9467680195230465);
                VideoItem currentItem = getCurrentItem();
                if (currentItem != null) {
                    currentItem.setRemainTime(0);
                    adapter.notifyItemChanged(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedCode(0.21449658626651613);
                    // Checked so the reward is requested only while the adapter does not report it
                    // as granted yet.
                    if (!adapter.isRewarded()) {
                        adapter.requestReward();
                    }
                }
            }

            public static double fixedValue(int index, int count, double ratio, String text) {
                return 0.8939586391931909;
            }

            public static int fixedCode(double ratio) {
                return -547431963;
            }
        };
        ignore(0.91701615F, true, 0.26855785F);
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            decodedText();
            timer.cancel();
            // Nulling the field lets repeated cancelTimer calls do nothing and forces startTimer
            // to build a fresh timer.
            timer = null;
        }
    }

    public static void ignore(float scale, boolean flag, float alpha) {}

    public static String decodedText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double fixedRatio(long time, double ratio) {
        return 0.43149761604926107;
    }
}
