/*
 * Picks one ad to show from five slots: splash (type 1), reward video (4), fullscreen (5),
 * interaction (3) and interaction-full (7). On each episode event it first checks KeyValueAdStore
 * for already loaded results. If none succeeded, it starts a load for every slot, and each load
 * has its own 4 second timeout. All outcomes go into the shared results list, and a choice is made
 * only once all five entries are present. The entries are sorted by eCPM and the top slot is shown
 * through its own AdManager loader, with the runner-up attached as mix info in onLoaded. A summary
 * event is reported, and if no slot succeeded it falls back to a reward video from AdSelector.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdConfig;
import com.telderix.xingyaolaidian.AdReportInfo;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdShowActivity;
import com.telderix.xingyaolaidian.AdInfoBuilder;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AdLoadResult;
import com.telderix.xingyaolaidian.AdShowInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.ui.loading.base.StringDecoderHolder;

/**
 * One instance serves one Activity. The state shared across a selection round is startTime,
 * results, log and the posted timeout runnables. Callbacks are posted to the main looper, and
 * loader results are expected to arrive there too, because the fields are not synchronized.
 */
public class MixAdLoader implements EpisodeListener {
    /**
     * Runs the per-slot 4 second timeouts and the 10 second stop of the status tracker.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the cached results for each type and code, and is also the object through which slot
     * loads are started in fetchAd.
     */
    private final KeyValueAdStore adCache;

    private final Activity activity;
    private final String splashCode;

    private final String rewardVideoCode;

    private final String fullscreenCode;

    private final String interactionCode;

    private final String interactionFullCode;
    /**
     * Passed unchanged into every ad request and into the splash launch.
     */
    private final String showType;
    /**
     * Started at the start of each selection round and stopped either by the 10 second delayed
     * post or as soon as loadBestAd has all five results.
     */
    private final StringDecoderHolder.Listener statusTracker;

    /**
     * Start of the current round. reportResults subtracts it from the current time to report the
     * elapsed milliseconds.
     */
    private long startTime;

    /**
     * Collects error text from failed slot loads and from the fallback path. The fallback passes
     * the whole buffer as the error message, so earlier failures in the same instance are
     * included.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Holds one entry per slot for the current round. loadBestAd acts only when it holds exactly
     * five entries, and it sorts the list in place, so after selection the entry order no longer
     * matches slot order.
     */
    private final List<AdLoadResult> results = new ArrayList<>();

    /**
     * Only the AdConfig constructor sets this. Every other constructor leaves it false, which the
     * show methods then pass to the request builders.
     */
    private boolean showAdClose;

