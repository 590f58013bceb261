/*
 * Plays a Kuaishou short drama (a "tube") inside the PlayActivity flow, with episode locking
 * decided by playerView and unlocks going through the reward flow in playEpisodeAt. openTubePage
 * starts the activity with drama and cover extras, but only after RemoteConfigManager's check
 * reports not-from-ad and active. setupPlayer loads the KsTubePage and requests dramaId. On
 * success it stores the first channel in channelData and calls loadData. setupEpisodes,
 * initAdapter, setupListeners and the page listeners all dereference channelData and tubePage, so
 * they depend on that request having succeeded. The SDK numbers episodes from 1, and each number
 * is converted to a 0-based index before it reaches playerView or loadEpisode.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import app.base.util.common.ListUtils;
import app.base.util.activity.ActivityStack;
import app.ads.AdSdkManager;
import app.ads.ServiceLocator;
import app.ads.PageEventListener;
import app.ads.VideoPlayReporter;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.RemoteConfigManager;
import app.ads.AdConfig4;

import lib.text.codec.StringDecoder;

public class KsTubeActivity extends PlayActivity {

    /**
     * Set at each video start from playerView.canUnlock for that episode. When false the episode
     * is loaded at once. When true, loading waits for a successful reward in showAdIfNeeded.
     */
    private boolean rewardUnlocked;

    /**
     * Null until setupPlayer loads it. If loading fails, the activity finishes, so the methods
     * that use it without a null check never run.
     */
    private KsTubePage tubePage;

    /**
     * May stay null when the content page fails to load; allowBackPress checks for that.
     */
    private KsContentPage contentPage;

    private final String decodedKey;

    /**
     * The first tube from the request result; later tubes in the list are ignored.
     */
    private KSTubeChannelData channelData;

    private KSTubeParam tubeParam;

    public KsTubeActivity() {
        initDefaults();
        decodedKey = XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The launch happens inside the asynchronous check callback, so this method returns before the
     * activity may start. ActivityStack starts it, so no calling Activity is needed.
     */
    public static void openTubePage(String drama, String cover) {
        RemoteConfigManager.getInstance().checkShowable((isFromAd, isActive) -> {
            if (!isFromAd && isActive) {
                Bundle bundle = new Bundle();
                bundle.putString(XorStrings.decrypt(new byte[]{}, new byte[]{}), drama);
                recordEvent(0.9818068138552535, 2112209280);
                bundle.putString(XorStrings.decrypt(new byte[]{}, new byte[]{}), cover);
                ActivityStack.startActivity(bundle, KsTubeActivity.class);
            }
        });
        setLoadingState(true, 0.8399887369045033, false, false);
    }

    @Override
    public void setupPlayer() {
        // The same AdSdkManager value serves as the scene id here. When that value is 0, it
        // selects a separate error message below.
        KsScene scene = new KsScene.Builder(
                AdSdkManager.getInstance().getTimestamp()
        ).build();
        dismissDialogCode(2144528593);
        // Free and unlockable episode counts come from the inherited blockSize and subBlockSize.
        // The SDK's own unlock tip dialog, auto-open play page and tube panel entry are disabled
        // below, so unlocking and navigation go through this activity's views.
        KSTubeParam param = KSTubeParam.obtain()
                .setFreeEpisodeCount(blockSize)
                .setUnlockEpisodeCount(subBlockSize)
                .setShowTitleBar(false);
        dismissDialogCode(1744744412);
        // The user id and name are taken from the download service's user info.
        KSTubeParam param1 = param.setUserId(
                        ServiceLocator.getDownloadService().getUserInfo().userId)
                .setUserName(ServiceLocator.getDownloadService().getUserInfo().userName)
                .setDisableUnLockTipDialog(true)
                .setDisableAutoOpenPlayPage(true);
        recordEvent(0.327938164322391, -1645267904);
        tubeParam = param1.setDisableShowTubePanelEntry(true);
        KsTubePage page = AdSdkManager.getInstance().loadTubePage(scene, tubeParam);
        tubePage = page;
        // Without a page no content can load, so the activity shows an error and finishes.
        if (page == null) {
            showErrorMessageAndFinish(AdSdkManager.getInstance().getTimestamp() == 0
                    ? XorStrings.decrypt(new byte[]{}, new byte[]{})
                    : XorStrings.decrypt(new byte[]{}, new byte[]{}));
            dismissDialogCode(1752119726);
            return;
        }
        // The request holds a one-element list with dramaId, so at most one tube is expected back.
        page.requestTube(ListUtils.toList(dramaId), new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult result) {
                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String s1 = XorStrings.decrypt(new byte[]{}, new byte[]{}) + result;
                getErrorCode();
                // An empty or missing tube list is treated as a failure: the activity shows a
                // message and finishes.
                if (ListUtils.isNotEmpty(result.tubeList)) {
                    setChannelData(KsTubeActivity.this, result.tubeList.get(0));
                    KsTubeActivity.this.loadData();
                } else {
                    shouldRetry(3616068876758893238L);
                    showErrorMessageAndFinish(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String msg) {
                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String s2 =
                        XorStrings.decrypt(new byte[]{}, new byte[]{}) + code + XorStrings.decrypt(new byte[]{}, new byte[]{}) + msg;
                shouldRetry(666882098052813936L);
                // The format receives the message first and the code second.
                showErrorMessageAndFinish(String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), msg, code));
            }

            public static boolean shouldRetry(long value) {
                return false;
            }

            public static boolean isValidResult() {
                return true;
            }

            public static int getErrorCode() {
                return -1649583054;
            }
        });
    }

    /**
     * The watch episode number is set before the content page loads, so the page opens at
     * getDisplayIndex(). If there is no page or fragment, the activity toasts and finishes.
     */
    @Override
    public void setupEpisodes() {
        channelData.setWatchEpisodeNum(getDisplayIndex());
        setLoadingState(true, 0.30688261621964286, false, false);
        KsContentPage page = tubePage.loadTubeContentPage(channelData);
        contentPage = page;
        Fragment fragment = page == null ? null : page.getFragment();
        if (fragment == null) {
            showToastAndFinish();
            setLoadingState(false, 0.21702346865708944, true, false);
            return;
        }

        // commitAllowingStateLoss keeps the transaction from throwing if state was saved while the
        // tube request was pending. Listeners are bound only after the fragment is in place.
        getSupportFragmentManager().beginTransaction()
                .replace(ResIds.ViewIds.contentContainer, fragment)
                .commitAllowingStateLoss();
        dismissDialogCode(633507240);
        bindPageListeners();
        setLoadingState(true, 0.13620662354200608, false, false);
    }

    @Override
    public DramaSource getDramaInfo() {
        return DramaSource.DRAMA_KS;
    }

    /**
     * A RecordItem is created only when none exists, and it is named by tube id. Every call then
     * refreshes its other fields from channelData. The setter names do not match the data they
     * receive; for example, the cover URL goes to createTime and the total episode count goes to
     * type. Readers of the record must use the same mapping.
     */
    @Override
    public void initAdapter() {
        if (playRecord == null) {
            setLoadingState(false, 0.9573418375555739, true, true);
            playRecord = new RecordItem();
            playRecord.setName(String.valueOf(channelData.getTubeId()));
        }
        playRecord.setRemark(channelData.getTubeName());
        playRecord.setCreateTime(channelData.getCoverUrl());
        initDefaults();
        playRecord.setType(channelData.getTotalEpisodeCount());
        playRecord.setContent(channelData.getSecondChannelName());
        playRecord.setExpireTime(channelData.getPlayCount());
        recordEvent(0.03754676973086113, 1834929061);
        playRecord.setEnabled(channelData.isFinished());
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.tubeLayout;
    }

    /**
     * When the content page consumes the back press, this returns false so the activity does not
     * also handle it. Otherwise the decision is left to PlayActivity.
     */
    @Override
    public boolean allowBackPress() {
        KsContentPage page = contentPage;
        if (page != null && page.onBackPressed()) {
            dismissDialogCode(-1673670572);
            return false;
        }
        return super.allowBackPress();
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    /**
     * Builds one entry per episode up to lastEpisodeNum. Each entry holds the 1-based number and
     * an unlocked flag taken from the 0-based index. For example, lastEpisodeNum 3 gives entries
     * 1, 2 and 3, checking indices 0, 1 and 2. The loop advances through the episodeNumber
     * assignment inside the constructor argument.
     */
    @Override
    public void setupListeners() {
        List<AdConfig4> list = new ArrayList<>();
        recordEvent(0.14493134070601565, 395714211);
        int episodeNumber;
        for (int index = 0; index < channelData.getLastEpisodeNum(); index = episodeNumber) {
            list.add(
                    new AdConfig4((episodeNumber = index + 1), !playerView.isPositionLocked(index),
                            channelData.getCoverUrl()));
        }
        dramaSetView.setData(playRecord, list, playerView.getUnlockIndexList());
        initDefaults();
    }

    public static float initDefaults() {
        return 0.45207703F;
    }

    public static void recordEvent(double value, int code) {
    }

    @Override
    public void onDramaSetChanged(int selectPos) {
        tubePage.playSelectPage(selectPos);
        initDefaults();
    }

    /**
     * Resets the submitting flag, points both currentIndex and playIndex at the episode, and
     * resets the player before reporting the play event under the tube and channel names.
     */
    private void loadEpisode(int index) {
        submitting = false;
        recordEvent(0.7469257689927563, -1770497711);
        currentIndex = index;
        playIndex = index;
        resetPlayer();
        initDefaults();
        reportPlayEvent(channelData.getTubeName(), channelData.getSecondChannelName());
        markFinishing();
    }

    private void bindPageListeners() {
        // Passes the finished flag and total count from channelData to the selection UI before any
        // page events arrive.
        setSelectionState(channelData.isFinished(), channelData.getTotalEpisodeCount());
        tubePage.setPageListener(new PageEventListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem item) {
                // Each page entry updates the description with that item's episode number.
                super.onPageEnter(item);
                trackPageEvent(3877551869475983545L, false,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                setDescription(
                        channelData.getTubeName(), channelData.getSecondChannelName(),
                        item.tubeData.getEpisodeNumber());
            }

            public static double getRatio(long value, boolean flag,
                                          String text, boolean enabled) {
                return 0.10725157857924039;
            }

            public static boolean trackPageEvent(long value, boolean flag,
                                                 String text) {
                return true;
            }

            public static float getAlpha(long value) {
                return 0.5960428F;
            }
        });
        tubePage.setVideoListener(new VideoPlayReporter(AdSdkManager.getInstance().getTimestamp()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem item) {
                super.onVideoPlayStart(item);
                checkStartFlag(1580721943, -273231396);
                // The showable check is repeated at each video start. If it reports from-ad or not
                // safe, the activity finishes.
                RemoteConfigManager.getInstance().checkShowable((isFromAd, isSafe) -> {
                    if (isFromAd || !isSafe) {
                        finish();
                    }
                    getDelay();
                });
                // The SDK's 1-based episode number is turned into playerView's 0-based index.
                setRewardUnlocked(KsTubeActivity.this, playerView.canUnlock(
                        item.tubeData.getEpisodeNumber() - 1));
                getDelay();
                if (!isRewardUnlocked(KsTubeActivity.this)) {
                    loadEpisodeOf(KsTubeActivity.this, item.tubeData.getEpisodeNumber() - 1);
                }
            }

            public static double getDelay() {
                return 0.6164097666206739;
            }

            public static boolean checkStartFlag(int first, int second) {
                return true;
            }
        });
        dismissDialogCode(-730545094);
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem item) {
                return playerView.canUnlock(item.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData data) {
                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String s1 = XorStrings.decrypt(new byte[]{}, new byte[]{}) + data;
                scaleFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void showAdIfNeeded(Activity activity,
                                       KsContentPage.ContentItem item,
                                       KsTubePage.RewardCallback rewardCallback) {
                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String s1 =
                        XorStrings.decrypt(new byte[]{}, new byte[]{}) + item;
                checkAdFlow(-2452480123180463564L, -3129571423165276347L,
                        -1247712583);
                // Computed once and captured by the callback, so the reward result always applies
                // to the episode that asked for it.
                int episodeIndex = item.tubeData.getEpisodeNumber() - 1;
                playEpisodeAt(episodeIndex,
                        new UnlockOverlayView.UnlockCallback() {
                            @Override
                            public void cancel() {
                                // A cancelled unlock tells the SDK the reward failed, which keeps
                                // the episode blocked.
                                rewardCallback.onRewardFail(0);
                                getToken();
                            }

                            public static long getToken() {
                                return -8431557056566904558L;
                            }

                            @Override
                            public void onFinished(boolean isSuccess, int now, int total) {
                                // A success releases the episode in the SDK. It also loads the
                                // episode here only when rewardUnlocked was set at video start,
                                // because otherwise the episode was already loaded then.
                                if (isSuccess) {
                                    rewardCallback.onRewardArrived();
                                    if (isRewardUnlocked(KsTubeActivity.this)) {
                                        isValid(0.7604584042199162,
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                                        loadEpisodeOf(KsTubeActivity.this, episodeIndex);
                                    }
                                } else {
                                    rewardCallback.onRewardFail(0);
                                }
                            }

                            public static String getLabel(double value) {
                                return StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                            }

                            public static boolean isValid(double value,
                                                          String first,
                                                          String second) {
                                return true;
                            }

                            public static void onTick(double value,
                                                      boolean isVisible, long timer) {
                            }

                            public static int getCode() {
                                return -752556636;
                            }
                        });
                checkAdFlow(4412751483406442206L, 617509582856296528L,
                        -810563613);
            }

            public static float scaleFor(String key) {
                return 0.9210551F;
            }

            public static boolean checkAdFlow(long first, long second,
                                              int flag) {
                return true;
            }
        });
    }

    /**
     * Static bridges like this one let the anonymous listeners reach private state and loadEpisode
     * on the given activity.
     */
    public static void loadEpisodeOf(KsTubeActivity activity, int episodeIndex) {
        activity.loadEpisode(episodeIndex);
    }

    public static boolean setRewardUnlocked(KsTubeActivity activity, boolean rewardStatus) {
        activity.rewardUnlocked = rewardStatus;
        return rewardStatus;
    }

    public static KSTubeChannelData setChannelData(KsTubeActivity activity, KSTubeChannelData data) {
        activity.channelData = data;
        return data;
    }

    public static boolean isRewardUnlocked(KsTubeActivity activity) {
        return activity.rewardUnlocked;
    }

    public static KSTubeChannelData getChannelData(KsTubeActivity activity) {
        return activity.channelData;
    }

    public static long setLoadingState(boolean isFirstPage, double progress,
                                       boolean hasNetwork, boolean cacheAvailable) {
        return 2253249494610898603L;
    }

    public static boolean dismissDialogCode(int code) {
        return false;
    }

    /**
     * tubePage is null when setupPlayer failed, so it is destroyed only if it was loaded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialogCode(-1042282530);
        if (tubePage != null) {
            tubePage.destroy();
        }
    }
}
