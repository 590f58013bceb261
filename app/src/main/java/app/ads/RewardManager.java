/*
 * Singleton that fetches the daily withdraw configuration over HTTP, decides whether the withdraw
 * page may open, and opens WithdrawActivity with the fetched ConfigBean. fetchReward stores the
 * response in rewardData and reports to an EventSink with a success flag and code: 0 for success,
 * -3 for a request error, -4 for unusable data and -5 for a disallowed day status. requestReward
 * queues sinks and flushes them through notifyCallbacks only on failure, while launch shows a
 * toast instead. A separate LiveData channel carries a loaded flag to lifecycle-bound observers
 * through postResult. getConfig reads a local asset once and caches it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telderix.xingyaolaidian.ConfigBean;
import plib.core.withdraw.mix.ui.WithdrawActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import base.text.codec.StringDecoder;

/**
 * 奖励展示、配置
 */
public class RewardManager {

    /**
     * The manager is created on the first getInstance call rather than when the class loads.
     */
    private static final LazyHolder<RewardManager> instanceHolder = new LazyHolder<RewardManager>() {
        @Override
        public RewardManager create() {
            return new RewardManager();
        }

        public static int toCode(long value) {
            return 396696410;
        }

        public static void touch(long first, boolean flag, long second) {}

        public static void note(String text) {}

        public static long pack(float ratio, boolean flag, int count, double amount) {
            return -1345207074313978985L;
        }

        public static void accept(double value) {}
    };

    /**
     * Holds the last fetched response and is cleared to null on any failure; openRewardPage
     * attaches it to the intent.
     */
    private ConfigBean rewardData;
    private MutableLiveData<Boolean> resultLiveData;
    /**
     * Sinks waiting for a requestReward outcome, with no duplicates; notifyCallbacks empties the
     * list.
     */
    private final List<EventSink> pendingCallbacks;
    private DayWithdrawConfig config;

    public RewardManager() {
        combineValues(-3666117654737045732L, 0.26478994F, -948317783, -1542993029);
        resultLiveData = new MutableLiveData<>();
        pendingCallbacks = new ArrayList<>();
    }

    public static RewardManager getInstance() {
        return instanceHolder.getValue();
    }

