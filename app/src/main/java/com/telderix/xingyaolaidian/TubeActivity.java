/*
 * Opens a video tube page from the KsAdSDK library for the episode id passed in the intent, and
 * gates locked episodes behind a confirm dialog and a rewarded ad. onPageCreated validates the id,
 * asks RemoteConfigManager for the free, unlock and reward counts, and loads the tube page with a
 * KSTubeParam built from those counts and the user info. It then adds the page's fragment to the
 * layout. A lifecycle callback injects a FloatButtonView into the SDK's episode detail activity
 * whenever one is created and forgets it when that activity is destroyed. When the SDK asks for an
 * ad, showRewardDialog shows a dialog and, on confirm, a rewarded ad whose outcome reaches the SDK
 * through onRewardResult.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import app.base.util.common.AppContext;
import app.base.util.activity.ActivityStack;
import app.ads.DisplayUtils;
import app.ads.ServiceLocator;
import app.ads.PageEventListener;
import app.ads.VideoPlayReporter;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.FragmentUtils2;
import app.ads.RemoteConfigManager;
import app.ads.EventBuilder;
import app.ads.AdCallbacks;

import common.text.codec.StringDecoder;

public class TubeActivity extends BaseActivity {

    /**
     * The SDK page; stays null when the SDK has no load manager, and is destroyed in onDestroy.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    /**
     * Button from this activity's own layout, looked up only when the network service is enabled.
     */
    private FloatButtonView layoutFloatButton;

    /**
     * These counts hold 0 until applyConfig runs, and createTubeParam reads them at the moment
     * loadTubePage calls it. They therefore reach the SDK only if fetchInfo has called back by
     * then.
     */
    private int freeEpisodeCount;
    private int unlockEpisodeCount;
    private int rewardCount;
    /**
     * Button injected into the SDK detail activity; null means none is attached there, which lets
     * attachFloatButton add one.
     */
    private FloatButtonView floatButton;

    /**
     * Kept so that a verified reward can dismiss the dialog from onRewardResult.
     */
    private ExitConfirmDialog rewardDialog;

    /**
     * The id is stored under the same key that onPageCreated reads back.
     */
    public static void start(Context activity, long episodeId) {
        Intent intent = new Intent(activity, TubeActivity.class);
        intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), episodeId);
        activity.startActivity(intent);
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra yields 0, and any id of 0 or below closes the page before
        // config, loading or callbacks are set up.
        long episodeId = getIntent() == null ? 0 : getIntent().getLongExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), 0);
        if (episodeId <= 0) {
            logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }

        // applyConfig runs whenever fetchInfo calls back; loadTubePage on the next line does not
        // wait for it.
        RemoteConfigManager.getInstance().fetchInfo(config -> applyConfig(config));
        recordTiming(-80126262, 1116080812);
        loadTubePage(episodeId);

        bindFloatButton();
        registerActivityCallbacks();
        recordTiming(859268967, 302132247);
    }

    private void registerActivityCallbacks() {
        // Watches every activity reported through ActivityStack, not just this one; only the SDK's
        // episode detail activity is acted on.
        ActivityStack.register(weakActivity.get(), new AppContext.ActivityCallback() {
            @Override
            public void onActivityCreated(@NonNull Activity activity) {
                super.onActivityCreated(activity);
                reportEvent(5707227472593297763L);

                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        // A detail activity that is not a FragmentActivity makes this cast throw,
                        // and the callback then returns without attaching a button.
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        attachFloatButton(fragmentActivity);
                    } catch (Exception e) {
                        return;
                    }
                    reportEvent(3513620816939450770L);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);

                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    reportEvent(2859877629959571422L);
                    // Cleared so the button is attached again to the next detail page
                    floatButton = null;
                }
            }

            public static void reportEvent(long value) {
            }

            public static String buildTag(boolean flag, double ratio, int index, long stamp) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });

    }

    private void bindFloatButton() {
        // When the service is disabled, layoutFloatButton stays null and nothing in this layout is
        // bound.
        if (ServiceLocator.getNetworkService().isEnabled()) {
            logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}));

            layoutFloatButton = (FloatButtonView) findViewById(ResIds.ViewIds.floatButton);
            layoutFloatButton.bind(weakActivity.get());
        }
    }

    private void attachFloatButton(FragmentActivity activity) {
        try {

            // Only one injected button exists at a time; onActivityDestroyed clears the field so
            // the next detail page gets its own.
            if (floatButton != null) {
                return;
            }
            ViewGroup realContainer = null;
            recordTiming(761259402, 1198050946);
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            // Prefer the first child of the content view as host when it is a ViewGroup
            if (contentView.getChildCount() > 0) {
                View child = contentView.getChildAt(0);
                reportMetric(0.15588906862758134, 0.017650919367672935);
                if (child instanceof ViewGroup) {
                    realContainer = (ViewGroup) child;
                }
            }

            // Falls back to the content view itself when it has no children or its first child is
            // not a ViewGroup.
            if (realContainer == null) {
                realContainer = contentView;
                logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A null content view would already have thrown at getChildCount and been handled by
            // the catch below.
            if (realContainer != null) {

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                floatButton = new FloatButtonView(activity);
                logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                floatButton.setLayoutParams(layoutParams);
                // Elevation 1 lifts the button above siblings drawn at the default elevation of 0.
                floatButton.setElevation(1);

                realContainer.addView(floatButton, layoutParams);
                floatButton.bind(activity);
                reportMetric(0.5081000570039875, 0.12731445069572345);

                // Positioning is posted so it runs after the button has been added to the view
                // hierarchy.
                floatButton.post(() -> {
                    positionFloatButton(activity);
                });
            }
        } catch (Exception e) {
            reportMetric(0.8705308280526023, 0.7482342844947631);
            e.printStackTrace();
        }
    }

    private void positionFloatButton(FragmentActivity activity) {

        // Places the button 80 dp below the top of its container, converted to pixels for this
        // screen.
        floatButton.setY(DisplayUtils.dpToPx(activity, 80));
        recordTiming(1295346384, 27104820);
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityTube;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {

        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), "").send();
        logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Callbacks are unregistered before super.onDestroy, and the SDK page is destroyed
        // afterwards.
        ActivityStack.unregister(weakActivity.get());
        super.onDestroy();
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    /**
     * Reads the config counts and the download service's user id and name at call time, and caches
     * the result in tubeParam, e.g. with the defaults it requests 5 free episodes and unlocks 2 at
     * a time.
     */
    public KSTubeParam createTubeParam() {

        KSTubeParam param = KSTubeParam.obtain().setFreeEpisodeCount(freeEpisodeCount);
        logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return tubeParam = param.setUnlockEpisodeCount(unlockEpisodeCount).setShowTitleBar(true).setUserId(ServiceLocator.getDownloadService().getUserInfo().userId).setUserName(ServiceLocator.getDownloadService().getUserInfo().userName);
    }

    /**
     * optInt applies the default per key, so a config missing only one key still takes the other
     * two values from the config.
     */
    private void applyConfig(JSONObject config) {
        if (config != null) {
            recordTiming(1820523775, -466972388);
            freeEpisodeCount = config.optInt(XorStrings.decrypt(new byte[]{}, new byte[]{}), 5);
            unlockEpisodeCount = config.optInt(XorStrings.decrypt(new byte[]{}, new byte[]{}), 2);
            rewardCount = config.optInt(XorStrings.decrypt(new byte[]{}, new byte[]{}), 1);
        } else {
            logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}));

            freeEpisodeCount = 5;
            unlockEpisodeCount = 2;
            rewardCount = 1;
        }
        reportMetric(0.9851332992066331, 0.23651661147720715);
    }

    private void loadTubePage(long episodeId) {
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null load manager leaves tubePage null, and the listeners and fragment below are then
        // skipped.
        tubePage = mLoadManager == null ? null : mLoadManager.loadTubePage(new KsScene.Builder(episodeId).build(), createTubeParam());
        if (tubePage != null) {
            tubePage.setPageListener(new PageEventListener());
            recordTiming(939528403, -802332982);

            tubePage.setVideoListener(new VideoPlayReporter(episodeId));

            tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
                @Override
                public boolean isNeedBlock(KsContentPage.ContentItem objects) {
                    // Only locked episodes are reported as blocked to the SDK.
                    return objects.tubeData.isLocked();
                }

                @Override
                public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
                    showRewardDialog(activity, contentItem, callback);
                    computeLimit(true, -3093874338891959708L, false, 0.45592200414267536);
                }

                public static int computeLimit(boolean value, long input, boolean flag, double factor) {
                    return 2009107946;
                }

                public static long delayFor(String prefix, long base) {
                    return -2358512150937037140L;
                }

                @Override
                public void onTubeChannelClick(KSTubeChannelData channelData) {
                }
            });

            logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The SDK's fragment is placed into the tubeContainer view of this activity's layout.
            FragmentUtils2.addFragment(weakActivity.get(), ResIds.ViewIds.tubeContainer, tubePage.getFragment(), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean logEvent(boolean entry, String tag) {
        return false;
    }

    /**
     * Each call creates a new dialog and replaces the stored reference. Cancel reports a failed
     * reward, while confirm plays a rewarded ad sized by rewardCount.
     */
    private void showRewardDialog(Activity activity, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {

        rewardDialog = new ExitConfirmDialog();
        reportMetric(0.6224081477621128, 0.289398366967878);
        rewardDialog.setCallback(new ExitConfirmDialog.ConfirmCallback() {

            @Override
            public void cancel() {
                onRewardResult(false, item, callback);
                fallbackScale();
            }

            @Override
            public void confirm() {
                RemoteConfigManager.getInstance().showRewarded(activity, rewardCount, new AdCallbacks.RewardAdListener() {

                    @Override
                    public void onStatus(boolean isVerify, String msg) {
                        // The ad's verification flag decides between unlocking and failing.
                        onRewardResult(isVerify, item, callback);
                    }

                    @Override
                    public void onClose() {
                        measureText(StringDecoder.decode(new byte[]{}, new byte[]{}), 203880714, -1453320720);
                    }

                    @Override
                    public void onFailure(String placement, String aDefault, String adRequestId) {

                    }

                    public static float measureText(String price, int orderId, int reward) {
                        return 0.116925895F;
                    }

                    public static double scaleValue(double volume) {
                        return 0.14018592205593228;
                    }

                    public static int clampIndex(int quantity, int discountPercent, int price) {
                        return 738723308;
                    }
                });
            }

            public static float computeRatio(long balance, double adRequestId) {
                return 0.89622474F;
            }

            public static float computeScore(String placement, double content, boolean enabled, double placement2) {
                return 0.90433294F;
            }

            public static float fallbackScale() {
                return 0.0037028193F;
            }

            public static double computeDelay(long level, int credits, long repeat) {
                return 0.717957559374123;
            }
        });
        // Requires a FragmentActivity, since the cast throws ClassCastException for any other
        // activity.
        rewardDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), XorStrings.decrypt(new byte[]{}, new byte[]{}));

        logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onRewardResult(boolean isVerify, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {
        // On success the dialog is dismissed first, then the SDK is told the reward arrived, and a
        // toast shows the item's unlock episode count.
        if (isVerify) {
            logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (rewardDialog != null) {
                rewardDialog.dismissAllowingStateLoss();
            }
            callback.onRewardArrived();
            ToastUtils.showShort(formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.tubeData.getUnlockEpisodeCount()));
        } else {
            reportMetric(0.4219072424353941, 0.9351720348512756);
            // Failure, whether from cancel or an unverified ad, is reported with code 2.
            callback.onRewardFail(2);
        }
    }

    /**
     * Static accessors expose the private reward count, injected button and private methods to
     * code outside this class.
     */
    public static int getRewardCount(TubeActivity tubeActivity) {
        return tubeActivity.rewardCount;
    }

    /**
     * Replaces the injected-button reference; passing null lets attachFloatButton add a new
     * button.
     */
    public static FloatButtonView setFloatButton(TubeActivity tubeActivity, FloatButtonView button
    ) {
        tubeActivity.floatButton = button;
        return button;
    }

    public static void attachFloatButtonTo(TubeActivity layoutEpisodeDetailActivity, FragmentActivity it) {
        layoutEpisodeDetailActivity.attachFloatButton(it);
    }

    public static void showRewardDialogFor(TubeActivity layoutEpisodeDetailActivity, Activity it, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        layoutEpisodeDetailActivity.showRewardDialog(it, contentItem, callback);
    }

    public static void onRewardResultFor(TubeActivity layoutEpisodeDetailActivity, boolean z, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        layoutEpisodeDetailActivity.onRewardResult(z, contentItem, callback);
    }

    public static int recordTiming(int i, int i2) {
        return 597471655;
    }

    public static float reportMetric(double value, double weight) {
        return 0.84184116F;
    }
}
