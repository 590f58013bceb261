/*
 * Runs the shared home screen behind a consent step, a single-file main-thread task queue,
 * config-driven ad slots and launch-intent handling. After agreement, initViews leads to onAgreed,
 * which builds the views and listens for page-change requests. onStartup then calls
 * setupAfterAttach, which queues startup steps and opens the queue. Each queued step runs on
 * mHandler and must end by calling scheduleNext, which drops the head and starts the next one;
 * pausing stops the queue and onResume restarts it. Config callbacks from ServiceLocator decide
 * which prompts, corner views and ad slots appear, and handleLaunchIntent reads extras off the
 * main thread and hands any URL it finds back to navigateTo.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lib.util.view.ext.TextHelper;
import app.ads.DisplayUtils;
import app.ads.AdCallbackHub;
import lib.core.common.UserInfoCenter;
import app.ads.AdManager;
import app.ads.WalletInfo;
import app.ads.LifecycleForwarder;
import app.ads.ServiceLocator;
import app.ads.HistoryStore;
import app.ads.WindowOptions;
import app.ads.AppInfoUtils2;
import lib.core.common.R;
import app.ads.AdEventListener3;
import app.ads.ConfigBuilder;
import app.ads.CallbackHub;
import app.ads.PluginCallbacks;
import app.ads.NotificationHelper;
import app.ads.ContentHeightAdjuster;
import app.ads.ByteCodec;
import app.ads.SelectorBuilder;
import app.ads.StringDecryptor5;
import app.ads.ManifestMetaReader;
import app.ads.RewardCountdown;
import app.ads.EventBuilder;

import lib.text.codec.StringDecoder;


public abstract class BaseHomeActivity extends BasePageActivity {
    /**
     * Queue state: 0 means idle and 1 means a head task has been posted or is running.
     * drainPendingTasks sets it to 1, and finishPendingStep and canRunPending set it back to 0.
     * enqueueFront and enqueueTask read it to avoid inserting ahead of the running head.
     */
    private int queueState;
    /**
     * Stays false until setupAfterAttach has queued the startup steps. Until then
     * drainPendingTasks returns at once, so tasks queued earlier only build up.
     */
    public boolean mReady;
    /**
     * Main-looper handler created in initViews. It runs queue steps, mMainQueue entries and the 50
     * ms polls of waitAndShowAd, and onDestroy removes everything still posted on it.
     */
    public Handler mHandler;
    /**
     * Created at most once, in waitAndShowAd. It is suspended in onPause and resumed in onResume
     * while it exists.
     */
    private RewardCountdown mLoadHelper;
    /**
     * Runnables that must wait for serviceReady; runQueuedTasks drains them in FIFO order. The
     * list is cleared in registerLifecycle and, for a task-root activity, in onDestroy.
     */
    private List<Runnable> mMainQueue;
    /**
     * Ordered step queue. Index 0 is the running or next step and stays in the list until
     * finishPendingStep removes it, so new work goes at index 1 or later while a step runs.
     */
    private List<Runnable> mPendingTasks;
    /**
     * Cleared in onCreate when the activity is not its task's root. onDestroy runs the clean-up
     * that only the root does (clear mMainQueue, onReset) only while it is true, then sets it back
     * to true.
     */
    private boolean mRootTask;
    public WeakReference<Activity> mActivityRef;
    /**
     * Insert position used by enqueueTask. setupAfterAttach sets it to the queue size, each
     * enqueue adds one and each finished step takes one away. It is clamped to at least 0 before
     * use.
     */
    private int mPendingCount;
    /**
     * Registered with the Application in onStartup and unregistered in onDestroy, so it only sees
     * activities created while this screen is alive.
     */
    private final LifecycleForwarder mActivityCallbacks;
    private final String mTag;
    private LifecycleObserver mLifecycleObserver;
    /**
     * Tri-state config result. null means not yet known, TRUE means mPageConfig was built, and
     * FALSE means no slot config (offline, disabled or incomplete). waitAndShowAd keeps polling
     * while it is null.
     */
    private Boolean mHasConfig;
    private SelectorBuilder mPageConfig;
    private int mSlotWidth;
    private int mSlotHeight;
    private ContentHeightAdjuster mTracker;
    /**
     * Static, so SplashActivity.start in initializeSdkOnce runs at most once per process, however
     * many home activities are created.
     */
    private static boolean sInitDone;
    /**
     * Starts true. The countdown host reads and clears it so that only the first runnable the
     * countdown posts jumps to the front of the queue.
     */
    private boolean mActive;
    public boolean mPaused;
    public boolean attached;
    /**
     * While false, startForegroundCompat queues service starts in mMainQueue instead of starting
     * them, and runQueuedTasks will not drain them.
     */
    public boolean serviceReady;

    public BaseHomeActivity() {
        logStep(0.6668425F, -289930116, 0.45607957882535943);
        mTag = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        checkpoint();
        mMainQueue = new ArrayList<>();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5976776925003869,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        mPendingTasks = new ArrayList<>();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2561099420090778,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        mRootTask = true;
        logStep(0.35616684F, -399330905, 0.23227940049728835);
        // Each activity created while this forwarder is registered goes through the super call
        // first and then to checkActivityRoute.
        mActivityCallbacks = new LifecycleForwarder() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                BaseHomeActivity.this.checkActivityRoute(activity);
                callbackLabel();
            }

            public static float scaleOf(double value) {
                return 0.10603464F;
            }

            public static long mixValues(long first, int second, double third) {
                return -1890621510311738657L;
            }

            public static String callbackLabel() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void noteValue(double value, String label) {}

            public static int blend(float first, float second) {
                return -141189336;
            }
        };
        checkpoint();
        mHasConfig = null;
        logStep(0.7142603F, -980867619, 0.24272632046439468);
        mActive = true;
    }

    // A first entry of -1 hides the corner view everywhere; otherwise it is hidden for the listed tags.
    private void showCornerView(JSONObject configJson) {
        // A missing key, a null config or an empty array leaves show true, so the corner view is
        // added.
        JSONArray noticePages = configJson == null ? null : configJson.optJSONArray(
                StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        checkpoint();
        boolean show = true;
        if (noticePages != null && noticePages.length() > 0) {
            if (noticePages.optInt(0, 0) == -1) {
                show = false;
            } else {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.9134880229128788,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                // The tag comes from the network service. An empty tag skips the loop, so only the
                // -1 marker can hide the view in that case.
                String claCaller = ServiceLocator.getNetworkService().getTag();
                if (!TextUtils.isEmpty(claCaller)) {
                    for (int i = 0; i < noticePages.length(); i++) {
                        if (claCaller.equals(noticePages.optString(i))) {
                            checkpoint();
                            show = false;
                            break;
                        }
                    }
                }
            }
        }
        checkpoint();
        // Without a window or decor view there is no content frame to attach to, so nothing is
        // added.
        if (show && getWindow() != null && getWindow().getDecorView() != null) {
            try {
                FrameLayout rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                checkpoint();
                if (rootView != null) {
                    // The view is pinned bottom-end of the content frame and lifted 50 dp. Any
                    // exception while building or adding it is swallowed, so the page still opens
                    // without the view.
                    ImageView imageView = new EdgeSnapImageView(mActivityRef.get());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM | Gravity.END;
                    checkpoint();
                    params.bottomMargin = DisplayUtils.dpToPx(50f);
                    imageView.setLayoutParams(params);
                    rootView.addView(imageView);
                }
            } catch (Exception e) {
                checkpoint();
            }
        }

        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22144371622238657,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private void onAgreed(boolean hasShowAgree, boolean showSequence) {
        // showSequence is the value the agreement observer delivers, and nothing happens until it
        // is true. hasShowAgree records whether agreement already existed when initViews ran; only
        // then is the extra event reported.
        if (showSequence) {
            checkpoint();
            if (hasShowAgree) {
                reportEvent(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
            // Called each time agreement is delivered. registerLifecycle removes any earlier
            // observer first, so repeated deliveries do not stack observers.
            registerLifecycle();
            logStep(0.7782748F, -625290888, 0.9442270803600662);
            onInitViews();
            // Page requests from CallbackHub, such as a URL found by handleLaunchIntent, reach
            // onPageChanged. onDestroy clears this listener.
            CallbackHub.getInstance().setListener(target -> {
                onPageChanged(target);
            });
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2995801636877081,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            loadNoticeConfig();
        }
    }

    /**
     * Falls back to def when the array is null, and optInt also returns def for a missing or
     * non-numeric entry. Example: json [8], index 1, def 5 gives 5.
     */
    private int optIntOrDefault(JSONArray json, int index, int def) {
        return json != null ? json.optInt(index, def) : def;
    }

    /**
     * The shown flag is not used; any prompt outcome simply finishes the current queue step.
     */
    private void onCheckResult(boolean show) {
        scheduleNext();
    }

    /**
     * Runs the head without removing it. The head leaves the list only through finishPendingStep,
     * so a step that never leads to scheduleNext stops the queue.
     */
    private void runNextPending() {
        if (canRunPending()) {
            mPendingTasks.get(0).run();
        }
        logStep(0.21992701F, -2048419179, 0.17526893768353236);
    }

    /**
     * Rechecks the static flag because onStepResult can queue this step more than once before the
     * first copy runs. Every path ends with scheduleNext, so the step always finishes.
     */
    private void initializeSdkOnce() {
        if (!sInitDone) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4444979037540008,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            sInitDone = true;
            SplashActivity.start(mActivityRef.get());
        }
        scheduleNext();
        checkpoint();
    }


    /**
     * Runs as a queue step from loadDialogConfig. Both prompt variants finish the step from their
     * result callback, and a null or disabled config finishes it at once.
     */
    private void handleDialogConfig(JSONObject configJson) {
        if (configJson != null && configJson.optBoolean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3573804582074308,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            // The mode string in the config picks the variant: a match uses showPrompt with a
            // single flag, and anything else uses showPromptWithResult, which also reports a
            // reason.
            if (StringDecryptor5.decrypt(new byte[]{}, new byte[]{})
                    .equals(configJson.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})))) {
                ServiceLocator.getAnalyticsService().showPrompt(
                        new WindowOptions(mActivityRef.get())
                                .setTarget(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                .setDimmed(false),
                        show -> {
                            onCheckResult(show);
                        });
            } else {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.6092040365807726, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                ServiceLocator.getAnalyticsService().showPromptWithResult(
                        new WindowOptions(mActivityRef.get())
                                .setTarget(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                .setDimmed(false),
                        (show, reason) -> {
                            onDialogResult(show, reason);
                        });
            }
        } else {
            scheduleNext();
        }
    }

    public static boolean isActive(BaseHomeActivity activity) {
        return activity.mActive;
    }

    private void handleLaunchIntent(Intent intent, String logTag) {
        // A null intent is ignored. The handler also does nothing unless both manifest meta-data
        // lookups return a value; an empty or blank one returns before any background work starts.
        if (intent == null) {
            return;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8685069009747712,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if (TextUtils.isEmpty(AppInfoUtils2.getMetaData(getApplicationContext(),
                StringDecryptor5.decrypt(new byte[]{}, new byte[]{})))
                || TextHelper.isBlank(ManifestMetaReader.readMetaData(getApplicationContext(),
                getPackageName() + StringDecryptor5.decrypt(new byte[]{}, new byte[]{})))) {
            return;
        }

        // The extras are read and decoded on a ThreadUtils cached worker thread. Only the URL
        // hand-off is posted back to the UI thread, and onSuccess ignores the null result.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Short>() {
            @Override
            public Short doInBackground() {
                StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                String keyCaller = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + logTag;
                traceTag(true, -384045697);
                String claFullName = intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                String appKiiKey = intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                // The event is sent only when a third extra equals the expected value, and it
                // carries appKiiKey as read from the intent.
                if (StringDecryptor5.decrypt(new byte[]{}, new byte[]{})
                        .equals(intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})))) {
                    isTracing();
                    EventBuilder.create(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                            .put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                            .put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), appKiiKey)
                            .send();
                }
                // Removes one extra from the Intent object itself, so later passes over the same
                // Intent no longer see it.
                intent.removeExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                // Up to four parses are tried in order, each only if the previous one gave null:
                // raw JSON, ByteCodec-decoded, URL-decoded, then URL-decoded and
                // ByteCodec-decoded. The URL decoding also replaces claFullName, which the format
                // call below then uses.
                if (!TextUtils.isEmpty(claFullName)) {
                    JSONObject uinDic = BaseHomeActivity.parseJsonOf(BaseHomeActivity.this, claFullName);
                    if (uinDic == null) {
                        isTracing();
                        uinDic = BaseHomeActivity.parseJsonOf(BaseHomeActivity.this, ByteCodec.decodeString(claFullName));
                    }
                    if (uinDic == null) {
                        try {
                            claFullName = URLDecoder.decode(claFullName,
                                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                            markStep();
                            uinDic = BaseHomeActivity.parseJsonOf(BaseHomeActivity.this, claFullName);
                            if (uinDic == null) {
                                uinDic = BaseHomeActivity.parseJsonOf(BaseHomeActivity.this, ByteCodec.decodeString(claFullName));
                            }
                            markProgress(-681372423695676869L, -1289229525);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only a parsed object whose marker field matches, and which has a non-empty
                    // URL field, is forwarded. The hand-off runs on the UI thread through
                    // CallbackHub, and from there onPageChanged and navigateTo.
                    if (uinDic != null && StringDecryptor5.decrypt(new byte[]{}, new byte[]{})
                            .equals(uinDic.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})))) {
                        String urlTemp = uinDic.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                        isTracing();
                        if (!TextUtils.isEmpty(urlTemp)) {
                            ThreadUtils.runOnUiThread(() -> CallbackHub.getInstance().notifyText(urlTemp));
                        }
                    }
                }
                markProgress(5839966956029487381L, 1212488564);
                StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                        intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})),
                        intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})),
                        intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})),
                        intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})), claFullName);

                try {
                    traceTag(true, -842274472);
                    String ttl = intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    // This block runs only when the extra is non-empty. It loads a class by name,
                    // gets an instance from a no-argument static method, and calls two more
                    // methods on that instance by reflection.
                    if (!TextUtils.isEmpty(ttl)) {
                        Class<?> claShaAT = Class.forName(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                        Object claShaATObj = claShaAT.getDeclaredMethod(
                                StringDecryptor5.decrypt(new byte[]{}, new byte[]{})).invoke(null);
                        String openId = intent.getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                        traceTag(false, -339639722);

                        // A missing key is generated. The seed joins openId, a string from the
                        // reflected method and a fresh UUID with a pattern removed, and it is
                        // hashed with MessageDigest. BigInteger(1, digest) keeps the value
                        // positive, and toString(16) drops leading zeros, so the hex text can be
                        // shorter than twice the digest length.
                        if (TextUtils.isEmpty(appKiiKey)) {
                            String seed = openId + (String) claShaAT.getMethod(
                                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Context.class)
                                    .invoke(claShaATObj, BaseHomeActivity.this.getApplicationContext())
                                    + UUID.randomUUID().toString().replaceAll(
                                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), "");
                            traceTag(true, -1042459746);
                            byte[] claAppKey = MessageDigest.getInstance(
                                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                    .digest(seed.getBytes(StandardCharsets.UTF_8));
                            appKiiKey = new BigInteger(1, claAppKey).toString(16);
                        }

                        if (ttl != null) {
                            markProgress(934067507080767644L, -1018497128);
                            // Non-numeric text makes parseInt throw NumberFormatException. The
                            // catch below absorbs it, so the four-argument call is skipped and its
                            // result is never produced.
                            int randomNo = Integer.parseInt(ttl);
                            boolean isMarkTrueFalse = (Boolean) claShaAT.getDeclaredMethod(
                                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                                    Context.class, String.class, String.class, int.class)
                                    .invoke(claShaATObj, BaseHomeActivity.this.getApplicationContext(), openId,
                                            appKiiKey, randomNo);
                            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                            String markResult = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + isMarkTrueFalse;
                        }
                    }
                } catch (Exception ignore) {
                    // Any reflection, digest or parse failure ends here silently, and the
                    // background task still returns null.
                    markStep();
                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                }
                return null;
            }

            public static boolean isTracing() {
                return false;
            }

            public static boolean markProgress(long stamp, int seed) {
                return true;
            }

            public static String traceTag(boolean flag, int seed) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void markStep() {}

            @Override
            public void onSuccess(Short result) {

            }
        });
        logStep(0.5627122F, -1881136316, 0.7345727629245574);
    }

    /**
     * Malformed input returns null instead of throwing, which lets handleLaunchIntent move on to
     * its next decoding attempt.
     */
    private JSONObject parseJson(String jsonStr) {
        try {
            return new JSONObject(jsonStr);
        } catch (JSONException e) {
            checkpoint();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the ad slot selector only when the enable flag is set, the types array is non-empty,
     * and both slot width and height are positive. Any other case leaves mHasConfig at its earlier
     * value, or FALSE if it was never set.
     */
    private void initPageConfig(JSONObject configJson) {
        if (configJson != null && configJson.optBoolean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), false)) {
            logStep(0.08318901F, -235371864, 0.4056446998402312);
            JSONArray types = configJson.optJSONArray(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            JSONArray refreshTime = configJson.optJSONArray(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));

            mSlotWidth = configJson.optInt(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            mSlotHeight = configJson.optInt(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            checkpoint();

            int count = types != null ? types.length() : 0;

            if (count > 0 && mSlotWidth > 0 && mSlotHeight > 0) {
                int[] typeArr = new int[count];
                String[] tagArr = new String[count];
                logStep(0.008551478F, -945531137, 0.8516211141016017);

                int[] refreshTimes = new int[count];
                // Each slot gets a tag made from a per-type prefix plus its index, and a refresh
                // time from the matching refreshTime entry. A missing entry defaults to 7 for type
                // 1 and 5 for every other type. Example: types [1,0] with refreshTime [10] gives
                // refreshTimes [10,5].
                for (int i = 0; i < count; i++) {
                    typeArr[i] = types.optInt(i);
                    switch (typeArr[i]) {
                        case 0:
                            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.21631841434868593,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            tagArr[i] = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + i;
                            refreshTimes[i] = optIntOrDefault(refreshTime, i, 5);
                            break;
                        case 1:
                            tagArr[i] = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + i;
                            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.26872927258915813,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            refreshTimes[i] = optIntOrDefault(refreshTime, i, 7);
                            break;
                        case 3:
                            tagArr[i] = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + i;
                            logStep(0.22825891F, 1901749167, 0.3632985845917144);
                            refreshTimes[i] = optIntOrDefault(refreshTime, i, 5);
                            break;
                        default:
                            checkpoint();
                            tagArr[i] = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + i;
                            refreshTimes[i] = optIntOrDefault(refreshTime, i, 5);
                            break;
                    }
                }
                logStep(0.32596308F, 2138060224, 0.7903888406250247);

                // Only the first slot is prepared ahead of time; the SelectorBuilder gets all the
                // arrays and is switched to automatic mode.
                ServiceLocator.getAdService().prepare(mActivityRef.get(), typeArr[0], tagArr[0]);
                mPageConfig = new SelectorBuilder(mActivityRef.get(), typeArr, tagArr, refreshTimes).enableAuto();
                logStep(0.5595742F, -1486371706, 0.6443774604789994);

                mHasConfig = Boolean.TRUE;
            }
        }

        // Once a config callback has arrived, the field is never null again, which ends the
        // polling in waitAndShowAd.
        if (mHasConfig == null) {
            mHasConfig = Boolean.FALSE;
        }
        logStep(0.6800293F, 2014841652, 0.07915577106045779);
    }

    private void onTaskDone() {
        scheduleNext();
    }

    /**
     * Copies the wallet fields one by one into a new WalletInfo and saves it. A null response, or
     * a response without ext, skips the save.
     */
    private void handleUserInfo(ApiResponse2 response) {
        WalletInfo ext = response == null ? null : response.ext;
        checkpoint();
        if (ext != null) {
            ServiceLocator.getWalletService().saveWalletInfo(new WalletInfo(
                    ext.getSystime(),
                    ext.getTs(),
                    ext.getToken(),
                    ext.getLtype(),
                    ext.getUid(),
                    ext.getSc(),
                    ext.getCoin(),
                    ext.getToday(),
                    ext.getCash()
            ));
        }
        // Either argument of onUserLoaded can be null when the response or its parts are absent,
        // so subclass code must allow for that.
        UserStatusData user = response == null ? null : (UserStatusData) response.model;
        onUserLoaded(ext, user);
        checkpoint();
    }

    private void loadDialogConfig() {
        // The config callback, not this method, decides when the step finishes, because
        // handleDialogConfig ends in scheduleNext on every branch.
        ServiceLocator.getConfigService().observe(configJson -> {
            handleDialogConfig(configJson);
        });
    }

    public static boolean setActive(BaseHomeActivity activity, boolean active) {
        activity.mActive = active;
        return active;
    }

    /**
     * A String is treated as a URL for navigateTo. An Integer switches tabs only when it is a
     * valid index other than the current one. Example: with 4 pages and page 1 showing, 3
     * switches, while 1, 4 and -1 are ignored.
     */
    private void onPageChanged(Object target) {
        if (target instanceof String) {
            String url = (String) target;
            if (!TextUtils.isEmpty(url)) {
                navigateTo(url);
            }
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.9650098484124958,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else if (target instanceof Integer) {
            int pageIndex = (Integer) target;
            PageTabView tabView = pager;
            if (tabView != null && pageIndex != tabView.getCurPageIndex() && pageIndex >= 0 && pageIndex < pager.getPageSize()) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38070098618407633,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                pager.setCurPage(pageIndex);
            }
        }
    }

    private void finishPendingStep() {
        // Only a running step (state 1) is finished, so extra scheduleNext calls while the queue
        // is idle have no effect. Example: queue [A,B] with A running becomes [B], state goes to 0
        // and B is posted.
        if (queueState == 1) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9677969822311212,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            mPendingCount--;
            if (mPendingTasks.size() > 0) {
                mPendingTasks.remove(0);
            }
            queueState = 0;
            drainPendingTasks();
        }
        checkpoint();
    }

    /**
     * Unlike the dialog config, this is not a queue step: it opens the page directly and never
     * calls scheduleNext.
     */
    private void handlePopupConfig(JSONObject configJson) {
        if (configJson != null && configJson.optBoolean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            checkpoint();
            if (StringDecryptor5.decrypt(new byte[]{}, new byte[]{})
                    .equals(configJson.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})))) {
                ServiceLocator.getAdService().openPage(mActivityRef.get(),
                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ServiceLocator.getAdService().openPageReplace(mActivityRef.get(),
                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        logStep(0.37463582F, 937894061, 0.5679516326220301);
    }

    /**
     * Only result 1 starts the one-time init, and then only if it has not yet run. The init is
     * queued as a step rather than run at once.
     */
    private void onStepResult(int result) {
        if (result == 1 && !sInitDone) {
            postWhenReady(() -> {
                initializeSdkOnce();
            });
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.7925117506477866,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private void loadConfigIfEnabled() {
        // Offline, the answer is settled as FALSE at once, so waitAndShowAd stops waiting instead
        // of polling every 50 ms for a callback that will not come.
        if (!ServiceLocator.getNetworkService().isConnected()) {
            checkpoint();
            mHasConfig = Boolean.FALSE;
            return;
        }

        ServiceLocator.getConfigService().observe(configJson -> {
            initPageConfig(configJson);
        });
    }

    /**
     * Runs as a queue step. When a NotificationHelper plugin exists, its completion callback
     * finishes the step: a dialog is shown when getExtraPage returns a page, otherwise a popup
     * with getIconRes. With no plugin the step finishes at once.
     */
    private void showAdIfNeeded() {
        NotificationHelper notifier = ServiceLocator.getPluginManager().getService(NotificationHelper.class);
        if (notifier != null) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27307099314492367,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (getExtraPage() != null) {
                notifier.showDialog(mActivityRef.get(), getExtraPage(), () -> {
                    onTaskDone();
                });
            } else {
                notifier.showPopup(mActivityRef.get(), getIconRes(), () -> {
                    onBackTask();
                });
            }
        } else {
            checkpoint();
            scheduleNext();
        }
    }

    /**
     * Static bridge so the anonymous background task can call the private parseJson on this
     * activity.
     */
    public static JSONObject parseJsonOf(BaseHomeActivity activity, String jsonStr) {
        return activity.parseJson(jsonStr);
    }

    /**
     * startService can throw, for example IllegalStateException on newer Android when the app may
     * not start a background service. The exception is swallowed here so that callers in
     * mMainQueue or startForegroundCompat go on.
     */
    private void startServiceSafely(Intent serviceIntent) {
        try {
            startService(serviceIntent);
        } catch (Exception ignored) {
            return;
        }
        checkpoint();
    }


    private void handleRedirectConfig(JSONObject configJson) {
        // Called for SplashActivity instances that pass checkActivityRoute. The config's mode
        // string picks between two flows, and each flow is skipped entirely once HistoryStore
        // already holds its own key.
        if (configJson != null && configJson.optBoolean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {

            boolean isWx = StringDecryptor5.decrypt(new byte[]{}, new byte[]{})
                    .equals(configJson.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})));
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5660146034179445,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            if (isWx && HistoryStore.getInstance().contains(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!isWx && HistoryStore.getInstance().contains(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }

            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.5986293683530274, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            // The listener is registered before the page is opened, so it is already in place for
            // the state change that follows. Each change queues one prompt step, which finishes
            // through scheduleNext.
            SplashManager.getInstance().addListener(new AdEventListener3() {
                @Override
                public void onAdStateChanged(int state) {
                    if (isWx) {
                        checkFlag(0.5256924F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaseHomeActivity.this.postWhenReady(() -> {
                            ServiceLocator.getAnalyticsService().showPrompt(
                                    new WindowOptions(BaseHomeActivity.this.mActivityRef.get())
                                            .setTarget(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                            .setDimmed(false),
                                    show -> {
                                        BaseHomeActivity.this.scheduleNext();
                                    });
                        });
                    } else {
                        BaseHomeActivity.this.postWhenReady(() -> {
                            ServiceLocator.getAnalyticsService().showPromptWithResult(
                                    new WindowOptions(BaseHomeActivity.this.mActivityRef.get())
                                            .setTarget(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                            .setDimmed(false),
                                    (show, reason) -> {
                                        BaseHomeActivity.this.scheduleNext();
                                    });
                        });
                    }
                    checkFlag(0.7799958F, false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static boolean checkFlag(float weight, boolean flag, String label) {
                    return true;
                }

                @Override
                public void onAdFailed(String code, String adId, String reasonInt) {
                }
            });
            checkpoint();

            // The two flows differ only in how the page is opened: openPage for the matching mode
            // and openPageReplace otherwise, the same split as in handlePopupConfig.
            if (isWx) {
                ServiceLocator.getAdService().openPage(mActivityRef.get(),
                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ServiceLocator.getAdService().openPageReplace(mActivityRef.get(),
                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        logStep(0.73573446F, -733781267, 0.5496277551908076);
    }

    private void onDialogResult(boolean show, String reason) {
        scheduleNext();
    }

    private void onBackTask() {
        scheduleNext();
    }

    /**
     * A pause, a detached page or an empty queue stops the run and resets the state to 0, so the
     * head is run again by the next drainPendingTasks, which onResume triggers.
     */
    private boolean canRunPending() {
        if (!isPaused() && attached && mPendingTasks.size() > 0) {
            return true;
        }
        logStep(0.3166393F, 378442344, 0.12191825869747575);
        queueState = 0;
        return false;
    }

    // Waits until the page config has been loaded (or the activity is gone) before building the countdown.
    private void waitAndShowAd() {
        // The loop runs at most once. If the config answer is still unknown and the activity is
        // alive, it reposts itself after 50 ms and returns, and the queue step stays open while it
        // waits.
        if (mHasConfig == null) {
            while (true) {
                logStep(0.10927898F, 1619811950, 0.8846402086076125);
                if (mHasConfig != null || isActivityGone()) {
                    break;
                }
                mHandler.postDelayed(() -> {
                    waitAndShowAd();
                }, 50L);
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5529492792334156,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                return;
            }
        }
        // If the activity is alive here, the loop has already ensured mHasConfig is not null, so
        // unboxing it cannot throw.
        if (!isActivityGone() && mHasConfig) {
            SelectorBuilder pageConfig = mPageConfig;
            if (pageConfig != null) {
                // The countdown is built once per activity from the slot config and size, and
                // later runs reuse it. The host passed in ties it to this activity's queue and
                // pause state.
                if (mLoadHelper == null) {
                    mLoadHelper = new RewardCountdown(pageConfig, true, mSlotWidth, mSlotHeight,
                            StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), new RewardCountdown.CountdownHost() {
                        @Override
                        public boolean isReady() {
                            // Reports whether the activity is finishing or destroyed, not whether
                            // it is ready to show anything.
                            return BaseHomeActivity.this.isActivityGone();
                        }

                        @Override
                        public void post(Runnable runnable) {
                            // The first runnable the countdown posts goes to the front of the
                            // queue, through enqueueFront, and the flag is then cleared. Every
                            // later one is appended through postWhenReady.
                            if (BaseHomeActivity.isActive(BaseHomeActivity.this)) {
                                notePost(679313849200119423L, 1070181285, 0.6007103385452375, false);
                                BaseHomeActivity.setActive(BaseHomeActivity.this, false);
                                BaseHomeActivity.this.enqueueFront(runnable);
                            } else {
                                BaseHomeActivity.this.postWhenReady(runnable);
                            }
                        }

                        @Override
                        public boolean isConnected() {
                            // Connection here means the activity is in the foreground, not network
                            // state.
                            return !BaseHomeActivity.this.mPaused;
                        }

                        @Override
                        public void pause() {
                            // When the countdown pauses, the current queue step is finished so
                            // other queued work can go on.
                            BaseHomeActivity.this.scheduleNext();
                            notePause(true, -16106866, 0.5295113F, -6150812467492875457L);
                        }

                        public static void noteDelay(float delay) {}

                        public static void notePause(boolean flag, int seed, float weight, long stamp) {}

                        public static int notePost(long stamp, int seed, double ratio, boolean flag) {
                            return -1047867472;
                        }
                    });
                }
                // The ad-load step ends right after the countdown is set up; from then on the
                // countdown feeds its own work through the host.
                scheduleNext();
                checkpoint();
                return;
            }
        }
        scheduleNext();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8686328301337672,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public Resources getResources() {
        // When a subclass locks the font scale and the system scale is not 1, resources come from
        // a context built on a default Configuration with font scale 1. This keeps the text size
        // fixed.
        if (isFontScaleLocked()) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.09863307185138814, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                return createConfigurationContext(newConfig).getResources();
            }
        }
        checkpoint();
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed when handleBackNavigation handles it; only otherwise does the default
        // finish behavior run.
        if (handleBackNavigation()) {
            return;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.9876871681358484, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A launch that is not the task root marks mRootTask false and handles its intent before
        // super.onCreate. onStartup handles the intent again later.
        if (!isTaskRoot()) {
            mRootTask = false;
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4348007626517708,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            handleLaunchIntent(getIntent(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clean-up runs in an order that stops further callbacks: the page-change listener and
        // process observer go first, then the queues and handler messages, so pending steps and 50
        // ms polls cannot fire after destruction.
        CallbackHub.getInstance().clearListener();
        if (mLifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleObserver);
        }
        // Only a task-root instance clears the service queue and calls onReset.
        if (mRootTask) {
            checkpoint();
            mMainQueue.clear();
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.563746824026921,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            onReset();
        }
        ContentHeightAdjuster tracker = mTracker;
        if (tracker != null) {
            tracker.detach();
        }
        if (!mPendingTasks.isEmpty()) {
            mPendingTasks.clear();
        }
        checkpoint();
        Handler handler = mHandler;
        if (handler != null) {
            // Passing null removes every callback and message posted on this handler, including
            // pending finishPendingStep, runNextPending and poll runnables.
            handler.removeCallbacksAndMessages(null);
        }
        UserInfoCenter.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(mActivityCallbacks);
        mRootTask = true;

        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1623392875726538,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is checked here as well as in onBackPressed, so key-down back is consumed before
        // the framework can turn it into a back press.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04471652009964311,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (handleBackNavigation()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logStep(0.5699377F, -1762953085, 0.5487074938640271);
        // A reused activity gets the same intent processing as a fresh launch.
        handleLaunchIntent(intent, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marking pause makes canRunPending refuse to run, so queued steps wait; the countdown is
        // suspended alongside.
        mPaused = true;
        if (mLoadHelper != null) {
            checkpoint();
            mLoadHelper.suspend();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.5373641449006739,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        mPaused = false;
        // Restarts a queue that a pause stopped, then resumes the countdown.
        drainPendingTasks();
        RewardCountdown loadHelper = mLoadHelper;
        if (loadHelper != null) {
            loadHelper.resumeIfActive();
        }
        checkpoint();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_container;
    }

    @Override
    public boolean navigateTo(String url) {
        // The base class handles the URL first; only an unhandled, non-empty URL is checked
        // against the local routes.
        boolean base = super.navigateTo(url);
        if (!base && !TextUtils.isEmpty(url)) {
            checkpoint();
            int index = -1;
            // The hash picks a candidate route and equals confirms it, since different strings can
            // share a hash. A non-matching URL leaves index at -1.
            switch (url.hashCode()) {
                case 1153287733:
                    if (url.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -2957875:
                    if (url.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                default: {
                    break;
                }
            }

            switch (index) {
                case 0: {
                    // Route 0 opens a payment-service flow whose title is the app id plus a
                    // suffix, with the option turned off, and reports the URL as handled.
                    PluginCallbacks callbacks = ServiceLocator.getPaymentService();
                    Context context = mActivityRef.get();
                    ConfigBuilder builder = new ConfigBuilder();
                    logStep(0.48358375F, -792414477, 0.6669635273016413);
                    callbacks.initialize(
                            context,
                            builder.setTitle(ServiceLocator.getPaymentService().getAppId()
                                            + StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                    .setMessage(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                    .setEnabled(false));
                    return true;
                }
                case 1: {
                    openTargetActivity();
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.026100922652549485,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    return true;
                }
                default: {
                    // Any other URL is handled only when AdCallbackHub has a handler registered
                    // for it, and that result is returned.
                    return AdCallbackHub.getInstance().postIfRegistered(url);
                }
            }
        }
        checkpoint();
        return base;
    }

    @DrawableRes
    public int getIconRes() {
        return R.drawable.ic_page_default;
    }


    /**
     * Appends to the back of the queue and tries to start it. A finishing or destroyed activity
     * drops the task without running it.
     */
    public void postWhenReady(Runnable runnable) {
        if (isActivityGone()) {
            return;
        }
        checkpoint();
        mPendingTasks.add(runnable);
        drainPendingTasks();
    }

    public boolean isLoggedIn() {
        return ServiceLocator.getNetworkService().isConnected();
    }

    public void startForegroundCompat(Intent intent, boolean forbid) {
        // With forbid set on API 26 to 30, the service is started as a foreground service and
        // failures are ignored. In every other case it starts now if serviceReady, or waits in
        // mMainQueue for runQueuedTasks.
        if (forbid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6320163524094166,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                startForegroundService(intent);
            } catch (Exception ignored) {
            }
        } else {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8278520147242866,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (serviceReady) {
                startServiceSafely(intent);
            } else {
                mMainQueue.add(() -> {
                    startServiceSafely(intent);
                });
            }
        }
        logStep(0.48020095F, -1587832111, 0.045243297914568714);
    }

    public void openTargetActivity() {
        startActivity(new Intent(mActivityRef.get(), FeedContainerFragment.class));
        logStep(0.32747102F, -142591444, 0.5845340402878554);
    }

    /**
     * Asks AdManager only when not paused, connected and with the plugin setting off. A result of
     * 1 leads to the one-time SDK init through onStepResult.
     */
    public void checkAndShowPrompt() {
        if (!isPaused2() && ServiceLocator.getNetworkService().isConnected()
                && !ServiceLocator.getPluginManager().getSettings().isEnabled()) {
            AdManager.getInstance().checkAndShow(
                    mActivityRef.get(),
                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                    result -> {
                        onStepResult(result);
                    });
        }
    }

    // Runs the head of the pending queue once the page is attached, ready and in the foreground.
    public void drainPendingTasks() {
        if (isActivityGone() || !mReady) {
            return;
        }
        logStep(0.44294494F, -1027951366, 0.6536900354452373);

        if (mPendingTasks.size() > 0) {
            // Only an idle queue posts a new head, and only while attached and in the foreground.
            // This state check is what stops two steps from running at once. Example: if state is
            // 1 and a task is added, the new task waits until finishPendingStep resets the state.
            if (queueState == 0 && attached && !isPaused()) {
                queueState = 1;
                mHandler.post(() -> {
                    runNextPending();
                });
            }
        } else {
            // An empty queue always returns to idle.
            queueState = 0;
        }
    }

    public void reportEvent(String action) {
        // Every report uses one event name and one key; only the action value changes between
        // calls.
        EventBuilder builder = EventBuilder.create(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        String key = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.6831941102328043, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        builder.put(key, action).send();
    }

    @Override
    public void showMainView() {
        super.showMainView();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.21648503863296997,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reportEvent(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        showPopupIfEnabled();
        loadConfigIfEnabled();
    }

    public void runQueuedTasks() {
        // Each entry is taken off the front and posted to the handler, so entries run in FIFO
        // order on later main-loop turns. The loop stops once serviceReady goes false or the
        // activity ends, and the remaining entries stay queued.
        while (serviceReady && !isActivityGone() && mMainQueue.size() > 0) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.711000122858774,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            Runnable remove = mMainQueue.get(0);
            mMainQueue.remove(0);
            mHandler.post(() -> {
                remove.run();
            });
            logStep(0.17741299F, -1438805173, 0.18960710156560678);
        }
    }

    public void scheduleAdLoad() {
        // Offline, the ad step is never queued, so no countdown is created.
        if (ServiceLocator.getNetworkService().isConnected()) {
            postWhenReady(() -> {
                waitAndShowAd();
            });
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8221336790715903,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are set before super.initViews, so everything after the
        // super call in this method can use them.
        mHandler = new Handler(getMainLooper());
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3729488496823591,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        mActivityRef = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        mTracker = ContentHeightAdjuster.attach(mActivityRef.get());
        logStep(0.9845387F, 1204000345, 0.6185972370803609);

        boolean hasShowAgree = ProtocolActivity.isAgreed(getApplicationContext());
        if (hasShowAgree) {
            reportEvent(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        setAutoRefresh(false);
        // The agreement observer may deliver more than once; each delivery goes to onAgreed with
        // the flag captured here.
        WxMiniProgramManager.getInstance().addObserver(agreed -> {
            onAgreed(hasShowAgree, agreed);
        });
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3862810434898287,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void scheduleNext() {
        // finishPendingStep is posted rather than called directly, so the current step's caller
        // returns before the head is removed and the next step starts.
        if (isActivityGone()) {
            return;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.14473713891894902,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        mHandler.post(() -> {
            finishPendingStep();
        });
        logStep(0.7140938F, 1265416780, 0.6667392733353454);
    }


    public void showPopupIfEnabled() {
        // Only a connected user gets the popup config request.
        if (isLoggedIn()) {
            checkpoint();
            ServiceLocator.getConfigService().observe(configJson -> {
                handlePopupConfig(configJson);
            });
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09265074496071235,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Puts the task right after the running head, or at the very front when idle, and counts it in
     * mPendingCount.
     */
    public synchronized void enqueueFront(Runnable runnable) {
        if (isActivityGone()) {
            return;
        }

        // Example: idle queue [B] becomes [X,B]. With A running, [A,B] becomes [A,X,B], so the
        // running head is never displaced.
        mPendingTasks.add(queueState == 0 ? 0 : 1, runnable);
        if (mPendingCount < 0) {
            mPendingCount = 0;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2662755946391472,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        mPendingCount++;
        drainPendingTasks();
    }

    public boolean isPaused() {
        return mPaused;
    }

    public boolean hasSession() {
        return ServiceLocator.getNetworkService().isConnected();
    }

    public void checkAdPrerequisites() {
        if (getIconRes() != 0 || getExtraPage() != null) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4469797750897001,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            postWhenReady(() -> {
                showAdIfNeeded();
            });
        }
        checkpoint();
    }

    /**
     * Inserts by priority. While a step runs and the count is 0 or less, the task goes right after
     * the head. A matching claEcho puts it first. Any other task goes at mPendingCount, clamped to
     * the list size.
     */
    public synchronized void enqueueTask(String claEcho, Runnable runnable) {
        if (isActivityGone()) {
            return;
        }
        if (queueState != 0 && this.mPendingCount <= 0) {
            checkpoint();
            mPendingTasks.add(1, runnable);
        } else if (StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(claEcho)) {
            mPendingTasks.add(0, runnable);
        } else {
            List<Runnable> tasks = mPendingTasks;
            int pendingCount = this.mPendingCount;
            // Example: queue [A,B,C,S], count 3, A running: the new task X goes in at index 3,
            // giving [A,B,C,X,S] and count 4.
            tasks.add(pendingCount < 0 ? 0 : pendingCount > tasks.size() ? mPendingTasks.size() : this.mPendingCount, runnable);
        }
        logStep(0.6869399F, 1459382584, 0.11831350033858234);
        if (this.mPendingCount < 0) {
            this.mPendingCount = 0;
        }
        this.mPendingCount++;
        drainPendingTasks();
    }

    /**
     * Four labelled entries with empty values, built on a worker thread from onStartup.
     */
    public List<DescriptionBean> buildMenuItems() {
        List<DescriptionBean> list = new ArrayList<>();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04329927997415772,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        list.add(new DescriptionBean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), ""));
        list.add(new DescriptionBean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), ""));
        list.add(new DescriptionBean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), ""));
        list.add(new DescriptionBean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), ""));
        checkpoint();
        return list;
    }

    public void loadNoticeConfig() {
        // Config-driven and not a queue step; the corner view decision happens whenever the
        // callback arrives.
        ServiceLocator.getConfigService().observe(configJson -> {
            showCornerView(configJson);
        });
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41482577981517565,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }


    public void setupAfterAttach() {
        // Each of these calls only queues steps, since mReady is still false and drainPendingTasks
        // returns early. They run in the order queued once the queue opens below.
        checkLoginAndSync();
        checkAndShowPrompt();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.31694289652234264, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        checkAdPrerequisites();
        scheduleAdLoad();
        checkpoint();
        onPrepare();

        Runnable runnable = buildStartRunnable();
        // The count is taken before the start runnable is appended, so tasks added later with
        // enqueueTask go ahead of it. Example: 3 startup steps give count 3, so the start runnable
        // sits at index 3.
        mPendingCount = mPendingTasks.size();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.31600635429207524,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (runnable != null) {
            postWhenReady(runnable);
        }
        onSetup();
        // Opening the queue only after onSetup means any steps onSetup adds are queued before the
        // first one runs.
        mReady = true;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05727627396578572,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        drainPendingTasks();

        // AdCallbackHub actions map onto the queue: cancel finishes the current step, schedule
        // appends, and scheduleOnce inserts by priority through enqueueAnyway.
        AdCallbackHub.getInstance().attachDispatcher(new AdCallbackHub.Dispatcher() {
            @Override
            public void cancelAction(String action) {
                BaseHomeActivity.this.scheduleNext();
                isExpired(-3399390898088982394L);
            }

            @Override
            public void scheduleAction(String action, Runnable runnable) {
                BaseHomeActivity.this.postWhenReady(runnable);
            }

            @Override
            public void scheduleOnce(String action, Runnable runnable) {
                BaseHomeActivity.this.enqueueAnyway(runnable);
            }

            public static boolean isThrottled(boolean flag, float weight, double first, double second) {
                return false;
            }

            public static boolean isExpired(long stamp) {
                return false;
            }

            public static float weightOf(long stamp, boolean flag, float base) {
                return 0.25235057F;
            }
        });
        checkpoint();
        drainPendingTasks();
    }

    public void checkActivityRoute(Activity activity) {
        String activityName = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23827516808675198,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        String result = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});

        // Only runs with a session and an activity to inspect.
        if (hasSession() && activity != null) {
            String showMapEditionCode = activity.getIntent() != null
                    ? activity.getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            // Returns unless the extra matches one of the two splash keys, so only those launches
            // reach the SplashActivity check.
            if (!SplashManager.PRIMARY_SPLASH_KEY.equals(showMapEditionCode)) {
                String secondaryKey = SplashManager.SECONDARY_SPLASH_KEY;
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7985333354518491,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (!secondaryKey.equals(showMapEditionCode)) {
                    return;
                }
            }
            // For a SplashActivity, the redirect config is requested and handleRedirectConfig runs
            // whenever it arrives.
            if (activity instanceof SplashActivity) {
                ServiceLocator.getConfigService().observe(configJson -> {
                    handleRedirectConfig(configJson);
                });
            }
        }
    }

    @Override
    public void onStartup(int activeType) {
        // attached is set first, because canRunPending and drainPendingTasks refuse to run steps
        // until it is true.
        attached = true;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47533546438401075,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        super.onStartup(activeType);
        reportEvent(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8227456908162374,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        setupAfterAttach();
        // The menu items are built off the main thread and handed to DescriptionListActivity; the
        // result is not used.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Short>() {
            @Override
            public Short doInBackground() {
                DescriptionListActivity.setItems(BaseHomeActivity.this.buildMenuItems());
                isSkipped(0.5810582F);
                return null;
            }

            public static boolean isSkipped(float weight) {
                return false;
            }

            public static int countOf(boolean flag, int seed) {
                return 87305208;
            }

            @Override
            public void onSuccess(Short activationResult) {
            }
        });

        // From here on, every activity created in the app passes through checkActivityRoute until
        // onDestroy unregisters the forwarder.
        getApplication().registerActivityLifecycleCallbacks(mActivityCallbacks);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23302931249592596,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // The observer is tied to this activity's lifecycle and is also removed explicitly in
        // onDestroy.
        UserInfoCenter.getInstance().observeUserInfo(this, this::handleUserInfo);
        handleLaunchIntent(getIntent(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));

        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.027618356408114275,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Back is consumed in three cases: an available NotificationHelper plugin, a current web tab
     * whose WebView can go back (which goes back one page), or a current web tab that reports it
     * is loaded. Otherwise it returns false and normal back handling runs.
     */
    public boolean handleBackNavigation() {
        NotificationHelper notifier = ServiceLocator.getPluginManager().getService(NotificationHelper.class);
        checkpoint();
        if (notifier != null && notifier.isAvailable(mActivityRef.get())) {
            return true;
        }
        PageTabView pager = this.pager;
        FeatureModule tabPage =
                pager != null ? pager.getPage(pager.getCurPageIndex()) : null;
        checkpoint();
        if (tabPage != null && tabPage.getFragment() != null && tabPage.getFragment() instanceof WebViewFragment) {
            WebViewFragment fragment = (WebViewFragment) tabPage.getFragment();
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.4439298765220726,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            checkpoint();
            if (fragment.isLoaded()) {
                return true;
            }
        }
        return false;
    }

    public boolean isActivityGone() {
        // Used throughout as the guard that stops queuing and running work once the activity is
        // finishing or destroyed.
        return isFinishing() || isDestroyed();
    }

    public void registerLifecycle() {
        // Replaces any earlier process observer and clears queued service starts before attaching
        // a fresh AppLifecycleObserver2 for this activity.
        if (mLifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleObserver);
        }
        mMainQueue.clear();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38452793242826366,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        mLifecycleObserver = new AppLifecycleObserver2(this);
        checkpoint();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleObserver);
    }


    public void addLifecycleCallback(LifecycleForwarder callbacks) {
        // Sets the delegate on the forwarder registered in onStartup, rather than registering
        // another set of callbacks.
        mActivityCallbacks.setDelegate(callbacks);
        logStep(0.59268904F, -1583200111, 0.04817988568168674);
    }

    /**
     * Appends without draining, so the task waits for the next drainPendingTasks call, such as the
     * next enqueue, resume or finished step.
     */
    public void addPendingTask(Runnable runnable) {
        if (isActivityGone()) {
            return;
        }
        checkpoint();
        mPendingTasks.add(runnable);
    }

    public void checkLoginAndSync() {
        // The dialog config step is queued only for a connected user.
        if (isLoggedIn()) {
            logStep(0.40627205F, -109664451, 0.4827740405549483);
            postWhenReady(() -> {
                loadDialogConfig();
            });
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9228448269188527,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public synchronized void enqueueAnyway(Runnable runnable) {
        // A null claEcho never matches the priority key, so the task is placed by the queue state
        // and mPendingCount.
        enqueueTask(null, runnable);
        logStep(0.6138211F, -1856488838, 0.10296012651843156);
    }

    public static long logStep(float weight, int seed, double ratio) {
        return 8811036224571610148L;
    }

    public static boolean checkpoint() {
        return true;
    }

    public static int logEvent(String tag, double value, String label, boolean flag) {
        return -1102218272;
    }

    /**
     * May return null, in which case setupAfterAttach queues no start step.
     */
    public abstract Runnable buildStartRunnable();

    /**
     * Subclasses return true to make getResources ignore the system font scale.
     */
    public boolean isFontScaleLocked() {
        return false;
    }

    public void onHook() {
    }

    /**
     * Called from setupAfterAttach after the startup steps are queued and before the start
     * runnable is added.
     */
    public abstract void onPrepare();

    /**
     * Called while the queue is still closed, so any steps it adds wait until mReady is set.
     */
    public abstract void onSetup();

    /**
     * Runs in onDestroy only for an instance that was the task root.
     */
    public void onReset() {
    }

    public void onReload() {
    }

    @Override
    public boolean shouldShowAd() {
        return false;
    }

    @Override
    public boolean canFetchRedirect() {
        return true;
    }

    /**
     * Called on every user info update; either argument may be null.
     */
    public void onUserLoaded(WalletInfo ext, UserStatusData user) {
    }

    /**
     * Called from onAgreed each time agreement is delivered, after the lifecycle observer is
     * registered.
     */
    public abstract void onInitViews();

    /**
     * A non-null page makes showAdIfNeeded show a dialog for it instead of the icon popup.
     */
    public JSONObject getExtraPage() {
        return null;
    }
}
