/*
 * Runs a repeating countdown that, when a deadline passes while the host is connected, attaches a
 * reward listener to the scheduler and counts completed rounds per day in MMKV. The constructor
 * sets the first deadline and calls scheduleTimer, which re-arms itself in steps of at most five
 * minutes until the deadline passes. resumeTicking then posts runVerification to the host once. A
 * listener callback goes through handleResult, which stores the count, picks the next deadline and
 * arms the timer again. The fields deadline, pausedAt and paused are shared by these steps:
 * deadline 0 marks a round in progress, and pausedAt shifts the deadline by the time spent paused.
 */
package app.ads;

import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import app.core.text.StringDecoder;

public class RewardCountdown {

    private CountdownHost host;
    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Receives the reward listener and is passed to the account and analytics services; a null
     * value disables the whole countdown through isConfigured.
     */
    private SelectorBuilder scheduler;
    private String storageKey;
    private int durationMs;
    private int minCount;
    /**
     * Absolute SystemClock.elapsedRealtime millis; 0 means a round is running, which stops
     * resumeIfActive and the timer callback from re-arming.
     */
    private long deadline;
    /**
     * Elapsed-realtime stamp of the start of a pause, or 0 when not paused; scheduleTimer consumes
     * it once and resets it.
     */
    private long pausedAt;
    /**
     * True while no round is running; starts true so the first resumeTicking is allowed to post.
     */
    private boolean paused = true;
    private Runnable tickTask;
    private ThreadUtils.SimpleTask<Short> timerTask;

    public RewardCountdown(SelectorBuilder scheduler, int seconds, int minCount, String storageKey, CountdownHost host) {
        this(scheduler, false, seconds, minCount, storageKey, host);
    }

    /**
     * With initial true the deadline is "now", so a connected host starts a round on the first
     * scheduleTimer; otherwise the first round waits one full duration (for example, 30 seconds
     * gives 30000 ms).
     */
    public RewardCountdown(SelectorBuilder selector, boolean initial, int seconds, int requiredCount,
                           String key, CountdownHost host) {
        scheduler = selector;
        durationMs = seconds * 1000;
        minCount = requiredCount;
        storageKey = key;
        this.host = host;
        if (isConfigured()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (initial) {
                deadline = SystemClock.elapsedRealtime();
            } else {
                extendDeadline();
            }

            // When the host is not connected, the pause clock starts now, so time spent
            // disconnected before the first schedule is added to the deadline later.
            recordPauseState();
            if (host.isConnected()) {
                scheduleTimer();
            }
        }
    }

    private boolean isConfigured() {
        return durationMs > 0 && minCount > 0 && scheduler != null;
    }

    /**
     * Does nothing while a round is running (deadline 0) or when the countdown is not configured.
     */
    public void resumeIfActive() {
        if (isConfigured() && deadline > 0) {
            scheduleTimer();
        }
    }

    private boolean reachedThreshold(int count) {
        return count >= minCount;
    }

    /** Reads the count stored as the day key followed by digits; 0 when the key differs. */
    private int readStoredCount(String date) {
        int count = 0;
        String record = MMKV.defaultMMKV()
                .decodeString(storageKey, date + "0");
        if (record.startsWith(date)) {
            String tail = record.replace(date, "");
            if (!TextUtils.isEmpty(tail) && TextUtils.isDigitsOnly(tail)) {
                count = Integer.valueOf(tail);
            }
        }
        return count;
    }

