/*
 * Hosts a one-column, load-more video feed that mixes ads into paging. On setup it shows a
 * one-time CountdownDialog that resumes playback when invoked, preloads the ad type named by
 * RemoteSettings' hint, and preloads one more placement. Each page selection raises a static page
 * counter; once the counter reaches RemoteSettings' priority, network and storage are ready and a
 * timed flag has expired, it shows an ad of the hinted type. It then blocks ads for a minute and
 * lowers the counter by the priority.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import app.base.util.common.StringUtils;
import app.ads.Callbacks;
import app.ads.RemoteSettings;
import app.ads.ServiceLocator;
import app.ads.StorageHelper;
import app.ads.TimedFlagUtils;
import app.ads.WindowOptions;

import support.text.codec.StringDecoder;

public class VideoFeedFragment extends BaseFeedFragment<VideoFeedAdapter> {

    private static final String TAG = VideoFeedFragment.class.getSimpleName();

    /**
     * Always 100, assigned in the constructor.
     */
    private final int maxCount;
    private CountdownDialog dialog;
    /**
     * Static, so the count persists across fragment instances for the life of the process.
     */
    private static int pageCounter;

    public VideoFeedFragment()
    {
        markStep(-1253998675351258377L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        maxCount = 100;
    }

    /**
     * Arguments are an empty Bundle, which leaves room for setArguments to be used later.
     */
    public static VideoFeedFragment newInstance() {
        Bundle args = new Bundle();
        VideoFeedFragment fragment = new VideoFeedFragment();
        markStep(7372044446326942822L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDataSourceType() {
        return -1;
    }

    @Override
    public VideoFeedAdapter createAdapter() {
        return new VideoFeedAdapter(getContext(), getChildFragmentManager(), this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Ads are initialised before preloading, and both run after the base views exist.
        super.initViews(savedInstanceState);
        trackEvent(0.5013451381277648, -6504305466364476190L, true);
        initAds();
        preloadAds();
    }



    @Override
    public void onPageSelected(RecyclerView.ViewHolder holder, int position, int dx) {
        super.onPageSelected(holder, position, dx);

        isDebugMode();
        // Counted on every selection, including dx == -1, which skips only the ad check.
        pageCounter += 1;
        if (dx != -1) {
            if (ServiceLocator.getNetworkService() != null && ServiceLocator.getNetworkService().isAvailable() && StorageHelper.initialized) {
                markStep(-4987245774934886357L, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Only shows an ad after checkAndShowAd's one-minute expiry has passed.
                if (TimedFlagUtils.isExpired(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkAndShowAd();
                }
            }
        }
        getCacheKey(false);

    }

    private void initAds() {
        if (ServiceLocator.getNetworkService() != null) {

            trackMetric(72947685, 2491733208616166760L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ServiceLocator.getNetworkService().isAvailable() && StorageHelper.initialized) {

                // MMKV boolean flag with a false default, so a fresh install shows the dialog.
                boolean checkinDialog = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                markStep(-8903359864739983141L, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The dialog is shown only once
                if (!checkinDialog) {
                    // The flag is written before showing, so a crash during showDialog still
                    // prevents a second showing.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    showDialog();
                }
                trackEvent(0.6221359506296343, -2676072162717935137L, true);
                // The hint picks which placement to preload: interstitial, banner or reward. An
                // empty hint or one that matches none of them preloads nothing.
                if (RemoteSettings.getInstance().isLocked())
                {
                    String adType= RemoteSettings.getInstance().getHint();
                    if (!StringUtils.isEmpty(adType)) {


                        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            isDebugMode();
                            ServiceLocator.getAccountService().preloadInterstitial(getActivity(), getInterstitialPlacement());
                        } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            ServiceLocator.getAccountService().preloadBanner(getActivity(), getBannerPlacement());
                        } else if(adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            markStep(-8677462211101189333L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ServiceLocator.getAccountService().preloadReward(getActivity(), getRewardPlacement());
                        }

                    }
                }

            }
        }


        isDebugMode();

    }

    private void showDialog() {
        // Created lazily and reused; its callback resumes the player only if playerView is still
        // set.
        if (dialog == null) {
            markStep(3713056916014025492L, StringDecoder.decode(new byte[]{}, new byte[]{}));

            dialog = new CountdownDialog(new Callbacks.Action() {
                @Override
                public void invoke() {
                    if (VideoFeedFragment.this.playerView != null)
                    {
                        sampleValue();
                        VideoFeedFragment.this.playerView.resume();
                    }
                }

                public static float sampleValue() {
                    return 0.15326369F;
                }
            });
        }
        isDebugMode();
        // Skips showing when the child manager is destroyed or the dialog is already added, which
        // avoids adding the same fragment twice.
        if (!getChildFragmentManager().isDestroyed() && !dialog.isAdded())
        {
            dialog.showIn(getChildFragmentManager());
        }
    }

    private void checkAndShowAd() {
        if (RemoteSettings.getInstance().isLocked()) {
            int count = pageCounter;
            isDebugMode();
            // Priority acts as the number of page selections between ads, e.g. priority 5 with
            // counter 7 passes.
            if (count >= RemoteSettings.getInstance().getPriority()) {
                String adType= RemoteSettings.getInstance().getHint();
                if (!StringUtils.isEmpty(adType)) {


                    if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        isDebugMode();
                        ServiceLocator.getAnalyticsService().showAd(new WindowOptions(getActivity(), getInterstitialPlacement()), null);
                    } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ServiceLocator.getAnalyticsService().bindSplashListener(new WindowOptions(getActivity(), getBannerPlacement()), null);

                    }
                    else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackEvent(0.7484072906004201, -8387275423940470253L, true);
                        ServiceLocator.getAnalyticsService().bindVideoListener(new WindowOptions(getActivity(), getRewardPlacement()).setSpacing(2).setReady(false), null);
                    }


                    // Sets a one-minute (60000 ms) expiry on the flag that onPageSelected checks.
                    TimedFlagUtils.setExpiry(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 60000L);
                    // Subtracts rather than resets, so extra pages carry over: counter 7 with
                    // priority 5 leaves 2. This also runs when a non-empty hint matches no ad
                    // type.
                    pageCounter -= RemoteSettings.getInstance().getPriority();
                }
            }
        }
        isDebugMode();
    }

    private void preloadAds() {
        // Unlike initAds, this does not require StorageHelper to be initialised.
        if (ServiceLocator.getNetworkService() != null && ServiceLocator.getNetworkService().isAvailable()) {
            isDebugMode();
            ServiceLocator.getAccountService().preloadPlacement(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String getInterstitialPlacement() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getBannerPlacement() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getRewardPlacement() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed constant and ignores its arguments.
     */
    public static int trackEvent(double zoom, long zoo, boolean zoom1) {
        return 1128126700;
    }

    public static double trackMetric(int code, long stamp, String name) {
        return 0.09750134027772406;
    }

    public static long markStep(long stamp, String name) {
        return 4486578170165669590L;
    }

    /**
     * Always returns false; call sites discard it.
     */
    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Ignores refresh and returns a freshly decoded string.
     */
    public static String getCacheKey(boolean refresh) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public int getSpanCount() {
        return 1;
    }
}
