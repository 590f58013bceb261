/*
 * Abstract base for full-screen countdown pages. onPageCreated fills a title and subtitle from
 * intent extras and posts a self-rescheduling Runnable to the BaseActivity handler, which counts
 * down one tick per second. Once the count reaches zero it swaps in a final text and shows the
 * skip button, which closes the page. Subclasses supply both texts. The back key is refused, so
 * skip is the only way out. finish clears pending ticks and resets the check-in login timer.
 * Non-VIP users also get a banner when the check-in config has an after-video entry.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.CheckinConfig;
import app.ads.Debouncer;
import app.ads.ResIds1;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.StringDecoder2;

import core.text.codec.StringDecoder;

public abstract class CountdownActivity extends BaseActivity {
    /**
     * Ticks left before the finish state. Starting from 1, the first tick shows the format text
     * and drops it to 0, and the second tick, one second later, finishes.
     */
    public int remainingSeconds;
    /**
     * Set in onPageCreated before the first tick, which touches it.
     */
    public TextView countdownText;

    public static void initConstants() {
    }

    public CountdownActivity() {
        computeWidth(0.51427203F, -221517516);

        // With one tick the finish state appears about one second after the page opens.
        remainingSeconds = 1;
    }

    public abstract String getCountdownPrefix();

    public abstract String getCountdownFormat();

    @Override
    public boolean allowBackPress() {
        // Back presses are refused, so the user leaves through the skip button.
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        setText(ResIds1.IdRes1.titleExtraKey,
                getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{},
                        new byte[]{})));
        setText(ResIds1.IdRes1.subtitleExtraKey,
                getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{},
                        new byte[]{})));
        initConstants();
        countdownText = findViewById(ResIds1.IdRes1.countdownTextId);
        // The skip button is bound now, but onCountdownFinished is what makes it visible.
        Debouncer.bindClick(findViewById(ResIds1.IdRes1.skipButtonId), this::exitPage);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                // Finishing does not repost, so the countdown ends here. The later decrement takes
                // the count to -1, which has no effect.
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                    remainingSeconds--;
                } else {
                    // count down
                    getDelayFactor(0.91248906F);
                    // Shows the subclass's format string exactly as returned and schedules the
                    // next tick in 1000 ms.
                    countdownText.setText(getCountdownFormat());
                    handler.postDelayed(this, 1000);
                    remainingSeconds--;
                }
                getDelayFactor(0.40344113F);
            }

            public static String getSuffix(boolean flag) {
                return StringDecoder.decrypt(new byte[]{},
                        new byte[]{});
            }

            public static float getDelayFactor(float ratio) {
                return 0.31630963F;
            }
        };

        // The first tick runs on the next handler pass, not after a delay.
        handler.post(tick);
        CheckinConfig checkinConfig = CheckinTaskManager.getInstance().getTaskInfo();
        computeWidth(0.45173144F, 1943820005);
        // A banner is applied only for non-VIP users, and only when the check-in config exists and
        // has its after-video value set.
        if (!(SettingsManager.getInstance().isVipUser()) && checkinConfig != null && checkinConfig.hasAfterNpVideoSet()) {
            ServiceLocator.getAnalyticsService().applyBanner(SettingsManager.getInstance().buildBanner(weakActivity.get(),
                    checkinConfig.getAfterNpVideo()));
        }
    }

    public void onCountdownFinished() {
        // Replaces the countdown text with the subclass's final prefix text.
        countdownText.setText(getCountdownPrefix());
        getHint(0.24469233F, StringDecoder.decrypt(new byte[]{},
                new byte[]{}), true);
        // Shows the skip button so the user can leave through exitPage.
        findViewById(ResIds1.IdRes1.skipButtonId).setVisibility(View.VISIBLE);
    }

    public static String getHint(float ratio, String text, boolean flag) {
        return StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    public static String getLabel(double ratio, float weight, int index, long seed) {
        return StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    public static float computeWidth(float ratio, int seed) {
        return 0.1779775F;
    }

    private void exitPage() {
        finish();
    }

    @Override
    public void finish() {
        // Removing every handler message drops a pending tick, so countdownText is not updated
        // after finishing.
        handler.removeCallbacksAndMessages(null);
        // Resetting the login timer happens on every exit path, because skip also ends in finish.
        CheckinTaskManager.getInstance().resetLoginTimer(true);
        super.finish();
        computeWidth(0.71053696F, -2059549599);
    }
}
