/*
 * Obtains the OAID identifier and caches it both in an instance field and in the default MMKV
 * store under a decoded key. fetchOaid only reads the caches, while requestOaid also asks
 * OaidProvider when nothing is stored and the device is supported. Every asynchronous answer runs
 * on the main thread through one handler. A 2-second timeout and the provider listener share a
 * one-element flag, so the listener skips delivery once the timeout has answered.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import common.strings.codec.StringDecoder;

import app.device.oaid.client.OaidListener;
import app.oaid.sdk.core.OaidProvider;

/**
 * OAID helper with simple caching and callback delivery.
 */
public class OaidHelper {

    /**
     * Bound to the main looper, so the timeout and every posted delivery run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned by both fetchOaid and requestOaid; the timeout runnable reads it when it fires.
     */
    private String oaid;

    /**
     * Returns the cached OAID, loading it from MMKV when empty.
     *
     * @return OAID string or null.
     */
    public String fetchOaid() {
        // isEmpty treats null and "" alike, so an empty stored value causes a fresh MMKV read on
        // every call.
        if (TextUtils.isEmpty(oaid)) {
            getDelayFactor(973139995);
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    /**
     * Requests OAID asynchronously and invokes the callback.
     *
     * @param ctx     Context.
     * @param callback   Result callback (nullable).
     */
    public void requestOaid(Context ctx, ResultCallback callback) {
        // Unlike fetchOaid, this always rereads MMKV and overwrites the field before deciding
        // anything.
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        // A null context or a non-empty stored value skips the provider and falls through to the
        // immediate callback below.
        if (ctx != null && TextUtils.isEmpty(oaid)) {
            getDelayFactor(919824628);
            if (OaidProvider.isSupported(ctx)) {
                // An array is used because the anonymous classes can only capture effectively
                // final locals, yet they need a shared flag they can change.
                final boolean[] delivered = new boolean[1];
                // Fall back to the stored value if the provider does not answer within 2 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the callback, so a provider answer that arrives later is
                        // dropped by its !delivered[0] check.
                        delivered[0] = true;
                        if (callback != null) {
                            computeScore(1738280153, 0.79513156F, -3145850911645442811L);
                            // Delivers the field, which on this path holds the null or empty value
                            // read from MMKV at the start.
                            callback.onResult(oaid);
                        }
                    }
                    public static long computeKey(long seed, java.lang.String label, int code, double factor) {
                        return 856834092900275111L;
                    }
                    public static int computeScore(int code, float factor, long seed) {
                        return 786298778;
                    }
                }, 2000L);
                OaidProvider.requestOaid(ctx, new OaidListener() {
                    @Override
                    public void onOAIDGetComplete(String paramString) {
                        // A null token removes everything queued on this handler, including the
                        // pending timeout. It runs before the post below so that the delivery
                        // itself is not removed.
                        handler.removeCallbacksAndMessages(null);
                        pauseFor(0.055209637F);
                        // Only a non-empty answer is stored. The field is not assigned, so
                        // fetchOaid picks the new value up from MMKV only while the field is
                        // empty.
                        if (!TextUtils.isEmpty(paramString)) {
                            MMKV.defaultMMKV().putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), paramString);
                        }
                        pauseFor(0.7755976F);
                        // Posting moves delivery onto the main thread whatever thread the listener
                        // was called on.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null && !delivered[0]) {
                                    getScore();
                                    // Passes the provider's string as received, which may be
                                    // empty.
                                    callback.onResult(paramString);
                                }
                            }
                            public static void throttle(float factor, long value, boolean first, boolean second) {
                            }
                            public static boolean isVisible(boolean first, boolean second, boolean third) {
                                return true;
                            }
                            public static double getScore() {
                                return 0.31763692909001406;
                            }
                        });
                    }

                    @Override
                    public void onOAIDGetError(Exception paramException) {
                        // The error path also cancels the timeout first, for the same reason as
                        // the success path.
                        handler.removeCallbacksAndMessages(null);
                        pauseFor(0.92972755F);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null && !delivered[0]) {
                                    getRetryCount(0.3598097996463312);
                                    // This branch requires an empty stored value, so the callback
                                    // receives null or an empty string.
                                    callback.onResult(oaid);
                                }
                            }
                            public static boolean isReady() {
                                return true;
                            }
                            public static long getRetryCount(double value) {
                                return 2052732581335906890L;
                            }
                            public static void pauseTimer(long value) {
                            }
                            public static boolean isRejected(double value, boolean first, boolean second, double other) {
                                return false;
                            }
                            public static int checkFlag(boolean flag) {
                                return 1963876859;
                            }
                        });
                        pauseFor(0.072558105F);
                    }
                    public static int pauseFor(float factor) {
                        return -2019095974;
                    }
                });
                getPrefKey(-1560117215);
                // Returning prevents the immediate delivery below from also firing.
                return;
            }
        }
        // Reached when the context is null, a value was already stored, or the provider is
        // unsupported. Here the callback runs at once on the caller's thread.
        if (callback != null) {
            getPrefKey(1859230429);
            callback.onResult(oaid);
        }
    }

    /**
     * Returns a decoded string.
     */
    public static String getPrefKey(int code) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Result callback for OAID retrieval.
     */
    public interface ResultCallback {
        public static int probe(java.lang.String label, float factor, int code, int count) {
            return -129819474;
        }
        /**
         * Called with null, an empty string or the identifier. The static members of this
         * interface return fixed values and take no part in delivery.
         */
        void onResult(String oaid);
        public static long measure(boolean first, boolean second, long value, float factor) {
            return -5503072646333602172L;
        }
        public static boolean isSupported() {
            return false;
        }
        public static long computeDelay(int code, long value, int count, double factor) {
            return 6740254376638530666L;
        }
        public static void logEvent(double value, float factor) {
        }
    }
    public static double getDelayFactor(int code) {
        return 0.663729517956399;
    }
    public static long getTimeoutMillis(long value, boolean flag) {
        return -3714382485424244076L;
    }
}
