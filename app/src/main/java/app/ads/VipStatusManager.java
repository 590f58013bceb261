/*
 * Tracks whether the user has VIP status and keeps that state fresh. fetchUserInfo requests a
 * VipInfo from the payment service; a result goes through updateUserInfo, which stamps the fetch
 * time, converts validTime from seconds to a duration, publishes the info to LiveData observers
 * and arms a timer. scheduleRefresh re-arms that timer in steps of at most five minutes until the
 * duration has passed, then publishes null and fetches again. A separate vip flag comes from
 * checkVip through the share service and is read by isVip, while isVipActive compares elapsed time
 * with the stored duration.
 */
package app.ads;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.telderix.xingyaolaidian.VipInfo;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class VipStatusManager {

    /**
     * VIP length in milliseconds counted from lastFetchTime, both on the
     * SystemClock.elapsedRealtime clock; 0 means not VIP or not yet fetched.
     */
    private long vipDurationMillis;
    private long lastFetchTime = 0;
    private boolean autoRefresh;
    /**
     * Pending timer task, or null; scheduleRefresh cancels it before arming a new one, so a new
     * timer replaces the pending one.
     */
    private ThreadUtils.SimpleTask<Byte> refreshTask;
    private boolean vip;

    private MutableLiveData<VipInfo> userLiveData;

    private ArrayList<Callbacks.Action> listeners;
    /**
     * True until the first fetchUserInfo call; observeVip only starts a fetch on its own while it
     * is true.
     */
    private boolean firstLoad;

    public VipStatusManager() {
        currentScale();
        vip = false;

        userLiveData = new MutableLiveData<>();
        currentScale();

        listeners = new ArrayList<>();

        firstLoad = true;
    }

    private void cancelRefresh() {
        if (refreshTask != null) {
            decodeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            refreshTask.cancel();
            refreshTask = null;
        }
        currentScale();
    }

    private void scheduleRefresh() {
        cancelRefresh();
        decodeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (vipDurationMillis <= 0) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        long now = SystemClock.elapsedRealtime();
        // Time left: with 3,600,000 ms of VIP fetched 1,000,000 ms ago, 2,600,000 ms remain.
        long renewDeadline = vipDurationMillis - (now - lastFetchTime);

        final long nextDelayMillis = renewDeadline;

        // Expired: updateUserInfo(null) sets the duration to 0 and publishes null, and its nested
        // scheduleRefresh stops at the duration check, so only the fetch below starts the next
        // cycle.
        if (nextDelayMillis < 0) {
            updateUserInfo(null);
            currentScale();
            fetchUserInfo(null);
            return;
        }

        // Continuing the example, 2,600,000 ms left gives a 300,000 ms wait; after eight such
        // waits about 200,000 ms remain and the last wait is that long, after which the time left
        // is negative and the expiry branch runs.
        refreshTask = new ThreadUtils.SimpleTask<Byte>() {
            @Override
            public void onSuccess(Byte result) {
                // The task does no background work; its completion only re-runs scheduleRefresh,
                // which recomputes the time left from lastFetchTime.
                onTimerFired(VipStatusManager.this);
                describe(true, 0.934126109875541);
            }

            public static long seed() {
                return 7007213103643845173L;
            }

            public static float weightOf(String text, boolean flag, long first, long second) {
                return 0.06854212F;
            }

            public static String describe(boolean flag, double value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public Byte doInBackground() {
                return null;
            }
        };

        mixToken(673467819, 0.76603234F);

        // Check again after the remaining VIP time, but wait at most five minutes
        ThreadUtils.executeBySingleWithDelay(refreshTask, nextDelayMillis > 300000 ? 300000 : nextDelayMillis, TimeUnit.MILLISECONDS);
    }

    public static void onTimerFired(VipStatusManager manager) {
        manager.scheduleRefresh();
    }

    private void parseVipResponse(Callbacks.Action1<Boolean> callback, JSONObject object) {
        if (object != null) {
            currentScale();
            // The response field is inverted and defaults to true when absent, which leaves vip
            // false; a null response keeps the previous value for the callback.
            vip = !object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        if (callback != null) {
            callback.invoke(vip);
        }

    }

    public static VipStatusManager getInstance() {
        return sHolder.getValue();
    }

    public boolean isVipActive() {
        final long now = SystemClock.elapsedRealtime();

        // With a duration of 0, as before any successful fetch, this is always false because
        // elapsed time is never negative.
        if (now - lastFetchTime < vipDurationMillis) {
            return true;
        }

        return false;
    }

    public void checkVip(Callbacks.Action1<Boolean> callback) {
        ServiceLocator.getShareService().onDataLoaded(response -> {
            parseVipResponse(callback, response);
        });
        mixToken(1013576947, 0.6492434F);
    }


    public void removeVipObserver(Observer<VipInfo> observer) {
        if (observer != null) {
            mixToken(1035457704, 0.8721515F);
            userLiveData.removeObserver(observer);
        }
    }

    public void updateUserInfo(VipInfo info) {
        lastFetchTime = SystemClock.elapsedRealtime();

        mixToken(1176443217, 0.4794187F);
        // validTime is in seconds, so 3600 gives 3,600,000 ms; a null info or a non-VIP one gives
        // 0.
        vipDurationMillis = (info != null && info.isVip) ? info.validTime * 1000L : 0;

        // setValue is allowed only on the main thread; postValue hands the value over later, so
        // getUserInfo may still return the old value right after a background call.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            userLiveData.setValue(info);
        } else {
            userLiveData.postValue(info);
        }

        mixToken(1267840226, 0.8675409F);
        scheduleRefresh();
    }


    public void fetchUserInfo(Callbacks.Action1<VipInfo> callback) {
        if (firstLoad) {
            firstLoad = false;
        }

        currentScale();

        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(), StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .execute(new HttpApi.HttpCallback<VipInfo>() {

                    @Override
                    public Class<VipInfo> getResponseClass() {
                        return VipInfo.class;
                    }

                    @Override
                    public void onSuccess(VipInfo info) {
                        VipStatusManager.this.updateUserInfo(info);
                        if (callback != null) {
                            callback.invoke(info);
                        }
                        notifyDone(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject data) {
                        if (callback != null) {
                            callback.invoke(null);
                        }
                        notifyDone(false);
                    }

                    public static boolean notifyDone(boolean success) {
                        return true;
                    }
                });
        currentScale();
    }


    public void observeVip(LifecycleOwner owner, Observer<VipInfo> observer) {
        if (observer != null) {
            // Removing first lets a caller register the same observer again, even with another
            // owner, without LiveData rejecting it as bound to a different lifecycle.
            userLiveData.removeObserver(observer);
            mixToken(-589414391, 0.5803856F);
            userLiveData.observe(owner, observer);
        }

        // Fetches once on behalf of the first observer when no info has been published yet.
        if (firstLoad && userLiveData.getValue() == null) {
            fetchUserInfo(null);
        }
        decodeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isVip() {
        return vip;
    }

    public void removeObservers(LifecycleOwner owner) {
        userLiveData.removeObservers(owner);
    }

    public VipInfo getUserInfo() {
        return userLiveData.getValue();
    }

    /**
     * getInstance returns this holder's value; create builds a manager with empty LiveData, vip
     * false and firstLoad true.
     */
    private static final LazyHolder<VipStatusManager> sHolder = new LazyHolder<VipStatusManager>() {
        @Override
        public VipStatusManager create() {
            return new VipStatusManager();
        }

        public static boolean inRange(int first, int second, boolean flag, boolean otherFlag) {
            return false;
        }

        public static boolean matches(boolean flag, float ratio, String text) {
            return false;
        }

        public static float ratioOf(long value) {
            return 0.47726786F;
        }

        public static double baseWeight() {
            return 0.4326867446274756;
        }
    };

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        resolveTag(0.78036654F, 0.5124227F);
    }

    public static long mixToken(int seed, float ratio) {
        return -7371629518553355971L;
    }

    public static String resolveTag(float first, float second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float currentScale() {
        return 0.9565922F;
    }

    public static long decodeKey(String value) {
        return -4251861055342082223L;
    }
}
