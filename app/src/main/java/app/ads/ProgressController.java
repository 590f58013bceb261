/*
 * Runs a repeating timed cycle and launches a subclass-supplied activity when a round of steps is
 * done. A lazily built ValueAnimator counts 0 to 100 and reports each value to the registered
 * listeners. Each natural end advances position. Before the last step, each end asks the server
 * through getApi. Once position reaches steps, it pauses the listeners, opens a web page or store
 * page and schedules a delayed launch. fetchSteps and setSteps fill in steps and position, and
 * they must run before restartAnimation will start anything. position, steps, failCount,
 * retryCount and pendingStart are shared between these paths and one lazily created Handler.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.util.activity.ActivityStack;

import lib.text.codec.StringDecoder;

/**
 * Subclasses supply the activity Intent to launch and the request builder checked between steps,
 * and getApi may return null to skip that request.
 */
public abstract class ProgressController {

    /**
     * Callbacks for the cycle; isPaused is polled to decide whether the animator may run and
     * whether a launch must wait.
     */
    public static interface ProgressListener {
        static boolean defaultPaused() {
            return false;
        }

        /**
         * Called with true on every listener as soon as a round completes.
         */
        void onPause(boolean paused);

        /**
         * The animator is paused, and launches are deferred, only while every listener returns
         * true here.
         */
        boolean isPaused();

        /**
         * Call sites pass (true, true, false) when no request is made, (true, hasAdditional,
         * false) on success, and (false, true, retry) on failure.
         */
        void onRetry(boolean startAnimation, boolean isNetworkError, boolean continueRetry);

        void onFinish(boolean success, boolean isFinished, String message);

        String getKey();

        /**
         * Receives each animated value from 0 to 100, and the current value once when the listener
         * is added.
         */
        void onProgress(int progress);

        /**
         * setSteps passes (true, active, changed); fetchSteps passes (false, false, false) after
         * giving up on retries.
         */
        void onStep(boolean val2, boolean val3, boolean val4);

        static long defaultDelay(int progress) {
            return -1649694652130572473L;
        }
    }

    /**
     * Created once by startProgressAnimation and reused; each cycle cancels and restarts the same
     * instance.
     */
    private ValueAnimator animator;
    private List<ProgressListener> listeners;
    /**
     * Created on the first getHandler call and bound to that thread's Looper, so that first call
     * must come from a Looper thread.
     */
    private Handler handler;
    /**
     * Extra ints sent with launches triggered by the timeout or tryLaunch; launch() sends none.
     */
    private int[] extras;
    /**
     * -1 means no round is set up; setSteps sets it to 0 or steps-1, each natural animation end
     * adds one, and a tolerated server failure takes one back.
     */
    private int position = -1;
    public int steps;
    private int progress;
    private int retryCount;
    /**
     * Counts consecutive failures of the between-steps request; success of that request or of
     * fetchSteps sets it back to 0.
     */
    private int failCount;
    /**
     * MMKV key under which the first successful result is recorded, so the first-run shortcut is
     * used at most once per install.
     */
    private final String storageKey;
    /**
     * True only if the download count is zero or less and a stored flag is unset; while true,
     * setSteps starts a round at its last step.
     */
    private boolean firstRun;
    /**
     * Set from a manifest metadata comparison; when true the between-steps request is skipped and
     * completion waits on loadConfig instead of a fixed 10 s timeout.
     */
    private boolean finished;
    /**
     * Set when a launch was due while every listener was paused; resumeProgress clears it and
     * retries the launch.
     */
    private boolean pendingStart;

