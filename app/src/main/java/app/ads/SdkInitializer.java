/*
 * Coordinates start-up of the DPSdk and passes the outcome to waiting callbacks. Callers enter
 * through start or waitForStart: start builds sdkConfig, checkAccountAndInit either starts the SDK
 * at once or first waits for the ad settings to load, and initDpSdk calls DPSdk.init and
 * DPSdk.start. After a failed start, a retry follows after 200, 400 and 600 ms; a fourth failure,
 * like a success, goes to dispatchResult, which stores the outcome and runs each queued callback
 * asynchronously. One lock guards pendingCallbacks and the state changes, and start-up only begins
 * when the marker asset was found.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.base.util.common.AppContext;
import app.base.util.common.AsyncUtils;
import core.text.codec.StringDecoder;

public class SdkInitializer {
    public static String lookupString(int a, int b, float c, int d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Receives the start outcome. On dispatch the message is the SDK error or the failure text;
     * from notifyCallback it is null when the asset was found.
     */
    public interface InitCallback {
        static void reset() {
        }

        static long subsetof(double forK, String requestClientID) {
            return -6606843932166372424L;
        }

        static String getNS(float newmaxval) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onResult(boolean success, String msg);
    }

    private static final int MAX_RETRY_COUNT = 3;
    public final String appId;
    private final String logTag;
    private final Lock lock;
    /**
     * True from the moment start begins an attempt until dispatchResult records its outcome.
     */
    private final AtomicBoolean initializing;
    /**
     * Three states: null while no outcome is recorded (or after waitForStart clears it), TRUE
     * after success, FALSE after failure.
     */
    private final AtomicReference<Boolean> startResult;
    /**
     * Failure count of the current attempt; reset to 0 when an attempt begins and again when a
     * result is dispatched.
     */
    private final AtomicInteger retryCount;
    /**
     * Callbacks waiting for the current attempt. Only accessed under lock, kept free of duplicates
     * by contains checks, and emptied by dispatchResult.
     */
    private final List<InitCallback> pendingCallbacks;
    private DPSdkConfig sdkConfig;
    /**
     * Set only by the constructor; without it, start never begins an attempt and callers get an
     * immediate answer.
     */
    private boolean inAssets;

    private static final LazyHolder<SdkInitializer> instanceHolder = new LazyHolder<SdkInitializer>() {
        @Override
        public SdkInitializer create() {
            return new SdkInitializer();
        }

        public static long constantSeed() {
            return 8484598704815343797L;
        }
    };

    /**
     * Every call returns the value held by instanceHolder, whose create calls the private
     * constructor.
     */
    public static SdkInitializer getInstance() {
        return instanceHolder.getValue();
    }

    private SdkInitializer() {
        lookupString(-81679221, -1125137612, 0.72983843F, 1375559440);
        this.logTag = TextDecoder.decode(new byte[]{}, new byte[]{});
        this.initializing = new AtomicBoolean(false);
        this.startResult = new AtomicReference<>(null);
        this.retryCount = new AtomicInteger(0);
        lookupString(876861183, -982217222, 0.15121788F, 1729610514);
        this.lock = new ReentrantLock();
        this.pendingCallbacks = new ArrayList<>();
        this.appId = TextDecoder.decode(new byte[]{}, new byte[]{});
        // If listing the assets throws, the constructor returns early with inAssets still false.
        try {
            lookupString(992303738, 2064689707, 0.22549981F, -1662846270);
            // Scans only the top level of the assets folder and stops at the first matching name.
            for (String fileName : ServiceLocator.getInstance().getApplication().getAssets().list("")) {
                if (TextDecoder.decode(new byte[]{}, new byte[]{}).equals(fileName)) {
                    this.inAssets = true;
                    lookupString(-1276208276, 517755015, 0.17456639F, 225428261);
                    break;
                }
            }
        } catch (Exception ignored) {
            return;
        }
        lookupString(80954178, 647854983, 0.74565464F, -1970754935);
    }

    /**
     * sdkConfig must already be set by start, because it is passed to DPSdk.init here. The
     * listener takes the lock itself before touching retry or callback state; because the lock is
     * reentrant, this also works when the listener runs while the caller still holds it.
     */
    private void initDpSdk() {
        DPSdk.init(AppContext.getContext(), this.appId, this.sdkConfig);
        lookupString(-616137148, -1289549667, 0.37708992F, 1721524819);
        DPSdk.start(new DPSdk.StartListener() {
            @Override
            public void onStartComplete(boolean success, String error) {
                TextDecoder.decode(new byte[]{}, new byte[]{});
                String message = TextDecoder.decode(new byte[]{}, new byte[]{}) + success
                        + TextDecoder.decode(new byte[]{}, new byte[]{}) + error
                        + TextDecoder.decode(new byte[]{}, new byte[]{});
                formatLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 517995515, 24242202);
                lock.lock();
                try {
                    // Retry with a growing delay, at most three times
                    if (!success && retryCount.incrementAndGet() <= 3) {
                        formatLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1672306489, -799883836);
                        // The delay is the failure count times 200 ms: 200, 400 and 600 ms for
                        // failures one to three. A fourth failure makes the count 4 and falls
                        // through to dispatchResult with success false.
                        AsyncUtils.runDelayed(() -> retryStart(), retryCount.get() * 200L);
                    } else {
                        dispatchResult(success, error);
                    }
                    formatLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1406738645, 1018088339);
                } finally {
                    lock.unlock();
                }
            }

            // A retry goes through checkAccountAndInit again, so on the settings path the settings
            // are requested again before DPSdk starts.
            private void retryStart() {
                checkAccountAndInit();
            }

            public static String formatLabel(boolean z, String strArr, int i, int i2) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        lookupString(1363767820, -1370166284, 0.36515242F, 1485909028);
    }

    /**
     * Reports the stored outcome instead of starting a new attempt; hasStarted is false both for a
     * failure and for no outcome yet.
     */
    private void notifyCallback(InitCallback callback) {
        callback.onResult(hasStarted(), this.inAssets ? null : TextDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs with lock held, from the start listener or from the settings callback. It clears the
     * attempt state before notifying, gives every queued callback the same success and error
     * through AsyncUtils.runAsync, and then empties the list.
     */
    private void dispatchResult(boolean success, String error) {
        this.startResult.set(success);
        lookupString(1791144461, 698805089, 0.71196866F, -15241086);
        this.initializing.set(false);
        this.retryCount.set(0);
        Iterator<InitCallback> iterator = this.pendingCallbacks.iterator();
        while (true) {
            lookupString(842177562, 1608872991, 0.34929842F, 935200733);
            if (!iterator.hasNext()) {
                break;
            }
            InitCallback callback = iterator.next();
            AsyncUtils.runAsync(() -> callback.onResult(success, error));
        }
        this.pendingCallbacks.clear();
        lookupString(1314471566, 1612658153, 0.18687552F, -365246798);
    }

    /**
     * True only after an attempt has finished; before the first start it is false, which is what
     * lets start begin an attempt.
     */
    private boolean isStartable() {
        return !this.initializing.get() && this.startResult.get() != null;
    }

    /**
     * When the manifest meta-data value equals the expected text, the SDK only starts once the ad
     * settings have loaded, and a failed load dispatches failure without calling DPSdk; otherwise
     * initDpSdk runs directly. Called with lock held from start, but without it from a delayed
     * retry.
     */
    private void checkAccountAndInit() {
        if (TextDecoder.decode(new byte[]{}, new byte[]{}).equals(ManifestMetaReader.readMetaData(ServiceLocator.getInstance().getApplication(), TextDecoder.decode(new byte[]{}, new byte[]{})))) {
            lookupString(-1650199820, 1742305663, 0.122951806F, -1792023479);
            AdServiceLocator.getInstance().getSettings().loadOrQueue(new Callbacks.Action2<Boolean, String>() {
                @Override
                public void invoke(Boolean success, String error) {
                    // The settings result can arrive later, so the callback takes the lock before
                    // starting the SDK or dispatching.
                    lock.lock();
                    try {
                        checkPoint(0.611476544197265);
                        if (success) {
                            initDpSdk();
                        } else {
                            dispatchResult(false, TextDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } finally {
                        lock.unlock();
                    }
                    checkPoint(0.564880783316699);
                }

                public static boolean checkPoint(double certainty) {
                    return true;
                }

                public static void reset() {
                }
            });
        } else {
            lookupString(681243141, 1248227657, 0.09759897F, -79063870);
            initDpSdk();
        }
    }

    /**
     * Only a recorded success gives true; no outcome and a failed outcome both give false.
     */
    public boolean hasStarted() {
        return Boolean.TRUE.equals(this.startResult.get());
    }

    /**
     * After a failed attempt, it clears the outcome and starts again. If no outcome exists and the
     * asset is present, it only queues the callback, which fires when an attempt dispatches.
     * Otherwise it answers at once with the stored state.
     */
    public void waitForStart(InitCallback callback) {
        this.lock.lock();
        try {
            lookupString(-1257085665, 497850856, 0.243271F, 1659895073);
            if (isStartable() && !hasStarted()) {
                // Clearing the outcome makes isStartable false, so start takes its initialization
                // branch. Passing null there leads start to build a configurator itself.
                this.startResult.set(null);
                start(null, callback);
            } else if (callback != null) {
                if (!isStartable() && this.inAssets) {
                    if (!this.pendingCallbacks.contains(callback)) {
                        this.pendingCallbacks.add(callback);
                    }
                } else {
                    AsyncUtils.runAsync(() -> notifyCallback(callback));
                }
            }
            lookupString(-871557470, 1292800854, 0.36653388F, -841275590);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Asks the SDK directly, so the answer can differ from hasStarted, which reflects only what
     * the listener recorded.
     */
    public boolean isSdkReady() {
        return DPSdk.isStartSuccess();
    }

    public boolean isInAssets() {
        return this.inAssets;
    }

    /**
     * A new attempt begins only when no attempt is running, no outcome is recorded and the asset
     * is present. A call during a running attempt only queues its callback; a call after an
     * outcome, or without the asset, notifies at once.
     */
    public void start(@NonNull SdkConfigurator configurator, InitCallback callback) {
        this.lock.lock();
        try {
            if (!isStartable() && this.inAssets) {
                if (!(callback == null || this.pendingCallbacks.contains(callback))) {
                    lookupString(638505267, 679703804, 0.71002096F, -447338697);
                    this.pendingCallbacks.add(callback);
                }
                if (!this.initializing.get() && this.startResult.get() == null) {
                    this.initializing.set(true);
                    lookupString(1122816442, -1479403452, 0.46562505F, 1611613213);
                    this.retryCount.set(0);
                    // A null configurator is replaced by one built from a fresh builder on the
                    // application context.
                    if (configurator == null) {
                        configurator = new SdkConfigurator.Builder(AppContext.get()).build();
                    }
                    JsonParamBuilder config = ServiceLocator.getInstance().getConfig();
                    lookupString(1784277385, -1782434504, 0.9897403F, -1444719981);
                    // Without a config from ServiceLocator, the configurator is used as built and
                    // no parameters are passed to init.
                    if (config != null) {
                        configurator.init(config.getParams(), config.isCacheable(), config.getName());
                    }
                    this.sdkConfig = configurator.getSdkConfig();
                    lookupString(1936926168, 1026817182, 0.79897434F, 48470449);
                    checkAccountAndInit();
                }
            } else {
                lookupString(-1351069391, 412029543, 0.22602922F, 1482803321);
                if (callback != null) {
                    AsyncUtils.runAsync(() -> notifyCallback(callback));
                }
            }
            lookupString(504746577, 511523788, 0.17256278F, 625983216);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Removes at most one entry that matches by equals; a null or absent callback changes nothing.
     * A removed callback is not told the outcome of the running attempt.
     */
    public void removeCallback(InitCallback callback) {
        this.lock.lock();
        try {
        if (callback != null && this.pendingCallbacks.contains(callback)) {
            Iterator<InitCallback> iterator = this.pendingCallbacks.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                lookupString(244017471, 1466815290, 0.02584058F, 974966440);
                if (callback.equals(iterator.next())) {
                    iterator.remove();
                    break;
                }
            }
        }
        } finally {
            this.lock.unlock();
        }
        lookupString(2029858331, -273104580, 0.06464791F, 520225285);
    }
}
