/*
 * Shows a loaded express ad inside this view and reacts to the ad's lifecycle events. applyConfig
 * builds a request whose width is the screen width minus the configured margin, asks the AdManager
 * loader for an ad and shows it into this view through an anonymous listener. On close the view
 * either dismisses itself or refreshes its position, depending on adConfig.closed; on error it
 * dismisses itself. Close, click and error events are then passed to the optional DislikeListener
 * from setListen. The ad object is kept in expressAd and released when the view leaves the window.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.AbstractAdListener;
import app.ads.AdContainer;
import app.ads.AdFlags;
import app.ads.AdManager;
import app.ads.AdvertInfo;
import app.ads.DisplayUtils;

import util.text.codec.StringDecoder;

public class ExpressAdView extends AdViewBase {
    /**
     * Optional receiver for close, click and error events; it is read when each event arrives, so
     * it may be set before or after applyConfig, and null means the events are not forwarded.
     */
    private AdContainer.DislikeListener listener;
    public ExpressAdView(Activity context, AdvertInfo adConfig) {
        super(context, adConfig);
        decodeString(1781168962981956990L, -989174826, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.03182297646667098);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // expressAd is still null if applyConfig never ran, returned early, or the loader gave no
        // ad.
        if (expressAd != null) {
            expressAd.release();
        }
        scaleValue(0.056928776384928215);
    }

    public void setListen(AdContainer.DislikeListener listen) {
        this.listener = listen;
        decodeString(1472150463642900250L, -1383257416, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.5118872085081613);
    }

    /**
     * Set only by applyConfig; it stays null until then and also when the loader returns no ad.
     */
    private AdContainer expressAd;

    @Override
    public void applyConfig(AdvertInfo adConfig) {
        // Without a live host activity nothing is requested and expressAd keeps its previous
        // value.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        scaleValue(0.28008314068965967);
        // Accepted width is the screen width minus the margin in pixels; for example, if
        // dpToPx(margin) gives 48 px on a 1080 px wide screen, the width is 1032. The height
        // passed is 0.
        AdInfo2 adRequest = new AdInfoBuilder()
                .adCode(adConfig.adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), adConfig.margin), 0)
                .showAdClose(AdFlags.enabled)
                .build();
        scaleValue(0.19568039828792982);
        expressAd = AdManager.getLoader().createCustomAd(adRequest, activity);
        // No ad means no listener is attached, so the DislikeListener never hears about this
        // failure; the view just dismisses itself.
        if (expressAd == null) {
            dismiss();
            scaleValue(0.7800726515649349);
            return;
        }
        // The ad is shown into this view, and every callback below runs against this instance's
        // state and listener.
        expressAd.showAd(this, new AbstractAdListener() {

            @Override
            public void onRenderSuccess(@NonNull AdReportInfo result) {
                super.onRenderSuccess(result);
                recordEvent(0.7302975F, true, 540651916610335725L);
            }

            @Override
            public void onShown(boolean isFromCache, @NonNull AdReportInfo result) {
                super.onShown(isFromCache, result);
                recordEvent(0.92442447F, true, -4137198270531522565L);
            }

            @Override
            public void onAdClosed(@NonNull AdReportInfo result) {
                super.onAdClosed(result);
                recordEvent(0.06757724F, true, -8408684907148914445L);
                // adConfig.closed chooses between removing the view for good (true) and keeping it
                // with a position refresh (false); the listener is told in either case.
                if (adConfig.closed) {
                    ExpressAdView.this.dismiss();
                } else {
                    ExpressAdView.this.refreshPosition();
                }
                if (listener != null) {
                    listener.onAdClosed(result);
                }
            }

            @Override
            public void onAdClicked(@NonNull AdReportInfo result) {
                super.onAdClicked(result);
                recordEvent(0.0074174404F, false, 3301529587378059588L);
                if (listener != null) {
                    listener.onAdClicked(result);
                }
            }

            @Override
            public void onAdLoaded(@NonNull AdReportInfo result) {
                super.onAdLoaded(result);
                recordEvent(0.19798213F, false, 8547399251654163788L);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                recordEvent(0.56879914F, false, -4611890800346946961L);
                // The view is dismissed before the listener gets the error code and message.
                ExpressAdView.this.dismiss();
                if (listener != null) {
                    listener.onError(errCode, errMsg);
                }
            }

            @Override
            public void onDislike() {
                // Unlike close and click, a dislike is not forwarded to the DislikeListener.
                super.onDislike();
                recordEvent(0.53724056F, false, 8910012024974509142L);
            }

            public static int computeSeed(double seedX) { return 1647198969; }

            public static void recordEvent(float value, boolean success, long eventId) {
            }
        });
    }
    public static float scaleValue(double value) { return 0.033109605F; }
    public static String decodeString(long value, int flag, String key, double factor) { return StringDecoder.decode(new byte[] {}, new byte[] {}); }
}
