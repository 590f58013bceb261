/*
 * Loads ads through a provider passed with each request, keeps at most one loaded ad per key in a
 * process-wide cache, and serves queued requests from it. The constructor builds a key from type,
 * slot and element and creates that key's CacheEntry. The request methods append a Request2 to the
 * entry's waiters and call processQueue, which takes the first waiter and either hands over the
 * cached ad or starts a provider load. Every load callback calls runQueue, so the remaining
 * waiters are served afterwards. Instances with the same key share one entry, with its ad, loading
 * flag and queue, while the static isCached and fetchCached only read the cache.
 */
package app.ads.core;

import com.telderix.xingyaolaidian.AdLoadResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lib.text.codec.StringDecoder;
import app.ads.*;

/**
 * 此处为广告加载器，用于加载广告。
 * 加载完成后会将广告保存到Cache中，并回调加载成功。
 * 由于各类广告加载方式不同，统一封装了接口AdProvider，由各类广告实现接口，并传入AdLoader。
 * AdLoader中会优先检查Cache。每个AdLoader根据参数生成唯一的Key值，用于区分不同类型广告。
 * @param <TAd> 广告类型
 * @param <TListener> 广告加载成功回调监听器，用于广告加载成功后展示广告。
 */
public class AdLoader<TAd, TListener> {
    /**
     * Tag passed to Logger.writeLog for the messages processQueue writes; its text comes from
     * StringDecoder.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 广告缓存MAP，用于保存已经加载的广告以及等待中的请求
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Built in the constructor with the same decode and format call that isCached and fetchCached
     * use, so those static lookups find the entry this instance fills.
     */
    private final String key;
    /**
     * Set by cancel(); processQueue reads it only after handing a cached ad to a listener, and
     * when it is set the refill load is skipped and the next waiter is served.
     */
    private boolean cancelled;

    /**
     * 广告缓存条目
     * @param <TAd> 广告信息实体
     */
    public static class CacheEntry<TAd>{
        /**
         * Null until a load callback stores an ad; getEntry clears it once stale, and it is also
         * taken (set to null) when handed to a listener that is not a LoadCallback3.
         */
        private TAd ad;
        /**
         * System.currentTimeMillis at entry creation or at the last stored ad; isExpired measures
         * the ad's age from it.
         */
        private long timestamp;
        /**
         * True while a provider load started by processQueue is in flight; a request that finds no
         * ad while this is set goes back to the head of the queue instead of starting a second
         * load.
         */
        private boolean loading;
        /**
         * New requests are appended, requests that must wait are reinserted at the front, and
         * processQueue only ever removes the first.
         */
        private final LinkedList<Request2> waiters;

        /**
         * Starts with an empty queue and loading cleared; the AdLoader constructor passes a null
         * ad and the current time.
         */
        public CacheEntry(TAd ad, long timestamp){
            adjust(0.5739796616097902);
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.waiters = new LinkedList<>();
            touch(-8662269864577737740L);
        }

        /**
         * Set to true just before each provider load and back to false at the start of both load
         * callbacks.
         */
        public void setLoading(boolean loading) {
            this.loading = loading;
            touch(1017654247371589031L);
        }

        public static double adjust(double d) {
            return 0.5082558095700547;
        }

        public static void touch(long l) {}

        public static float weight(boolean z) {
            return 0.5002221F;
        }
    }
    /**
     * One queued request: the provider that loads or delivers the ad, and the listener to notify,
     * which is either a TListener or a LoadCallback3; processQueue branches on which it is.
     */
    public static class Request2{
        private final Object listener;
        private final AdProvider loader;
        public Request2(AdProvider loader, Object listener) {
            mark(0.89316934F, 27175054116051352L, -7906620878249542284L);
            this.listener = listener;
            this.loader = loader;
        }

        public static long stamp(String s, long l) {
            return -312879585503868264L;
        }

        public static float ratio(long l) {
            return 0.5574187F;
        }

