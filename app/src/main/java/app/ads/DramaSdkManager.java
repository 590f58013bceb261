/*
 * Holds back every drama query until the DJXSdk has been started once. Queries go through
 * requestOrRun: once a load has finished they run at once or fail with code 400. Before that,
 * loadOrQueue checks account configuration via loadAccountAndInit, queues the caller in
 * pendingCallbacks and, if no load is running, calls startSdk. onStartComplete retries failed
 * starts up to MAX_RETRIES times with growing delays, then finishLoad records the outcome and
 * posts it to every queued callback. Load state lives in isLoading, loadResult and retryCount;
 * awaitLoad clears a failed result so a new load can begin.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.djx.EMBaseSdk;
import com.bytedance.sdk.djx.EMSdkConfig;
import com.bytedance.sdk.djx.model.DJXError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import app.base.util.common.AsyncUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.AppContext;

import lib.text.codec.StringDecoder;

public class DramaSdkManager implements AdSettings2 {

    /**
     * Limit on restarts after failed starts, so one load makes at most four start attempts.
     */
    private static final int MAX_RETRIES = 3;
    public final String appCodeId;
    private final String sdkKey;
    /**
     * True from the moment loadOrQueue calls startSdk until finishLoad, including the delays
     * between retries.
     */
    private final AtomicBoolean isLoading;
    /**
     * null means no load has finished, or awaitLoad has cleared a failure; TRUE or FALSE is the
     * outcome of the last finished start.
     */
    private final AtomicReference<Boolean> loadResult;
    private final AtomicInteger retryCount;
    private final Lock stateLock;
    /**
     * Callers waiting on the current load; finishLoad posts the outcome to each and then empties
     * the list. loadOrQueue skips a callback already in it, compared by equals.
     */
    private final List<Callbacks.Action2<Boolean, String>> pendingCallbacks;
    private DJXSdkConfig sdkConfig;
    /**
     * Set by the constructor when the root asset folder holds one particular file name; while
     * false, loadOrQueue never starts the SDK and answers with failure.
     */
    private boolean hasAsset;
    /**
     * Set when the first fetchConfig request is made and not cleared in this class, so later calls
     * reuse isReady instead of fetching again.
     */
    private boolean isFetchingAccount;
    /**
     * Outcome of the last fetchConfig answer: true only when it reported success.
     */
    private boolean isReady;

    public static int logStage(String stage, double progress, boolean success, boolean verbose) {
        return 1130852820;
    }

    public static void logEvent(boolean warning, boolean retryable, String message) {
    }

    public static float traceMetric(float threshold, float score) {
        return 0.8578525F;
    }

    public static float reportMetric(float value, boolean retryable) {
        return 0.09691346F;
    }

    public static float traceFlag(boolean flag) {
        return 0.48151225F;
    }

    /**
     * Reads both identifiers and checks the assets once; no SDK work happens until loadOrQueue
     * runs.
     */
    public DramaSdkManager() {
        logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8054435470781344, false, true);
        this.sdkKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
        this.isLoading = new AtomicBoolean(false);

        this.loadResult = new AtomicReference<>(null);
        logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3590821099847422, true, false);

        this.retryCount = new AtomicInteger(0);
        this.stateLock = new ReentrantLock();
        this.pendingCallbacks = new ArrayList<>();
        traceMetric(2.7030706E-4F, 0.096749485F);
        this.appCodeId = Decryptor.decrypt(new byte[]{}, new byte[]{});
        this.isFetchingAccount = false;
        logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9091670585426902, true, false);
        this.isReady = false;
        // Only the top level of the assets folder is scanned; if listing throws, the catch leaves
        // hasAsset false.
        try {
            String[] files = ServiceLocator.getInstance().getApplication().getAssets().list("");
            for (String f : files) {
                traceFlag(true);
                if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(f)) {
                    this.hasAsset = true;
                    break;
                }
            }
        } catch (Exception e) {
            logEvent(true, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The anonymous callbacks below read and change the manager's private state through static
     * accessors like this one.
     */
    public static Lock getLock(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.stateLock;
    }

    /**
     * Only a recorded TRUE counts; null (no finished load) and FALSE both give false.
     */
    private boolean isSucceeded() {
        return Boolean.TRUE.equals(loadResult.get());
    }

    public static AtomicInteger getRetryCount(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.retryCount;
    }

    private <T> void requestOrRun(DramaListCallback callback, Runnable runnable) {
        // A null callback makes the request a silent no-op, because there is nobody to report to.
        if (callback == null) {
            return;
        }
        reportMetric(0.97122794F, false);
        // The load has already finished: run the query now on success, otherwise fail at once with
        // 400 and no retry; only awaitLoad clears a failed result.
        if (isLoadingPending()) {
            if (isSucceeded()) {
                traceMetric(0.08888513F, 0.7016939F);
                runnable.run();
            } else {
                // The error text depends on whether the required asset was found, so a missing
                // asset and a failed start give different messages.
                sendError(callback, 400, !this.hasAsset ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            reportMetric(0.44138288F, true);
            // Not finished yet: wait for the load; the query runs if it succeeds, otherwise the
            // callback gets 400 with the start's message. The same lambda handles an immediate
            // answer from loadOrQueue.
            loadOrQueue(((success, message) -> {
                if (success) {
                    logEvent(true, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    runnable.run();
                } else {
                    sendError(callback, 400, message);
                }
                logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5622798309182806, false, true);
            }));
        }
    }

    public static void dispatchResult(DramaSdkManager dramaSdkManager, boolean success, String message) {
        dramaSdkManager.finishLoad(success, message);
    }

    public static List getPendingCallbacks(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.pendingCallbacks;
    }

    /**
     * Builds the SDK config once and keeps it for retries, then initializes and starts the SDK;
     * the outcome arrives in onStartComplete.
     */
    private void startSdk() {
        if (this.sdkConfig == null) {
            traceMetric(0.6913289F, 0.10509151F);
            // When the network service reports it is not supported, the config gets a privacy
            // controller built from buildPrivacyJson; otherwise a plain config is built.
            if (!ServiceLocator.getNetworkService().isSupported()) {
                SdkConfigFactory configFactory = new SdkConfigFactory.ConfigOptions(AppContext.get())
                        .setPrivacyController(new PrivacyConfigController(buildPrivacyJson()))
                        .build();
                logEvent(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.sdkConfig = configFactory.buildDjxConfig();
            } else {
                this.sdkConfig = new SdkConfigFactory.ConfigOptions(AppContext.get())
                        .build()
                        .buildDjxConfig();
            }
        }
        traceMetric(0.80725104F, 0.9711225F);
        // init and start run on every attempt, including the retries made through restartSdk.
        DJXSdk.init(AppContext.get(), this.appCodeId, this.sdkConfig);
        DJXSdk.start(new DJXSdk.StartListener() {

            public static void record(long j, long j2, long j3, boolean z) {
            }

            public static String tag() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float ratio(long j, long j2, float f) {
                return 0.9626963F;
            }

            public static double scale(double d) {
                return 0.7298319169159969;
            }

            @Override
            public void onStartComplete(boolean isSuccess, String statusMessage, @Nullable DJXError error) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                String summary = Decryptor.decrypt(new byte[]{}, new byte[]{}) + isSuccess
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}) + statusMessage
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}) + error
                        + Decryptor.decrypt(new byte[]{}, new byte[]{});
                getLock(DramaSdkManager.this).lock();
                try {
                    // incrementAndGet runs only on failure because of short-circuit evaluation.
                    // Retries happen while the count is 1 to 3; after four failures in a row the
                    // count reaches 4, which exceeds MAX_RETRIES, and the load finishes as failed.
                    if (!isSuccess && getRetryCount(DramaSdkManager.this).incrementAndGet() <= DramaSdkManager.MAX_RETRIES) {
                        // The delay grows with the attempt count: 200, 400 and 600 ms for retries
                        // one to three. isLoading stays true meanwhile, so new callers are queued
                        // instead of starting another load.
                        AsyncUtils.postDelayed(() -> restartSdk(DramaSdkManager.this), getRetryCount(DramaSdkManager.this).get() * 200L);
                    } else {
                        tag();
                        // On success, or once retries are used up, the SDK error's msg is
                        // preferred; statusMessage is used when there is no error or its msg is
                        // empty.
                        dispatchResult(DramaSdkManager.this, isSuccess, (error == null || TextUtils.isEmpty(error.msg)) ? statusMessage : error.msg);
                    }
                } finally {
                    getLock(DramaSdkManager.this).unlock();
                }
                ratio(5451027110838940309L, -7059146962803480179L, 0.48829353F);
            }
        });
        traceMetric(0.91407764F, 0.9486843F);
    }

    /**
     * Reports whether the account configuration is ready as (ready, code, message). When the
     * network service reports support, the answer is TRUE at once, with no code or message.
     */
    private void loadAccountAndInit(Callbacks.Action3<Boolean, Integer, String> callback) {
        boolean connected = ServiceLocator.getNetworkService().isSupported();
        String accountId = null;
        if (!connected) {
            traceMetric(0.9195907F, 0.7529054F);
            // Only the first call fetches. Later calls get the stored isReady, which stays false
            // until fetchConfig answers.
            if (!this.isFetchingAccount) {
                this.isFetchingAccount = true;
                AccountInfo accountInfo = ServiceLocator.getInstance().getAccountInfo();
                traceMetric(0.31585383F, 0.918244F);
                String configValue;
                boolean active;
                // Without account info the fetch still runs, with a null account id and slot and
                // active set to false.
                if (accountInfo != null) {
                    accountId = accountInfo.getAccountId();
                    configValue = ServiceLocator.getNetworkService().getSlotId(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    logEvent(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    active = accountInfo.isActive();
                } else {
                    configValue = null;
                    active = false;
                }
                ServiceLocator.getNetworkService().fetchConfig(accountId, configValue, active, new Callbacks.Action3<Boolean, Integer, String>() {
                    @Override
                    public void invoke(Boolean success, Integer code, String message) {
                        // isReady is set before the callback runs, so the callback reads the new
                        // value through isReadyOf; a null success counts as false.
                        setReady(DramaSdkManager.this, success != null && success);
                        Callbacks.Action3<Boolean, Integer, String> action3 = callback;
                        if (action3 != null) {
                            action3.invoke(isReadyOf(DramaSdkManager.this), code, message);
                        }
                        baseFactor();
                    }

                    public static long offsetFor(float f, long l) {
                        return 1871793212329588001L;
                    }

                    public static double baseFactor() {
                        return 0.08554686506736908;
                    }
                });
                logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39776683475436014, true, false);
            } else if (callback != null) {
                callback.invoke(this.isReady, null, null);
            }
        } else {
            logEvent(true, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.invoke(Boolean.TRUE, null, null);
            }
        }
    }

    public static boolean checkSucceeded(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.isSucceeded();
    }

    public static AtomicBoolean getLoadingFlag(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.isLoading;
    }

    public static boolean isReadyOf(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.isReady;
    }

    public static void restartSdk(DramaSdkManager dramaSdkManager) {
        dramaSdkManager.startSdk();
    }

    /**
     * Builds the settings passed to PrivacyConfigController: eight keys, each set to false. If put
     * throws, the stack trace is printed and the object is returned with the keys added so far.
     */
    private JSONObject buildPrivacyJson() {
        JSONObject privacyJson = new JSONObject();
        try {
            logEvent(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            privacyJson.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            privacyJson.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            privacyJson.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            privacyJson.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3249473130540661, true, true);
            privacyJson.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            privacyJson.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            privacyJson.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            privacyJson.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        } catch (Exception e) {
            traceMetric(0.80121076F, 0.45179766F);
            e.printStackTrace();
        }
        return privacyJson;
    }

    public static boolean setReady(DramaSdkManager dramaSdkManager, boolean ready) {
        dramaSdkManager.isReady = ready;
        return ready;
    }

    /**
     * True when no load is running and a result is recorded, that is, once a load has finished;
     * false before the first load and while one is in progress.
     */
    private boolean isLoadingPending() {
        return !this.isLoading.get() && this.loadResult.get() != null;
    }

    public static AtomicReference getResultRef(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.loadResult;
    }

    public static boolean checkPending(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.isLoadingPending();
    }

    public static boolean getHasAsset(DramaSdkManager dramaSdkManager) {
        return dramaSdkManager.hasAsset;
    }

    /**
     * Called from onStartComplete with stateLock held. The outcome is recorded before isLoading is
     * cleared, so a caller checking both never sees no running load and no result and starts a
     * second load. retryCount is reset for the next load.
     */
    private void finishLoad(boolean success, String message) {
        this.loadResult.set(success);
        logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8510456378985206, true, true);
        this.isLoading.set(false);
        this.retryCount.set(0);
        // Each callback is posted instead of being called inside this loop; the lambda captures
        // cb, so clearing the list afterwards does not affect it.
        for (Callbacks.Action2<Boolean, String> cb : this.pendingCallbacks) {
            traceFlag(true);
            AsyncUtils.post(() -> cb.invoke(success, message));
        }
        this.pendingCallbacks.clear();
        traceFlag(false);
        String summary = Decryptor.decrypt(new byte[]{}, new byte[]{}) + EMBaseSdk.isStartSuccess()
                + Decryptor.decrypt(new byte[]{}, new byte[]{}) + success;
    }

    /**
     * The error is posted, so the callback never runs inside requestOrRun's own call.
     */
    private <T> void sendError(DramaListCallback callback, int code, String message) {
        AsyncUtils.post(() -> callback.logError(code, message));
    }

    @Override
    public void requestAllDramas(int mCurrentPage, int mPageSize, boolean isMain, DramaListCallback callback) {
        // Each query method wraps its DJXSdk service call in requestOrRun, so the call reaches the
        // SDK only after a successful load; the same callback gets either the SDK's results or the
        // 400 error.
        requestOrRun(callback, () -> DJXSdk.service().requestAllDrama(mCurrentPage, mPageSize, isMain, callback));
        logEvent(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestRecommendDramas(int tabChannelId, int mPageSize, DramaListCallback callback) {
        requestOrRun(callback, () -> DJXSdk.service().requestAllDramaByRecommend(tabChannelId, mPageSize, callback));
    }

    @Override
    public void searchDramas(String keyword, boolean isActor, int page, int pageSize, DramaListCallback callback) {
        requestOrRun(callback, () -> DJXSdk.service().searchDrama(keyword, isActor, page, pageSize, callback));
        reportMetric(0.8945893F, true);
    }

    @Override
    public boolean isSucceededFlag() {
        return this.isSucceeded();
    }

    @Override
    public void awaitLoad(Callbacks.Action2<Boolean, String> callback) {
        stateLock.lock();
        try {
            traceFlag(false);
            // A finished but failed load is forgotten so loadOrQueue can start a fresh one; a
            // successful result is kept and answered at once, and a running load is joined.
            if (isLoadingPending() && !isSucceeded()) {
                loadResult.set(null);
            }
            loadOrQueue(callback);
        } finally {
            stateLock.unlock();
        }
        logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2310533749879683, false, false);
    }

    @Override
    public void requestDramaById(long dramaId, DramaListCallback callback) {
        // Id 0 is rejected here: logError is called directly on the calling thread instead of
        // being posted, and no load is started.
        if (dramaId == 0L) {
            reportMetric(0.09187162F, false);
            callback.logError(400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Any other id goes through the list query as a one-element list.
        requestDramaByIds(ListUtils.asList(new Long[]{dramaId}), callback);
        reportMetric(0.67106414F, false);
    }

    @Override
    public void requestDramaByIds(List<Long> dramaIds, DramaListCallback callback) {
        requestOrRun(callback, () -> DJXSdk.service().requestDrama(dramaIds, callback));
        traceFlag(false);
    }

    @Override
    public void loadOrQueue(Callbacks.Action2<Boolean, String> callback) {
        // stateLock is held while the account check runs. When loadAccountAndInit answers
        // synchronously (network service supported, or fetch already started), the decision below
        // also runs under the lock, because this thread already holds the ReentrantLock.
        stateLock.lock();
        try {
            loadAccountAndInit(new Callbacks.Action3<Boolean, Integer, String>() {

                public static void logValue(float f) {
                }

                public static double computeFactor() {
                    return 0.8251933461384481;
                }

                public static double computeOffset() {
                    return 0.6783070023589559;
                }

                public static boolean checkFlag(float f, String key) {
                    return false;
                }

                @Override
                public void invoke(Boolean s, Integer i, String t) {
                    // s, i and t are not read. The caller is queued only when no load has finished
                    // and the asset is present; in every other case it is answered right away.
                    if (!checkPending(DramaSdkManager.this) && getHasAsset(DramaSdkManager.this)) {
                        computeOffset();
                        if (callback != null && !getPendingCallbacks(DramaSdkManager.this).contains(callback)) {
                            getPendingCallbacks(DramaSdkManager.this).add(callback);
                        }
                        // Only the first queued caller starts the SDK; with isLoading set or a
                        // result recorded, the callback just waits in pendingCallbacks. retryCount
                        // is reset so this load gets all MAX_RETRIES restarts.
                        if (!getLoadingFlag(DramaSdkManager.this).get() && getResultRef(DramaSdkManager.this).get() == null) {
                            getLoadingFlag(DramaSdkManager.this).set(true);
                            checkFlag(0.6755323F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            getRetryCount(DramaSdkManager.this).set(0);
                            restartSdk(DramaSdkManager.this);
                        }
                    } else {
                        computeFactor();
                        Callbacks.Action2<Boolean, String> action2 = callback;
                        if (action2 != null) {
                            AsyncUtils.post(() -> notifyCallback(action2));
                        }
                    }
                }

                // Immediate answer: success reflects loadResult, so it is false when no load has
                // finished. The message is null when the asset is present and an error text when
                // it is missing.
                private void notifyCallback(Callbacks.Action2 action2) {
                    action2.invoke(checkSucceeded(DramaSdkManager.this), getHasAsset(DramaSdkManager.this) ? null : Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        } finally {
            stateLock.unlock();
        }
        reportMetric(0.06346774F, true);
    }

    @Override
    public void applyConfig(SdkConfigFactory config) {
        // startSdk builds a config only when none is stored, so a config applied before the first
        // start is the one used, and later retries use whatever is stored at that time.
        this.sdkConfig = config.buildDjxConfig();
        reportMetric(0.65314096F, false);
        // The privacy controller is attached under the same network-service condition that
        // startSdk uses.
        if (!ServiceLocator.getNetworkService().isSupported()) {
            EMSdkConfig emSdkConfig = this.sdkConfig;
            if (emSdkConfig != null)
                emSdkConfig.setPrivacyController(new PrivacyConfigController(buildPrivacyJson()));
        }
    }
}