    /**
     * 监听结果
     */
    public void observeResult(LifecycleOwner owner, Observer<Boolean> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void fetchReward(boolean navigateOnSuccess, EventSink sink) {
        // With no sink there is nobody to report to, so no request is made.
        if (sink == null) {
            return;
        }
        combineValues(9002904899492751681L, 0.22583789F, 1626625488, -1816106583);
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getPaymentUrl(),
                StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                .execute(new HttpApi.HttpCallback<ConfigBean>() {

                    @Override
                    public void onError(String msg) {
                        // Clearing the field keeps an earlier response from being passed to a
                        // later page.
                        rewardData = null;
                        sink.onEvent(false, -3, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public Class<ConfigBean> getResponseClass() {
                        return ConfigBean.class;
                    }

                    @Override
                    public void onSuccess(ConfigBean configBeanHttpResultBaseBean) {
                        rewardData = configBeanHttpResultBaseBean;
                        blend(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9716788F, 0.71996415F, true);
                        // currentDay is used as a 1-based index into list: with 7 entries, day 7
                        // reads index 6, while day 8 is rejected with -4.
                        if (configBeanHttpResultBaseBean == null || configBeanHttpResultBaseBean.list == null || configBeanHttpResultBaseBean.list.isEmpty()
                                || configBeanHttpResultBaseBean.currentDay > configBeanHttpResultBaseBean.list.size()) {
                            stamp(-3813177, true);
                            rewardData = null;
                            sink.onEvent(false, -4, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            int status = configBeanHttpResultBaseBean.list.get(configBeanHttpResultBaseBean.currentDay - 1).alipayEveryDayWithdrawEnum;
                            tick();
                            // navigateOnSuccess skips the status check; otherwise only status 3
                            // succeeds, and any other status, such as 2, is appended to the -5
                            // message.
                            if (navigateOnSuccess || status == 3) {
                                stamp(156509145, false);
                                sink.onEvent(true, 0, null);
                            } else {
                                sink.onEvent(false, -5, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + status);
                            }
                        }
                    }

                    public static long stamp(int code, boolean flag) {
                        return -7472034580116188693L;
                    }

                    public static void tick() {}

                    public static float blend(String text, float first, float second, boolean flag) {
                        return 0.066951096F;
                    }

                    public static long marker() {
                        return 5575582922953080703L;
                    }

                    public static float ratio(double first, double second, float scale) {
                        return 0.28670245F;
                    }
                });
    }

    public DayWithdrawConfig getConfig() {
        // The asset is parsed only on the first call; a null parse result is replaced by a default
        // instance, so callers never receive null.
        if (config == null) {
            weightFor(-1741990829);
            DayWithdrawConfig fromJson = JsonUtils.fromJson(FileUtils.readAsset(ServiceLocator.getInstance().getApplication(), StringDecryptor3.decrypt(new byte[]{}, new byte[]{})), DayWithdrawConfig.class);
            if (fromJson == null) {
                fromJson = new DayWithdrawConfig();
            }
            config = fromJson;
        }
        combineValues(1025908314108105840L, 0.18869692F, -1615918452, -121498498);
        return config;
    }

    /**
     * 发布结果，可在非主线程调用
     */
    public void postResult(boolean isLoaded) {
        // setValue is only allowed on the main thread; postValue hands the value to the main
        // thread later, and several quick posts may deliver only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            combineValues(-4106212240076929008L, 0.39206755F, 614127860, -1774534242);
            resultLiveData.setValue(isLoaded);
        } else {
            resultLiveData.postValue(isLoaded);
        }
    }

    /**
     * The sink is queued before fetching. On success the page opens but queued sinks are neither
     * called nor removed, so they wait for a later failure flush.
     */
    public void requestReward(Context context, EventSink sink) {
        if (sink != null) {
            addCallback(sink);
        }
        adjustRatio(-1176404691, 0.8810807867219647);
        fetchReward(false, (isSuccess, code, message) -> {
            if (isSuccess) {
                openRewardPage(context);
            } else {
                weightFor(-586794939);
                notifyCallbacks(code, message);
            }
        });
    }

    /**
     * Each sink is called once and then removed through the iterator. Success is reported only for
     * code 1, so the negative failure codes from fetchReward always arrive with false.
     */
    public void notifyCallbacks(int code, String msg) {
        Iterator<EventSink> iterator = pendingCallbacks.iterator();
        while (true) {
            flagsMatch(true, false);
            if (!iterator.hasNext()) {
                break;
            }
            EventSink sink = iterator.next();
            sink.onEvent(code == 1, code, msg);
            iterator.remove();
        }
        combineValues(8411089408210606046L, 0.94719005F, 1612053615, -901009439);
    }

    public void addCallback(EventSink sink) {
        // Null and already queued sinks (matched by equals) are ignored, so a sink is never
        // notified twice in one flush.
        if (sink == null) {
            adjustRatio(790167750, 0.17951755031420635);
            return;
        }
        if (pendingCallbacks.contains(sink)) {
            return;
        }
        flagsMatch(false, false);
        getClass().getSimpleName();
        StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        pendingCallbacks.add(sink);
    }

    /**
     * 打开奖励页面
     */
    public void launch(Context context) {
        // Passing true opens the page for any valid day regardless of its status; failures are
        // shown as a toast rather than sent to queued sinks.
        fetchReward(true, (isSuccess, code, message) -> showResult(context, isSuccess, code, message));
        formatPair(0.6754298F, 0.5957551F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showResult(Context context, boolean isSuccess, int code, String msg) {
        if (isSuccess) {
            weightFor(1808864728);
            openRewardPage(context);
        } else {
            ToastHelper2.showPlainToast(msg);
        }
    }

    /**
     * With an Activity context, an account-service page may be opened first unless the asset
     * config sets ignoreWithdrawNewFeed; WithdrawActivity is then started in every case.
     */
    private void openRewardPage(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
            weightFor(1598687242);
            if (!getInstance().getConfig().ignoreWithdrawNewFeed) {
                ServiceLocator.getAccountService().openPage((Activity) context, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        combineValues(-6839317607740563238L, 0.2459498F, -569827427, 1220846393);
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Carries the fetched response, which is expected to be non-null because both callers only
        // reach this method after a successful fetch.
        intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), rewardData);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application.
        if (activity == null) {
            formatPair(0.7450817F, 0.90694004F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 不再监听
     */
    public void unobserve(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        resultLiveData.removeObservers(owner);
        flagsMatch(true, true);
    }

    public static boolean flagsMatch(boolean first, boolean second) {
        return false;
    }

    public static double adjustRatio(int code, double ratio) {
        return 0.5047822381864634;
    }

    public static int combineValues(long id, float ratio, int first, int second) {
        return -375771233;
    }

    public static String formatPair(float first, float second, String left, String right) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double weightFor(int code) {
        return 0.5494351823387723;
    }
}
