/*
 * Animates a reward progress value toward a server-given maximum, a small step each second, using
 * step sizes built from a per-level amount schedule in server responses. The single instance
 * listens to the process lifecycle and to DeviceSettings. Each state change may ask the server for
 * fresh status, and each response resets the progress, count, maximum and schedule. While the
 * manager is unpaused and the network is connected, a Handler runs pollTick every second, and
 * pollTick advances one step whenever the latest state is pending. Progress, step size, count and
 * the latest state reach the UI through LiveData that callers observe per LifecycleOwner.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import app.ads.ApiCallback;
import app.ads.ApiClient3;
import app.ads.AdNetworkLoader;
import app.ads.DateUtils2;
import app.ads.DeviceSettings;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.PlayerSettings;
import app.ads.ReportBuilder;
import app.ads.ResultHandler;
import app.ads.RewardResponse;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor2;
import app.ads.Task2;
import app.ads.ToastHelper2;

public class RewardProgressManager {
    /**
     * Built when the class first loads, and the constructor creates a no-argument Handler on the
     * loading thread's Looper, so that thread must have one.
     */
    private static final RewardProgressManager INSTANCE = new RewardProgressManager();
    
    public static final int STATE_PENDING = 2;
    public static final int STATE_READY = 1;
    public static final int STATE_SYNCING = 3;
    
    /**
     * Changed only through setCount, not by the server responses handled here.
     */
    private final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    private final MutableLiveData<Float> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<Float> deltaLiveData = new MutableLiveData<>();
    private final MutableLiveData<PlayerSettings> resultLiveData = new MutableLiveData<>();
    
    /**
     * Set from a response's rewardLimit only when that value is positive, and never pushed to
     * countLiveData.
     */
    private int currentCount = 0;
    /**
     * Upper bound for progress, replaced only by forceNew status responses; while it is 0,
     * isComplete stays false.
     */
    private int maxCount = 0;
    /**
     * Starts true, so schedulePoll and pollTick do nothing until setPaused clears it.
     */
    private boolean paused = true;
    private Task2 callback;
    /**
     * Chooses between the default and the time-stamped status request in requestStatus, and the
     * first state-driven request clears it.
     */
    private boolean initial = true;
    private boolean active = false;
    /**
     * Holds -1 when no step has run since the last restart, which makes getLevel return -1 as
     * well.
     */
    private int tickCount = -1;
    private final int STEPS_PER_LEVEL = 10;
    private final long POLL_INTERVAL_MS = 1000;
    
    /**
     * One array of STEPS_PER_LEVEL step sizes for each schedule entry, indexed by level.
     */
    private final List<float[]> deltaPatterns = new ArrayList<>();
    
    private Handler handler = new Handler();
    /**
     * Static but set in the constructor; because the constructor runs once, it always points at
     * the singleton's pollTick.
     */
    private static Runnable pollTask;
    
    private LifecycleObserver lifecycleObserver;
    private ResultHandler stateListener;
    
    private RewardProgressManager() {
        pollTask = () -> pollTick();
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        lifecycleObserver = new AppLifecycleObserver(this);
        lifecycle.addObserver(lifecycleObserver);
        
        DeviceSettings settings = DeviceSettings.getInstance();
        stateListener = state -> onStateChanged(state);
        settings.addListener(stateListener);
    }

    /**
     * These static helpers let the anonymous network callbacks reach private state; each setter
     * returns the value it stored.
     */
    public static int setCurrentCount(RewardProgressManager manager, int count) {
        manager.currentCount = count;
        return count;
    }

    public static void clearDeltaOf(RewardProgressManager manager) {
        manager.clearDelta();
    }

    public static boolean setPaused(RewardProgressManager manager, boolean paused) {
        manager.paused = paused;
        return paused;
    }

    public static Handler getHandler(RewardProgressManager manager) {
        return manager.handler;
    }

    public static Runnable getPollTask() {
        return pollTask;
    }

    public static void restartAtOf(RewardProgressManager manager, float progress) {
        manager.restartAt(progress);
    }

    public static void loadSchedule(RewardProgressManager manager, List schedules) {
        manager.parseSchedule(schedules);
    }

    public static void updateStateOf(RewardProgressManager manager) {
        manager.updateState();
    }

    public static int setMaxCount(RewardProgressManager manager, int max) {
        manager.maxCount = max;
        return max;
    }

    /**
     * Receives each state from DeviceSettings. A preparing state marks the manager active, and a
     * ready state marks it inactive and reports the current level. Any other state may fall back
     * to updateState.
     */
    private void onStateChanged(PlayerSettings state) {
        if (state == null) {
            return;
        }
        
        if (PlayerSettings.STATE_PREPARING == state.getRepeatCount()) {
            initial = false;
            active = true;
            // The callback runs only when the manager is paused and the network is offline.
            if (paused && !ServiceLocator.getNetworkService().isConnected()) {
                if (callback != null) {
                    callback.execute();
                }
            }
            // A status request happens only while the stored flag read by isEnabled is false.
            if (!isEnabled()) {
                requestStatus(true, -1);
            }
        } else if (PlayerSettings.STATE_READY == state.getRepeatCount()) {
            active = false;
            if (ServiceLocator.getNetworkService().isConnected()) {
                // If no tick has run since the last restart, the level sent here is -1.
                requestStatus(false, getLevel());
            }
        } else {
            if (!isEnabled()) {
                updateState();
            }
        }
        
        // setValue is only legal on the main thread, so background callers use postValue;
        // setCount, setProgress and setDelta follow the same rule.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(state);
        } else {
            resultLiveData.postValue(state);
        }
        
        // Runs after every non-null state, so the polling decision is re-checked against the new
        // state.
        schedulePoll();
    }

    public static RewardProgressManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return RewardProgressManager.class.getSimpleName();
    }

    /**
     * Returns 0 before any progress is set. After a postValue, getValue keeps the old value until
     * the main thread dispatches the new one.
     */
    public float getProgress() {
        return progressLiveData.getValue() == null ? 0 : progressLiveData.getValue();
    }
    
    public boolean hasCount() {
        return countLiveData.getValue() != null && countLiveData.getValue() > 0;
    }
    
    /**
     * With progress 100 and maxCount 100 this returns true; with maxCount 0 it is always false.
     */
    public boolean isComplete() {
        return getProgress() >= maxCount && maxCount > 0;
    }
    
    public boolean isPending() {
        PlayerSettings value = resultLiveData.getValue();
        return value != null && value.getRepeatCount() == STATE_PENDING;
    }
    
    public boolean isFinished() {
        PlayerSettings value = resultLiveData.getValue();
        return value != null && value.getRepeatCount() == 5;
    }
    
    /**
     * True when there is no state yet, or when the state is neither pending nor repeat count 5.
     */
    public boolean isIdle() {
        PlayerSettings value = resultLiveData.getValue();
        return value == null || (!isPending() && !isFinished());
    }
    
    /**
     * Reads a boolean from the default MMKV store and gives true when the key was never written.
     */
    public boolean isEnabled() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), true);
    }
    
    /**
     * Writes false and then re-checks polling; with the flag false, schedulePoll is allowed to
     * post the task.
     */
    public void disableFeature() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false);
        schedulePoll();
    }
    
    public void removeCountObservers(LifecycleOwner owner) {
        countLiveData.removeObservers(owner);
    }
    
    public void removeDeltaObservers(LifecycleOwner owner) {
        deltaLiveData.removeObservers(owner);
    }
    
    public void removeResultObservers(LifecycleOwner owner) {
        resultLiveData.removeObservers(owner);
    }

    /**
     * Removes any queued task first, so at most one poll is pending. It re-posts only when
     * connected, unpaused, not idle and the stored flag is false.
     */
    public void schedulePoll() {
        if (ServiceLocator.getNetworkService().isConnected()) {
            if (!paused) {
                handler.removeCallbacks(pollTask);
                if (!isIdle() && !isEnabled()) {
                    handler.postDelayed(pollTask, POLL_INTERVAL_MS);
                }
            }
        }
    }
    
    public int getCurrentCount() {
        return currentCount;
    }

    public void setCount(int count) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            countLiveData.setValue(count);
        } else {
            countLiveData.postValue(count);
        }
    }
    
    /**
     * Ten ticks make one level; for example, tickCount 23 gives level 2.
     */
    private int getLevel() {
        return tickCount != -1 ? tickCount / STEPS_PER_LEVEL : -1;
    }
    
    private void setProgress(float progress) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            progressLiveData.setValue(progress);
        } else {
            progressLiveData.postValue(progress);
        }
    }
    
    private void setDelta(float delta) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deltaLiveData.setValue(delta);
        } else {
            deltaLiveData.postValue(delta);
        }
    }
    
    /**
     * Resetting tickCount makes the next advanceTick start at level 0, step 0.
     */
    private void restartAt(float progress) {
        tickCount = -1;
        setProgress(progress);
    }

    /**
     * When the state is not idle, this makes one forced request per inactive period. When it is
     * idle, it makes a single request only on the first call.
     */
    private void updateState() {
        if (!isIdle()) {
            if (!active) {
                initial = false;
                active = true;
                // initial is cleared before this call, so requestStatus takes the time-stamped
                // endpoint.
                requestStatus(true, -1);
            }
        } else if (initial && !active) {
            // requestStatus reads initial before the next line clears it, so this first request
            // uses the default endpoint.
            requestStatus(true, -1);
            initial = false;
        }
    }

    /**
     * Stops the loop without re-posting when paused or complete. Otherwise it re-posts itself each
     * second, whether or not a step was taken.
     */
    private void pollTick() {
        if (paused || isComplete()) {
            return;
        }
        if (isPending()) {
            advanceTick();
        }
        handler.postDelayed(pollTask, POLL_INTERVAL_MS);
    }

    /**
     * Returns false and cancels polling once progress has reached maxCount. Otherwise it counts a
     * tick and adds that tick's step. Ticks beyond the schedule still count but change nothing.
     */
    public boolean advanceTick() {
        float currentProgress = getProgress();
        
        if (currentProgress >= maxCount) {
            handler.removeCallbacks(pollTask);
            return false;
        }
        
        tickCount++;
        
        int patternsPerLevel = deltaPatterns.size();
        int level = getLevel();
        
        if (patternsPerLevel > level && level >= 0) {
            float[] pattern = deltaPatterns.get(level);
            int index = tickCount % STEPS_PER_LEVEL;
            
            if (index < pattern.length) {
                float delta = pattern[index];
                
                // Clamps the last step: with progress 98, maxCount 100 and a step of 5, the step
                // becomes 2.
                if (currentProgress + delta > maxCount) {
                    delta = maxCount - currentProgress;
                }
                
                if (delta > 0) {
                    currentProgress += delta;
                    setProgress(currentProgress);
                    setDelta(delta);
                }
            }
        }
        
        // Report the current level five ticks before the whole schedule runs out
        if (tickCount == patternsPerLevel * STEPS_PER_LEVEL - 5) {
            // For example, with 3 schedule entries the schedule spans 30 ticks, so this fires at
            // tick 25 and reports level 2.
            requestStatus(false, level);
        }
        
        return true;
    }

    /**
     * Sends the current level to the server. On ok == 1, it resets progress and the schedule and
     * re-checks polling.
     */
    public void requestSync() {
        Call<RewardResponse> call = ApiClient3.getInstance().getService().fetchReward(
                ServiceLocator.getInstance().getConfig().getAppId(),
                ServiceLocator.getNetworkService().getSessionToken(),
                getLevel());

        call.enqueue(new ApiCallback<RewardResponse>() {
            @Override
            public void onSuccess(RewardResponse response) {
                super.onSuccess(response);
                if (response == null) {
                    return;
                }
                if (response.ok == 1) {
                    restartAtOf(RewardProgressManager.this, response.chargingCoins);
                    loadSchedule(RewardProgressManager.this, response.reward);
                    schedulePoll();
                }
                
                // The server message is shown whatever ok holds. The step size is reset to 0 on
                // both success and error.
                ToastHelper2.showPlainToast(response.message);
                clearDeltaOf(RewardProgressManager.this);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                clearDeltaOf(RewardProgressManager.this);
            }
        });
    }

    private void clearDelta() {
        setDelta(0.0f);
    }

    // Splits each level's amount into ten steps; pairs of steps share a random fluctuation
    // that is added to the first and subtracted from the second.
    private void parseSchedule(List<String> schedules) {
        // Cleared first, so null or empty input leaves no schedule and advanceTick stops adding
        // progress.
        deltaPatterns.clear();
        if (schedules == null || schedules.isEmpty()) {
            return;
        }
        
        List<float[]> patterns = new ArrayList<>();
        Random rand = new Random();
        
        for (String scheduleStr : schedules) {
            float totalAmount = Float.parseFloat(scheduleStr);
            // For example, "7.5" gives a base step of 0.75. nextInt(4) picks a ratio of 0, 0.1,
            // 0.2 or 0.3; with 0.2 each pair is 0.9 and 0.6, so every pair still sums to 1.5.
            float baseStep = totalAmount / STEPS_PER_LEVEL;
            float fluctuation = 0;
            float[] pattern = new float[STEPS_PER_LEVEL];
            
            for (int i = 0; i < STEPS_PER_LEVEL; i++) {
                if (i % 2 == 0) {
                    float randomRatio = rand.nextInt(4) / 10.0f;
                    fluctuation = randomRatio * baseStep;
                }
                pattern[i] = (i % 2 == 0) ? (baseStep + fluctuation) : (baseStep - fluctuation);
            }
            
            patterns.add(pattern);
        }
        
        // Entries are added only after every one parses, so a string that Float.parseFloat rejects
        // leaves the list empty rather than partly filled.
        deltaPatterns.addAll(patterns);
    }

    /**
     * LiveData.observe must be called on the main thread.
     */
    public void observeCount(LifecycleOwner owner, Observer<Integer> observer) {
        countLiveData.observe(owner, observer);
    }
    
    public void observeDelta(LifecycleOwner owner, Observer<Float> observer) {
        deltaLiveData.observe(owner, observer);
    }
    
    public void observeResult(LifecycleOwner owner, Observer<PlayerSettings> observer) {
        resultLiveData.observe(owner, observer);
    }
    
    /**
     * Uses one of three endpoints. A forced request uses the default one on the first call and the
     * time-stamped one after that; otherwise it asks for the given position.
     */
    public void requestStatus(boolean forceNew, int position) {
        String appId = ServiceLocator.getInstance().getConfig().getAppId();
        String token = ServiceLocator.getNetworkService().getSessionToken();
        Call<RewardResponse> call;
        
        if (forceNew) {
            if (!initial) {
                call = ApiClient3.getInstance().getService()
                        .fetchRewardFormatted(appId, token, DateUtils2.formatNow(""));
            } else {
                call = ApiClient3.getInstance().getService().fetchRewardDefault(appId, token);
            }
        } else {
            call = ApiClient3.getInstance().getService().fetchRewardAt(appId, token, position);
        }
        
        call.enqueue(new ApiCallback<RewardResponse>() {
            @Override
            public void onSuccess(RewardResponse response) {
                if (response == null) {
                    return;
                }
                // Each success restarts the tick count at the server's progress value.
                restartAtOf(RewardProgressManager.this, response.chargingCoins);
                if (response.rewardLimit > 0) {
                    setCurrentCount(RewardProgressManager.this, response.rewardLimit);
                }
                if (forceNew) {
                    // Only forced requests replace maxCount; position reports keep the earlier
                    // bound.
                    setMaxCount(RewardProgressManager.this, response.maxReward);
                }
                loadSchedule(RewardProgressManager.this, response.reward);
                // Can trigger a further request if the state is not idle and the manager is not
                // active.
                updateStateOf(RewardProgressManager.this);
                clearDeltaOf(RewardProgressManager.this);
            }
        });
    }

    /**
     * Sends taskId in a GET request to the payment base URL. Whether it succeeds or fails, it then
     * asks for fresh status, and it also syncs when stillNeeded is false.
     */
    public void submitAndOpen(Activity activity, boolean stillNeeded, int taskId) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        HttpRequestBuilder.forGet(
            ServiceLocator.getPaymentService().getBaseUrl(), 
            StringDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ).put(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), taskId).execute(new HttpApi.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }
            
            @Override
            public void onSuccess(JSONObject result) {
                if (!stillNeeded) {
                    requestSync();
                }
                requestStatus(true, -1);
                
                AdNetworkLoader loader = ServiceLocator.getAnalyticsService();
                ReportBuilder builder = new ReportBuilder()
                    .setAppId(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setTimestamp(taskId)
                    .setActive(true)
                    .setStatus(0)
                    .setSource(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setUseAltKeyFlag(true);
                // Success also starts an ad load with a report built from taskId, after the status
                // requests are queued.
                loader.loadAd(activity, null, builder, null);
                
                clearDeltaOf(RewardProgressManager.this);
            }
            
            @Override
            public void onError(String message) {
                ToastHelper2.showPlainToast(message);
                requestStatus(true, -1);
                if (!stillNeeded) {
                    requestSync();
                }
            }
        });
    }

    /**
     * This callback runs only from onStateChanged, on a preparing state while paused and offline.
     */
    public void setCallback(Task2 callback) {
        this.callback = callback;
    }

    /**
     * Nothing re-registers these listeners afterwards, so the singleton gets no further state
     * changes.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (stateListener != null) {
            DeviceSettings.getInstance().removeListener(stateListener);
        }
    }
}
