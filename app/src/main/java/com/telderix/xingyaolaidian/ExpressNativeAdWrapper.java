/*
 * Adapts an ExpressResponse from the Baidu ad SDK into a custom native ad for the mediation layer.
 * The constructor flags the ad as express and wires the response's dislike and interaction
 * listeners to the matching call methods of MediationCustomNativeAd. That way user and render
 * events travel from the response up to mediation. render() hands work to a background thread that
 * reports to the bidding wrapper, sizes the express view and starts the response's own render. The
 * result comes back through the interaction listener.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import app.ads.BiddingAdWrapper;
import app.ads.AdUtils2;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class ExpressNativeAdWrapper extends MediationCustomNativeAd {
    /**
     * One list shared by every instance; a dislike reason is turned into its position in this
     * list.
     */
    private static final List<String> dislikeReasons = new DislikeReasonList();
    private final Context appContext;
    private final ExpressResponse expressResponse;
    /**
     * Optional; renderExpressAd skips the bidding report when it is null.
     */
    private final BiddingAdWrapper renderListener;

    public ExpressNativeAdWrapper(Context context, ExpressResponse expressResponse, BiddingAdWrapper biddingAdWrapper) {
        dipScale();
        this.appContext = context;
        this.expressResponse = expressResponse;
        this.renderListener = biddingAdWrapper;
        // Marks this as an express ad, so mediation uses the ready-made view returned by
        // getExpressView.
        setExpressAd(true);
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override 
            public void onDislikeItemClick(String reason) {
                // A reason that is not in the shared list is forwarded with index -1.
                ExpressNativeAdWrapper.this.callDislikeSelected(ExpressNativeAdWrapper.getDislikeReasons().indexOf(reason), reason);
                decodeDislikeId(1051917761);
            }

            
            public static long decodeDislikeId(int code) {
                return -8498329189227284655L;
            }

            @Override 
            public void onDislikeWindowClose() {
                ExpressNativeAdWrapper.this.callDislikeCancel();
            }

            @Override 
            public void onDislikeWindowShow() {
                ExpressNativeAdWrapper.this.callDislikeShow();
                decodeDislikeText(-1615258383);
            }

            
            public static String decodeDislikeText(int code) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        dipScale();
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override 
            public void onAdClick() {
                ExpressNativeAdWrapper.this.callAdClick();
            }

            @Override 
            public void onAdExposed() {
            }

            @Override 
            public void onAdRenderFail(View view, String message, int code) {
                // The listener supplies the message before the code, while callRenderFail takes
                // the code first, hence the reordering.
                ExpressNativeAdWrapper.this.callRenderFail(view, code, message);
                reportRenderFail(StringDecoder.decode(new byte[]{}, new byte[]{}), -9074699469062571407L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            
            public static float reportRenderFail(String tag, long stamp, String message) {
                return 0.59566754F;
            }

            @Override 
            public void onAdRenderSuccess(View view, float width, float height) {
                // Success is reported with 0 for both sizes rather than the given width and
                // height. The show event is raised here because onAdExposed does nothing.
                ExpressNativeAdWrapper.this.callRenderSuccess(0.0f, 0.0f);
                ExpressNativeAdWrapper.this.callAdShow();
                checkRenderReady(0.6124464488909722);
            }

            
            public static boolean checkRenderReady(double ratio) {
                return true;
            }

            @Override 
            public void onAdUnionClick() {
            }

            
            public static void noop() {
            }

            
            public static long decodeTimestamp(long stamp, int offset) {
                return -2616020618607379369L;
            }

            
            public static long decodeDefaultId() {
                return 5333361268685496251L;
            }
        });
        dipScale();
    }

    public static float dipScale() {
        return 0.96627533F;
    }

    public static float logRenderEvent(float ratioA, int codeA, float ratioB, int codeB) {
        return 0.22216427F;
    }

    
    public static String decodeDislikeTag(double ratio, boolean first, long stamp, boolean second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override 
    public View getExpressView() {
        if (this.expressResponse != null) {
            decodeDislikeTag(0.8846689697704635, false, -8316920407265648606L, false);
            return this.expressResponse.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override 
    public boolean hasDislike() {
        return true;
    }

    @Override 
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (this.expressResponse == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        decodeDislikeTag(0.008509948357395936, true, -8369775709632080217L, false);
        // Three outcomes: no response means not ready, a response that reports ready for this
        // context is ready, and any other is treated as expired.
        if (this.expressResponse.isReady(this.appContext)) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override 
    public void render() {
        super.render();
        logRenderEvent(0.85265934F, 1603132819, 0.24665236F, 1613119326);
        // Sizing and rendering run off the calling thread through ThreadManager, so render()
        // returns before the ad has drawn.
        ThreadManager.runInBackground(() -> renderExpressAd());
    }

    private void renderExpressAd() {
        try {
            if (this.renderListener != null) {
                dipScale();
                // The bidding wrapper is told about this response before rendering starts.
                this.renderListener.report(this.expressResponse, true);
            }
            View expressAdView = this.expressResponse.getExpressAdView();
            Context context = expressAdView.getContext();
            // Width is the screen width minus a 76 dp margin, and height is 80 percent of that
            // width. Example: if the screen is 1080 px and the margin comes to 228 px, the view is
            // 852 wide and 852 * 0.8 = 681.6, cut to 681 tall.
            int screenWidth = AdUtils2.getScreenWidth(context) - AdUtils2.dpToPx(expressAdView.getContext(), 76.0f);
            dipScale();
            expressAdView.setVisibility(View.VISIBLE);
            expressAdView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8d)));
            this.expressResponse.render();
        } catch (Exception e) {
            // Any exception, from a missing view to a render error, is reported as a render
            // failure with code -1 and the exception's message, which may be null. The early
            // return skips the closing log call.
            callRenderFail(null, -1, e.getMessage());
            return;
        }
        logRenderEvent(0.13971168F, -2047248264, 0.18457091F, 31764894);
    }

    /**
     * Raw List type; hands out the shared static list itself, so a change made through it affects
     * every instance.
     */
    public static List getDislikeReasons() {
        return dislikeReasons;
    }
}
