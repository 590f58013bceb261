/*
 * Runs a one-shot splash ad flow: showSplash requests a fresh ad for a space code and falls back
 * to a cached ad if that request fails. On success it notifies the listener and opens the target
 * activity. A timeout posted on the Handler runs in parallel, and whichever finishes first shuts
 * out the other: success cancels the timeout, while a timeout sets destroyed and drops the
 * listener. Errors from both attempts build up in one log string, which goes to onFailure when the
 * cached attempt also fails. The timeout path also reports an event describing the configured ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AdInfoBuilder;

import org.json.JSONObject;

import app.util.text.StringDecoder;
import app.ads.core.AdManager3;

public class SplashAdManager {

    /**
     * Callbacks for one splash run. onFinish gets true when the ad came from the cached fallback
     * and false when the fresh request succeeded. onFailure gets the accumulated error log, and
     * onClose fires only from the timeout.
     */
    public interface SplashListener {
        static String labelMarker(boolean z, int i) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static void resetMarker() {}

        static String nameMarker() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onFinish(boolean success);
        void onFailure(String data);

        void onClose();
    }

    /**
     * Space code passed to showSplash, reused by the cached fallback and by reportAdInfo.
     */
    private String adCode;
    private SplashListener listener;
    private Class<? extends Activity> targetActivity;
    private final Handler handler;
    private final StringBuilder log;
    /**
     * Set once the cached fallback starts, and reported as a field of the timeout event.
     */
    private boolean requested;
    /**
     * Set by the timeout; a later failure of the fresh request then stops instead of trying the
     * cache.
     */
    private boolean destroyed;
    /**
     * Makes showSplash single-use: once this is set, later calls return immediately.
     */
    private boolean started;

    /**
     * Held in a field so that removeCallbacks can cancel exactly the Runnable that was posted.
     */
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };

    public SplashAdManager() {
        valueMarker(0.9484258419292788);
        // The no-argument Handler binds to the calling thread's Looper, so the manager must be
        // created on a thread that has one, normally the main thread, and the timeout runs there.
        handler = new Handler();
        log = new StringBuilder();
        stateMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), 8194218685475838450L, 0.3533579F,
                4852927344952685150L);
    }

    public void setListener(SplashListener listener) {
        this.listener = listener;
    }
    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
        valueMarker(0.10412617138744307);
    }

    /**
     * Requests one ad with a 1080x1920 accepted size, either only from cache or fresh, and turns
     * the loader's answer into callback calls. A null controller reports error code -1 at once.
     * Only a controller that is a LoadCallback2 gets a listener; for any other controller neither
     * callback method runs, and only the timeout can end the flow.
     */
    private void fetchAd(Activity activity, String targetAdCode, boolean cacheOnly, KeyValueAdStore.AdResultCallback callback) {
        AdInfo2 adData = new AdInfoBuilder()
            .adCode(targetAdCode)
            .adViewAcceptedSize(1080, 1920)
            .build();
        stepMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), 2868559193898191255L,
                -7558878002620874715L, 0.69263521797871);

        BannerAdController adController = cacheOnly
            ? AdManager.getLoader().requestCachedAd(adData, null, activity)
            : AdManager.getLoader().requestAd(adData, activity);

        if (adController == null) {
            flagMarker(false, -1518494103, 0.2828796F, 0.4799878F);
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (adController instanceof LoadCallback2) {
            stateMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), -5278809808793720030L,
                    0.86253446F, -4581117925705135946L);
            final BannerAdController controller = adController;
            ((LoadCallback2) adController).onCallback(new LoadCallback3() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        successMarker(-1400043420, 0.10035107680836819, 0.002875124746864355);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    // Before the caller is told, the error is passed back into the adapter itself
                    // through onError3 when it is a CsjSplashAdapter or a SplashAdapter.
                    if (controller instanceof CsjSplashAdapter) {
                        adapterMarker(0.8536331710686436,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                6926639104475215885L, 1697029012);
                        ((CsjSplashAdapter) controller).onError3(errorCode, message, null);
                    } else if (controller instanceof SplashAdapter) {
                        ((SplashAdapter) controller).onError3(errorCode, message, null);
                    }
                    errorMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), 1671881065);
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }

                public static int adapterMarker(double d, String s, long l, int i) {
                    return -322657265;
                }

                public static float errorMarker(String s, int i) {
                    return 0.40466297F;
                }

                public static void successMarker(int i, double d, double d1) {}
            });
        }
        stepMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), -6678014005305197349L, 8410787534222243690L,
                0.13477894483147224);
    }

    public void showSplash(final Activity activity, String spaceCode, long timeoutMs) {
        // A null activity or a second call is ignored without any listener callback.
        if (activity == null || started) {
            stepMarker(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    8624952203393867649L, 7692918558707565604L, 0.4355120539782421);
            return;
        }
        started = true;
        stepMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), 6994936812924702583L,
                7085893577898467046L, 0.787162504029558);
        adCode = spaceCode;
        // A zero or negative value posts no timeout, so onClose never fires and only the two fetch
        // results can end the run.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
        stateMarker(StringDecoder.decode(new byte[]{}, new byte[]{}),
                -7338340126368055891L, 0.56725156F, -3149456204883877073L);
        fetchAd(activity, spaceCode, false, new KeyValueAdStore.AdResultCallback() {
            @Override
            public void onSuccess() {
                // There is no destroyed check here. After a timeout the listener is null, so
                // jumpToTarget only removes callbacks and opens nothing.
                jumpToTarget(activity, spaceCode, false);
                primarySuccessMarker(0.73377144F, 1786572078);
            }

            @Override
            public void onError(int errorCode, String message) {
                // After a timeout the run is over, so the cached fallback is skipped and the
                // failure is dropped.
                if (destroyed) {
                    timeoutMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), -314540527);
                    return;
                }
                primaryErrorMarker(0.51317525F, 84323090);
                // Records the fresh attempt, flagged false, with its code and message. For
                // example, fresh code 3 followed by cached code 5 leaves two entries, false/3 and
                // then true/5, and that whole string reaches onFailure.
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(false)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(errorCode)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(message)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadSplashAd(activity);
            }

            public static void primarySuccessMarker(float f, int i) {}

            public static int primaryCountMarker(float f, double d, int i, String s) {
                return -1397090889;
            }

            public static float timeoutMarker(String s, int i) {
                return 0.7192586F;
            }

            public static double primaryErrorMarker(float f, int i) {
                return 0.32147840642479186;
            }
        });
        eventMarker(-410267390, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.41604318098462);
    }

    /**
     * Second and last attempt, served only from cache with the stored adCode; there is no further
     * fallback.
     */
    private void loadSplashAd(final Activity activity) {
        requested = true;
        flagMarker(true, 740903447, 0.4379276F, 0.63741803F);
        fetchAd(activity, adCode, true, new KeyValueAdStore.AdResultCallback() {
            @Override
            public void onSuccess() {
                jumpToTarget(activity, adCode, true);
                fallbackMarker();
            }

            @Override
            public void onError(int errorCode, String message) {
                fallbackMarker();
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(true)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(errorCode)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(message)
                    .append("]");
                // Both attempts have failed, so the pending timeout is cancelled before reporting;
                // otherwise onClose could follow onFailure.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onFailure(log.toString());
                }
            }

            public static int fallbackMarker() {
                return 1570731234;
            }
        });
        flagMarker(false, 1829933246, 0.33495414F, 0.35227567F);
    }

    /**
     * Shared success path for both attempts; fromLoad tells whether the cached fallback produced
     * the ad.
     */
    private void jumpToTarget(Activity activity, String spaceCode, boolean fromLoad) {
        // Cancelled first so the timeout cannot fire onClose after a success.
        handler.removeCallbacks(timeoutTask);
        // Without a listener nothing is opened, even when a target activity is set; this is also
        // the state after a timeout.
        if (listener == null) {
            valueMarker(0.2558112172994973);
            return;
        }
        listener.onFinish(fromLoad);
        if (targetActivity != null) {
            flagMarker(false, -1057473704, 0.86402816F, 0.84207106F);
            // Opens the target without a transition animation and passes fromLoad and the space
            // code as extras; the current activity is not finished here.
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fromLoad);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), spaceCode);
            stepMarker(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -5302961384897834417L, -5033980860909275044L, 0.4714416901598524);
            activity.startActivity(intent);
        }
    }

    /**
     * Ends the run on timeout. destroyed blocks the fallback, onClose tells the listener, and
     * clearing the listener silences any fetch result that arrives later.
     */
    private void onTimeout() {
        destroyed = true;
        eventMarker(1208111036, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.33175852239737);
        if (listener != null) {
            listener.onClose();
        }
        listener = null;
        reportAdInfo();
        stateMarker(StringDecoder.decode(new byte[]{}, new byte[]{}),
                -6942375526120109436L, 0.3279199F, 4180324522175245009L);
    }

    /**
     * Looks up the ad for space adCode through AdSelector and sends its description as an event.
     * Any Throwable while building the payload is swallowed, and the event is still sent with
     * whatever fields were added, possibly none. When no ad info is found, the payload is empty.
     */
    private void reportAdInfo() {
        JSONObject extra = new JSONObject();
        try {
            AdInfo info = AdSelector.loadAd(adCode, 1);
            stateMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), -2409366945127926517L, 0.43596393F,
                    2673215935578588518L);
            if (info != null) {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
                valueMarker(0.9995989554333466);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                valueMarker(0.8282450795994442);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSource());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requested);
            }
        } catch (Throwable ignored) {
        }
        EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        valueMarker(0.47182627177241265);
    }

    /**
     * Sends a show event for adStage, but only when the app id from AdManager3 equals one of two
     * fixed values.
     */
    private void reportShow(String adStage, boolean fallback) {
        String channel = AdManager3.getInstance().getAppIdString();
        stepMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), 4620887303234534489L,
                2444318577054930411L, 0.05994178810807871);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            AdInfo info = AdSelector.loadAd(adStage, 1);
            if (info != null) {
                eventMarker(-515880054, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4495995146747912);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adStage);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
                stepMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), 1511539910402005150L,
                        -7803135677842424492L, 0.2102556904669156);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
                // With fallback false the value is null, and org.json's put removes the key for a
                // null value, so the field is absent rather than null.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        fallback ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            // On failure the partly filled params are still reported and the normal send below is
            // skipped, so the event is sent exactly once.
            EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            return;
        }
        stepMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), -419689820217369276L,
                8562666663297573073L, 0.9411416418629819);
        EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    // Fixed-value helpers; callers ignore their results.
    public static double stepMarker(String s, long l, long l1, double d) {
        return 0.4670254282465509;
    }

    public static void eventMarker(int i, String s, double d) {}

    public static long valueMarker(double d) {
        return -1174393354595853398L;
    }

    public static float stateMarker(String s, long l, float f, long l1) {
        return 0.7702322F;
    }

    public static String flagMarker(boolean z, int i, float f, float f1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
