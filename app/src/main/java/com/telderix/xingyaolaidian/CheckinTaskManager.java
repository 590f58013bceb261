/*
 * Runs one shared scheduler that fetches check-in config or user status from the server and turns
 * the result into a queue of keyed steps. Each step shows an ad, opens an activity or waits on a
 * deadline. Results arrive through fetchTaskInfo or fetchUserInfo and are stored in LiveData. The
 * apply and schedule methods then add runnables to pendingTasks in insertion order. postNextTask
 * and runPendingTask run only the head of that queue on a Handler, and only while resumed is set
 * and paused is clear; each step must end by calling removePendingTask with its own key before the
 * next can start. An attachActivityMode method must run first, since it sets the activity, the
 * mode and the Handler.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.base.util.activity.ActivityStack;
import app.base.util.common.AppContext;
import app.ads.TimeFormatter;
import app.ads.Callbacks;
import app.ads.CheckinConfig;
import app.ads.DateUtils2;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.JsonUtils;
import app.ads.LazyHolder;
import app.ads.RewardManager;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.StatusInfo;
import app.ads.StringDecoder2;
import app.ads.ToastHelper2;

import support.text.codec.StringDecoder;

public class CheckinTaskManager
{
    /**
     * Holds the latest CheckinConfig stored by fetchTaskInfo; getTaskInfo reads it, so it stays
     * null until a first fetch succeeds.
     */
    private final MutableLiveData<CheckinConfig> taskLiveData;
    /**
     * Holds the latest StatusInfo stored by fetchUserInfo, read by getUserInfo.
     */
    private final MutableLiveData<StatusInfo> userLiveData;
    /**
     * 600,000 ms. Used as the fallback wait after a failed refetch and as the restart length for
     * the login and retry timers.
     */
    private final long defaultDelay;
    private final String tag = getClass().getSimpleName();

    //启动奖励视频
    private boolean rewardPending;

    /**
     * Changed only through the static setResumed. While it is false, runPendingTask and
     * postDelayedTask do nothing.
     */
    private boolean resumed;
    /**
     * Starts true, so no queued step runs until an activity resume callback or refreshTasks clears
     * it; onActivityPaused sets it again.
     */
    private boolean paused = true;

    /**
     * Set when handleLoginResult opens a screen itself. The next resetLoginTimer or handleDismiss
     * call clears it and returns without touching the queue.
     */
    private boolean skipNext;
    /**
     * The same one-shot guard for resumeTask, set when handleCheckinResult opens the check-in
     * activity.
     */
    private boolean resumeFlag;

    /**
     * 远程开关（用于控制某些功能开关）
     */
    private boolean remoteEnabled;

    /**
     * Posts both the queue dispatch and the delayed timer runnables. postNextTask creates it
     * lazily on the main looper, and applyConfig replaces it.
     */
    private Handler handler;
    private Activity activity;

    /**
     * Each of these is created once by its getter, so removeCallbacks later finds the same
     * instance that was posted.
     */
    private Runnable pollRunnable;
    private Runnable rewardRunnable;
    private Runnable retryRunnable;

    /**
     * True only for the one config seen while the stored MMKV counter is still 0. While it is set,
     * tryShowAd and scheduleCountdown do nothing.
     */
    private boolean firstRun;
    /**
     * Holds 1, 2 or 3, set by the attachActivityMode methods. Mode 3 switches fetching to user
     * status, and mode 2 picks the popup check-in activity.
     */
    private short mode;

    /**
     * Becomes non-null once registerLifecycleCallbacks has run, which limits registration to one;
     * release removes and clears it.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Ordered queue of steps keyed by the key fields below. Insertion order decides which step
     * runs next. Each key is added at most once, because every method that adds one checks
     * containsKey first.
     */
    private final LinkedHashMap<String, Runnable> pendingTasks;

    /**
     * 0 when no step is posted or running, 1 while one is. postNextTask posts only from 0, and
     * removePendingTask acts only at 1.
     */
    private int postState;

    /**
     * Queue keys, one per kind of step: retry check, login timer, main countdown, post-login
     * reward and status screen.
     */
    private final String keyRetry;
    private final String keyTimer;
    private final String keyMain;
    private final String keyAfterLogin;
    private final String keyLogin;

    /**
     * Lazily builds the single instance returned by getInstance.
     */
    private static final LazyHolder<CheckinTaskManager> singletonHolder = new LazyHolder<CheckinTaskManager>()
    {
        @Override
        public CheckinTaskManager create()
        {
            return new CheckinTaskManager();
        }

        // Returns a fixed value and has no other effect.
        public static long checksum(String first, String second, int count, double ratio)
        {
            return 5613639255851329748L;
        }
    };

    /**
     * Every caller shares this one instance, with its queue, deadlines and attached activity.
     */
    public static CheckinTaskManager getInstance()
    {
        return singletonHolder.getValue();
    }

    /**
     * Private, so instances come only from the singleton holder.
     */
    private CheckinTaskManager()
    {
        logTrace();
        keyRetry =  StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        keyTimer =  StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        keyMain =  StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        keyAfterLogin =  StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        keyLogin =  StringDecoder2.decryptString(new byte[]{}, new byte[]{});

        logEvent( StringDecoder.decode(new byte[]{}, new byte[]{}));

        taskLiveData = new MutableLiveData<>();
        userLiveData = new MutableLiveData<>();

        // 10分钟
        defaultDelay = 10 * 60 * 1000L;

        logTick(0.7398434108531993);
        pendingTasks = new LinkedHashMap<>();
        logTrace();
        logMetric(-1330554488, 0.9512402F);
    }

    /**
     * A step may run only when the manager is resumed, its activity is not paused and the queue
     * has an entry. Otherwise postState drops back to 0, so a later postNextTask can post again.
     */
    private boolean canRunNextTask(){
        if(resumed && !paused && !pendingTasks.isEmpty()) {
            return true;
        }
        logTrace();
        postState = 0;
        return false;
    }

    /**
     * Returns the head key, or an empty string when the queue is empty; LinkedHashMap iterates
     * keys in insertion order.
     */
    private String firstPendingKey(){
        String key="";
        Iterator iterator = pendingTasks.keySet().iterator();
        logTick(0.9162439751108308);
        if(iterator.hasNext()){
            key = (String) iterator.next();
        }
        return key;
    }

    /**
     * Keeps at most one dispatch outstanding: with postState already 1 it returns, because the
     * running step will call removePendingTask, which posts again. An empty queue resets the state
     * so the next added step can be posted.
     */
    private synchronized void postNextTask(){
        if(pendingTasks.isEmpty()){
            postState = 0;
            logValue(0.3847143806202685);
            return;
        }

        if(postState==0){
            postState = 1;
            logTrace();
            if(handler==null){
                // Built here only when applyConfig has not already made one; this handler is bound
                // to the main looper.
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(() -> runPendingTask() );
        }
        logMetric(-954402854, 0.77844244F);
    }

    /**
     * Runs the head step on the handler's thread. The step itself must call removePendingTask with
     * its key. Until it does, postState stays 1 and nothing else in the queue runs.
     */
    private void runPendingTask(){
        if(canRunNextTask()) {
            try {
                Runnable runnable=null;
                logTick(0.9296760014359665);
                String key = firstPendingKey();
                String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{}) + key;
                runnable = pendingTasks.get(key);

                //执行任务
                if(runnable!=null){
                    runnable.run();
                }else{
                    // A key with no runnable is dropped at once so it cannot hold up the queue.
                    logTick(0.42353452993520624);
                    removePendingTask(key);
                }
            }catch (Exception e){
                // A throwing step clears postState so a later postNextTask can dispatch again. Its
                // key stays at the head, so that dispatch runs it again.
                postState = 0;
            }
        }

        logEvent( StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Removes the key only while a step is in flight, and only when it is the head; a non-head key
     * stays queued. Either way the in-flight state is cleared and the new head is posted. Called
     * while postState is 0, the method does nothing and the key stays queued.
     */
    public void removePendingTask(String key){
        if(postState==1){
            logValue(0.5416883002653958);
            if(!pendingTasks.isEmpty()){
                try {
                    String firstkey = firstPendingKey();
                    if(key.equals(firstkey)){
                        logTrace();
                        String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{}) + key;
                        pendingTasks.remove(key);
                    }else{
                        String.format( StringDecoder2.decryptString(new byte[]{}, new byte[]{}),firstkey,key);
                    }
                    logTrace();
                }catch (Exception e){

                }
            }
            postState = 0;
            postNextTask();
        }
        logEvent( StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Refetches config and opens the check-in activity when it is open, without a caller callback.
     */
    public void refreshWithoutCallback(){
        refreshTaskInfo(null);
        logValue(0.7279465309231061);
    }

    /**
     * Same as startWithActivity, called with a null activity.
     */
    public <T> void startWithoutActivity(Callbacks.Action1<T> listener) {
        startWithActivity(null,listener);
        logMetric( 1341272002, 0.8864287F);
    }

    /**
     * Full refresh entry point. With no network the listener gets null at once. Otherwise mode 3
     * fetches user status and other modes fetch config, and the handlers may fill the queue and
     * start it.
     */
    public <T> void startWithActivity(Activity pendingActivity , Callbacks.Action1<T> listener) {
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});

        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if(!ServiceLocator.getNetworkService().isAvailable()) {
            if(listener!=null) {
                listener.invoke(null);
            }
            return;
        }

        logMetric(1152600967, 0.67553616F);

        if(isModeThree())
        {
            fetchUserInfo(info -> handleUserFetch(listener,info));
        }
        else
        {
            logMetric(2114780613, 0.027460575F);
            fetchTaskInfo( task -> handleSyncResult(listener,task));
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * On success the config is applied with scheduling only when the queue is empty, so a refetch
     * during a running sequence adds no second set of steps. refreshTasks then registers callbacks
     * and dispatches. The listener gets the config or null either way.
     */
    private void  handleSyncResult(Callbacks.Action1 listener,CheckinConfig task) {
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        logTick(0.862851201597759);
        if(task!=null)
        {
            if(pendingTasks.isEmpty())
            {
                applyTaskResult(task, true);
            }
            logMetric(-1769782798, 0.93565917F);
            refreshTasks();
        }
        if(listener!=null) {
            listener.invoke(task);
        }
        logValue(0.9427836076002771);
        tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    /**
     * Used right after attach: shows the prompt or ad the config calls for but queues nothing.
     */
    private void applyTaskSilently(CheckinConfig task) {
        applyTaskResult(task, false);
    }

    /**
     * User-status counterpart of handleSyncResult, with the same empty-queue check before queueing
     * the status step.
     */
    private void handleUserFetch(Callbacks.Action1 listener, StatusInfo info) {
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(info!=null) {
            if(pendingTasks.isEmpty()) {
                handleUserInfo(info, true);
            }
            logTrace();
            refreshTasks();
        }
        if(listener!=null) {
            listener.invoke(info);
        }
        tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows at most one prompt for the config. When withSchedule is true it also queues the retry,
     * timer, post-login and countdown steps in that order, which is the order they later run. A
     * config in count status, for example, triggers showInterstitialAd and a queued retry step,
     * and firstRun stays false for it.
     */
    private synchronized void applyTaskResult(CheckinConfig task, boolean withSchedule) {
        if(task == null) {
            return;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        // firstRun needs neither status flag, unShowAfterNp set and the MMKV counter at 0. Writing
        // 1 right after means only one config per MMKV store ever sees it true.
        firstRun = !task.isFirstStatusWithReward() &&
                !task.isFirstStatusWithCount() &&
                task.unShowAfterNp &&
                MMKV.defaultMMKV().decodeInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))==0;
        if(firstRun) {
            logMetric( 90038483, 0.4790482F);
            MMKV.defaultMMKV().encode(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 1);
        }

        // Count status takes precedence over reward status; only a config in neither status
        // reaches tryShowAd.
        if(task.isFirstStatusWithCount()) {
            showInterstitialAd(task);
        }
        else {
            logValue(0.19317469274447652);
            if(task.isFirstStatusWithReward()) {
                showLoginDialog();
            }
            else {
                tryShowAd(task);
            }
        }
        logMetric(-1459448086, 0.47703105F);
        if(withSchedule)
        {
            scheduleRetryCheck(task);
            scheduleTimerTask(task);
            logTick(0.7432952224851376);
            scheduleAfterLogin(task);
            scheduleCountdown(task);
        }
        logMetric(-609682915, 0.102274716F);
        tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    /**
     * Skipped for premium users. Otherwise it submits, through the account service, the request
     * that SettingsManager builds from the config's reserved count and value.
     */
    public void showInterstitialAd(CheckinConfig task) {
        if(!SettingsManager.getInstance().isPremium())
        {
            logTick(0.9394808923477849);
           ServiceLocator.getAccountService().submitRequest( SettingsManager.getInstance().buildRewardRequest(activity,task.reservedCountB,task.getReservedValue() ));
        }
    }

    /**
     * Shows an interstitial only when check-in is open with a remaining count above 0, outside
     * firstRun and outside mode 3. A null task shows nothing.
     */
    public void tryShowAd(CheckinConfig task) {
        if(!firstRun && task!=null && task.checkinOpen && task.checkinRemain>0 && !(getInstance().isModeThree()))
        {
            SettingsManager.getInstance().showInterstitial(activity);
        }
        logMetric( -1827166865, 0.59539545F);
    }

    /**
     * Reflects the flag read in applyConfig; it is false until a config arrives and when that
     * config is null.
     */
    public boolean getRemoteEnabled() {
        return remoteEnabled;
    }

    /**
     * Queues the reward step only for configs with activate set, and not once requestStartup has
     * set rewardPending, which nothing here clears.
     */
    private void scheduleAfterLogin(CheckinConfig task){
        if(task == null) {
            return;
        }

        logTrace();
        if (!task.activate || rewardPending) {
            return;
        }
        if (pendingTasks.containsKey(keyAfterLogin)) {
            return;
        }
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});

        pendingTasks.put(keyAfterLogin, ( ) -> requestStartup(task) );
    }

    /**
     * Marks the reward as requested before asking RewardManager, so scheduleAfterLogin will not
     * queue it again; the outcome arrives in onCallbackResult.
     */
    private void requestStartup(CheckinConfig task) {
        rewardPending = true;
        logValue(0.4006988722004534);
        RewardManager.getInstance().requestReward(
                activity,
                ( success, code, msg ) -> onCallbackResult( task,  success,  code,  msg) );
    }

    /**
     * Handles success and failure alike, since the flag, code and message are not read. It frees
     * the queue head, may show an interstitial and dispatches the next step.
     */
    private void onCallbackResult(CheckinConfig task, boolean value, int code, String msg) {
        removePendingTask(keyAfterLogin);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tryShowAd(task);
        // Posts only if removePendingTask did nothing because postState was 0. Otherwise postState
        // is already 1 again and this returns without posting twice.
        postNextTask();
    }

    /**
     * For non-VIP users, shows the reward-or-page prompt on the attached activity.
     */
    private void showLoginDialog(){
        if (!SettingsManager.getInstance().isVipUser()) {
            logValue(0.42621053078589566);
            SettingsManager.getInstance().showRewardOrPage(
                    activity,
                    StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                    StringDecoder2.decryptString(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Queues the login timer step for configs in reward status, once per key.
     */
    private void scheduleTimerTask(CheckinConfig task) {
        if(task == null) {
            return;
        }

        if(task.isFirstStatusWithReward() && !pendingTasks.containsKey(keyTimer))
        {
            logMetric( -1898952152, 0.3470096F);
            String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            value+=formatDuration( taskDeadline - SystemClock.elapsedRealtime() );
            pendingTasks.put(keyTimer, () -> checkTimerTask() );
        }
        logTick(0.4737772729832016);
    }

    // 单次延迟最多 20 秒
    private long clampDelay(long timeLeft) {
        // Caps each wait so long deadlines are rechecked in steps. For example, 65,000 ms left
        // gives posts of 20,000, 20,000, 20,000 and then 5,000 ms. Negative values pass through
        // unchanged and post at once.
        long defaultNumber=1000 * 20L;
        if(timeLeft>defaultNumber)
        {
            timeLeft = defaultNumber;
        }
        return timeLeft;
    }

    /**
     * A deadline of 0 counts as passed, so a cleared deadline makes the next check fire
     * immediately.
     */
    private boolean isDeadlinePassed(long deadline)
    {
        return (deadline==0 || SystemClock.elapsedRealtime()>=deadline);
    }
    /**
     * Negative once the deadline is behind.
     */
    private long remainingMillis(long deadline)
    {
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * Deadlines are SystemClock.elapsedRealtime values, so wall-clock changes do not move them. 0
     * means nothing is pending, which cancelAllTasks checks.
     */
    private long retryDeadline;

    private Runnable getRetryRunnable() {
        if(retryRunnable==null) {
            retryRunnable = () -> checkRetryTimer();
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return retryRunnable;
    }

    /**
     * Login timer deadline, checked by checkTimerTask and checkPollTimer.
     */
    private long taskDeadline;

    private Runnable getPollRunnable() {
        if(pollRunnable==null) {
            pollRunnable = () -> checkPollTimer();
        }
        logMetric( 1688696356, 0.41862828F);
        return pollRunnable;
    }

    /**
     * Cooldown before the main check-in step opens its activity; refreshTaskInfo resets it to 0.
     */
    private long cooldownDeadline;

    private Runnable getRewardRunnable() {
        if(rewardRunnable==null) {
            rewardRunnable = () -> checkRewardTimer();
        }
        logTrace();
        return rewardRunnable;
    }

    /**
     * Queues the retry step for configs in count status. The step compares against retryDeadline,
     * which starts at 0, so the first run counts as passed.
     */
    private void scheduleRetryCheck(CheckinConfig task) {
        if(task == null) {
            return;
        }

        logMetric( -1978358238, 0.97259384F);
        if(task.isFirstStatusWithCount() &&
                !pendingTasks.containsKey(keyRetry))
        {
            String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            value+=formatDuration( retryDeadline- SystemClock.elapsedRealtime() );
            pendingTasks.put(keyRetry,  () -> onRetryTimeout( task) );
        }
    }

    /**
     * Queues the main countdown only outside firstRun, with check-in open, autoEjectWindow set and
     * no main step already queued.
     */
    private void scheduleCountdown(CheckinConfig task)
    {
        if(task == null) {
            return;
        }
        logTrace();
        if(firstRun) {
            return;
        }

        if(!task.checkinOpen ||
                !task.autoEjectWindow ||
                pendingTasks.containsKey(keyMain)){
            return;
        }

        logMetric( 536549904, 0.90742093F);
        String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        value = String.format(value,
                formatDuration(cooldownDeadline - SystemClock.elapsedRealtime()),
                formatDuration(1000L * task.checkinCountdown)
        );
        pendingTasks.put(keyMain, ( ) -> tickCountdown( task) );
    }

    /**
     * Runs after the retry wait ends and config has been refetched. On success the retry step is
     * queued again from the stored config. On failure retryDeadline moves 10 minutes ahead and the
     * retry runnable is handed to postDelayedTask.
     */
    private void onPollResult(CheckinConfig task){
        if(task!=null){
            scheduleRetryCheck(getTaskInfo());
            logMetric( 1643332588, 0.46304917F);
            postNextTask();
        }
        else{
            String value = StringDecoder.decode(new byte[]{}, new byte[]{});
            logEvent(value);
            retryDeadline = 10 * 60 * 1000+SystemClock.elapsedRealtime();
            postDelayedTask(defaultDelay, retryRunnable);
        }
    }

    /**
     * If the deadline has passed, it clears it and opens the count reward activity, leaving the
     * retry key at the head until handleDismiss removes it. Otherwise it hands the wait to the
     * retry runnable and frees the queue for other steps.
     */
    private void onRetryTimeout(CheckinConfig task) {
        if(isDeadlinePassed( retryDeadline)) {
            logTrace();
            retryDeadline = 0;

            String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            value+=task.reservedCountA;
            launchCountRewardActivity();
        }
        else {
            logMetric( 852525693, 0.1119864F);
            // postDelayedTask takes the absolute deadline and derives the delay itself.
            postDelayedTask( retryDeadline, getRetryRunnable());
            removePendingTask(keyRetry);
        }
    }

    /**
     * Here time is an elapsedRealtime deadline. The method returns when the activity is gone, the
     * runnable is null or the manager is not resumed. It removes any earlier post of the same
     * runnable first, so only one copy is ever waiting.
     */
    private void postDelayedTask(long time, Runnable runnable) {
        if(isActivityGone() || runnable==null) {
            return;
        }

        if(resumed)
        {
            logTick(0.5042062860588238);
            handler.removeCallbacks(runnable);
            long timeLeft = time-SystemClock.elapsedRealtime();
            Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            tag+=formatDuration(timeLeft);
            // For example, a deadline 50,000 ms ahead posts after 20,000 ms; the runnable then
            // rechecks and posts again.
            handler.postDelayed(runnable, clampDelay(timeLeft));
            logTrace();
        }
    }

    /**
     * Re-posts itself in capped steps until retryDeadline is reached, then refetches config and
     * continues in onPollResult. Unlike postDelayedTask, it checks neither resumed nor the
     * activity.
     */
    private void checkRetryTimer() {
        long timeLeft = retryDeadline-SystemClock.elapsedRealtime();
        logValue(0.3637808797020843);
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        tag+=formatDuration(timeLeft);
        if(timeLeft<=0){
            fetchTaskInfo( task -> onPollResult(task));
        }
        else {
            logTrace();
            handler.postDelayed(retryRunnable, clampDelay(timeLeft));
        }
    }

    /**
     * Same pattern for taskDeadline, continuing in onSecondaryPoll.
     */
    private void checkPollTimer() {
        long timeLeft = taskDeadline-SystemClock.elapsedRealtime();
        logValue(0.6218295469234495);
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        tag+=formatDuration(timeLeft);
        if(timeLeft<=0){
            fetchTaskInfo( task -> onSecondaryPoll(task));
        }
        else{
            logMetric( 2047816574, 0.0023735166F);
            handler.postDelayed(pollRunnable, clampDelay(timeLeft));
        }
    }

    /**
     * A failed fetch moves taskDeadline 10 minutes ahead; a successful one queues the timer step
     * again from the stored config.
     */
    private void onSecondaryPoll(CheckinConfig task) {
        if(task==null){
            logValue(0.10081663380439787);
            taskDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            postDelayedTask( defaultDelay, pollRunnable);
        }
        else{
            scheduleTimerTask(getTaskInfo());
            postNextTask();
        }
        logTrace();
    }

    /**
     * Called when the login screen flow ends. The skipNext guard absorbs the call that follows a
     * launch from handleLoginResult. With delay false, the timer restarts 10 minutes out and is
     * queued again; with delay true it is only dropped.
     */
    public void resetLoginTimer(boolean delay) {
        if (skipNext) {
            logTrace();
            skipNext = false;
            return;
        }
        removePendingTask(keyTimer);
        logTrace();
        CheckinConfig task = getTaskInfo();
        if(!delay){
            taskDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            scheduleTimerTask(task);
        }
        tryShowAd(task);
        logMetric( 1918539571, 0.2507208F);
        postNextTask();
        String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        value+=delay;
    }

    /**
     * Retry counterpart of resetLoginTimer, using retryDeadline and the retry key.
     */
    public void handleDismiss(boolean delay){
        if (skipNext) {
            logMetric( -1421447955, 0.5557382F);
            skipNext = false;
            return;
        }
        removePendingTask(keyRetry);
        logMetric( 302341049, 0.9427061F);
        CheckinConfig task = getTaskInfo();
        if(!delay){
            retryDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            scheduleRetryCheck(task);
        }
        logTick(0.5527549072136358);
        tryShowAd(task);
        postNextTask();
    }

    /**
     * Called on return from the check-in activity. resumeFlag absorbs the first call after
     * handleCheckinResult opened it; any other call refetches config.
     */
    public void resumeTask() {
        if (resumeFlag) {
            logTick(0.7984619743692261);
            resumeFlag = false;
            return;
        }
        fetchTaskInfo( task -> handleCheckinFinished(task));
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Clears the main step and sets the next cooldown from checkinCountdown, with a minimum of 60
     * s. It uses 10 minutes when the fetch failed or the countdown is 0 or less, then queues the
     * countdown again.
     */
    private void handleCheckinFinished(CheckinConfig task) {
        removePendingTask(keyMain);
        logMetric( 304128620, 0.00901705F);
        if(task!=null && task.checkinCountdown > 0){
            // 倒计时至少 60 秒
            long seconds = task.checkinCountdown;
            // For example, a countdown of 30 gives 60,000 ms and a countdown of 90 gives 90,000
            // ms.
            cooldownDeadline = SystemClock.elapsedRealtime() + (seconds <= 60 ? 60 : seconds) * 1000L;
        }
        else{
            cooldownDeadline = SystemClock.elapsedRealtime() + defaultDelay;
        }
        // Falls back to the last stored config so scheduleCountdown still has something to test.
        if(task==null){
            task = getTaskInfo();
        }
        logTrace();
        scheduleCountdown(task);
        tryShowAd(task);
        postNextTask();
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        logMetric( -1538124841, 0.01301682F);
    }

    /**
     * Body of the main step. With an after-NP video, it opens the check-in activity once the
     * cooldown is up and otherwise waits. Without one, it only sets a cooldown from the config and
     * waits. Every path except a launch removes the main key; after a launch the key stays at the
     * head until handleCheckinFinished removes it.
     */
    private void tickCountdown(CheckinConfig task){
        long seconds;
        Object tag = null;

        if(task.hasAfterNpVideo()){
            logTrace();
            // A zero deadline with unShowAfterNp clear counts as passed, so the activity opens at
            // once. Zero with unShowAfterNp set falls through to a 200-second wait.
            if (0 < cooldownDeadline || !task.unShowAfterNp) {
                if (isDeadlinePassed(cooldownDeadline)) {
                    cooldownDeadline = 0;
                    tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    logTick(0.845100199983119);
                    launchNextActivity();
                } else {
                    tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    tag = String.format(tag.toString(),formatDuration(cooldownDeadline- SystemClock.elapsedRealtime()));
                    postDelayedTask(cooldownDeadline, getRewardRunnable());
                    logMetric( 303038593, 0.32839882F);
                    removePendingTask(keyMain);
                }
                return;
            }

            cooldownDeadline = SystemClock.elapsedRealtime()+200 * 1000;
            tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            tag = String.format(tag.toString(),formatDuration(cooldownDeadline- SystemClock.elapsedRealtime()));
            postDelayedTask(cooldownDeadline, getRewardRunnable());
            logMetric( -1431519595, 0.50799763F);

            removePendingTask(keyMain);
        }
        else{
            // Converts remaining seconds to milliseconds, treating a negative result as 0.
            seconds = task.getCheckinRemainSeconds() * 1000L;
            logValue(0.6116974420753866);
            if(seconds<0){
                seconds = 0;
            }
            long deadline = SystemClock.elapsedRealtime() + seconds;

            // Keeps the later of the current cooldown and now plus the remaining time, so a
            // refetch never shortens a running wait.
            if(0<task.checkinRemain){
                if(deadline > cooldownDeadline){
                    cooldownDeadline = deadline;
                }
                logTrace();
                tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                tag = String.format(tag.toString(),formatDuration(cooldownDeadline - SystemClock.elapsedRealtime()));
            }else if (task.checkinKeepDays < 7 && task.checkinRemain <= 0) {
                // 当天结束后再加上剩余时间（为 0 时用 10 分钟）
                long untilEndOfDay = DateUtils2.getEndOfDayMillis()- System.currentTimeMillis();
                // For example, 2 hours left in the day and 0 remaining seconds give 7,200,000 +
                // 600,000 = 7,800,000 ms. The wall-clock difference is added to elapsedRealtime
                // only as a duration.
                long offset = seconds <= 0 ? defaultDelay : seconds;
                cooldownDeadline = SystemClock.elapsedRealtime()+untilEndOfDay+offset;
                tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                tag = String.format(tag.toString(),formatDuration(cooldownDeadline- SystemClock.elapsedRealtime()));
            }
            else {
                // With seven or more kept days and nothing remaining, no wait is posted.
                cooldownDeadline = 0;
            }
            logValue(0.8116396014772873);
            if(cooldownDeadline>0){
                postDelayedTask( cooldownDeadline, getRewardRunnable());
            }
            logTick(0.5785015690292793);
            removePendingTask(keyMain);
        }
    }

    /**
     * Mode 2 opens the popup variant and any other mode the full check-in activity; both need a
     * non-null attached activity.
     */
    private void launchNextActivity(){
        Intent intent;
        if(isModeTwo()){
            intent = new Intent(activity, CheckinPopupActivity.class);
        }else{
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent = new Intent(activity, CheckinActivity.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Opened when the login timer ends or from handleLoginResult.
     */
    private void launchSplashActivity(){
        Intent intent = new Intent(activity, SplashActivity4.class);
        logTick(0.23503088146646955);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Opened when retryDeadline passes or from handleLoginResult.
     */
    private void launchCountRewardActivity(){
        Intent intent = new Intent(activity, CountRewardActivity.class);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void launchStatusActivity(){
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        Intent intent = new Intent(activity, StatusActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logValue(0.672383562110508);
        activity.startActivity(intent);
    }

    /**
     * Body of the login timer step. When taskDeadline is due it opens the splash activity and
     * leaves the key queued until resetLoginTimer removes it. Otherwise it moves the wait to the
     * poll runnable and frees the queue.
     */
    private void checkTimerTask() {
        if(isDeadlinePassed(taskDeadline)){
            logTrace();
            taskDeadline = 0;
            Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            launchSplashActivity();
        }
        else{
            logValue(0.5376043244980534);
            postDelayedTask( taskDeadline, getPollRunnable());
            removePendingTask(keyTimer);
        }
        logMetric( -1592168603, 0.89489263F);
    }

    /**
     * Waits out cooldownDeadline in steps of at most 20 s, then refetches and continues in
     * onSecondaryFetch.
     */
    private void checkRewardTimer() {
        long timeLeft = remainingMillis(cooldownDeadline);
        logMetric( 142633755, 0.5721678F);
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        tag+=formatDuration(timeLeft);
        if(timeLeft<=0){
            fetchTaskInfo(task -> onSecondaryFetch( task));
        }
        else{
            logTrace();
            handler.postDelayed(rewardRunnable, clampDelay(timeLeft));
        }
    }

    /**
     * Delegates to TimeFormatter with fixed arguments; the result only feeds local strings.
     */
    private String formatDuration(long time){
        return TimeFormatter.format(time,0,5);
    }

    /**
     * A failed fetch pushes the cooldown 10 minutes ahead; a successful one queues the main
     * countdown again from the stored config.
     */
    private void onSecondaryFetch(CheckinConfig task) {
        if(task==null){
            cooldownDeadline=SystemClock.elapsedRealtime()+ defaultDelay;
            logMetric( -1015627546, 0.4259082F);
            postDelayedTask( defaultDelay, rewardRunnable);
        }
        else{
            scheduleCountdown(getTaskInfo());
            String value = StringDecoder.decode(new byte[]{}, new byte[]{});
            logEvent(value);
            postNextTask();
        }
    }

    /**
     * Null before the first successful fetch.
     */
    public CheckinConfig getTaskInfo() {
        return taskLiveData.getValue();
    }

    /**
     * Stores the mode and activity before requesting the share config, because applyConfig and
     * everything after it read both.
     */
    private void setPendingActivity(Activity pendingActivity, short modeType) {
        mode = modeType;
        logTrace();
        Activity activity = pendingActivity;
        this.activity = activity;
        ServiceLocator.getShareService().requestConfig((object) -> applyConfig(object));
    }

    /**
     * A null config leaves remoteEnabled false. The Handler is created on the calling thread's
     * looper, which a Handler built this way requires. The fetch that follows passes false for
     * scheduling, so it queues no steps.
     */
    private void applyConfig(JSONObject configObj) {
        remoteEnabled = null != configObj && configObj.optBoolean(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        logValue(0.5208323366485065);
        if(!ServiceLocator.getNetworkService().isAvailable()) {
            return;
        }
        handler = new Handler();
        logMetric( 950751336, 0.922377F);
        if(isModeThree()) {
            fetchUserInfo(statusInfo -> onUserLoaded(statusInfo));
        } else {
            fetchTaskInfo(info -> applyTaskSilently(info));
        }
    }

    private void onUserLoaded(StatusInfo info) {
        handleUserInfo(info, false);
    }

    /**
     * Resets the cooldown to 0 so the next main step treats it as passed.
     */
    public void refreshTaskInfo(Callbacks.Action1<CheckinConfig> handle) {
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        cooldownDeadline = 0;
        logTick(0.15708798034391558);
        fetchTaskInfo(task -> handleCheckinResult(handle,task));
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Opens the check-in activity when the config says check-in is open and no exit is pending,
     * and sets resumeFlag so the matching resumeTask is skipped. Otherwise it shows a toast. The
     * handle gets the config or null.
     */
    private void handleCheckinResult(Callbacks.Action1 handle, CheckinConfig task) {
        if(null!=task && task.checkinOpen && !BaseCheckinActivity.sExitPending) {
            logTrace();
            resumeFlag = true;
            launchNextActivity();
        }
        else {
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
        if(null!=handle) {
            handle.invoke(task);
        }
    }

    public void refreshLogin() {
        checkLoginStatus(null);
    }

    /**
     * Fetches config and routes to the count reward or splash screen according to its status.
     */
    public void checkLoginStatus(Callbacks.Action1<CheckinConfig> handle){
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchTaskInfo( task -> handleLoginResult(handle,task));
    }

    /**
     * Count status wins over reward status, as in applyTaskResult. skipNext absorbs the reset or
     * dismiss call that the opened screen later triggers.
     */
    private void handleLoginResult(Callbacks.Action1 handle, CheckinConfig task) {
        if(null!=task && task.isFirstStatusWithCount()) {
            logValue(0.07508139735639918);
            skipNext = true;
            launchCountRewardActivity();
        }
        else if(null!=task && task.isFirstStatusWithReward()) {
            skipNext = true;
            launchSplashActivity();
        }
        else {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
        if(null!=handle) {
            handle.invoke(task);
        }
    }

    /**
     * Without network the callback gets null synchronously. Otherwise it gets the parsed config
     * after the request completes, or null on failure or an empty response.
     */
    public void fetchTaskInfo(Callbacks.Action1<CheckinConfig> callback) {
        if(!ServiceLocator.getNetworkService().isAvailable()) {
            logTrace();
            if(null!=callback) {
                callback.invoke(null);
            }
            return;
        }
        String appPath = ServiceLocator.getPaymentService().getTaskUrl();
        String body = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        HttpRequestBuilder.create(appPath, body)
                .enqueue(new HttpApi.Callback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        CheckinConfig config=null == response? null :JsonUtils.fromJson(response.toString(), CheckinConfig.class);
                        recordValue(0.7737358902574356, 0.26330316F);
                        if(null!=config) {
                            // Copies the feed flag into settings on every successful parse.
                            SettingsManager.getInstance().setEnabled(config.unShowFeed);
                            config.startCountdown();
                            sampleValue(0.66265655F);
                            // LiveData.setValue may be called only on the main thread, so other
                            // threads use postValue, which applies later. The callback can
                            // therefore see the config before getTaskInfo does.
                            if(Looper.myLooper() == Looper.getMainLooper()) {
                                taskLiveData.setValue(config);
                            }
                            else {
                                taskLiveData.postValue(config);
                            }
                        }
                        recordValue(0.4039963134656559, 0.39313567F);
                        if(null!=callback) {
                            callback.invoke(config);
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String msg, JSONObject failureObj) {
                        if(null!=callback) {
                            callback.invoke(null);
                        }
                        sampleValue(0.2329539F);
                    }

                    // These helpers return fixed values and have no other effect.
                    public static void traceState(boolean flag, float first, long value, float second) {}

                    public static long sampleValue(float value) {
                        return -9204372732623164133L;
                    }

                    public static void recordValue(double value, float factor) {}

                    public static void resetState() {}

                    public static boolean acceptCode(int code) {
                        return true;
                    }
                });
        logTrace();
    }

    /**
     * Same contract as fetchTaskInfo but for StatusInfo. A null response is passed on without
     * being stored.
     */
    public void fetchUserInfo(Callbacks.Action1<StatusInfo> callback) {
        if(!ServiceLocator.getNetworkService().isAvailable()) {
            if(null!=callback) {
                callback.invoke(null);
            }
            logValue(0.14702032042936541);
            return;
        }

        String appPath = ServiceLocator.getPaymentService().getUserUrl();
        String body = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        HttpRequestBuilder.create(appPath, body)
                .enqueue(new HttpApi.Callback<StatusInfo>() {

                    @Override
                    public Class<StatusInfo> getType() {
                        return StatusInfo.class;
                    }

                    @Override
                    public void onSuccess(StatusInfo response) {
                        if(null!=response) {
                            if(Looper.myLooper() == Looper.getMainLooper()) {
                                String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                                decodeLabel(value,true);
                                userLiveData.setValue(response);
                            }
                            else {
                                userLiveData.postValue(response);
                            }
                        }
                        if(null!=callback) {
                            callback.invoke(response);
                        }
                        sampleValue(-4043072794398967298L, false);
                    }

                    @Override
                    public void onFailure(int responseCode, String msg, JSONObject failureObj) {
                        if(null!=callback) {
                            callback.invoke(null);
                        }
                        combineValues(0.19799538928003824, 0.49927781411581007);
                    }

                    // These helpers return fixed values and have no other effect.
                    public static double sampleValue(long value, boolean flag) {
                        return 0.6676890078980701;
                    }

                    public static String decodeLabel(String label, boolean flag) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static long combineValues(double first, double second) {
                        return -6804842815935527979L;
                    }
                });
    }

    /**
     * Ignores null or invalid status. Otherwise it shows the account dialog and, with
     * withSchedule, queues the status screen step once. That step never removes its own key;
     * updateStatus does.
     */
    private synchronized void handleUserInfo(StatusInfo info, boolean withSchedule) {
        if(null==info || !info.isValid()) {
            return;
        }

        logMetric( -101436671, 0.76654965F);
        ServiceLocator.getAccountService().showAccountDialog(activity,StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        if (withSchedule) {
            if( info.isValid() && !pendingTasks.containsKey(keyLogin)){
                String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                value+=formatDuration( taskDeadline- SystemClock.elapsedRealtime() );
                logTrace();
                pendingTasks.put(keyLogin, ( ) -> launchStatusActivity() );
            }
        }

        logMetric( 1714766417, 0.8104969F);
    }

    /**
     * Called when the status screen is done, freeing the queue for the next step.
     */
    public void updateStatus(boolean value) {
        removePendingTask(keyLogin);
        logTick(0.5514493277345394);
        postNextTask();
        String text = StringDecoder2.decryptString(new byte[]{}, new byte[]{}) + value;
    }

    public StatusInfo getUserInfo(){
        return userLiveData.getValue();
    }

    /**
     * Must run before the fetch and start methods, which use the activity, mode and handler this
     * sets up.
     */
    public void attachActivityModeOne(Activity pendingActivity) {
        setPendingActivity(pendingActivity, (short) 1);
    }

    public void attachActivityModeTwo(Activity pendingActivity) {
        setPendingActivity(pendingActivity, (short) 2);
        logValue(0.742932474718807);
    }

    public void attachActivityModeThree(Activity pendingActivity) {
        setPendingActivity(pendingActivity, (short) 3);
        logTrace();
    }

    public boolean isModeThree() {
        return mode==3;
    }

    public boolean isNotModeTwo() {
        return mode!=2;
    }

    public boolean isModeTwo() {
        return mode==2;
    }

    /**
     * Stops the timer runnables, unregisters the process observer and drops the activity from
     * ActivityStack. The queue and the deadlines keep their values.
     */
    public void release(){
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        logMetric( 1151554800, 0.12707752F);
        cancelAllTasks();
        if(null!=lifecycleObserver)
        {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        if(null!=activity) {
            ActivityStack.removeActivity(activity);
        }
        logValue(0.30472843874113387);
    }
    /**
     * Cancels only runnables whose deadline is still above 0. The getters create any missing
     * runnable, so removeCallbacks always gets an instance.
     */
    private void cancelAllTasks()
    {
        if(0<retryDeadline) {
            cancelTask(getRetryRunnable());
        }
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(value);
        if(0<taskDeadline) {
            cancelTask(getPollRunnable());
        }
        if(0<cooldownDeadline) {
            cancelTask(getRewardRunnable());
        }
    }

    private void cancelTask(Runnable runnable){
        if(runnable==null) {
            return;
        }
        logValue(0.34506845364740957);
        Object tag = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        if(null!=handler)
        {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * True when no activity is attached or it is finishing or destroyed.
     */
    public boolean isActivityGone(){
        return null == activity ||activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Registers at most once. The process observer receives this manager, and the activity
     * callbacks toggle paused for the attached activity and dispatch on each resume.
     */
    private void registerLifecycleCallbacks(){
        if(null==lifecycleObserver)
        {
            logMetric( 137742818, 0.18290102F);
            lifecycleObserver = new AppLifecycleObserver3(CheckinTaskManager.this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            logValue(0.8864170503406145);
            ActivityStack.register(activity, new AppContext.ActivityCallback()
            {
                @Override
                public void onActivityResumed(@NonNull Activity activity){
                    super.onActivityResumed(activity);
                    paused=false;
                    sampleRatio(false);
                    postNextTask();
                    String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    value+=activity.getLocalClassName();

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity){
                    super.onActivityPaused(activity);
                    // While paused, canRunNextTask refuses, so a pending step waits for the next
                    // resume.
                    paused=true;
                    String value = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    value+=activity.getLocalClassName();
                    noop();
                }

                // These helpers return fixed values and have no other effect.
                public static double sampleRatio(boolean flag) {
                    return 0.6413942896080944;
                }

                public static void noop() {}

                public static float scaleFactor(long value, boolean flag, float factor) {
                    return 0.52310586F;
                }
            });
        }
        logValue(0.05422802325695486);
    }

    /**
     * Called after queueing, since the lifecycle hooks matter only with steps pending. If the
     * attached activity is already on top, paused is cleared here rather than waiting for a resume
     * callback.
     */
    private void refreshTasks(){
        if(!pendingTasks.isEmpty())
        {
            registerLifecycleCallbacks();
        }
        logTick(0.7341671917143416);
        String c = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        c+= ActivityStack.getTopActivity();
        if(ActivityStack.getTopActivity()==activity){
            paused=false;
        }
        postNextTask();
    }

    /**
     * These static accessors expose private state to other classes. getPendingTasks returns the
     * live map, so changes through it affect the queue directly.
     */
    public static void setResumed(CheckinTaskManager manager, boolean resumed) {
        manager.resumed = resumed;
    }

    public static String getTag(CheckinTaskManager manager) {
        return manager.tag;
    }

    public static void cancelAllCallbacks(CheckinTaskManager manager) {
        manager.cancelAllTasks();
    }

    public static LinkedHashMap<String, Runnable> getPendingTasks(CheckinTaskManager manager) {
        return manager.pendingTasks;
    }

    public static long getTaskDeadline(CheckinTaskManager manager) {
        return manager.taskDeadline;
    }

    public static long getRetryDeadline(CheckinTaskManager manager) {
        return manager.retryDeadline;
    }

    public static long getCooldownDeadline(CheckinTaskManager manager) {
        return manager.cooldownDeadline;
    }

    public static LifecycleObserver getLifecycleObserver(CheckinTaskManager manager) {
        return manager.lifecycleObserver;
    }

    public static Activity getActivity(CheckinTaskManager manager) {
        return manager.activity;
    }

    /**
     * Forward to the private schedule methods with the same containsKey and status rules.
     */
    public static void forwardRetryTask(CheckinTaskManager manager, CheckinConfig task) {
        manager.scheduleRetryCheck(task);
    }

    public static void forwardScheduleTimer(CheckinTaskManager manager, CheckinConfig task) {
        manager.scheduleTimerTask(task);
    }

    public static void forwardCountdown(CheckinTaskManager manager, CheckinConfig task) {
        manager.scheduleCountdown(task);
    }

    /**
     * These logging helpers return fixed values and have no other effect.
     */
    public static long logEvent(String value) {
        return -1914938194143954320L;
    }

    public static boolean logMetric(int id, float value) {
        return true;
    }

    public static long logTrace() {
        return -315264052783592266L;
    }

    public static float logValue(double value) {
        return 0.51512015F;
    }

    public static void logTick(double value) {}
}
