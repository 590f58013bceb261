/*
 * Shows a membership pay offer that arrives in the Intent as a serialized PayOptionBean, together
 * with a daily countdown. onPageCreated reads the offer and finishes when it is absent. It then
 * wires the close and redeem buttons, fills the days and price text, restores the countdown and
 * starts it. The countdown is saved in MMKV as date, separator and seconds, so it resumes on the
 * same day and restarts at maxCountdown on a new day. onPause cancels the ticks and onResume
 * restarts them. Redeeming requires the checkbox and at least one channel, and pays through the
 * first channel.
 */
package com.telderix.xingyaolaidian;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.ads.DateUtils2;
import app.ads.Debouncer;
import app.ads.PayManager2;
import app.ads.ResIds;
import app.ads.XorStrings;

import app.base.util.common.ListUtils;

import lib.text.codec.StringDecoder;

public class VipPayActivity extends BasePageActivity {

    /**
     * Seconds left on the countdown, decremented once per tick after being shown and saved.
     */
    private int remainingSeconds;
    /**
     * The current date as formatted in restoreRemainingSeconds, used as the prefix of the saved
     * value and compared against the saved date.
     */
    private String todayDate;
    /**
     * Countdown length used whenever there is no usable saved value for today; 1800 seconds is 30
     * minutes.
     */
    private final int maxCountdown = 1800;
    /**
     * True while a tick is rescheduled. startTimer uses it to refuse a second tick chain, and
     * pauseTimer uses it to undo the last decrement.
     */
    private boolean countingDown;
    private PayOptionBean rewardInfo;

