/*
 * Wraps an already loaded KsNativeAd as a MediationCustomNativeAd so the mediation layer can show
 * and track it. The constructor copies the ad's app details, text, logo, rating, images, material
 * type and interaction type into the base class. Later, registerView hands the binding work to a
 * background task. That task reports the ad, inserts a video view for video material, and
 * registers the click views. Playback and interaction callbacks from the wrapped ad are forwarded
 * to the base class call* methods, and both phases share the final ad and reporter fields.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AdEcpmReporter;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class KsCustomNativeAd extends MediationCustomNativeAd {
    /**
     * Source ad read by both the constructor and registerViewInternal; the constructor
     * dereferences it right away.
     */
    private final KsNativeAd ksNativeAd;
    /**
     * Optional reporter; when non-null it receives the wrapped ad through applyBidEcpm each time
     * views are registered.
     */
    private final AdEcpmReporter callback;

    /**
     * Activity from construction, used only to build the video view; click registration uses the
     * activity passed to registerView instead.
     */
    private final Activity activity;

    public KsCustomNativeAd(Activity activity, AdEcpmReporter callback, KsNativeAd ksNativeAd) {
        this.activity = activity;
        pulse();
        this.callback = callback;
        this.ksNativeAd = ksNativeAd;
        // App details are collected into one info object and handed to the base class in a single
        // setNativeAdAppInfo call, after all the fields are filled.
        MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
        mediationNativeAdAppInfo.setAppName(ksNativeAd.getAppName());

        audit(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mediationNativeAdAppInfo.setAuthorName(ksNativeAd.getCorporationName());
        mediationNativeAdAppInfo.setPackageSizeBytes(ksNativeAd.getAppPackageSize());
        mediationNativeAdAppInfo.setPermissionsUrl(ksNativeAd.getPermissionInfoUrl());
        mediationNativeAdAppInfo.setPrivacyAgreement(ksNativeAd.getAppPrivacyUrl());
        pulse();
        mediationNativeAdAppInfo.setVersionName(ksNativeAd.getAppVersion());
        setNativeAdAppInfo(mediationNativeAdAppInfo);

        setDescription(ksNativeAd.getAdDescription());
        pulse();
        // The icon URL is taken from getAdSourceLogoUrl with argument 0.
        setIconUrl(ksNativeAd.getAdSourceLogoUrl(0));
        setStarRating(ksNativeAd.getAppScore());

        setSource(ksNativeAd.getAdSource());
        // A null or empty image list leaves the primary image unset and publishes an empty URL
        // list.
        List<KsImage> imageList = ksNativeAd.getImageList();
        audit(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<String> imageListUrl = new ArrayList<>();
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                KsImage image = imageList.get(i);
                audit(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first image supplies the primary URL and size; with three images, image
                // 0 sets URL, width and height, and all three URLs go into the list in order.
                if (i == 0) {
                    setImageUrl(image.getImageUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                imageListUrl.add(image.getImageUrl());
            }
        }
        audit(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setImageList(imageListUrl);

        // Material type maps to the base image mode as 1 to 5, 2 to 3 and 3 to 4; any other value
        // sets no mode.
        int materialType = this.ksNativeAd.getMaterialType();
        if (materialType == 1) {
            // 视频素材
            setAdImageMode(5);
        } else {
            audit(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (materialType == 2) {
                setAdImageMode(3);
            } else if (materialType == 3) {
                setAdImageMode(4);
            }
        }

        audit(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Interaction type 2 becomes 3 and 1 becomes 4; other values set nothing.
        int interactionType = this.ksNativeAd.getInteractionType();
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            audit(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setInteractionType(4);
        }
    }


    /**
     * Reports not ready only when no ad is held; otherwise it always answers ADN_NO_READY_API and
     * makes no readiness call on the wrapped ad.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (ksNativeAd == null) {
            audit(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    /**
     * Queues registerViewInternal through ThreadManager.runInBackground instead of calling it
     * directly; only container, viewBinder, clickViews and activity are forwarded, so
     * mediaViewList and creativeClickViews are not used.
     */
    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeClickViews, List<View> mediaViewList, MediationViewBinder viewBinder) {
        ThreadManager.runInBackground(() ->
                registerViewInternal(container, viewBinder, clickViews, activity)
        );
        audit(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports eCPM first, then binds views only when the container is a FrameLayout; any other
     * container returns after the report with nothing registered.
     */
    private void registerViewInternal(ViewGroup container, MediationViewBinder viewBinder, List<View> clickViews, Activity activity) {
        if (callback != null) {
            audit(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.applyBidEcpm(ksNativeAd);
        }
        if (!(container instanceof FrameLayout)) {
            pulse();
            return;
        }

        FrameLayout frameLayout = (FrameLayout) container;
        pulse();
        int materialType = ksNativeAd.getMaterialType();

        // The media slot is looked up by viewBinder.mediaViewId inside the container; a video view
        // is built only when the slot exists and the material type is 1.
        FrameLayout video = frameLayout.findViewById(viewBinder.mediaViewId);
        if (video != null && materialType == 1) {
            KsAdVideoPlayConfig.Builder videoPlayConfigBuilder = new KsAdVideoPlayConfig.Builder()
                    .videoAutoPlayType(1);
            pulse();
            KsAdVideoPlayConfig videoPlayConfig = videoPlayConfigBuilder.build();
            View videoView = ksNativeAd.getVideoView(this.activity, videoPlayConfig);
            // Playback callbacks go to the matching base-class video methods; onVideoPlayReady
            // forwards nothing.
            ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                @Override
                public void onVideoPlayStart() {
                    callVideoStart();
                    measure(StringDecoder.decode(new byte[]{}, new byte[]{}), -1375978947, -2079405729714239515L);

                }

                @Override
                public void onVideoPlayPause() {
                    callVideoPause();
                    idle();
                }

                @Override
                public void onVideoPlayReady() {

                }

                @Override
                public void onVideoPlayResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoPlayError(int reason, int progress) {
                    // The progress number is appended to a decoded text, and the result is passed
                    // with the reason code as the error message.
                    callVideoError(reason, StringDecoder.decode(new byte[]{}, new byte[]{}) + progress);
                    idle();
                }

                @Override
                public void onVideoPlayComplete() {
                    callVideoCompleted();
                    measure(StringDecoder.decode(new byte[]{}, new byte[]{}), -90213291, -7569653690089029456L);
                }

                public static float measure(String text, int value, long stamp) {
                    return 0.75785226F;
                }

                public static void idle() {
                }
            });
            audit(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The slot is cleared before adding, so repeated registration does not stack video
            // views; if getVideoView returns null, the slot is left empty.
            video.removeAllViews();
            if (videoView != null) {
                video.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        audit(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Every click view maps to 1 in the map given to registerViewForInteraction; a view listed
        // twice collapses to one entry, and a null clickViews list throws here.
        Map<View, Integer> clickViewList = new HashMap<>();
        for (View view : clickViews) {
            clickViewList.put(view, 1);
        }
        pulse();

        // Clicks and impressions on the ad are forwarded to callAdClick and callAdShow; the
        // download tips dialog callbacks do nothing.
        ksNativeAd.registerViewForInteraction(activity, container, clickViewList, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                callAdClick();
                hold(0.491443059823218);

            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                callAdShow();
                weight(0.5693379F, -498277290, 1040566452, 0.8433013F);

            }

            public static double weight(float first, int second, int third, float fourth) {
                return 0.9136769806556652;
            }

            public static void hold(double value) {
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            // The listener argument is overwritten with null before the check, so this always
            // returns false.
            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                onClickListener = null;
                return onClickListener != null;
            }
        });
    }

    public static void pulse() {
    }

    /**
     * Ignores its arguments and returns a fixed number, so the audit calls change no ad state.
     */
    public static int audit(String text, boolean value, String extra) {
        return 242971383;
    }
}