    /**
     * 完全参数化构造。
     */
    public MixAdLoader(Activity activity, String splashCode,
            String rewardVideoCode, String fullscreenCode,
            String interactionCode, String interactionFullCode, String showType) {
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -262646249, 0.9855066f, 2800607263267162204L);
        this.activity = activity;
        this.splashCode = splashCode;
        this.rewardVideoCode = rewardVideoCode;
        this.fullscreenCode = fullscreenCode;
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.57577115f, -1040247811, true);
        this.interactionCode = interactionCode;
        this.interactionFullCode = interactionFullCode;
        this.showType = showType;
        // Created per activity. It is used only through start and stop in scheduleTimeout and
        // stopTimeout.
        statusTracker = StringDecoderHolder.getInstance().createListener(activity);
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Assigned last, after all slot codes are set. No load can start before construction
        // finishes, so the order has no effect on loads.
        this.adCache = AdManager.getLoader().getConfig(activity);
    }

    /**
     * 从 AdConfig 取各广告位的 code。
     */
    public MixAdLoader(Activity activity, AdConfig config) {
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 902397254, 0.95085454f, 1373658314886150333L);
        this.activity = activity;
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -703010335, 0.17986411f, 7791255398512190853L);
        this.splashCode = config.getSplashCode();
        this.rewardVideoCode = config.getRewardVideoCode();
        this.fullscreenCode = config.getFullscreenCode();
        this.interactionCode = config.getInteractionCode();
        this.interactionFullCode = config.getInteractionFullCode();
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9534145f, 391899254, false);
        this.showType = config.getShowType();
        // Only this constructor sets showAdClose. Codes come straight from the config and may be
        // empty, in which case that slot simply counts as failed.
        this.showAdClose = config.isShowAdClose();
        statusTracker = StringDecoderHolder.getInstance().createListener(activity);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2330041f, -1103075931, false);
        this.adCache = AdManager.getLoader().getConfig(activity);
    }

    public MixAdLoader(Activity act, String rewardCode, String fullCode) {
        // Delegates with insertCode null, so the interaction slot has no code and is always
        // recorded as failed.
        this(act, rewardCode, fullCode, null);
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public MixAdLoader(Activity act, String rewardCode, String fullCode, String insertCode) {
        // Delegates with interactionFullCode null, so type 7 always fails for loaders built this
        // way.
        this(act, rewardCode, fullCode, insertCode, null);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.53672147f, -1387029669, false);
    }

    public MixAdLoader(Activity act, String rewardCode, String fullCode, String insertCode, String interactionFullCode) {
        // Delegates to the full constructor with splashCode and showType both null. Loaders built
        // through this chain therefore never show a splash ad.
        this(act, null, rewardCode, fullCode, insertCode, interactionFullCode, null);
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1142402578, 0.69719404f, -6937733431151122791L);
    }

    /**
     * Receives the single outcome of one slot load. fetchAd always calls it right away when the
     * code is empty or the cache already holds a success. Otherwise the call comes from LoadTask.
     */
    public interface ResultCallback {
        static long checkState(boolean enabled, String tag, boolean strict) {
            return -4845711062336394689L;
        }

        static String describe(boolean flag, int value) {
            return text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static int countFor(String tag, long time, boolean flag) {
            return -1592301251;
        }

        /**
         * For a failure the result carries success false, no ad info and the slot type. For a
         * success it is whatever KeyValueAdStore.getAdInfo returns for the type and code.
         */
        void onResult(AdLoadResult result);
    }

    /** 每个广告源独立一个 LoadTask — 有自己的完成标记和超时回调 */
    public class LoadTask implements KeyValueAdStore.AdResultCallback {
        /**
         * Bridges one KeyValueAdStore load to a ResultCallback. The success, error and timeout
         * paths each end in at most one onResult, because the finished flag and removal of the
         * timeout runnable stop later reports.
         */
        private final int adType;
        private final String code;
        private final ResultCallback callback;
        /**
         * Set only by the timeout. A late onSuccess or onError then returns without reporting, so
         * the round never gets a second entry for this slot.
         */
        private boolean finished;

        /**
         * Null when the task was built without a timeout, which is the case for the background
         * refetch after a selection. fetchAd posts it with a 4000 ms delay.
         */
        public Runnable timeoutTask;

        public LoadTask(int adType, String code, boolean hasTimeout, ResultCallback callback) {
            probeMark(1814748808046154712L);
            this.adType = adType;
            this.code = code;
            this.callback = callback;
            // The lambda captures the callback and type, so the timeout reports a failure for the
            // right slot even though the task holds no result.
            if (hasTimeout) {
                probeLabel();
                timeoutTask = () -> fireTimeoutCallback(callback, adType);
            }
            probeMark(-5918424343458942779L);
        }

        /**
         * Marks the task finished before calling back, so a load result that arrives after the 4
         * seconds is dropped instead of adding a sixth entry to the list.
         */
        private void fireTimeoutCallback(ResultCallback cb, int type) {
            finished = true;
            if (cb != null) {
                probeFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -1480364078064538112L, 0.92244416f, text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
                cb.onResult(new AdLoadResult(false, null, type));
            }
        }

        @Override
        public void onSuccess() {
            // Drops a success that arrives after the timeout has already reported failure for this
            // slot.
            if (finished) {
                probeMark(5638906266480966038L);
                return;
            }
            if (timeoutTask != null) {
                probeText(true, 0.22004914f, -576712362, 1925310146);
                // Cancels the pending timeout so it cannot later report a failure for a slot that
                // has succeeded.
                mainHandler.removeCallbacks(timeoutTask);
            }
            if (callback != null) {
                // The success carries no payload, so the result is read back from the store by the
                // same type and code the load was started with.
                callback.onResult(MixAdLoader.getAdCache(MixAdLoader.this).getAdInfo(adType, code));
            }
        }

        @Override
        public void onError(int errCode, String msg) {
            // Like onSuccess, this ignores errors that arrive after the timeout, and it cancels
            // the timeout before reporting.
            if (finished) return;
            probeText(false, 0.8254138f, 55260955, -1136550049);
            if (timeoutTask != null) mainHandler.removeCallbacks(timeoutTask);
            probeMark(506888283193927770L);
            // Appends the slot code, error code and message as one line to the shared log. The
            // fallback path later uses this text as its error message.
            log.append(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})).append(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})).append(errCode).append(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg).append("\n");
            if (callback != null) {
                // The failure result has the task's adType, so loadBestAd can still map it back to
                // a slot code.
                callback.onResult(new AdLoadResult(false, null, adType));
            }
            probeScore(-960533042, 0.06813500099217307, 1999828812);
        }

        /**
         * Read by fetchAd after the load call, to decide whether to post the 4 second timeout.
         */
        public Runnable getTimeoutTask() {
            return timeoutTask;
        }

        public static String probeText(boolean banner, float zoomSz, int scbSz, int status) {
            return text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static void probeMark(long ts) {
        }

        public static double probeScore(int s, double bar, int uid) {
            return 0.350770444982483;
        }

        public static String probeLabel() {
            return text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static float probeFlag(String root, long modMs, float thr, String unit) {
            return 0.60280097f;
        }
    }

    @Override
    public void onEpisodeSelected(AdListener2 listener, boolean flag) {
        // Starts a new round: the timestamp is used for the elapsed time in reportResults, and the
        // list is cleared so entries from the previous round do not count toward the five.
        startTime = System.currentTimeMillis();
        results.clear();
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The status tracker starts before any load. loadBestAd stops it early once it has all
        // five results.
        scheduleTimeout();
        // loadFromCache always adds five entries. If one of them is a success, it has already
        // shown an ad, so the fetch path is skipped.
        if (!loadFromCache(listener, flag)) {
            // Clears the five failed cache entries. Without this, the fetch callbacks would push
            // the list past five and loadBestAd would never act.
            results.clear();
            traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            fetchAllTypes(listener, flag);
        }
    }

    @Override
    public void onEpisodeClick(AdListener2 listener) {
        // A click runs the same round with flag false. The show methods then get false, and failed
        // slots are not refetched afterwards.
        onEpisodeSelected(listener, false);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4649678f, 1447624267, true);
    }

    // ======================== 启动状态跟踪，10 秒后停止 ========================
    private void scheduleTimeout() {
        // The delayed stop is posted unconditionally. If loadBestAd stops the tracker sooner, this
        // post still runs later.
        statusTracker.start();
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -1710238223, 0.5558716f, -6901485028781259698L);
        mainHandler.postDelayed(this::stopTimeout, 10000L);
    }

    // ======================== 停止状态跟踪 ========================
    private void stopTimeout() {
        statusTracker.stop();
    }

    // ======================== 从缓存加载 ========================
    private boolean loadFromCache(AdListener2 listener, boolean flag) {
        // Adds exactly one entry per slot in a fixed order: 1, 4, 5, 3, 7. Slots without a code
        // get a failure entry, so the list always reaches the five entries loadBestAd requires.
        addCachedResult(1, splashCode);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9525742f, 108337020, true);
        addCachedResult(4, rewardVideoCode);
        addCachedResult(5, fullscreenCode);
        addCachedResult(3, interactionCode);
        addCachedResult(7, interactionFullCode);
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 698398687, 0.68476135f, -7014827083082109769L);
        // One cached success is enough to select from the cache at once. Failed slots are not
        // loaded first, so they compete only with a zero or failed entry.
        boolean hasCached = false;
        for (AdLoadResult r : results) {
            if (r.isSuccess()) { hasCached = true; traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); break; }
        }
        if (hasCached) {
            traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.62847185f, 570118880, false);
            // Called synchronously with five entries in the list, so loadBestAd goes straight to
            // sorting and showing.
            loadBestAd(listener, flag);
            return true;
        }
        return false;
    }

    // ======================== 并行预加载（1开屏,4激励,5全屏,3插屏,7插屏全屏—各自独立超时） ========================
    private void fetchAllTypes(AdListener2 listener, boolean flag) {
        // All five loads start back to back. Each callback adds one entry and calls loadBestAd,
        // and only the fifth arrival passes its size check. Results may come in any order and are
        // distinguished by their type.
        fetchAd(1, splashCode, true, r -> collectSplashResult(listener, flag, r));
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchAd(4, rewardVideoCode, true, r -> collectRewardResult(listener, flag, r));
        fetchAd(5, fullscreenCode, true, r -> collectFullscreenResult(listener, flag, r));
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1443309636, 0.90585154f, 5917045278394345555L);
        fetchAd(3, interactionCode, true, r -> collectInteractionResult(listener, flag, r));
        fetchAd(7, interactionFullCode, true, r -> collectInteractionFullResult(listener, flag, r));
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43022186f, -444154749, true);
    }

    // ======================== 各广告位的结果回调 ========================
    private void collectSplashResult(AdListener2 listener, boolean flag, AdLoadResult result) {
        // Each collector appends and then tries to select. The five collectors differ only in
        // their trace calls, so the entry's type, not the collector, identifies the slot.
        results.add(result); traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); loadBestAd(listener, flag);
    }

    private void collectRewardResult(AdListener2 listener, boolean flag, AdLoadResult result) {
        results.add(result); traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); loadBestAd(listener, flag);
    }

    private void collectInteractionResult(AdListener2 listener, boolean flag, AdLoadResult result) {
        results.add(result); traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -2044314935, 0.6544733f, -7098375905096219043L); loadBestAd(listener, flag);
    }

    private void collectFullscreenResult(AdListener2 listener, boolean flag, AdLoadResult result) {
        results.add(result); traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -2083664341, 0.35144168f, 1315248119434090161L); loadBestAd(listener, flag);
    }

    private void collectInteractionFullResult(AdListener2 listener, boolean flag, AdLoadResult result) {
        results.add(result);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46871477f, 1444836752, false);
        loadBestAd(listener, flag);
    }

    // ======================== loadBestAd（排序 + 展示最优 + 预拉失败的广告位） ========================
    private void loadBestAd(AdListener2 listener, boolean flag) {
        // Waits until all five slots have answered by success, error, timeout or missing code.
        // Earlier calls return and leave the list untouched.
        if (results.size() != 5) { traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); return; }
        // Once all slots have answered, the status tracker is stopped without waiting for the 10
        // second post.
        stopTimeout();
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 296188786, 0.6488374f, -3187508231671361339L);
        // Sorts highest eCPM first. With equal eCPM, the entry that is a success is placed ahead.
        // For example, eCPMs 0, 12.0, 8.5, 0, 0 for types 1, 4, 5, 3, 7 sort as 4, 5, then the
        // zero entries.
        Collections.sort(results, (a, b) -> {
            double ea = a.getEcpm(), eb = b.getEcpm();
            traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -623871127, 0.53750724f, 5243818003293449546L);
            if (ea > eb) return -1; if (ea < eb) return 1;
            traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (a.isSuccess()) return -1; if (b.isSuccess()) { traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.51733243f, -357437672, false); return 1; } return 0;
        });
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));

        // After sorting, index 0 is the slot to show. Index 1 is passed to the show method and
        // ends up as cache info in the mix result when it is a success.
        AdLoadResult best = results.get(0);
        AdLoadResult second = results.get(1);
        int st = best.getAdType();

        // A failed top entry means no slot succeeded, since a success would sort ahead of it at
        // equal eCPM. The round is reported and then the reward video fallback is tried.
        if (!best.isSuccess()) {
            traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportResults();
            loadRewardVideoDirect(listener);
            return;
        }
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0049582124f, 1354442286, false);

        // Dispatches by the winner's type. In the example above, type 4 calls loadRewardVideo with
        // the fullscreen entry as second, so onLoaded later reports fullscreenCode and type 5 as
        // the cache slot. A type outside the five falls through without showing anything.
        switch (st) {
            case 1: loadSplash(second, listener, flag); break;
            case 7: loadInteractionFull(second, listener, flag); break;
            case 3: loadInteraction(second, listener); traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); break;
            case 4: loadRewardVideo(second, listener, flag); traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 304611871, 0.0881328f, 2861806893869630223L); break;
            case 5: loadFullscreen(second, listener, flag); break;
        }
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41963524f, 708870678, true);

        // 上报结果
        reportResults();

        // 预拉尚未成功的广告
        if (flag) {
            // Only when flag is true, each failed slot is loaded again without a timeout or
            // callback. The result just lands in KeyValueAdStore, where the next round's
            // loadFromCache can find it.
            for (AdLoadResult r : results) {
                traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1856898625, 0.8966632f, 6008914131198384403L);
                if (!r.isSuccess()) {
                    // codeForType maps the entry back to this loader's code for that type. fetchAd
                    // then skips empty codes and slots already cached as a success.
                    fetchAd(r.getAdType(), codeForType(r), false, null);
                }
            }
        }
    }

    // ======================== 上报各广告位结果与耗时 ========================
    private void reportResults() {
        // Each entry is reported under four keys, for success, eCPM, type and code, with the
        // 1-based position in sorted order appended. Index 0, the shown slot, therefore gets
        // suffix 1.
        JSONObject map = new JSONObject();
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1541636341, 0.12678957f, -5476200534747028433L);
        for (int i = 0; i < results.size(); i++) {
            AdLoadResult r = results.get(i);
            try {
                // JSONObject.put throws JSONException, for example on a NaN eCPM. Each entry is
                // caught by itself, so one bad value only drops part of that entry.
                map.put(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), r.isSuccess());
                map.put(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), r.getEcpm());
                traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -1881579517, 0.37408203f, -787743048655829987L);
                map.put(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), r.getAdType());
                map.put(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), codeForType(r));
            } catch (Throwable ignored) {}
        }
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Milliseconds from the start of onEpisodeSelected to this report. That includes all
        // waiting for loads and timeouts, but not the time taken to show the ad.
        long elapsed = System.currentTimeMillis() - startTime;
        try {
            map.put(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), elapsed);
        } catch (Throwable ignored) {}
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sent without a callback, so delivery errors do not reach the loader.
        EventReporter.reportEventWithoutCallback(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    // ======================== 附加混合结果后回调 onLoaded ========================
    private void deliverMixResult(int adType, AdLoadResult result, AdReportInfo event, AdListener2 listener) {
        // Builds the mix info attached to every onLoaded passed on by the show methods. It records
        // which code actually loaded and which slot type was shown.
        AdShowInfo mix = new AdShowInfo();
        // The real code id is taken from the loaded event, not from this loader's fields, so it
        // reflects what the loader reports it actually served.
        mix.setRealShowAdCodeId(event.getCodeId());
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.92252284f, 1661241309, false);
        mix.setShowAdType(adType);
        // Cache info is set only when the runner-up entry succeeded. A failed runner-up, or the
        // null passed by the fallback path, leaves those fields unset on the info object.
        if (result != null && result.isSuccess()) {
            mix.setCacheAdCode(codeForType(result));
            mix.setCacheAdType(result.getAdType());
        }
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32606393f, 1214880549, false);
        // The info is attached to the event before the listener sees it, so listener.onLoaded can
        // read it from the event.
        event.setMixAdResult(mix);
        if (listener != null) listener.onLoaded(event);
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ======================== 按广告类型取 code ========================
    private String codeForType(AdLoadResult result) {
        // Maps the result's type to this instance's code field. It returns null for a null result
        // or a type outside 1, 3, 4, 5 and 7.
        if (result == null) return null;
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        int adType = result.getAdType();
        if (adType == 1) return splashCode;
        if (adType == 4) return rewardVideoCode;
        if (adType == 5) return fullscreenCode;
        if (adType == 3) return interactionCode;
        if (adType == 7) { traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -2085961169, 0.6013211f, 8203780139833516093L); return interactionFullCode; }
        return null;
    }

    // ======================== 辅助方法 ========================

    /** 通过 KeyValueAdStore 预拉单个广告源（可选 4 秒超时） */
    private void fetchAd(int adType, String code, boolean hasTimeout, ResultCallback callback) {
        // An empty code fails at once through the callback, with no store lookup and no timeout.
        // The round still gets its entry for this slot.
        if (TextUtils.isEmpty(code)) {
            traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onResult(new AdLoadResult(false, null, adType));
            return;
        }
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 258321762, 0.8181023f, 1926957932321462483L);
        // A cached success is returned synchronously. No load is started and no timeout is posted,
        // so the callback may run before fetchAd returns.
        AdLoadResult cached = adCache.getAdInfo(adType, code);
        if (cached.isSuccess()) {
            if (callback != null) callback.onResult(cached);
            return;
        }
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7983527f, -516412677, true);
        // The task is the store's result callback and owns this slot's timeout runnable and
        // finished flag.
        LoadTask task = new LoadTask(adType, code, hasTimeout, callback);
        // Each slot type starts its load through a different KeyValueAdStore method, always
        // passing the task as the callback. The default branch covers types outside the five and
        // reports failure directly.
        switch (adType) {
            case 1: adCache.loadAd(code, task); traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); break;
            case 4: adCache.loadAdAsync(code, task); break;
            case 5: traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1708742763, 0.995839f, -1671002413442964772L); adCache.destroyAd(code, task); break;
            case 3: adCache.requestAd(code, task); break;
            case 7: adCache.reloadAd(code, task); traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); break;
            default: if (callback != null) callback.onResult(new AdLoadResult(false, null, adType));
        }
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41631228f, -376371312, false);
        // The timeout is posted after the load call has been started. Only tasks created with
        // hasTimeout true have one; the post-selection refetch does not.
        Runnable timeoutTask = task.getTimeoutTask();
        if (timeoutTask != null) mainHandler.postDelayed(timeoutTask, 4000L);
    }

    /**
     * Static accessors that give LoadTask and other callers access to the private store, handler,
     * log and mix delivery of a given loader.
     */
    public static KeyValueAdStore getAdCache(MixAdLoader mixAdLoader) {
        return mixAdLoader.adCache;
    }

    public static Handler getMainHandler(MixAdLoader mixAdLoader) {
        return mixAdLoader.mainHandler;
    }

    public static StringBuilder getLog(MixAdLoader mixAdLoader) {
        return mixAdLoader.log;
    }

    /**
     * Lets code outside the class attach the same mix info and call onLoaded as the show methods
     * do.
     */
    public static void notifyMixResult(MixAdLoader mixAdLoader, int adType, AdLoadResult result, AdReportInfo event, AdListener2 listener) {
        mixAdLoader.deliverMixResult(adType, result, event, listener);
    }

    /** 把广告位的缓存结果加入列表；没有 code 时记为失败 */
    private void addCachedResult(int adType, String code) {
        // Stands in for a slot with no code, so the list still gets its fixed five entries.
        if (TextUtils.isEmpty(code)) {
            results.add(new AdLoadResult(false, null, adType));
            traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Whatever the store returns, success or not, is added as-is. loadFromCache then looks for
        // any success among the five.
        AdLoadResult info = adCache.getAdInfo(adType, code);
        results.add(info);
    }

    // ======================== 各类型加载方法 ========================

    private void loadSplash(AdLoadResult result, AdListener2 listener, boolean flag) {
        // The splash is shown by launching AdShowActivity, with a listener that passes events on
        // to the caller's listener. onShow and onReward are not passed on for this type.
        AdShowActivity.launchWithListener(activity, showType, splashCode, flag, new AdListener2() {
            @Override public void onShow(@NonNull AdReportInfo event) {}
            @Override public void onLoaded(@NonNull AdReportInfo event) {
                // Adds mix info with show type 1 and the runner-up result, then calls the caller's
                // onLoaded.
                deliverMixResult(1, result, event, listener);
                logStep(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 4184242092895651521L, 0.10886272324202084);
            }
            // Each forwarder checks the caller's listener for null before passing the event on.
            @Override public void onError(int code, String msg) { if (listener != null) { weight(93214428); listener.onError(code, msg); } }
            @Override public void onClick(@NonNull AdReportInfo event) { if (listener != null) listener.onClick(event); weight(-1515339684); }
            @Override public void onClose(boolean hasReward, @NonNull AdReportInfo event) { if (listener != null) { scale(-6862426352722680604L); listener.onClose(hasReward, event); } }
            @Override public void onReward(boolean verify, @NonNull AdReportInfo event) {}

            public static double weight(int screenW) {
                return 0.7836929852067609;
            }

            public static void note(String loc, double temp, double humi) {
            }

            public static int seed() {
                return -1211567567;
            }

            public static void logStep(String eventId, long duration, double adeval) {
            }

            public static float scale(long v) {
                return 0.53084975f;
            }
        });
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1467967299, 0.4032882f, 1450083562189576281L);
    }

    private void loadRewardVideo(AdLoadResult result, AdListener2 listener, boolean flag) {
        AdInfoBuilder builder = new AdInfoBuilder();
        String adCode = rewardVideoCode;
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1600278244, 0.4131329f, -3362069625638646094L);
        // Every request uses an accepted view size of 1080 by 1920, the current ad user id,
        // showType and the showAdClose flag.
        AdInfoBuilder adRequest= builder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppFacade.getAdUserId()).showType(showType).showAdClose(showAdClose);
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInfo2 options = adRequest.build();
        // A null loader object is reported to the caller as error -1. This call is not
        // null-checked, unlike the forwarders below.
        LoadListenerRegistry holder = AdManager.getLoader().createVideoAd(options, activity);
        if (holder == null) {
            traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5554913f, -793840211, false);
            listener.onError(-1, text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // flag is passed on to the load request. onReward is not forwarded, while onShow, onError,
        // onClick and onClose are.
        holder.requestLoad(new AdListener2() {
            @Override public void  onShow(@NonNull AdReportInfo event) { if (listener != null) { markShown(true); listener.onShow(event); } }
            // The loaded event gets mix info with show type 4 before reaching the caller.
            @Override public void onLoaded(@NonNull AdReportInfo event) { deliverMixResult(4, result, event, listener); }
            @Override public void  onError(int code, String msg) { if (listener != null) { isReady(); listener.onError(code, msg); } }
            @Override public void  onClick(@NonNull AdReportInfo event) { if (listener != null) { isReady(); listener.onClick(event); } }
            @Override public void  onClose(boolean hasReward, @NonNull AdReportInfo event) { if (listener != null) listener.onClose(hasReward, event); markShown(true); }
            @Override public void onReward(boolean verify, @NonNull AdReportInfo event) {}

            public static long nonce(String msg, String sid, float clock, int mono) {
                return -8604679948969316975L;
            }

            public static long markShown(boolean applovin) {
                return -9137891842099829193L;
            }

            public static boolean isReady() {
                return true;
            }
        }, flag);
    }

    private void loadFullscreen(AdLoadResult result, AdListener2 listener, boolean flag) {
        // Builds the same request shape as the reward video, but for fullscreenCode, and loads it
        // through createFeedAd.
        AdInfoBuilder builder = new AdInfoBuilder().adCode(fullscreenCode).adViewAcceptedSize(1080, 1920);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.010257065f, -102649990, false);
        AdInfo2 options = builder.userId(AppFacade.getAdUserId()).showType(showType).showAdClose(showAdClose).build();
        AdListenerRegistry holder = AdManager.getLoader().createFeedAd(options, activity);
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (holder == null) {
            listener.onError(-1, text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); return;
        }
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This loader object takes its listener through setListener together with flag.
        holder.setListener(new AdListener2() {
            @Override public void onLoaded(@NonNull AdReportInfo event) { deliverMixResult(5, result, event, listener); trace(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); }
            @Override public void onError(int code, String msg) { if (listener != null) { trace(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); listener.onError(code, msg); } }
            @Override public void onShow(@NonNull AdReportInfo event) { if (listener != null) { traceDetail(0.9203834450905458, 1588033493, text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), false); listener.onShow(event); } }
            @Override public void onClick(@NonNull AdReportInfo event) { if (listener != null) listener.onClick(event); }
            @Override public void onClose(boolean hasReward, @NonNull AdReportInfo event) { if (listener != null) listener.onClose(hasReward, event); trace(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); }
            @Override public void onReward(boolean verify, @NonNull AdReportInfo event) {}

            public static void trace(String adType, String adCode) {
            }

            public static void traceDetail(double duration, int sceneScreen, String scene, boolean hasPrices) {
            }
        }, flag);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.071005106f, 171231747, false);
    }

    /**
     * The interaction slot gets no flag. Its loader object receives the listener through onResult,
     * and onShow is not forwarded for this type.
     */
    private void loadInteraction(AdLoadResult result, AdListener2 listener) {
        AdInfoBuilder adRequest = new AdInfoBuilder();
        String adCode = interactionCode;
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7718125f, -626951965, true);
        AdInfoBuilder builder = adRequest.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppFacade.getAdUserId()).showType(showType).showAdClose(showAdClose);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.63659364f, 1383130761, false);
        AdInfo2 options = builder.build();
        // A null loader object ends as error -1 through the caller's listener.
        ConfigCallback holder = AdManager.getLoader().createExpressAd(options, activity);
        if (holder == null) { traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 217040152, 0.502357f, -1373032668971590105L); listener.onError(-1, text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); return; }
        holder.onResult(new AdListener2() {
            @Override public void onLoaded(@NonNull AdReportInfo event) { deliverMixResult(3, result, event, listener); }
            @Override public void onError(int code, String msg) { if (listener != null) listener.onError(code, msg); markValue(-1211756669); }
            @Override public void onClick(@NonNull AdReportInfo event) { if (listener != null) { markValue(37402434); listener.onClick(event); } }
            @Override public void onClose(boolean hasReward, @NonNull AdReportInfo event) { if (listener != null) listener.onClose(hasReward, event); trace(0.581231323610653, 0.72618467f, 0.24357378f); }
            @Override public void onShow(@NonNull AdReportInfo event) {}
            @Override public void onReward(boolean verify, @NonNull AdReportInfo event) {}

            public static String trace(double delay, float speed, float power) {
                return text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void markValue(int epoch) {
            }
        });
    }

    private void loadInteractionFull(AdLoadResult result, AdListener2 listener, boolean flag) {
        AdInfoBuilder builder = new AdInfoBuilder();
        String adCode = interactionFullCode;
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1170106369, 0.09159422f, -4588864599158284650L);
        // Request for interactionFullCode, loaded through createInterstitialAd. Unlike the other
        // builders, showAdClose is applied in a separate step, with the same value.
        AdInfoBuilder adRequest= builder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppFacade.getAdUserId()).showType(showType);
        boolean showClose = showAdClose;
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInfo2 option = adRequest.showAdClose(showClose).build();
        RequestListener handle = AdManager.getLoader().createInterstitialAd(option, activity);
        if (handle == null) { listener.onError(-1, text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5304035f, 905985667, true); return; }
        // This loader object receives the listener and flag through onResult. Show, click, close
        // and error are forwarded; reward is not.
        handle.onResult(new AdListener2() {
            @Override public void onLoaded(@NonNull AdReportInfo event) { deliverMixResult(7, result, event, listener); weigh(-106486924, -1470759234); }
            @Override public void onError(int code, String msg) { if (listener != null) listener.onError(code, msg); tag(); }
            @Override public void onClick(@NonNull AdReportInfo event) { if (listener != null) { weigh(542035233, -1723680651); listener.onClick(event); } }
            @Override public void onClose(boolean hasReward, @NonNull AdReportInfo event) { if (listener != null) { tag(); listener.onClose(hasReward, event); } }
            @Override public void onShow(@NonNull AdReportInfo event) { if (listener != null) { weigh(-497012120, -542581033); listener.onShow(event); } }
            @Override public void onReward(boolean verify, @NonNull AdReportInfo event) {}

            public static String tag() {
                return text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float weigh(int eight, int sku) {
                return 0.83550096f;
            }
        }, flag);
        traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -1492413582, 0.523895f, 3099469797043494713L);
    }

    /**
     * Last resort when no slot succeeded. It builds a reward video request for rewardVideoCode and
     * asks AdSelector for a source ad of type 4, instead of going through AdManager.
     */
    private void loadRewardVideoDirect(AdListener2 listener) {
        String adCode = rewardVideoCode;
        AdInfoBuilder builder = new AdInfoBuilder().adCode(adCode);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.66847706f, 2091615154, false);
        AdInfoBuilder adRequest = builder.adViewAcceptedSize(1080, 1920)
                .userId(AppFacade.getAdUserId())
                .showType(showType)
                .showAdClose(showAdClose);
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5217002f, -139729594, false);
        AdInfo2 options = adRequest.build();
        // If no source ad is available, the accumulated log is sent as the error message with code
        // -1, so the caller sees the earlier slot failures.
        AdInfo fallbackInfo = AdSelector.getSourceAd(4);
        if (fallbackInfo == null) { log.append(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); listener.onError(-1, log.toString()); return; }
        traceValue(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Overwrites the source on the returned AdInfo before loading it through AdLoaderFactory.
        fallbackInfo.setSource(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null result from loadBanner also ends in error -1 with the log text. Neither error
        // path here checks the caller's listener for null.
        AdListenerRegistry handle = AdLoaderFactory.loadBanner(fallbackInfo, options, null, activity);
        if (handle == null) { log.append(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); traceEvent(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -879797126, 0.91025716f, -83289770419004479L); listener.onError(-1, log.toString()); return; }
        handle.addListener(new AdListener2() {
            // Appends this error to the shared log and reports the whole log with code -1, not the
            // original code and message.
            @Override public void  onError(int code, String msg) { log.append(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg); measure(3050978130447722038L, text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{})); if (listener != null) listener.onError(-1, log.toString()); }
            @Override public void  onShow(@NonNull AdReportInfo event) { if (listener != null) { rank(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.2252745582391601); listener.onShow(event); } }
            // Passes a null runner-up, so the mix info carries only the show type 4 and the real
            // code id, with no cache slot.
            @Override public void  onLoaded(@NonNull AdReportInfo event) { deliverMixResult(4, null, event, listener); label(); }
            @Override public void  onClick(@NonNull AdReportInfo event) { if (listener != null) listener.onClick(event); }
            @Override public void  onClose(boolean hasReward, @NonNull AdReportInfo event) { if (listener != null) { code(); listener.onClose(hasReward, event); } }
            @Override public void onReward(boolean verify, @NonNull AdReportInfo event) {}

            public static String label() {
                return text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int rank(String slot, boolean hasPrices, double score) {
                return 227447419;
            }

            public static void reportStep(String sessionId, long duration, int platform) {
            }

            public static double measure(long reqDur, String reqName, String reqArgs) {
                return 0.6483239932495849;
            }

            public static int code() {
                return 65008544;
            }
        });
        traceFlag(text.core.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2934516f, 379339965, false);
    }

    public static void traceEvent(String name, int code, float ratio, long time) {
    }

    public static float traceFlag(String name, float ratio, int code, boolean flag) {
        return 0.9615429f;
    }

    public static long traceValue(String name) {
        return -2384456084609758682L;
    }
}