    /** Persists the count for the given day key. */
    private void saveCount(String date, int count) {
        MMKV.defaultMMKV()
                .encode(storageKey, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), date, count));
    }

    /** Sets the countdown deadline one duration interval from now. */
    public void extendDeadline() {
        deadline = SystemClock.elapsedRealtime() + durationMs;
    }

    /** Cancels the countdown timer and records the pause timestamp. */
    public void suspend() {
        cancelTimer();
        pausedAt = SystemClock.elapsedRealtime();
    }

    private void recordPauseState() {
        pausedAt = host.isConnected() ? 0 : SystemClock.elapsedRealtime();
    }

    /**
     * Synchronized and cancelling first, so at most one delayed task is pending at a time.
     */
    private synchronized void scheduleTimer() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        cancelTimer();
        // Shift the deadline by the time spent paused.
        if (pausedAt > 0) {
            // Example: deadline T+60000, paused at T+10000, resumed at T+40000, gives a new
            // deadline of T+90000.
            deadline += SystemClock.elapsedRealtime() - pausedAt;
            pausedAt = 0;
        }

        if (SystemClock.elapsedRealtime() >= deadline) {
            resumeTicking();
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            long delay = Math.abs(deadline - SystemClock.elapsedRealtime());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Once the remaining time is five minutes or less, the scheduler is passed to the
            // account service on every re-arm.
            if (delay <= 5 * 60 * 1000) {
                ServiceLocator.getAccountService().onResult(scheduler);
            }

            timerTask = new ThreadUtils.SimpleTask<Short>() {
                @Override
                public Short doInBackground() {
                    return null;
                }

                @Override
                public void onSuccess(Short result) {
                    // The check is repeated on the callback thread because the host may have
                    // disconnected or a round may have started since the task was queued.
                    if (host.isConnected() && deadline > 0) {
                        if (SystemClock.elapsedRealtime() > deadline) {
                            resumeTicking();
                        } else {
                            scheduleTimer();
                        }
                    }
                }
            };
            // Wait at most five minutes before checking the deadline again.
            ThreadUtils.executeByIoWithDelay(timerTask, delay > 5 * 60 * 1000 ? 5 * 60 * 1000 : delay, TimeUnit.MILLISECONDS);
        }
    }

    private void cancelTimer() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (timerTask != null) {
            ThreadUtils.cancel(timerTask);
            timerTask = null;
        }
    }

    private void resumeTicking() {
        // Zeroing the deadline before posting stops any pending check from re-arming while the
        // round runs.
        deadline = 0;
        if (paused) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            paused = false;
            if (tickTask == null) {
                tickTask = this::runVerification;
            }

            host.post(tickTask);
        }
    }

    /**
     * host.pause runs only on the transition from running to paused, so repeated calls are
     * harmless.
     */
    private synchronized void pauseTicking() {
        if (!paused) {
            paused = true;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            host.pause();
        }
    }

    private void runVerification() {
        startVerification();
    }

    private void startVerification() {
        String key = DateUtils2.formatNow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Today's stored count decides whether another round is needed; at or above the threshold
        // the round ends at once with the count unchanged.
        final int count = readStoredCount(key);
        if (reachedThreshold(count)) {
            pauseTicking();
            handleResult(key, count);
            return;
        }

        scheduler.setListener(new AdCallbacks.RewardAdListener() {

            // count is captured as final, so if both onClose and onStatus fire, each stores
            // count+1 and the day's total rises by one.
            private void advance() {
                pauseTicking();
                handleResult(key, count + 1);
            }

            @Override
            public void onClose() {
                advance();
            }

            @Override
            public void onStatus(boolean success, String message) {
                advance();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, String adType) {
            }
        });
        if (scheduler.getCursor() >= 0) {
            scheduler.setIndex(0);
        }

        ServiceLocator.getAnalyticsService().setPrivacyConfig(scheduler);
    }

    private void handleResult(String currentDate, int count) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        saveCount(currentDate, count);
        // If the day changed during the round, or the threshold is now met, the else branch waits
        // for the day to end.
        if (currentDate.equals(DateUtils2.formatNow(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) && !reachedThreshold(count)) {
            extendDeadline();
        } else {
            // Wait until the end of the day, then one more duration.
            deadline = SystemClock.elapsedRealtime() + DateUtils2.getEndOfDayMillis() - System.currentTimeMillis()
                    + durationMs;
        }

        recordPauseState();
        scheduleTimer();
    }

    /**
     * isConnected gates every scheduling step, pause is called when a round ends, and post runs
     * the round's task.
     */
    public interface CountdownHost {
        boolean isConnected();

        boolean isReady();

        void pause();

        void post(Runnable task);
    }
}
