/*
 * Shows one ad at a time in a transparent activity: it asks AdManager's loader for an ad, passes
 * the ad's events to the caller's LoadListener, and closes on timeout, user close, click limit or
 * an auto-close timer. launch stores the listener in a static map under a random id carried by the
 * intent, and onCreate takes it back out, checks the config and calls requestAd. requestAd starts
 * a 15-second timeout and picks a loader by ad type. The registered AdCallback sends every close
 * into closeAd, which the finished flag lets run once per request. After a click or auto close,
 * closeAd may request another ad after half a second instead of finishing.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.ads.AdManager;
import app.ads.AdListener2;
import app.ads.AdListenerRegistry;
import app.ads.ConfigCallback;
import app.ads.EpisodeListener;
import app.ads.LoadListenerRegistry;
import app.ads.RequestListener;
import app.ads.StatusBarUtil;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

import app.ads.ResourceIds;

public class AdActivity extends AppCompatActivity
{
    private static final String EXTRA_CALLBACK_ID = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String EXTRA_CONFIG = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Listeners cannot travel inside an Intent, so launch parks them here under a UUID key and
     * onCreate removes them; entries are removed only in onCreate.
     */
    private static final Map<String,LoadListener> PENDING_CALLBACKS = new HashMap<>();
    /**
     * Reason codes for closeAd: click and auto close both map to AUTO and may trigger a reload,
     * user close maps to USER_CLOSE, and timeout falls to the default ERROR branch.
     */
    private static final int CLOSE_BY_TIMEOUT = 0;
    private static final int CLOSE_BY_AUTO_CLOSE = 1;
    private static final int CLOSE_BY_CLICK = 2;
    private static final int CLOSE_BY_USER = 3;
    /**
     * Used both as the error code given to onError and as a closeAd code; as a close code it
     * reaches the default branch and ends as ERROR.
     */
    private static final int FAILURE_CODE = -1;

    /**
     * Holds the timeout and auto-close tasks on the main thread; onAdReady, closeAd and onDestroy
     * clear every message on it at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Records every activity the application creates while registered, so closeAd can finish them
     * together with this one.
     */
    private final ActivityTracker activityTracker = new ActivityTracker();
    private AdConfig config;
    private LoadListener loadListener;
    private AdReportInfo pendingAdInfo;
    private LifecycleObserver lifecycleObserver;
    private Runnable timeoutTask;
    private Runnable autoCloseTask;
    private long startTime;
    private long adStartTime;
    /**
     * Counts ads that reached onAdReady across all reloads of this activity; closeAd compares it
     * with the config's auto-load count.
     */
    private int loadCount = 0;
    /**
     * Never reset by requestAd, so the click limit applies across all reloads, not per ad.
     */
    private int clickCount = 0;
    private boolean finished;//使用此变量防止重复关闭广告

    /**
     * A null context or config ends here: the callback, if any, gets onError and then an ERROR
     * event with count 0, and nothing is started.
     */
    public static void launch(Context context, AdConfig config, LoadListener callback)
    {
        if(context == null || config == null)
        {
            if(callback != null)
            {
                callback.onError(FAILURE_CODE,StringDecoder.decode(new byte[]{},new byte[]{}));
                callback.onEvent(AdFailure.ERROR,0);
            }
            return;
        }
        Intent intent = new Intent(context,AdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if(callback != null)
        {
            // A fresh random id per launch keeps concurrent launches from overwriting each other's
            // listener in the shared map.
            String id = UUID.randomUUID().toString();
            PENDING_CALLBACKS.put(id,callback);
            intent.putExtra(EXTRA_CALLBACK_ID,id);
        }
        intent.putExtra(EXTRA_CONFIG,config);
        context.startActivity(intent);
        // Only an Activity can override its transition; for other contexts the no-animation intent
        // flag is the only measure.
        if(context instanceof Activity)
        {
            //禁用启动时的默认动画
            ((Activity) context).overridePendingTransition(0,0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The translucent status bar is applied before super.onCreate.
        StatusBarUtil.setTranslucent(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent != null)
        {
            // Any failure while reading the extras is swallowed and leaves config null, which the
            // validity check below rejects; a missing id makes remove return null, so no listener
            // is attached.
            try
            {
                String callbackId = intent.getStringExtra(EXTRA_CALLBACK_ID);
                loadListener = PENDING_CALLBACKS.remove(callbackId);
                config = (AdConfig) intent.getSerializableExtra(EXTRA_CONFIG);
            }catch(Throwable ignored)
            {
            }
        }
        // On a bad config the activity finishes before any observer is registered, and the
        // listener receives onError followed by an ERROR event with load count 0.
        if(!isConfigValid())
        {
            if(null != loadListener)
            {
                loadListener.onError(FAILURE_CODE,StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            finish();
            notifyClosed(AdFailure.ERROR);
            return;
        }
        // These registrations happen only for a valid config and are undone in onDestroy.
        lifecycleObserver = new AdLifecycleObserver(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        getApplication().registerActivityLifecycleCallbacks(activityTracker);
        requestAd();
    }
    private void requestAd()
    {
        // Reset for every request, including reloads, so closeAd can run again for the new ad.
        finished = false;
        pendingAdInfo = null;
        startTime = System.currentTimeMillis();
        timeoutTask = ()->onTimeout();
        // If no ad becomes ready within 15 seconds, closeAd runs with CLOSE_BY_TIMEOUT, which
        // reports ERROR and sends no onClose.
        handler.postDelayed(timeoutTask, 15_000L);
        //构建广告数据对象
        AdInfoBuilder builder = new AdInfoBuilder()
                .adCode(config.getAdCode())
                .orientation(config.isLandscape() ? AdInfo2.VIDEO_ORIENTATION_HORIZONTAL : AdInfo2.VIDEO_ORIENTATION_VERTICAL)
                .showAdClose(config.isShowAdClose());
        AdInfo2 adInfo = builder.build();
        //根据类型加载对应广告
        MixAdType type = config.getType() == null ? MixAdType.REWARD_VIDEO:config.getType();
        switch(type)
        {
            case MIX:
                loadMixAd();
                break;
            case REWARD_VIDEO:
                loadRewardVideoAd(adInfo);
                break;
            case INTERACTION:
                loadInteractionAd(adInfo);
                break;
            case FULLSCREEN:
                loadFullscreenAd(adInfo);
                break;
            case INTERACTION_FULL:
                loadInteractionFullAd(adInfo);
                break;
            // An unlisted type starts no request, so only the timeout will close the activity.
            default:
                break;
        }
    }
    /**
     * The mix path builds its request from the config's mix builder and does not use the AdInfo2
     * built in requestAd.
     */
    private void loadMixAd()
    {
        AdConfig builder = config.getMixAdCodeBuilder();
        if(builder == null)
        {
            notifyError(FAILURE_CODE,StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        EpisodeListener callback = AdManager.getLoader().requestMix(this,builder);
        if(callback == null)
        {
            notifyError(FAILURE_CODE,StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        callback.onEpisodeClick(new AdCallback());
    }

    /**
     * Each load method follows the same pattern: a null handle from the loader ends the request
     * through notifyError, otherwise a new AdCallback is attached to the returned handle.
     */
    private void loadRewardVideoAd(AdInfo2 adInfo)
    {
        AdListenerRegistry callback = AdManager.getLoader().requestRewardVideo(adInfo,this);
        if(callback == null)
        {
            notifyError(FAILURE_CODE,StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        callback.addListener(new AdCallback());
    }

    private void loadInteractionAd(AdInfo2 adInfo)
    {
        ConfigCallback callback = AdManager.getLoader().requestInteraction(adInfo,this);
        if(callback == null)
        {
            notifyError(FAILURE_CODE,StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        callback.onResult(new AdCallback());
    }

    private void loadFullscreenAd(AdInfo2 adInfo)
    {
        LoadListenerRegistry callback = AdManager.getLoader().requestFullscreen(adInfo,this);
        if(callback == null)
        {
            notifyError(FAILURE_CODE,StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        callback.addListener(new AdCallback());
    }
    private void loadInteractionFullAd(AdInfo2 adInfo)
    {
        RequestListener callback = AdManager.getLoader().requestInteractionFull(adInfo,this);
        if(callback == null)
        {
            notifyError(FAILURE_CODE,StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        callback.onSelected(new AdCallback());
    }
    private void onTimeout()
    {
        closeAd(CLOSE_BY_TIMEOUT);
    }
    /**
     * The error reaches the listener first, then closeAd with FAILURE_CODE finishes the activity
     * and sends an ERROR event; no onClose is sent for errors.
     */
    private void notifyError(int code,String msg)
    {
        if(loadListener != null)
        {
            loadListener.onError(code,msg);
        }
        closeAd(FAILURE_CODE);
    }
    private void closeAd(int code)
    {
        // A second close for the same request is ignored, for example the ad's own onClose
        // arriving after an auto close.
        if(finished)
        {
            return;
        }
        finished = true;
        // Cancels the timeout and any auto-close task so neither fires after this close.
        handler.removeCallbacksAndMessages(null);
        timeoutTask = null;
        autoCloseTask = null;
        AdFailure event;
        boolean finish = true;
        boolean close = false;
        switch(code)
        {
            case CLOSE_BY_CLICK:
            case CLOSE_BY_AUTO_CLOSE:
                event = AdFailure.AUTO;
                close = true;
                // Example: with an auto-load count of 3, the first ready ad leaves loadCount at 1,
                // so 1 >= 3 is false and another ad is requested; after the third ready ad, 3 >= 3
                // finishes the activity.
                finish = loadCount >= config.getAutoLoadCount();
                break;
            case CLOSE_BY_USER:
                event = AdFailure.USER_CLOSE;
                break;
            default:
                event = AdFailure.ERROR;
        }
        // Activities created during the ad are finished before the listener hears about the close.
        activityTracker.closeAll();
        // onClose is sent only for AUTO and USER_CLOSE; its flag is true only for click and auto
        // close, and an empty AdReportInfo is sent when none is pending.
        if(event != AdFailure.ERROR && loadListener != null)
        {
            if(pendingAdInfo == null)
            {
                pendingAdInfo = new AdReportInfo();
            }
            loadListener.onClose(close,pendingAdInfo);
        }
        if(finish)
        {
            finish();
            notifyClosed(event);
        }else
        {
            //不是最后一次关闭广告，则重新开始请求新的广告
            ThreadManager.postDelayed(500L,()->requestAd());
        }
    }

    /**
     * Reports the final event together with how many ads became ready in this activity.
     */
    private void notifyClosed(AdFailure event)
    {
        if(loadListener != null)
        {
            loadListener.onEvent(event,loadCount);
        }
    }

    /**
     * A non-null type is required; MIX needs a mix builder, and every other type needs a non-empty
     * ad code.
     */
    private boolean isConfigValid()
    {
        boolean pass = false;
        if(config != null && config.getType() != null)
        {
            if(config.getType() != MixAdType.MIX)
            {
                pass = !TextUtils.isEmpty(config.getAdCode());
            }else
            {
                pass = config.getMixAdCodeBuilder() != null;
            }
        }
        return pass;
    }

    /**
     * One instance per request; it forwards loader events to the listener and turns them into
     * close reasons. suppressClose keeps the ad's later onClose from being reported as a user
     * close once a click limit or auto close has already closed it.
     */
    public class AdCallback implements AdListener2
    {
        private boolean suppressClose;

        private AdCallback()
        {
        }

        @Override
        public void onError(int code,String msg)
        {
            forwardError(code,msg);
        }

        @Override
        public void onAdLoaded(@NonNull AdReportInfo adObject)
        {
            if(getLoadListener() != null)
            {
                getLoadListener().onLoad(adObject);
            }
        }

        @Override
        public void onShown(boolean hasReward,@NonNull AdReportInfo adObject)
        {
            if(getLoadListener() != null)
            {
                getLoadListener().onShow(hasReward,adObject);
            }
        }

        @Override
        public void onAdReady(@NonNull AdReportInfo adObject)
        {
            // Clearing all messages here is what cancels the 15-second timeout once an ad is
            // ready.
            getHandler().removeCallbacksAndMessages(null);
            setTimeoutTask(null);
            // loadCount rises before onReady, so the listener and the later finish check both see
            // the new count.
            incrementLoadCount();
            if(getLoadListener() != null)
            {
                getLoadListener().onReady(adObject);
            }
            // Example: a value of 5 posts onAutoClose 5000 ms later; zero or a negative value
            // disables auto close.
            int autoCloseSecond = getConfig().getAutoCloseSecond();
            if(autoCloseSecond > 0)//如果配置了自动关闭
            {
                setAutoCloseTask(()->onAutoClose());
                getHandler().postDelayed(getAutoCloseTask(),1000L * autoCloseSecond);
            }
        }

        @Override
        public void onClick(@NonNull AdReportInfo adObject)
        {
            if(getLoadListener() != null)
            {
                getLoadListener().onClick(adObject);
            }
            incrementClickCount();
            // The limit stays 0, meaning no limit, when the app config is missing or its value
            // does not parse as an integer; example: with "2", the second click closes with
            // CLOSE_BY_CLICK.
            int clickMaxCount = 0;
            AppConfig2 appConfig = AdManager.getRepository().getAppConfig();
            if(appConfig != null)
            {
                try
                {
                    clickMaxCount = Integer.parseInt(appConfig.getAdClickMaxCount());
                }catch(Throwable ignored)
                {
                }
            }
            if(clickMaxCount > 0 && getClickCount() >= clickMaxCount)
            {
                closeAdExternally(CLOSE_BY_CLICK);
                // Set after closeAd, so the ad's own onClose that follows is ignored.
                suppressClose = true;
            }
        }

        @Override
        public void onClose(boolean hasReward,@NonNull AdReportInfo adObject)
        {
            if(suppressClose)
            {
                return;
            }
            closeAdExternally(CLOSE_BY_USER);
        }

        private void onAutoClose()
        {
            closeAdExternally(CLOSE_BY_AUTO_CLOSE);
            suppressClose = true;
        }
    }

    private LoadListener getLoadListener()
    {
        return loadListener;
    }

    private Handler getHandler()
    {
        return handler;
    }

    private AdConfig getConfig()
    {
        return config;
    }

    private Runnable getAutoCloseTask()
    {
        return autoCloseTask;
    }

    /**
     * Returns the value just assigned, so a call can be used inline.
     */
    private Runnable setAutoCloseTask(Runnable autoCloseTask)
    {
        return this.autoCloseTask = autoCloseTask;
    }

    private Runnable setTimeoutTask(Runnable timeoutTask)
    {
        return this.timeoutTask = timeoutTask;
    }

    private int getClickCount()
    {
        return clickCount;
    }

    /**
     * Returns the count before the increment.
     */
    private int incrementLoadCount()
    {
        return loadCount++;
    }

    private int incrementClickCount()
    {
        return clickCount++;
    }

    private void closeAdExternally(int code)
    {
        closeAd(code);
    }

    private void forwardError(int code,String msg)
    {
        notifyError(code,msg);
    }
    /**
     * Undoes the registrations from onCreate and drops pending handler tasks so no timeout or auto
     * close runs on a destroyed activity.
     */
    @Override
    public void onDestroy()
    {
        if(lifecycleObserver != null)
        {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        getApplication().unregisterActivityLifecycleCallbacks(activityTracker);
        handler.removeCallbacksAndMessages(null);
        timeoutTask = null;
        autoCloseTask = null;
        super.onDestroy();
    }

    /**
     * Collects activities created anywhere in the application while registered and drops them when
     * destroyed. closing leaves the list untouched for callbacks that arrive while closeAll walks
     * and clears it.
     */
    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks
    {
        private final List<Activity> activities = new ArrayList<>();
        private boolean closing = false;

        private ActivityTracker()
        {
        }
        @Override
        public void onActivityCreated(@NonNull Activity activity,@Nullable Bundle savedInstanceState)
        {
            if(closing)
            {
                return;
            }
            activities.add(activity);
        }
        @Override
        public void onActivityStarted(@NonNull Activity activity)
        {
        }
        @Override
        public void onActivityResumed(@NonNull Activity activity)
        {
        }
        @Override
        public void onActivityPaused(@NonNull Activity activity)
        {
        }
        @Override
        public void onActivityStopped(@NonNull Activity activity)
        {
        }
        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity,@NonNull Bundle outState)
        {
        }
        @Override
        public void onActivityDestroyed(@NonNull Activity activity)
        {
            if(closing)
            {
                return;
            }
            activities.remove(activity);
        }
        public void closeAll()
        {
            if(closing)
            {
                return;
            }
            closing = true;
            // Activities already finishing are skipped; the list is cleared afterwards whatever
            // each finish call did.
            for(Activity activity:activities)
            {
                if(!activity.isFinishing())
                {
                    activity.finish();
                }
            }
            activities.clear();
            closing = false;
        }
    }

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Writes the four fields into the saved state before handing the bundle to the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        checkState(0.6574123878797545, 0.8134419f);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }
    /**
     * These static accessors let code outside the instance read and write its private handler,
     * config, task and timing fields.
     */
    public static Handler getHandler(AdActivity activity) {
        return activity.handler;
    }

    public static AdConfig getConfig(AdActivity activity) {
        return activity.config;
    }

    public static Runnable getAutoCloseTask(AdActivity activity) {
        return activity.autoCloseTask;
    }

    public static Runnable getTimeoutTask(AdActivity activity) {
        return activity.timeoutTask;
    }

    public static long getStartTime(AdActivity activity) {
        return activity.startTime;
    }

    public static void setStartTime(AdActivity activity, long startTime) {
        activity.startTime = startTime;
    }

    // 退到后台时已展示的时长
    public static void setAdStartTime(AdActivity activity, long elapsedTime) {
        activity.adStartTime = elapsedTime;
    }

    /**
     * Reads back the value stored by setAdStartTime.
     */
    public static long getElapsedTime(AdActivity activity) {
        return activity.adStartTime;
    }

    public static int resolveInt(String strTestString, int nNewAppVersionCode) {
        return -2109093890;
    }

    public static long resolveLong(String strEndString) {
        return -4845673207348418196L;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean checkState(double dDensity, float fNewScaleFactor) {
        return false;
    }

    public static double computeRatio() {
        return 0.22502369655549792;
    }
}