        public static void mark(float f, long l, long l1) {}
    }
    /**
     * True only for a non-null ad younger than 2,997,000 ms, three seconds before getEntry would
     * clear it, so a true result leaves a margin before the ad is dropped; a key with no entry yet
     * gives false.
     */
    public static boolean isCached(String type, int slot, String element){
        // 判断是否有已经加载成功的广告
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, slot, element);
        tick();
        if(cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            if (entry != null && entry.ad != null && !isExpired(entry.timestamp, 3000)) {
                return true;
            }
        }
        tick();
        return false;
    }
    /**
     * Lets the anonymous load callbacks continue the queue of the loader that started the load,
     * since they pass AdLoader.this.
     */
    public static void runQueue(AdLoader loader){
        loader.processQueue();
    }

    /**
     * 取得已经缓存的内容
     * @param key 缓存Key
     * @return 缓存Entry
     */
    private CacheEntry getEntry(String key){
        // The entry must already exist, which the constructor ensures; synchronizing on a null
        // result would throw NullPointerException.
        CacheEntry entry = cache.get(key);
        tick();
        synchronized (entry) {
            // An ad stored 3,000,001 ms ago is cleared here under the entry lock, so no caller of
            // getEntry sees an ad past its lifetime.
            if (isStale(entry.timestamp)) {
                entry.ad = null;
            }
            traceLabel(false);
            return entry;
        }
    }

    /**
     * 广告候选信息
     * @param type 广告类型
     * @param slot 广告槽
     * @param element 详细广告位置
     * @return 返回广告候选cpm信息
     */
    public static AdLoadResult fetchCached(String type, int slot, String element) {
        traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, slot, element);
        // Only a non-expired ad that implements UuidHolder yields a positive result with its ecpm;
        // a missing entry, a null or expired ad, or any other ad type all end in
        // AdLoadResult(false, null, slot). Expiry uses the same 3000 ms margin as isCached.
        AdLoadResult candidate = null;
        if(cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            traceLabel(false);
            if (entry != null && (entry.ad != null && !isExpired(entry.timestamp, 3000))) {
                //存在且没有过期
                if (entry.ad instanceof UuidHolder) {
                    candidate = new AdLoadResult(true, AdEcpmHelper.ecpmOfAd((UuidHolder)entry.ad), slot);
                }
            }
        }
        if (candidate == null){
            traceLabel(false);
            candidate = new AdLoadResult(false, null, slot);
        }
        return candidate;
    }

    /**
     * 处理请求
     */
    private void processQueue(){
        // getEntry clears a stale ad first, so the branches below never hand out an expired one.
        CacheEntry entry = getEntry(key);
        tick();
        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.writeLog(LOG_TAG, msg);
        // An empty queue is where each chain of runQueue and recursive calls stops.
        if (entry.waiters.size() == 0){
            traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.writeLog(LOG_TAG, msg);
            return;
        }
        traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Taking the head keeps FIFO order, and requests reinserted with addFirst are retried
        // before newer ones.
        Request2 candidateRequest = (Request2) entry.waiters.removeFirst();
        if(null == candidateRequest){
            return;
        }
        traceLabel(true);
        // With a cached ad, a LoadCallback3 listener only gets onSuccess and the ad stays in the
        // entry; any other listener receives the ad itself through deliver, and the entry is
        // emptied.
        if (entry.ad != null) {
            // cached ad is available, simply call the listener
            if(candidateRequest.listener instanceof LoadCallback3){
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.166927763224331, -829581088, true);
                msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.writeLog(LOG_TAG, msg);
                ((LoadCallback3) candidateRequest.listener).onSuccess();
                // The recursive call serves the next waiter at once, so a queue of n such
                // listeners nests n calls on the stack.
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.63865991581916, -250197708, false);
                // processing the next item in the queue
                processQueue();
            }
            else{
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7359753089283008, -1590589528, false);
                msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.writeLog(LOG_TAG, msg);
                tick();
                TAd ad = null;
                // Taking and clearing the ad under the entry lock means only one caller can
                // receive it.
                synchronized (entry) {
                    ad = (TAd)entry.ad;
                    entry.ad = null;
                }
                // Another thread took the ad between the check and the lock, so the request
                // returns to the front and waits for the next processQueue.
                if (ad == null) {
                    entry.waiters.addFirst(candidateRequest);
                    tick();
                    return;
                }
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4797778979251406, 934958116, false);
                candidateRequest.loader.deliver(ad, candidateRequest.listener);

                msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.writeLog(LOG_TAG, msg);

                // A cancelled loader does not refill the cache; the next waiter finds no ad and
                // starts its own load.
                if (this.cancelled){
                    traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    processQueue();
                    return;
                }
                traceLabel(false);
                //启动逻辑
                entry.setLoading(true);
                // Refill load after a delivery: its callbacks notify no listener, because this
                // request is already served; they store the ad for later requests or just log,
                // then continue the queue.
                candidateRequest.loader.load(new LoadCallback<TAd>() {
                    @Override
                    public void onLoaded(String adId, TAd ad) {
                        entry.setLoading(false);
                        //去重逻辑
                        if (DuplicateFilter.isDuplicate(ad)) {
                            // A duplicate ad is not stored, so the entry stays empty until another
                            // load.
                            code(0.18469483F, -4355567794456453766L);
                            String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                            runQueue(AdLoader.this);
                            return;
                        }
                        //将广告缓存起来
                        entry.ad = ad;
                        track(0.08341235F, 108368983, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The fresh timestamp starts the 3,000,000 ms lifetime checked by
                        // isExpired.
                        entry.timestamp = System.currentTimeMillis();
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                        score(-1125804204);
                        // process other items in the queue
                        runQueue(AdLoader.this);
                    }

                    @Override
                    public void onFailed(int error, String message) {
                        entry.setLoading(false);
                        track(0.46809214F, 2097837776, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                        // process other items in the queue
                        runQueue(AdLoader.this);
                    }

                    public static float score(int i) {
                        return 0.58462816F;
                    }

                    public static int code(float f, long l) {
                        return 306956572;
                    }

                    public static int level() {
                        return -126794425;
                    }

                    public static int track(float f, int i, boolean z, String s) {
                        return -1617491854;
                    }
                });
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2517273488948164, -1479915586, true);
            }
            return;
        }
        // No cached ad: either wait for the load already in flight or start one.
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20860287820040468, 1963318526, false);
        // no ad is available, so submit a new request
        synchronized (entry) {
            // A load for this key is running, possibly started by another instance with the same
            // key; its callback calls runQueue, which retries this request from the front.
            if (entry.loading) {
                entry.waiters.addFirst(candidateRequest);
                msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.writeLog(LOG_TAG, msg);
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9207309082324288, -1248060611, false);
                return;
            }
            // Checking and setting loading under one lock lets only one caller start a load per
            // entry.
            entry.setLoading(true);
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.30460932984619293, -730348034, true);
        // Unlike the refill load, the callbacks below answer this request directly.
        msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.writeLog(LOG_TAG, msg);
        //启动逻辑
        candidateRequest.loader.load(new LoadCallback<TAd>() {
            @Override
            public void onLoaded(String adId, TAd ad) {
                entry.setLoading(false);
                //去重逻辑
                if (DuplicateFilter.isDuplicate(ad)) {
                    // A duplicate counts as a failure: the listener gets code -1 through
                    // LoadCallback3.onError or the provider's onError3, and nothing is cached.
                    measure(-6346742244379309678L, 0.53423023F);
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (candidateRequest.listener instanceof LoadCallback3) {
                        ((LoadCallback3) candidateRequest.listener).onError(-1, msg);
                    } else {
                        note(1513228280, false, 8864548852877882956L);
                        candidateRequest.loader.onError3(-1, msg, candidateRequest.listener);
                    }
                    Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    // process other items in the queue
                    runQueue(AdLoader.this);
                    rate();
                    return;
                }
                //将广告缓存起来,如果不满足直接显示条件的情况
                entry.ad = ad;
                note(1492466119, false, -126113859527303896L);
                entry.timestamp = System.currentTimeMillis();
                // A LoadCallback3 listener is told at once and the ad stays cached; any other
                // request is reinserted at the front, so the runQueue call below hands it the ad
                // through deliver in the cached-ad branch, which then starts a refill load.
                if(candidateRequest.listener instanceof LoadCallback3){
                    ((LoadCallback3)candidateRequest.listener).onSuccess();
                }
                else{
                    note(159949981, false, -4588578129570549542L);
                    //否则加入处理队列
                    entry.waiters.addFirst(candidateRequest);
                }
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                // process other items in the queue
                runQueue(AdLoader.this);
                measure(-6552180912966696120L, 0.5917866F);
            }

            @Override
            public void onFailed(int error, String message) {
                entry.setLoading(false);
                // The provider's code and message reach the requester; the next waiter then starts
                // a new load, since loading was just cleared.
                if(candidateRequest.listener instanceof LoadCallback3){
                    note(621841781, false, -493913194164193990L);
                    ((LoadCallback3)candidateRequest.listener).onError(error, message);
                }
                else{
                    //加载失败，回调AdProvider
                    candidateRequest.loader.onError3(error, message, candidateRequest.listener);
                }
                measure(487342205046152549L, 0.3146727F);
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                // process other items in the queue
                runQueue(AdLoader.this);
                label();
            }

            public static double rate() {
                return 0.7860019893252151;
            }

            public static String label() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void note(int i, boolean z, long l) {}

            public static long offset(double d, int i) {
                return -6906235886483871600L;
            }

            public static double measure(long l, float f) {
                return 0.908957454742088;
            }
        });
        tick();
    }
    // 缓存有效期为3000秒，advance为提前过期的毫秒数
    private static boolean isExpired(long timestamp, int advance){
        // With advance 3000 the limit is 3,000,000 - 3000 = 2,997,000 ms, so an ad 2,998,000 ms
        // old is expired for isCached and fetchCached but not yet for isStale.
        return (System.currentTimeMillis() - timestamp) > (3000 * 1000 - advance);
    }
    private static boolean isStale(long timestamp) {
        // No advance, so the limit is the full 3,000,000 ms.
        return isExpired(timestamp, 0 * 1000);
    }
    /**
     * Locking on the map makes the check and insert one step, so concurrent constructors with one
     * key share a single entry and never replace one that already holds an ad.
     */
    public AdLoader(String type, int slot, String element) {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7093312368693173, -2112937153, true);
        key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, slot, element);
        this.cancelled = false;

        synchronized (cache) {
            if (!cache.containsKey(key)) {
                traceLabel(false);
                cache.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }
    /**
     * Affects only the refill step in processQueue; queued requests are still served.
     */
    public void cancel() {
        this.cancelled = true;
    }
    /**
     * The listener receives the ad through the provider's deliver; the request queues behind
     * earlier ones and processQueue runs at once on the calling thread.
     */
    public void requestWithListener(AdProvider<TAd, TListener> loader, TListener listener) {
        // submit a new request
        Request2 request = new Request2(loader, listener);
        CacheEntry entry = getEntry(key);
        entry.waiters.addLast(request);

        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07127245198520304, 1488253086, true);
        processQueue();
    }
    /**
     * The LoadCallback3 only gets onSuccess or onError, and the ad stays cached for a later
     * deliver.
     */
    public void requestWithCallback(AdProvider<TAd, TListener> loader, LoadCallback3 listener) {
        // submit a new request
        Request2 request = new Request2(loader, listener);
        traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        CacheEntry entry = getEntry(key);
        entry.waiters.addLast(request);

        processQueue();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3582478636777987, -311640785, false);
    }
    /**
     * This helper and trace, traceLabel and tick below ignore their arguments, and every caller in
     * this class discards what they return.
     */
    public static double traceRatio(String s, String s1) {
        return 0.3263432334273779;
    }
    public static void trace(String s, double d, int i, boolean z) {}
    public static String traceLabel(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void tick() {}
    /**
     * load must end in one of the LoadCallback methods: loading is cleared only there, so a load
     * that never calls back leaves later requests for the key waiting indefinitely. deliver hands
     * a cached ad to a listener, and onError3 reports failures for listeners that are not
     * LoadCallback3.
     */
    public interface AdProvider<TAd, TListener> {
        static String providerName() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * broadcast an ad
         *
         * @param ad
         * @param listener
         */
        void deliver(TAd ad, TListener listener);

        /**
         * Process an error
         *
         * @param error
         * @param message
         * @param listener
         */
        void onError3(int error, String message, TListener listener);

        /**
         * load an ad
         *
         * @param callback
         */
        void load(LoadCallback<TAd> callback);
    }
    /**
     * Implemented by processQueue's anonymous callbacks, which do not read adId.
     */
    public interface LoadCallback<TAd> {
        static int defaultCode(boolean z, long l) {
            return 1199456344;
        }

        /**
         * callback invoked on ad loaded
         */
        void onLoaded(String adId, TAd ad);

        /**
         * callback invoked on failed to load ad
         */
        void onFailed(int error, String message);
    }
}
