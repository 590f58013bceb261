/*
 * Loads and shows one native ad through the AnyThink ATNative classes, draws it into a caller's
 * ViewGroup, and passes impression, click, close and error events on to a DislikeListener. showAd
 * or bindAd stores the host container and hands this adapter, as provider, to an AdLoader. load
 * builds an ATNative with size extras and makes the request, returning the fetched NativeAd
 * through the loader's callback. deliver renders the ad into adView and registers the event
 * listeners, which copy network details into the reporter and stats store before notifying the
 * listener; release destroys the view and the ad.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;

import java.util.HashMap;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

/**
 * 原生广告实现：持有 ATNative（拉取）与 ATNativeAdView（渲染），关闭按钮返回 AdContainer.DislikeListener。
 */
public class NativeAdAdapter extends AdTracker implements AdContainer, LoadCallback2, AdLoader.AdProvider<NativeAd, AdContainer.DislikeListener> {

    /**
     * The one view each ad is rendered into. It is created once in the constructor and reused by
     * every deliver call, which clears it first.
     */
    private final ATNativeAdView adView;
    /**
     * Host set by bindAd. deliver adds adView to it whenever adView has no parent, so bindAd has
     * to run before deliver.
     */
    private ViewGroup adContainer;
    /**
     * Replaced on each load call. onNativeAdLoaded reads the fetched ad back from this field.
     */
    public ATNative nativeLoader = null;
    /**
     * Holds the last ad fetched in onNativeAdLoaded, and release destroys it.
     */
    public NativeAd nativeAd = null;
    /**
     * Keyed by the channel and slot id from the source info. bindAd and onCallback send their
     * requests through it.
     */
    private final AdLoader<NativeAd, DislikeListener> adLoader;

    /**
     * The reporter is built from the options before anything else touches it. A null ad id becomes
     * an empty slot id, so the AdLoader never receives a null slot id.
     */
    public NativeAdAdapter(AdInfo2 options, AdInfo adConfig, Activity activity) {
        super(options, adConfig, activity, false);
        markTime(0.21657938f);
        this.reporter = ReportBuilder.create(options, 0, this.getSourceInfo());
        this.reporter.extValue(StringDecoder.decode (new byte[]{}, new byte[]{}));
        this.adView = new ATNativeAdView(activity);
        String channel = this.getSourceInfo().getChannel();
        String slotId = this.getSourceInfo().getAdId();
        if (slotId == null) {
            slotId = "";
        }
        this.adLoader = new AdLoader<>(channel, 0, slotId);
    }