    /**
     * The config arrives asynchronously, and handleConfig posts a 5 s launch timeout only if its
     * nested flag is set.
     */
    public void loadConfig() {
        ServiceLocator.getShareService().onDataLoaded(config -> {
            handleConfig(config);
        });
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.034255266f, true);
    }

    public abstract Intent createIntent(Context context);

    public abstract HttpRequestBuilder getApi();

    /**
     * Sends no extras; with a non-empty message the activity always starts, and with an empty one
     * any pending timeout is cancelled first and the normal completion rules apply.
     */
    public void launch(Context context, boolean simulate, String message) {
        launchActivity(context, simulate, message, null);
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.72273934f, false);
    }

    public ProgressController() {
        getTraceKey(false, true);
        storageKey = StringFog.decrypt(new byte[0], new byte[0]);
        getTraceKey(true, true);
        listeners = new ArrayList<>();
        recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), false, 0.18876402825591887d);
        // Both conditions must hold, so an install with any downloads, or with the stored flag
        // already set, never gets the first-run shortcut.
        this.firstRun = ServiceLocator.getDownloadService().getCount() <= 0 && !MMKV.defaultMMKV().decodeBool(StringFog.decrypt(new byte[0], new byte[0]));
        // Compares a fixed string against the app's manifest metadata, so the flag is fixed for
        // the life of the instance unless setFinished changes it.
        this.finished = StringFog.decrypt(new byte[0], new byte[0]).equals(ManifestMetaReader.readMetaData(ServiceLocator.getInstance().getApplication(), StringFog.decrypt(new byte[0], new byte[0])));
    }

    /**
     * Runs after every natural animation end that does not complete the round, and decides how the
     * next step's animation gets started.
     */
    private void fetchRemoteState() {
        // With no request to make, listeners are told and the next step's animation starts at
        // once.
        if (this.finished || getApi() == null) {
            traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.42688018f, false);
            for (ProgressListener listener : this.listeners) {
                listener.onRetry(true, true, false);
            }
            traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.92699665f, false);
            restartAnimation();
        } else {
            getApi().execute(new HttpApi.HttpCallback<RewardInfo>() {
                // A retry reloads the step count through fetchSteps rather than repeating this
                // request.
                private void retryFetch() {
                    ProgressController.this.fetchSteps();
                }

                @Override
                public Class<RewardInfo> getResponseClass() {
                    return RewardInfo.class;
                }

                @Override
                public void onSuccess(RewardInfo response) {
                    ProgressController.this.failCount = 0;
                    // A null response counts as allowing more steps; a false hasAdditional clears
                    // position and steps, so later restarts only cancel the animator.
                    boolean retryEnabled = response != null ? response.hasAdditional() : true;
                    traceFlag(false);
                    if (!retryEnabled) {
                        ProgressController.this.reset();
                    }
                    for (ProgressListener listener : ProgressController.this.listeners) {
                        traceFlag(false);
                        listener.onRetry(true, retryEnabled, false);
                    }
                }

                @Override
                public void setCached(boolean fromCache) {
                    ProgressController.this.restartAnimation();
                }

                @Override
                public void onFailure(int code, String message, JSONObject data) {
                    // A message containing a particular text shows a fixed toast in its place; any
                    // other message is shown as given.
                    if (!TextUtils.isEmpty(message) && message.contains(StringFog.decrypt(new byte[0], new byte[0]))) {
                        traceFlag(true);
                        ToastUtils.showShort(StringFog.decrypt(new byte[0], new byte[0]));
                    } else {
                        ToastUtils.showShort(message);
                    }
                    boolean retry = true;
                    ProgressController progressController = ProgressController.this;
                    // Computed before the increment, so retry is true only from the fourth
                    // consecutive failure on: failCount 0, 1 and 2 give false, and failCount 3
                    // gives 3+1>3.
                    boolean overLimit = progressController.failCount + 1 > 3;
                    progressController.failCount++;
                    if (!overLimit) {
                        retry = false;
                    }
                    if (retry) {
                        traceFlag(true);
                        // On giving up, position and steps are cleared and the step count is
                        // reloaded 1 s later; fetchSteps success also zeroes failCount.
                        ProgressController.this.reset();
                        ProgressController.this.getHandler().postDelayed(() -> {
                            retryFetch();
                        }, 1000L);
                    } else {
                        traceFlag(false);
                        ProgressController progressController2 = ProgressController.this;
                        // Undoes the increment made at the animation end, so the failed step is
                        // repeated rather than skipped.
                        progressController2.position--;
                    }
                    for (ProgressListener listener : ProgressController.this.listeners) {
                        listener.onRetry(false, true, retry);
                    }
                    traceFlag(false);
                }

                public static void traceFlag(boolean value) {
                }
            });
        }
        getTraceKey(false, false);
    }

    public void addListener(ProgressListener listener) {
        // Null and duplicate listeners are ignored, so each listener is notified once per event.
        if (listener != null && !this.listeners.contains(listener)) {
            traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.21559072f, true);
            this.listeners.add(listener);
            // Only builds the animator the first time and does not start it; the new listener is
            // then synced with the current value.
            startProgressAnimation();
            listener.onProgress(this.progress);
        }
    }

    public void removeListener(ProgressListener listener) {
        if (listener == null) {
            return;
        }
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.59276444f, true);
        this.listeners.remove(listener);
        // Removing the last listener drops every pending post on the shared handler, including the
        // launch timeout and fetch retries, but pendingStart stays set.
        if (this.listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds the animator once, running linearly from 0 to 100 over 5 s by default. The duration
     * is replaced when the config arrives. Starting it is left to restartAnimation.
     */
    private void startProgressAnimation() {
        if (this.animator == null) {
            traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.50966126f, false);
            this.progress = 0;
            this.animator = ValueAnimator.ofInt(0, 100);
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.setDuration(5000L);
            getTraceKey(false, false);
            ServiceLocator.getShareService().onDataLoaded(config -> {
                applyDuration(config);
            });
            this.animator.addUpdateListener(valueAnimator -> {
                onAnimatorUpdate(valueAnimator);
            });
            this.animator.addListener(new AnimatorListenerAdapter() {
                // Needed because ValueAnimator also calls onAnimationEnd after a cancel; the flag
                // keeps a cancel from counting as a finished step.
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Cleared on every start so that a cancel in an earlier run does not swallow
                    // this run's end.
                    this.cancelled = false;
                    traceValue(-338049859, 0.957447333314493d, 0.2051490349393681d, false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (this.cancelled) {
                        return;
                    }
                    traceKey(StringDecoder.decrypt(new byte[0], new byte[0]), -2720268208174221584L);
                    // Example: steps 3 and position 0 gives 1 after this end, which is not
                    // complete, so fetchRemoteState runs; the end that reaches 3 completes the
                    // round.
                    ProgressController.this.position++;
                    if (ProgressController.this.isComplete()) {
                        for (ProgressListener listener : ProgressController.this.listeners) {
                            traceKey(StringDecoder.decrypt(new byte[0], new byte[0]), -8611312770084189361L);
                            listener.onPause(true);
                        }
                        // Taken before the asynchronous config callback so the page opens on the
                        // activity that was on top at completion.
                        Activity activity = ActivityStack.getTopActivity();
                        // The animation is not restarted here; a new round begins only through
                        // onResult(true) or setSteps.
                        if (ProgressController.this.finished) {
                            ProgressController.this.loadConfig();
                        } else {
                            ProgressController.this.postTimeout(10000L);
                        }
                        traceValue(873966834, 0.5697504136930432d, 0.9887307899569504d, true);
                        ServiceLocator.getShareService().onDataLoaded(config -> {
                            // A set config flag opens a web page; a missing config or an unset
                            // flag opens the store page instead.
                            if (config != null && config.optBoolean(StringFog.decrypt(new byte[0], new byte[0]))) {
                                traceValue(-321864023, 0.18663485161599447d, 0.8979905160477096d, true);
                                ServiceLocator.getAccountService().openWebsite(activity, StringFog.decrypt(new byte[0], new byte[0]));
                            } else {
                                ServiceLocator.getAccountService().openStore(activity, StringFog.decrypt(new byte[0], new byte[0]));
                            }
                            traceValue(1619787171, 0.25014353072974094d, 0.0480753964803845d, false);
                        });
                        traceValue(-329038618, 0.26376342805395026d, 0.28500402075837505d, true);
                    } else {
                        ProgressController.this.fetchRemoteState();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    traceValue(-1203706668, 0.9945630275299592d, 0.36299185623013297d, false);
                    this.cancelled = true;
                }

                public static String traceKey(String value, long id) {
                    return StringDecoder.decrypt(new byte[0], new byte[0]);
                }

                public static long traceValue(int value, double noiseX, double noiseY, boolean enable) {
                    return -290524294483025544L;
                }
            });
        }
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.6348905f, true);
    }

    private void onAnimatorUpdate(ValueAnimator animation) {
        this.progress = ((Integer) animation.getAnimatedValue()).intValue();
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.9880853f, false);
        for (ProgressListener listener : this.listeners) {
            listener.onProgress(this.progress);
        }
    }

    /**
     * Returns true for an empty list, so with no listeners the animator is held paused and
     * launches are deferred.
     */
    private boolean allListenersPaused() {
        getTraceKey(false, false);
        for (ProgressListener listener : this.listeners) {
            if (!listener.isPaused()) {
                getTraceKey(false, true);
                return false;
            }
        }
        return true;
    }

    /**
     * Cancelling fires the cancel and end callbacks, and the cancelled flag keeps position
     * unchanged; progress is zeroed without notifying listeners.
     */
    private void resetAnimator() {
        if (this.animator == null) {
            startProgressAnimation();
        }
        if (this.animator.isRunning() || this.animator.isPaused()) {
            recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), false, 0.1907992646087272d);
            this.animator.cancel();
        }
        this.progress = 0;
    }

    /**
     * Reusing one Runnable lets removeCallbacks drop the earlier post. Example: postTimeout(10000)
     * followed by postTimeout(5000) gives a single launch after 5 s.
     */
    private void postTimeout(long delay) {
        if (this.timeoutTask == null) {
            this.timeoutTask = () -> {
                onTimeout();
            };
        }
        getTraceKey(false, true);
        getHandler().removeCallbacks(this.timeoutTask);
        getHandler().postDelayed(this.timeoutTask, delay);
    }
    private Runnable timeoutTask;

    /**
     * Premium users never get the timed launch; otherwise it launches with forceStart, or waits
     * for a listener to resume.
     */
    private void onTimeout() {
        if (ServiceLocator.getDownloadService().isPremium()) {
            return;
        }
        recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), true, 0.07858527557013506d);
        if (allListenersPaused()) {
            // launch once a listener resumes
            this.pendingStart = true;
        } else {
            launchActivity(ActivityStack.getTopActivity(), true, null, this.extras);
        }
    }

    /**
     * Same rule as onTimeout without the premium check; used after resumeProgress and by start.
     */
    private void tryLaunch() {
        if (allListenersPaused()) {
            this.pendingStart = true;
            getTraceKey(false, false);
        } else {
            launchActivity(ActivityStack.getTopActivity(), true, null, this.extras);
        }
    }

    /**
     * On success the round restarts from step 0 with the same steps. The first success also writes
     * the MMKV flag and ends firstRun. Listeners get onFinish whether or not it succeeded.
     */
    public void onResult(boolean success, boolean finished, String message) {
        if (success) {
            recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), false, 0.03156238923955468d);
            clearPending();
            this.position = 0;
            if (this.firstRun && !MMKV.defaultMMKV().decodeBool(this.storageKey)) {
                MMKV.defaultMMKV().encode(this.storageKey, true);
                recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), false, 0.9637411487882183d);
                this.firstRun = false;
            }
            restartAnimation();
        }
        recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), true, 0.6488268917862359d);
        for (ProgressListener listener : this.listeners) {
            listener.onFinish(success, finished, message);
        }
    }

    private void handleConfig(JSONObject response) {
        // A null response or a missing nested object gives null data, and then no timeout is
        // posted.
        JSONObject data = response == null ? null : response.optJSONObject(StringFog.decrypt(new byte[0], new byte[0]));
        recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), true, 0.4483356521362575d);
        if (data != null && data.optBoolean(StringFog.decrypt(new byte[0], new byte[0]))) {
            postTimeout(5000L);
        }
    }

    /**
     * With position -1 and steps 0, hasPosition is false and isComplete is false (-1 >= 0), so
     * nothing restarts or launches on completion.
     */
    private void reset() {
        this.position = -1;
        getTraceKey(true, true);
        this.steps = 0;
    }

    /**
     * Only the timeout Runnable is removed; fetch retries and other posts on the handler remain.
     */
    private void clearPending() {
        if (this.pendingStart) {
            traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.9121123f, false);
            this.pendingStart = false;
        }
        if (this.timeoutTask != null) {
            getHandler().removeCallbacks(this.timeoutTask);
        }
        getTraceKey(false, false);
    }

    /**
     * Always cancels and zeroes first. It starts only when a round exists with steps above 0. With
     * every listener paused it starts and pauses at once, so resumeProgress can resume it.
     */
    private void restartAnimation() {
        resetAnimator();
        recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), true, 0.28667058144734814d);
        if (hasPosition() && this.steps > 0) {
            boolean disabled = allListenersPaused();
            this.animator.start();
            if (disabled) {
                this.animator.pause();
            }
        }
        recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), false, 0.3777672465171197d);
    }

    private boolean hasPosition() {
        return this.position != -1;
    }

    private void applyDuration(JSONObject data) {
        // optInt gives 0 for a missing or non-numeric key, which falls back to 5; a value of 8
        // gives 8000 ms. The multiplication is done in int, so values above 2147483 overflow.
        int seconds = data != null ? data.optInt(StringFog.decrypt(new byte[0], new byte[0])) : 5;
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.7779764f, true);
        if (seconds <= 0) {
            seconds = 5;
        }
        this.animator.setDuration(seconds * 1000);
    }

    public int getPosition() {
        return this.position;
    }

    public int getSteps() {
        return this.steps;
    }

    public boolean isComplete() {
        // With position -1 this is false for any steps of 0 or more.
        return this.position >= this.steps;
    }

    public void setExtras(int[] values) {
        // Compares array references, so a new array with the same contents is still stored.
        if (this.extras != values) {
            getTraceKey(true, false);
            this.extras = values;
        }
    }

    public void launchActivity(Context context, boolean forceStart, String reason, int[] extras) {
        // null and "" both count as empty here, and an empty reason cancels any pending timeout
        // before deciding.
        if (TextUtils.isEmpty(reason)) {
            traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.4590733f, true);
            clearPending();
        }
        // Starts when the round is complete, a reason is given, or forceStart is set; otherwise
        // only a toast containing the step count is shown.
        if (isComplete() || !TextUtils.isEmpty(reason) || forceStart) {
            Intent intent = createIntent(context);
            // The extras parameter, not the field, is what gets attached; launch() passes null.
            if (extras != null) {
                intent.putExtra(StringFog.decrypt(new byte[0], new byte[0]), extras);
            }
            recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), false, 0.47821291055859194d);
            context.startActivity(intent.putExtra(StringFog.decrypt(new byte[0], new byte[0]), forceStart).putExtra(StringFog.decrypt(new byte[0], new byte[0]), this.firstRun).putExtra(StringFog.decrypt(new byte[0], new byte[0]), reason));
            return;
        }
        ToastUtils.showShort(String.format(StringFog.decrypt(new byte[0], new byte[0]), Integer.valueOf(this.steps)));
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.9136592f, false);
    }

    public Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler();
        }
        getTraceKey(true, true);
        return this.handler;
    }

    public boolean isFinishedFlag() {
        return this.finished;
    }

    /**
     * Changes only later decisions: the next fetchRemoteState and the next round completion.
     */
    @Deprecated
    public void setFinished(boolean finished) {
        this.finished = finished;
        getTraceKey(false, true);
    }

    public void resumeProgress() {
        // Requires at least one unpaused listener and a set-up round; with no listeners
        // allListenersPaused is true, so nothing happens.
        if (!allListenersPaused() && hasPosition() && this.steps > 0) {
            getTraceKey(true, true);
            if (this.animator != null && this.animator.isPaused()) {
                this.animator.resume();
            }
            traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.8233797f, false);
            // Clearing also cancels the timeout; the deferred launch is retried after 200 ms, and
            // tryLaunch checks the paused state again.
            if (this.pendingStart) {
                clearPending();
                getHandler().postDelayed(() -> {
                    tryLaunch();
                }, 200);
            }
        }
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.70608425f, false);
    }

    public void pauseIfAllPaused() {
        // Only a running animator is paused; one that was cancelled or never started is left
        // alone.
        if (allListenersPaused() && this.animator != null && this.animator.isRunning()) {
            recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), true, 0.9562832402246858d);
            this.animator.pause();
        }
    }

    /**
     * Loads the round's step count from the payment service URL; results go through setSteps,
     * which also zeroes retryCount.
     */
    public void fetchSteps() {
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getPaymentUrl(), StringFog.decrypt(new byte[0], new byte[0])).execute(new HttpApi.HttpCallback<RedPacketConfig>() {
            @Override
            public Class<RedPacketConfig> getResponseClass() {
                return RedPacketConfig.class;
            }

            @Override
            public void onSuccess(RedPacketConfig response) {
                // Shares failCount with the between-steps request, so a reload after repeated
                // failures starts that count over.
                if (ProgressController.this.failCount > 0) {
                    ProgressController.this.failCount = 0;
                }
                // A null response is treated like an inactive config and clears the round.
                if (response == null) {
                    traceCode();
                    ProgressController.this.setSteps(false, 0);
                } else {
                    ProgressController.this.setSteps(response.canDraw(), response.roundPerCount);
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                // Checked before the increment: failures at retryCount 0 to 3 are retried after 0,
                // 500, 1000 and 1500 ms, and the fifth failure gives up and clears the round.
                if (ProgressController.this.retryCount > 3) {
                    traceNoop(0.7749572362465164d, true, -921642116);
                    ProgressController.this.reset();
                    ProgressController.this.resetAnimator();
                    for (ProgressListener listener : ProgressController.this.listeners) {
                        traceNoop(0.9392292317518195d, false, -330372689);
                        listener.onStep(false, false, false);
                    }
                } else {
                    Handler retryHandler = ProgressController.this.getHandler();
                    Runnable retryTask = () -> {
                        fetchIfNeeded();
                    };
                    traceCode();
                    // back off longer with each failed attempt
                    retryHandler.postDelayed(retryTask, ProgressController.this.retryCount * 500);
                }
                ProgressController progressController = ProgressController.this;
                progressController.retryCount = progressController.retryCount + 1;
            }

            // retryCount is already at least 1 when the retry runs unless a setSteps success
            // zeroed it meanwhile, so a stale retry does not fetch again.
            private void fetchIfNeeded() {
                if (ProgressController.this.retryCount == 0) {
                    return;
                }
                ProgressController.this.fetchSteps();
            }

            public static void traceNoop(double threshold, boolean enable, int seed) {
            }

            public static long traceCode() {
                return -7632951447799129297L;
            }
        });
        getTraceKey(true, true);
    }

    /**
     * Always zeroes retryCount and always reports onStep to listeners, but a repeat of the same
     * total with a round already set changes nothing and reports changed as false.
     */
    public void setSteps(boolean active, int total) {
        boolean changed = false;
        this.retryCount = 0;
        recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), true, 0.9678200191692278d);
        if (active && total > 0) {
            if (this.steps != total || !hasPosition()) {
                traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.26861668f, true);
                this.steps = total;
                // Example: total 5 on a first run gives position 4, so a single animation end
                // reaches 5 and completes the round.
                if (ServiceLocator.getDownloadService().getCount() <= 0 && this.firstRun) {
                    this.position = this.steps - 1;
                } else {
                    this.firstRun = false;
                    recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), true, 0.011638588331035704d);
                    this.position = 0;
                }
                recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), false, 0.14064977837486448d);
                restartAnimation();
                changed = true;
            }
        } else {
            recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), false, 0.22340282350468876d);
            // An inactive response or a total of 0 or less clears the round and cancels any
            // running animation.
            reset();
            resetAnimator();
        }
        recordMetric(StringDecoder.decrypt(new byte[0], new byte[0]), true, 0.735814312236637d);
        for (ProgressListener listener : this.listeners) {
            listener.onStep(true, active, changed);
        }
    }

    // five random letters A-Z followed by three random digits
    public String generateCode() {
        // Math.random() is below 1, so 65 plus up to 25.99 truncates to 65 to 90 ('A' to 'Z'), and
        // 48 plus up to 9.99 truncates to 48 to 57 ('0' to '9').
        traceEvent(StringDecoder.decrypt(new byte[0], new byte[0]), 0.0049268603f, true);
        String code = "";
        for (int i = 0; i < 5; i++) {
            code = code + (char) (int) (Math.random() * 26.0 + 65.0);
        }
        for (int i = 0; i < 3; i++) {
            code = code + (char) (int) (Math.random() * 10.0 + 48.0);
        }
        return code;
    }

    /**
     * The static helpers below expose private state to other code; each one only reads or updates
     * the named field or calls the private method.
     */
    public static void scheduleTimeout(ProgressController controller, long delay) {
        controller.postTimeout(delay);
    }

    public static int getFailCount(ProgressController controller) {
        return controller.failCount;
    }

    public static void resetState(ProgressController controller) {
        controller.reset();
    }

    /**
     * Returns the count before the increment.
     */
    public static int incRetryCount(ProgressController controller) {
        return controller.retryCount++;
    }

    public static int setFailCount(ProgressController controller, int value) {
        controller.failCount = value;
        return value;
    }

    public static void restartAnimationStatic(ProgressController controller) {
        controller.restartAnimation();
    }

    /**
     * Returns the count after the increment.
     */
    public static int incFailCount(ProgressController controller) {
        return ++controller.failCount;
    }

    /**
     * Returns position as it was before the decrement.
     */
    public static int decPosition(ProgressController controller) {
        return controller.position--;
    }

    public static void refreshRemoteState(ProgressController controller) {
        controller.fetchRemoteState();
    }

    /**
     * Returns the live list itself, so changes through it add or remove listeners on the
     * controller.
     */
    public static List getListeners(ProgressController controller) {
        return controller.listeners;
    }

    public static int getRetryCount(ProgressController controller) {
        return controller.retryCount;
    }

    public static Handler handlerOf(ProgressController controller) {
        return controller.handler;
    }

    /**
     * Returns position as it was before the increment.
     */
    public static int incPosition(ProgressController controller) {
        return controller.position++;
    }

    public static void cancelAnimator(ProgressController controller) {
        controller.resetAnimator();
    }

    public static boolean isFinished(ProgressController controller) {
        return controller.finished;
    }

    public static long traceEvent(String value, float noise, boolean enable) {
        return -6028221876924901967L;
    }

    public static String getTraceKey(boolean reverse, boolean shuffle) {
        return StringDecoder.decrypt(new byte[0], new byte[0]);
    }

    public static double recordMetric(String label, boolean flag, double value) {
        return 0.1410766068533995d;
    }

    // Callers' names: the round's steps from the reward state, its completion, and its launch.
    public void setRewardState(boolean active, int total) {
        setSteps(active, total);
    }

    /**
     * Same test as isComplete: true once position has reached steps.
     */
    public boolean isReady() {
        return isComplete();
    }

    /**
     * Launches now unless every listener is paused, in which case the launch waits for
     * resumeProgress.
     */
    public void start() {
        tryLaunch();
    }
}
