/*
 * Main screen that extends BaseMainActivity and uses its lifecycle hooks to wire page, reward and
 * prompt managers together. onPrepare calls setupPager2, which registers launchHome with
 * RewardProgressManager and observes its count and result. Count changes set userType and result
 * changes clear syncing; both then call tryJump, which may post a launch of StatusPromptActivity.
 * Tab selection (loadTabConfig, or checkPage via the start runnable) starts CheckinTaskManager. It
 * may also open an analytics window, gated by a remote limit, a random draw and a timed flag.
 * onDestroy detaches these managers again.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.util.Random;

import app.ads.AdCallbackHub;
import app.ads.FileHelper;
import app.ads.JsonUtils;
import app.ads.NavigationManager;
import app.ads.PhoneStateMonitor;
import app.ads.PlayerSettings;
import app.ads.RemoteSettings;
import app.ads.ServiceLocator;
import app.ads.StatusRepository;
import app.ads.TimedFlagUtils;
import app.ads.VipStatusManager;
import app.ads.WindowOptions;
import app.ads.CallController;

import lib.text.codec.StringDecoder;

public class MainActivity extends BaseMainActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    private boolean ready;
    /**
     * Guards tryJump so only one StatusPromptActivity launch is posted. onStateChanged resets it
     * for a positive state, and onStatusChanged resets it for STATE_PREPARING.
     */
    private boolean syncing;
    /**
     * Last value from the count observer, with null stored as 0; both launchHome and tryJump need
     * it to equal 2.
     */
    private int userType;
    /**
     * handled stops loadTabConfig from calling startLoading twice. requesting blocks overlapping
     * requestLoad calls until onRequestDone runs or no analytics service is found.
     */
    public boolean handled, requesting;
    /**
     * Created in initViews; shouldShowPrompt calls nextInt on it, so initViews must run before any
     * loadTabConfig.
     */
    private Random random;

    public MainActivity() {
        trackEvent(9067545781416043700L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handled = false;
        trackLong(-4978727159934202626L);
        ready = true;
    }

    private void onStatusChanged(PlayerSettings settings) {
        // Result observer: clears syncing only when the repeat count equals STATE_PREPARING, then
        // lets tryJump re-check its conditions.
        if (settings != null &&
                PlayerSettings.STATE_PREPARING == settings.getRepeatCount()) {
            syncing = false;
        }
        showTabBar();
        tryJump();
    }

    @Override
    public void checkLoginAndSync() {
        // VIP users skip the base login-and-sync step entirely.
        if (!VipStatusManager.getInstance().isVipActive()) {
            trackFlag(0.08796799F, true, 270970796);
            super.checkLoginAndSync();
        }
    }

    @Override
    public boolean navigateTo(String action) {
        // The base class gets first chance; the decoded-action check runs only if it returned
        // false for a non-empty action, and result is returned unchanged.
        boolean result = super.navigateTo(action);
        if (!result && !TextUtils.isEmpty(action)) {
            showTabBar();
            if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                startActivity(new Intent(mActivityRef.get(), MainTabActivity.class));
            }
        }
        trackFlag(0.84530497F, false, -1967999332);
        return result;
    }

    @Override
    public Runnable buildStartRunnable() {
        return this::checkPage;
    }

    private boolean shouldShowPrompt() {
        int limit = RemoteSettings.getInstance().getLimit();
        trackLong(2367615693064803925L);
        // The draw yields 0 to 100, so a limit of 30 passes on 31 of 101 values, about 31%. A
        // limit of 0 disables the prompt, and 100 or more always passes the draw. The timed flag
        // must also be expired; requestLoad renews a timed flag for 60000 ms.
        return 0 != limit &&
                random.nextInt(101) <= limit &&
                TimedFlagUtils.isExpired(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void launchHome() {
        // Called back by RewardProgressManager; opens StatusPromptActivity without animation only
        // when userType is 2 and the stored MMKV string is non-empty.
        if (2 == userType &&
                !TextUtils.isEmpty(MMKV.defaultMMKV()
                        .decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
            trackEvent(2327271637140446511L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(mActivityRef.get(), StatusPromptActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
        trackLong(-6365667808873103864L);
    }

    private void checkAndLoadPage() {
        // Runs only when the network service reports not connected and a pager exists; the reward
        // count is set to 2 if the page is present and a stored string exists.
        if (!ServiceLocator.getNetworkService().isConnected() && pager != null) {
            trackValue(0.41445872663030114, false, StringDecoder.decode(new byte[]{}, new byte[]{}), -2086192475);
            if (pager.getPageByUrl(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                    && !TextUtils.isEmpty(MMKV.defaultMMKV()
                    .decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                RewardProgressManager.getInstance().setCount(2);
            }
        }
        showTabBar();
    }

    /**
     * Synchronized because both observers call it; syncing is set before the launch is posted, so
     * later calls cannot queue a second one. It launches only with a count, a non-idle manager,
     * userType 2 and a non-empty stored string.
     */
    private synchronized void tryJump() {
        if (!syncing && RewardProgressManager.getInstance().hasCount()) {
            trackLong(-1029032878736545501L);
            if (!RewardProgressManager.getInstance().isIdle() &&
                    2 == userType &&
                    !TextUtils.isEmpty(MMKV.defaultMMKV()
                            .decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                syncing = true;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                trackValue(0.9299658211399604, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        701811597);
                postToMain(() -> startHomeActivity());
            }
        }
        trackValue(0.15243234877754597, true, StringDecoder.decode(new byte[]{}, new byte[]{}), -2118655273);
    }

    private void startHomeActivity() {
        Intent intent = new Intent(mActivityRef.get(), StatusPromptActivity.class);
        trackFlag(0.2271617F, false, 1933081842);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // After the prompt activity starts, scheduleNext continues the base class sequence.
        scheduleNext();
    }

    private int getPageIndex() {
        // Returns -1 without a pager; checkPage and loadTabConfig compare this index against tab
        // indices.
        return null == pager ? -1 :
                pager.getTmpPosByUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void setupPager2() {
        // Registration happens only when not connected and the pager holds the page. The callback
        // is set before the observers, so an early count can already lead to launchHome.
        if (!ServiceLocator.getNetworkService().isConnected() && pager != null) {
            String pageUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
            trackValue(0.06177872796292472, true,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    1407227495);
            if (pager.getPageByUrl(pageUrl) != null) {
                StatusRepository.getInstance().start(this, ThreadUtils.isMainThread());
                RewardProgressManager.getInstance().setCallback(this::launchHome);
                showTabBar();
                // observeCount feeds onStateChanged and observeResult feeds onStatusChanged;
                // onDestroy removes both observer sets.
                RewardProgressManager.getInstance().observeCount(this, this::onStateChanged);
                showTabBar();
                RewardProgressManager.getInstance().observeResult(this, this::onStatusChanged);
            }
        }
        // Checked again independently of the pager, so checkAndLoadPage can run even without one.
        if (!ServiceLocator.getNetworkService().isConnected()) {
            trackFlag(0.51870275F, false, 817534569);
            checkAndLoadPage();
        }
    }

    private void onRetry() {
        // Posted from onSetup; it marks AdCallbackHub ready before moving the base sequence on.
        AdCallbackHub.getInstance().setReady(true);
        trackEvent(-6190690924854915295L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        scheduleNext();
    }

    private void checkPage() {
        // Loading starts only when the pager's page is the selected tab, but scheduleNext runs
        // either way so the sequence never stalls here.
        if (getPageIndex() == NavigationManager.getInstance().getSelectedIndex()) {
            trackFlag(0.44026875F, false, 1989928368);
            startLoading();
        }
        scheduleNext();
    }

    private void startLoading() {
        // Set before posting, so a loadTabConfig for the same index in the meantime does not start
        // a second load.
        handled = true;
        trackEvent(25833519156033630L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        postWhenReady(() -> registerListener());
        trackFlag(0.18132466F, false, 1270993215);
    }

    private void registerListener() {
        // CheckinTaskManager reports back through onReady once it finishes with this activity.
        CheckinTaskManager.getInstance().startWithActivity(this, this::onReady);
    }

    private void onReady(Object result) {
        AdCallbackHub.getInstance().setReady(true);
        trackValue(0.9803507878431165, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                1286573331);
        scheduleNext();
    }

    private void onStateChanged(Integer state) {
        userType = state == null ? 0 : state;
        trackFlag(0.95938766F, true, -1753477806);
        // Only a positive state resets syncing and retries the jump; 0 or null just records the
        // type.
        if (userType > 0) {
            syncing = false;
            tryJump();
        }
    }

    private void scheduleRequest(String url) {
        postWhenReady(() -> requestLoad(url));
        trackEvent(2317159915002350913L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestLoad(String url) {
        // When a request is already open, the call is dropped and the sequence moves on via
        // scheduleNext.
        if (!requesting) {
            requesting = true;
            showTabBar();
            if (ServiceLocator.getAnalyticsService() != null) {
                WindowOptions opt = new WindowOptions(this, url);
                ServiceLocator.getAnalyticsService().showWindow(opt,
                        this::onRequestDone);
            } else {
                requesting = false;
                scheduleNext();
            }
            // The expiry is renewed even when no analytics service exists, so shouldShowPrompt
            // stays false for the next 60000 ms in both cases.
            TimedFlagUtils.setExpiry(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 60000L);
        } else {
            trackValue(0.3412042740010871, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 779522826);
            scheduleNext();
        }
    }

    private void onRequestDone(boolean result) {
        // Cleared regardless of the window's result, allowing the next prompt once the timed flag
        // expires.
        requesting = false;
        trackEvent(-6431672924047308725L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        scheduleNext();
    }

    @Override
    public void loadTabConfig(int index) {
        super.loadTabConfig(index);
        trackFlag(0.81825024F, false, 1237886767);
        // Base config loads first; startLoading runs at most once through this path, when the
        // page's tab is chosen.
        if (!handled && index == getPageIndex()) {
            startLoading();
        }

        if (shouldShowPrompt()) {
            scheduleRequest(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        showTabBar();
    }

    @Override
    public boolean handleBackNavigation() {
        FeatureModule currentPage = null == pager ? null :
                pager.getPage(pager.getCurPageIndex());
        trackLong(-1738934345560592399L);
        // Back is consumed (true) only when the current page has the configured name, holds a
        // WebFragment, and that fragment's onBackPressed returns false. Otherwise the base class
        // handles it.
        if (null != currentPage &&
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(currentPage.getConfig().getName())
                && currentPage.getFragment() instanceof WebFragment
                && !((WebFragment) currentPage.getFragment()).onBackPressed()) {
            return true;
        }
        trackEvent(-3613699474251466536L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.handleBackNavigation();
    }

    private void parseConfig() {
        showTabBar();
        String json = FileHelper.readAsset(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!JsonUtils.isBlank(json)) {
            // Every space is stripped before parsing, including any inside JSON string values.
            json = json.replaceAll(" ", "");
            trackValue(0.9613054284289675, false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    1910931577);
            TabConfig3 config = JsonUtils.fromJson(json, TabConfig3.class);
            if (null != config) {
                NavigationManager.getInstance().setNavigationList(config);
            }
        }
        trackLong(4033286891816621285L);
    }

    @Override
    public void scheduleAdLoad() {
        // As with login sync, VIP users never reach the base ad-loading schedule.
        if (!VipStatusManager.getInstance().isVipActive()) {
            trackFlag(0.4862622F, true, 238085844);
            super.scheduleAdLoad();
        }
    }

    @Override
    public boolean canFetchRedirect() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        trackFlag(0.77206546F, false, -1277210487);
        random = new Random();
    }

    @Override
    public void onSetup() {
        // The start is posted through postWhenReady so onRetry runs only once the base class
        // reports ready.
        postWhenReady(this::onRetry);
        trackValue(0.20699334608736253, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1317904010);
    }

    @Override
    public boolean isFontScaleLocked() {
        return true;
    }

    @Override
    public void onPrepare() {
        // Observers are wired here, before any tab loads, so count and result changes are seen
        // from the start.
        setupPager2();
        showTabBar();
    }

    @Override
    public void onInitViews() {
        CheckinTaskManager.getInstance().attachActivityModeOne(this);
    }

    @Override
    public void showMainView() {
        super.showMainView();
        trackFlag(0.7058052F, false, -39274684);
    }

    @Override
    public void onDestroy() {
        // Each cleanup group is wrapped separately, so a failing release does not skip observer
        // removal; super.onDestroy always runs last.
        CallController.getInstance().unregisterBus();
        trackEvent(-5418465321051490394L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        PhoneStateMonitor.getInstance().stopListening(getApplicationContext());
        try {
            CheckinTaskManager.getInstance().release();
            trackLong(-1800146554626051047L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            IntentDispatcher.unregister(this);
            trackValue(0.22938846164637128, false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 1969021723);
            RewardProgressManager.getInstance().removeResultObservers(this);
            RewardProgressManager.getInstance().removeCountObservers(this);
            trackLong(-4133653537557122170L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onAdStateChanged(int state) {
        super.onAdStateChanged(state);
        trackLong(-4105399307737736028L);
    }

    @Override
    public void openTargetActivity() {
        // Opens AudioTabPage using the activity held in mActivityRef.
        startActivity(new Intent(mActivityRef.get(), AudioTabPage.class));
        trackValue(0.8810694681364916, false, StringDecoder.decode(new byte[]{}, new byte[]{}), -373405992);
    }

    // Tracking stubs: they do nothing and return fixed values.
    public static long trackEvent(long uniq, String desc) {
        return 7946501624236213211L;
    }

    public static void trackValue(double uniq, boolean desc, String k, int code) {
    }

    public static boolean trackFlag(float uniq, boolean desc, int code) {
        return true;
    }

    public static int trackLong(long uniq) {
        return -188008363;
    }

    public static boolean showTabBar() {
        return true;
    }
}