    /**
     * Copies details of the network that actually served the ad into the reporter: firm name, bid
     * type, placement id and eCPM. It does nothing for null info, and it writes only when a
     * reporter exists and its platform equals the value from StringDecoder.
     */
    private void applyNetworkInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        logEvent(-813002735, 0.26131627733998997, StringDecoder.decode (new byte[]{}, new byte[]{}));
        if (this.reporter != null && StringDecoder.decode (new byte[]{}, new byte[]{}).equals(this.reporter.getPlatform())) {
            String firmName = DeviceUtils.getNameByCode(atAdInfo.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(firmName)) {
                logEvent(2090431462, 0.007777472039451783, StringDecoder.decode (new byte[]{}, new byte[]{}));
                this.reporter.platform(firmName);
            }
            // SDK bid types 0, 1 and 2 map to reporter bidding types 0, 2 and 1. Any other value
            // leaves the bidding type unchanged.
            switch (atAdInfo.getBidType()) {
                case 0:
                    recordMetric(399350770, -5888203296757473081L, false);
                    this.reporter.biddingType(0);
                    break;
                case 1:
                    recordMetric(1274165241, -2372276318280796100L, false);
                    this.reporter.biddingType(2);
                    break;
                case 2:
                    logStep(StringDecoder.decode (new byte[]{}, new byte[]{}), 0.7144922747392887d);
                    this.reporter.biddingType(1);
                    break;
            }
            // The eCPM is passed here exactly as the SDK reports it, whereas onAdImpressed
            // multiplies it by 100 before storing it.
            this.reporter.codeId(atAdInfo.getNetworkPlacementId()).ecpm(String.valueOf(atAdInfo.getEcpm()));
            logEvent(-55465330, 0.09867104925444814d, StringDecoder.decode (new byte[]{}, new byte[]{}));
        }
    }

    /**
     * deliver calls this before rendering, so both listeners are in place when the view is
     * rendered and prepared. Either callback skips the listener when dislikeListener is null.
     */
    private void registerListeners(NativeAd nativeAd, final DislikeListener dislikeListener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                stepTag(0.3911847993595009d, false, -711219194, 1544344612);
                String firmName = DeviceUtils.getNameByCode(atAdInfo.getNetworkFirmId());
                String firmAdId = atAdInfo.getNetworkPlacementId();
                // applyNetworkInfo runs before the request id and show event are recorded, so the
                // reporter already carries the serving network when they are sent.
                NativeAdAdapter.this.applyNetworkInfo(atAdInfo);
                stepTag(0.8904543825461883d, false, 629016348, 1817591786);
                // The request id combines the firm name and the SDK show id. The same id goes to
                // the reporter, to setAdInfo and to the stats store.
                String fullSlotId = NativeAdAdapter.this.buildRequestId(firmName, showId);
                NativeAdAdapter.this.reporter.requestId(fullSlotId);
                // The eCPM is scaled by 100 and stored as a string. For example, an SDK value of
                // 1.5 becomes "150.0".
                String ecpmValue = String.valueOf(atAdInfo.getEcpm() * 100.0d);
                NativeAdAdapter.this.setAdInfo(fullSlotId, firmAdId, ecpmValue, firmName);
                // The click handler passes the same type code 5, so show and click records in
                // AdStatsStore line up.
                AdStatsStore.getInstance().recordShow(fullSlotId, 5, ecpmValue, firmName);
                NativeAdAdapter.this.reportAdEvent(NativeAdAdapter.this.reporter, StringDecoder.decode (new byte[]{}, new byte[]{}), StringDecoder.decode (new byte[]{}, new byte[]{}), "");
                if (dislikeListener != null) {
                    stepTag(0.6821299121775191d, false, -2111501917, 564030659);
                    // onShow receives the adapter's adInfo only after setAdInfo has been called
                    // with this impression's id, placement, eCPM and firm name.
                    dislikeListener.onShow(NativeAdAdapter.this.adInfo);
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
                // On a click, the reporter is refreshed, the click is reported, and the firm name
                // is recorded with 0 in AdManager3, all before the listener is told.
                NativeAdAdapter.this.applyNetworkInfo(atAdInfo);
                stepTag(0.5704549749552086d, true, 446418076, -50937263);
                NativeAdAdapter.this.reportAdEvent(NativeAdAdapter.this.reporter, StringDecoder.decode (new byte[]{}, new byte[]{}), StringDecoder.decode (new byte[]{}, new byte[]{}), "");
                String firmName = DeviceUtils.getNameByCode(atAdInfo.getNetworkFirmId());
                AdManager3.getInstance().recordGateResult(firmName, 0);
                stepTag(0.10730699003489796d, true, 496927407, -682485275);
                if (dislikeListener != null) {
                    dislikeListener.onAdClick(NativeAdAdapter.this.adInfo);
                }
                stepTag(0.5166007866530969d, true, -1917677866, -405929332);
                // The click id is built the same way as the impression's, from the firm name and
                // show id, so both stats records refer to the same shown ad.
                String clickSlotId = NativeAdAdapter.this.buildRequestId(firmName, atAdInfo.getShowId());
                AdStatsStore.getInstance().recordClick(clickSlotId, 5, firmName);
            }

            // Deeplink and video events are accepted but not acted on.
            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo atAdInfo, boolean success) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            public static String stepTag(double pulse, boolean isHit, int pivot, int winner) {
                String glyph = StringDecoder.decode (new byte[]{}, new byte[]{});
                return glyph;
            }
        });
        logEvent(-1587640471, 0.051330786290896935d, StringDecoder.decode (new byte[]{}, new byte[]{}));
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                if (NativeAdAdapter.this.adContainer != null) {
                    traceLog(StringDecoder.decode (new byte[]{}, new byte[]{}));
                    NativeAdAdapter.this.adContainer.removeAllViews();
                }
                if (dislikeListener != null) {
                    dislikeListener.onDislike();
                }
                traceLog(StringDecoder.decode (new byte[]{}, new byte[]{}));
            }

            public static void traceLog(String msg) {
            }
        });
        logEvent(-1363850611, 0.8752828877292953d, StringDecoder.decode (new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError3(int errorCode, String errorMsg, DislikeListener dislikeListener) {
        reportAdEvent(this.reporter, StringDecoder.decode (new byte[]{}, new byte[]{}), StringDecoder.decode (new byte[]{}, new byte[]{}), errorMsg);
        recordMetric(475321460, -927875799487684865L, true);
        if (dislikeListener != null) {
            dislikeListener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void deliver(NativeAd nativeAd, DislikeListener dislikeListener) {
        // adView is attached only when it has no parent, because Android throws if a view that
        // already has a parent is added again. Repeated deliveries therefore reuse one attachment.
        if (this.adView != null) {
            measureLayout(0.6106572818611219d, 0.4391330776831571d, 0.54793996f);
            this.adView.removeAllViews();
            if (this.adView.getParent() == null) {
                this.adContainer.addView(this.adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        markTime(0.8749669f);
        // Listeners are registered before renderAdContainer and prepare, so events raised while
        // the view is being set up reach the handlers.
        registerListeners(nativeAd, dislikeListener);
        try {
            nativeAd.renderAdContainer(this.adView, null);
            logStep(StringDecoder.decode (new byte[]{}, new byte[]{}), 0.7241535747811231d);
        } catch (Exception e) {
            // rendering failures are ignored; the view is still prepared below
        }
        if (this.adView != null) {
            // The view is made visible before prepare is called, and both steps run even when
            // rendering threw.
            this.adView.setVisibility(View.VISIBLE);
            logStep(StringDecoder.decode (new byte[]{}, new byte[]{}), 0.5542662616400069d);
            nativeAd.prepare(this.adView, null);
        }
    }

    @Override
    public void bindAd(ViewGroup viewGroup, @NonNull DislikeListener dislikeListener, boolean sdkTextOnly) {
        reportAdEvent(reporter, StringDecoder.decode (new byte[]{}, new byte[]{}), StringDecoder.decode (new byte[]{}, new byte[]{}), "");
        markTime(0.19864607f);
        // This has to be stored before the request, because deliver adds adView to this container.
        this.adContainer = viewGroup;
        if (!sdkTextOnly) {
            this.adLoader.cancel();
        }
        markTime(0.26743567f);
        this.adLoader.requestWithListener(this, dislikeListener);
    }

    @Override
    public void onCallback(@NonNull LoadCallback3 callback) {
        this.adLoader.requestWithCallback(this, callback);
        markTime(0.09350568f);
    }

    @Override
    public void load(final AdLoader.LoadCallback<NativeAd> loadCallback) {
        Activity ctx = getActivity();
        markTime(0.26714706f);
        if (ctx == null) {
            if (loadCallback != null) {
                loadCallback.onFailed(12000, StringDecoder.decode (new byte[]{}, new byte[]{}));
            }
            recordMetric(-1514729266, 2055924866754698469L, false);
            return;
        }
        // The network listener reads the ad back from nativeLoader, so this field is assigned
        // before makeAdRequest runs.
        this.nativeLoader = new ATNative(ctx, this.getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (NativeAdAdapter.this.nativeLoader != null) {
                    scaleFactor(-356363469);
                    NativeAdAdapter.this.nativeAd = NativeAdAdapter.this.nativeLoader.getNativeAd();
                    if (loadCallback != null) {
                        loadCallback.onLoaded(NativeAdAdapter.this.getSourceInfo().getAdId(), NativeAdAdapter.this.nativeAd);
                        return;
                    }
                    return;
                }
                // Reached only when nativeLoader is null as loading finishes. That case is
                // reported as a failure rather than passing a null ad.
                if (loadCallback != null) {
                    computeDelay(-3425592369893031868L, -4470459610951514745L);
                    loadCallback.onFailed(12000, StringDecoder.decode (new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK error code and full error info are formatted into the message, while the
                // code given to the callback stays 12000.
                String errorInfo = String.format(StringDecoder.decode (new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                scaleFactor(-881898510);
                if (loadCallback != null) {
                    loadCallback.onFailed(12000, errorInfo);
                }
            }

            public static int stateCode(int code, boolean flag, long timestamp, int extra) {
                return 1304886826;
            }

            public static float scaleFactor(int bucketId) {
                return 0.53040016f;
            }

            public static int nextId() {
                return 311432713;
            }

            public static long computeDelay(long tC, long rF) {
                return -8270485013847859451L;
            }

            public static boolean isValid(long timestamp, String tag, int flags) {
                return true;
            }
        });
        logStep(StringDecoder.decode (new byte[]{}, new byte[]{}), 0.457509928243806d);
        int targetWidth = this.adConfig.getAdWidth();
        int targetHeight = this.adConfig.getAdHeight();
        // When the config width is not positive, it falls back to the screen width minus 76dp. For
        // example, on a 1080 px screen where dp2px returns 228, the width is 852.
        if (targetWidth <= 0) {
            targetWidth = ActivityUtils.getScreenWidth(ctx) - ActivityUtils.dp2px(ctx, 76.0f);
        }
        logEvent(1693795371, 0.7451321295619446d, StringDecoder.decode (new byte[]{}, new byte[]{}));
        if (targetHeight <= 0) {
            // When the config height is not positive, it falls back to 0.8 of the width,
            // truncated. A width of 852 gives 681.
            targetHeight = (int) (targetWidth * 0.8d);
        }
        // Width, height and two fixed values are stored under keys produced by StringDecoder.
        // setLocalExtra runs before makeAdRequest, so the request carries them.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put(StringDecoder.decode (new byte[]{}, new byte[]{}), Integer.valueOf(targetWidth));
        extras.put(StringDecoder.decode (new byte[]{}, new byte[]{}), Integer.valueOf(targetHeight));
        extras.put(StringDecoder.decode (new byte[]{}, new byte[]{}), 0);
        logStep(StringDecoder.decode (new byte[]{}, new byte[]{}), 0.33297743653962275d);
        extras.put(StringDecoder.decode (new byte[]{}, new byte[]{}), -2);
        this.nativeLoader.setLocalExtra(extras);
        this.nativeLoader.makeAdRequest();
    }

    @Override
    public void release() {
        if (this.adView != null) {
            this.adView.destory();
        }
        markTime(0.117387354f);
        if (this.nativeAd != null) {
            this.nativeAd.destory();
        }
    }

    @Override
    public void showAd(ViewGroup viewGroup, @NonNull DislikeListener dislikeListener) {
        bindAd(viewGroup, dislikeListener, false);
        logStep(StringDecoder.decode (new byte[]{}, new byte[]{}), 0.8957410538964264d);
    }

    public static String logEvent(int code, double weight, String tag) {
        return StringDecoder.decode (new byte[]{}, new byte[]{});
    }

    public static int recordMetric(int code, long value, boolean flag) {
        return 973978871;
    }

    public static int measureLayout(double width, double height, float ratio) {
        return 601708733;
    }

    public static void logStep(String tag, double weight) {
    }

    public static long markTime(float ratio) {
        return -6304082335975331898L;
    }
}
