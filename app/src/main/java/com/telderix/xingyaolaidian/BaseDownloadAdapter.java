/*
 * Saving the current media item here is gated behind ads. performAction sends an event, then
 * either downloads at once for an active VIP or shows a reward, native or full-screen video ad
 * whose callback starts the download. startDownload reads getCurrentItem and passes its URL and
 * file name to a WallpaperController built from the same fragment manager and context. When
 * caching fails, a throttled check shows a splash, interstitial or native ad chosen by a remote
 * string. When caching finishes for a non-VIP, an MMKV flag is cleared and the list is refreshed.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.base.util.common.StringUtils;
import app.ads.RemoteConfig;
import app.ads.AdCallbacks;
import app.ads.VipStatusManager;
import app.ads.ServiceLocator;
import app.ads.WallpaperController;
import app.ads.FlagCallback;
import app.ads.WindowOptions;
import app.ads.RemoteSettings;
import app.ads.Debouncer;
import app.ads.MediaSavePresenter;
import app.ads.CallShowSetter;
import app.ads.EventBuilder;

import lib.text.codec.StringDecoder;

public abstract class BaseDownloadAdapter<VH extends RecyclerView.ViewHolder, T extends MediaItem2> extends BaseMediaAdapter<VH, T> {
    /**
     * Held weakly so the adapter does not keep a finished activity alive; each use reads it
     * through getActivity, which can return null.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Created on the first showDialog call and reused afterwards, so its callback is attached only
     * once.
     */
    private RewardDialogFragment dialog;
    /**
     * Does the actual save of the current item's URL under its file name.
     */
    private final WallpaperController downloader;

    public BaseDownloadAdapter(Context context, FragmentManager manager, Activity activity) {
        // Delegates with no call-show setter and no save presenter, so the base adapter receives
        // both as null.
        this(context, manager, null, null, activity);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.98371464F);
    }

    public BaseDownloadAdapter(Context context, FragmentManager manager, CallShowSetter setter, MediaSavePresenter presenter, Activity activity) {
        super(context, manager, setter, presenter);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.27020556F);
        this.activityRef = new WeakReference<>(activity);
        // The controller shares the adapter's fragment manager and context.
        this.downloader = new WallpaperController(manager, context);
    }

    // Runs the ad check at most once per 2 seconds for the same key
    private void scheduleCheck() {
        Debouncer.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            this.handleStatus();
        }, 2000L);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.5531165F);
    }

    private void startDownload() {
        // The item is read at call time, so an ad callback that arrives late saves whatever item
        // is current then; nothing is saved when there is none.
        MediaItem2 item = this.getCurrentItem();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.2369476F);
        if (item != null && this.downloader != null) {
            this.downloader.saveWallpaper(item.getUrl(), item.getFileName());
        }

    }

    /**
     * Target of the native-ad callback; it starts the download whatever value success carries.
     */
    private void retryDownload(boolean success) {
        this.startDownload();
    }

    // Shows the ad kind named by the remote setting
    private void handleStatus() {
        // Both gates must pass, first an existing and enabled network service, then the remote
        // flag; otherwise only the final trace runs.
        if (ServiceLocator.getNetworkService() != null && ServiceLocator.getNetworkService().isEnabled()) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.6741656F);
            if (RemoteSettings.getInstance().isFlagged()) {
                String echo = RemoteSettings.getInstance().getImageUrl();
                // An empty remote string shows nothing. Otherwise it is matched in turn against
                // three decoded names, and a value that matches none also shows nothing.
                if (!StringUtils.isEmpty(echo)) {
                    // Built from the weakly held activity, which may already be null at this
                    // point.
                    WindowOptions op = new WindowOptions(this.getActivity());
                    if (echo.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.27075523F);
                        op.setTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // No listener is passed, so these ads never lead to a download.
                        ServiceLocator.getAnalyticsService().showSplashAd(op, null);
                    } else if (echo.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        op.setTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.76779217F);
                        ServiceLocator.getAnalyticsService().showInterstitialAd(op, null);
                    } else if (echo.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        op.setTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ServiceLocator.getAnalyticsService().showNativeAd(op, null);
                    }
                }
            }
        }

        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.2656002F);
    }

    /**
     * Target of the full-video-ad callback; like retryDownload it starts the download without
     * looking at success or echo.
     */
    private void onCallback(boolean success, String echo) {
        this.startDownload();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.8650468F);
    }

    @Override
    public void onCacheError() {
        this.scheduleCheck();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.069007814F);
    }

    public Activity getActivity() {
        return this.activityRef.get();
    }

    @Override
    public void onCacheFinish() {
        // Both VIP checks must hold to skip the flag handling; a VIP whose status is not active
        // takes the non-VIP path.
        if (VipStatusManager.getInstance().isVip() && VipStatusManager.getInstance().isVipActive()) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.97079873F);
        } else {
            // The stored flag defaults to true. The first finish with no stored value clears it
            // and refreshes the whole list once, and later finishes read false and skip the
            // refresh.
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                this.notifyDataSetChanged();
            }

            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.6996374F);
        }
    }

    public boolean canShowPrompt() {
        // Returns false while the network service is disabled; otherwise returns the stored MMKV
        // flag, which is true when never written.
        if (!ServiceLocator.getNetworkService().isEnabled()) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.49813706F);
            return false;
        } else {
            return MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    public void showDialog() {
        if (this.dialog == null) {
            this.dialog = new RewardDialogFragment();
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.38901025F);
            this.dialog.setCallback(new FlagCallback() {
                @Override
                public void onFlag(boolean granted) {
                    // Only a granted result continues to the download; a refusal does nothing
                    // here.
                    if (granted) {
                        weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        BaseDownloadAdapter.this.downloadCurrentItem();
                    }
                }

                public static void consume(long first, int count, double amount, long last) {}

                public static float weigh(String key, boolean flag) {
                    return 0.2506923F;
                }

                public static float scale(String key, double amount, int count, boolean flag) {
                    return 0.5962917F;
                }

                public static double ratio(float first, float second) {
                    return 0.9073172147130015;
                }

                public static int code(float first, float second, String key) {
                    return -479781527;
                }
            });
        }

        // Showing is skipped when the base adapter's fragment manager is null or destroyed, or
        // when the dialog is already added, which avoids adding the same fragment twice.
        FragmentManager manager = this.fragmentManager;
        if (manager != null) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.044685125F);
            if (!manager.isDestroyed() && !this.dialog.isAdded()) {
                this.dialog.showDialog(this.fragmentManager);
            }
        }

        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.79600453F);
    }

    public void performAction() {
        // The event is sent before the VIP check, so it is sent for VIPs too.
        EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.5779936F);
        // Only an active VIP downloads directly. Everyone else needs a live activity, and without
        // one nothing is shown or saved.
        if (!VipStatusManager.getInstance().isVip() || !VipStatusManager.getInstance().isVipActive()) {
            if (this.getActivity() != null) {
                // An interval of exactly 1 selects the reward video; any other value falls through
                // to the phase settings.
                if (RemoteConfig.getInstance().getInterval() == 1) {
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.003766358F);
                    WindowOptions op = new WindowOptions(this.getActivity());
                    op.setLabels(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.20046276F);
                    ServiceLocator.getAnalyticsService().showRewardVideoAd(op, new AdCallbacks.RewardVideoListener() {
                        @Override
                        public void onStatusChange(boolean success, String echo) {
                            // Starts the download through the static helper, whatever the reward
                            // result.
                            BaseDownloadAdapter.triggerDownload(BaseDownloadAdapter.this);
                            label(-959411536, 0.7709189054314572);
                        }

                        public static String label(int code, double amount) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    });
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.92726946F);
                } else {
                    // Stage 3 shows a native ad. Every other stage shows a full video ad, and
                    // stage 2 also turns on wide mode. For example, stage 2 gives a wide full
                    // video ad, while stage 1 or 4 gives one in normal mode.
                    int stage = RemoteConfig.getInstance().getPhase();
                    String phaseText = RemoteConfig.getInstance().getPhaseText();
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.05924976F);
                    WindowOptions op = new WindowOptions(this.getActivity());
                    op.setTarget(phaseText);
                    if (stage == 2) {
                        op.setWideMode(true);
                    }

                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.6676028F);
                    if (stage == 3) {
                        ServiceLocator.getAnalyticsService().showNativeAd(op, (adStatus) -> {
                            this.retryDownload(adStatus);
                        });
                    } else {
                        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.07056254F);
                        ServiceLocator.getAnalyticsService().showFullVideoAd(op, (adStatus, statusMessage) -> {
                            this.onCallback(adStatus, statusMessage);
                        });
                    }
                }
            }

            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.7051459F);
        } else {
            this.startDownload();
        }
    }

    /**
     * Starts the download on the given adapter; a null adapter throws NullPointerException.
     */
    public static void triggerDownload(BaseDownloadAdapter adapter) {
        adapter.startDownload();
    }

    /**
     * Only decodes and returns a string; the tag, flag and weight arguments do not affect the
     * result.
     */
    public static String trace(String tag, boolean flag, float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