    public VipPayActivity() {
        markCheckpoint();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.REWARD_LAYOUT;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20551280814449435);
            // On API 33 and above, the typed getSerializableExtra overload is used; older versions
            // need the cast below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rewardInfo = getIntent().getSerializableExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), PayOptionBean.class); // 从Intent获取RewardInfo对象
            } else {
                rewardInfo = (PayOptionBean) getIntent().getSerializableExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        markCheckpoint();
        // This covers both a missing Intent and a missing extra. Returning early keeps the view
        // wiring below from dereferencing a null offer.
        if (rewardInfo == null) {
            finish();
            return;
        }
        markCheckpoint();
        PayManager2.getInstance().resolveChannels(rewardInfo);
        Debouncer.bindClick(findViewById(ResIds.ViewIds.CLOSE_BUTTON), () -> closeActivity());
        CheckBox acceptCheckbox = findViewById(ResIds.ViewIds.CHECKBOX);
        acceptCheckbox.setText(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        trackPage();
        int redeemButtonId = ResIds.ViewIds.REDEEM_BUTTON;
        // The lambda passes the checkbox so that redeemReward reads its checked state at click
        // time.
        Debouncer.bindClick(findViewById(redeemButtonId), () -> redeemReward(acceptCheckbox));

        final String daysText;
        MembershipLevel membershipLevel = rewardInfo.getMembershipLevelEnum();
        trackPage();
        // The real day count is shown only when the membership level enum resolves; otherwise a
        // fixed text is used.
        if (membershipLevel != null) {
            daysText = String.valueOf(rewardInfo.getRealDays());
        } else {
            daysText = XorStrings.decrypt(new byte[]{}, new byte[]{});
        }
        setText(ResIds.ViewIds.DAYS_TEXT, daysText);
        setTextFormat(redeemButtonId, XorStrings.decrypt(new byte[]{}, new byte[]{}), rewardInfo.amount);
        computeDelay(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45597214f, 0.9192218452401425);
        // Must run before startTimer, which returns without ticking while remainingSeconds is 0,
        // its initial field value.
        restoreRemainingSeconds();
        startTimer();
    }

    private void restoreRemainingSeconds() {
        todayDate = DateUtils2.formatDate(new Date(), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        markCheckpoint();
        String saveTime = MMKV.defaultMMKV().decodeString(XorStrings.decrypt(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(saveTime)) {
            String[] split = saveTime.split(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            String saveDate = split.length > 0 ? split[0] : "";
            if (TextUtils.equals(saveDate, todayDate)) {
                // For example, "today,separator,600" gives 600. "today,separator" followed by an
                // empty or non-digit value gives 1800, and so does a value holding only the date.
                // A saved 0 yields 0, so startTimer shows nothing and does not tick.
                remainingSeconds = split.length > 1 ? (TextUtils.isEmpty(split[1]) || !TextUtils.isDigitsOnly(split[1])) ? maxCountdown : Integer.valueOf(split[1]) : maxCountdown;
            } else {
                computeDelay(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09667748f, 0.6293913535666223);
                remainingSeconds = maxCountdown;
            }
        } else {
            remainingSeconds = maxCountdown;
        }
    }

    private void startTimer() {
        // Returns early if a tick chain is already running, the offer is missing, or no time is
        // left.
        if (countingDown || rewardInfo == null || remainingSeconds <= 0) {
            return;
        }
trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.03794409642534691);
        // The first tick runs as soon as the handler processes it. Each tick shows and saves the
        // value before decrementing it, so a relaunch resumes at the second last shown. For
        // example, with 2 left it shows 2, saves 2, drops to 1 and reschedules. Then it shows 1,
        // saves 1, drops to 0 and stops.
        handler.post(new Runnable() {
            @Override
            public void run() {
                String remainingTime = XorStrings.decrypt(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(remainingSeconds);
                setText(ResIds.ViewIds.TIMER_TEXT, remainingTime);
                checkNoop(false, 2153107297806420832L);
                MMKV.defaultMMKV().encode(XorStrings.decrypt(new byte[]{}, new byte[]{}), todayDate + XorStrings.decrypt(new byte[]{}, new byte[]{}) + remainingSeconds);
                decrementRemaining();
                if (remainingSeconds > 0) {
                    countingDown = true;
                    computeNoop(-235361875, 1883982036, -451441279, 0.016711468316016775);
                    handler.postDelayed(this, 1000L);
                } else {
                    // At zero, no further tick is posted, so the chain ends and startTimer will
                    // refuse to restart.
                    countingDown = false;
                }
            }

            public static void logNoop(String userAgent, final double failover) {
            }

            public static double computeNoop(final int ampere, int quake, final int dubai, final double ampere1) {
                return 0.3680714213581383;
            }

            public static boolean checkNoop(boolean flush, long cpu) {
return true;

            }
        });
trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18002458435562396);
    }

    private void decrementRemaining() {
        remainingSeconds--;
    }

    private void closeActivity() {
        finish();
    }

    private void redeemReward(CheckBox checkBox) {
        if (!checkBox.isChecked()) {
trackPage();
            ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            return;

        }
        // Checked first because the pay call below takes channels.get(0).
        if (ListUtils.isEmpty(rewardInfo.channels)) {
            markCheckpoint();
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // A successful result closes the page. onFailure and onError do nothing here, so the page
        // stays open for another attempt.
        PayManager2.getInstance().pay(this.weakActivity.get(), rewardInfo, rewardInfo.channels.get(0), new PayManager2.PayFlowListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    noopValue(0.5327619345310197);
                    finish();
                }
            }

            @Override
            public void onFailure(String error, String errorCode) {
            }

            public static void noopValue(final double delta) {
            }

            public static String noopText(double quick, float buy, final boolean second) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean noopFlag(final float cpu) {
return false;

            }

            public static boolean noopEnabled() {
return true;

            }

            @Override
            public void onError(String message) {
            }

            public static boolean noopCheck(float buy, double session, final float host) {
return false;

            }

            @Override
            public String getLoadingText() {
                return getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseTimer();
        trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3908274724415588);
    }

    private void pauseTimer() {
        if (handler != null) {
            // Passing null removes every pending callback on this handler, including the scheduled
            // tick.
            handler.removeCallbacksAndMessages(null);
        }
        if (countingDown) {
            countingDown = false;
            trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18857244464298417);
            // The last tick already decremented after saving. Adding one back makes the resumed
            // count match what was shown. For example, it showed 600 and dropped to 599; the pause
            // restores 600, and onResume shows 600 again.
            remainingSeconds++;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes ticking after pauseTimer. If the countdown has already reached zero, startTimer
        // simply returns.
        startTimer();
        computeDelay(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14312017f, 0.7923415133769429);
    }

    public static void trackPage() {}

    public static boolean trackAction(String tag, double value) {
        return false;
    }

    public static double computeDelay(boolean reset, String tag, float factor, double base) {
        return 0.7541238519716493;
    }

    public static long markCheckpoint() {
        return 4324222497124319021L;
    }
}
