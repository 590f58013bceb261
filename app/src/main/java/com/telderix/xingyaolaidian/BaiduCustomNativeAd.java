/*
 * Wraps a Baidu NativeResponse as a mediation custom native ad. The constructor copies the
 * response's app info, texts, icon, images, image mode and interaction type into the mediation
 * fields once. registerView hands bindNativeView to a background thread through ThreadManager. For
 * video material in a FrameLayout container, bindNativeView places an XNativeView in the media
 * view and turns its playback events into mediation video callbacks. It then registers the click
 * views, so clicks and download-status changes flow back into this object. isReadyCondition asks
 * the response whether it can still be shown.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import app.ads.BiddingAdWrapper;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

/**
 * 百度原生配置
 */
public class BaiduCustomNativeAd extends MediationCustomNativeAd {
    /**
     * Source of every value shown by this ad; the constructor calls its getters without a null
     * check, so it must be non-null when the object is built.
     */
    private final NativeResponse nativeResponse;
    /**
     * Gets report(nativeResponse, true) just before a video renders; when null the report is
     * skipped and rendering still happens.
     */
    private final BiddingAdWrapper adListener;
    /**
     * Set only in the constructor for VIDEO material; bindNativeView builds a video player only
     * when this is true.
     */
    private boolean isVideoMaterial = false;
    /**
     * Passed to nativeResponse.isReady when readiness is checked.
     */
    private Context context;


    /**
     * Runs on the caller's thread and reads the response once, so fields set here keep the values
     * the response had at construction; only the action text is refreshed later.
     */
    public BaiduCustomNativeAd(Context context, NativeResponse nativeResponse, BiddingAdWrapper adListener) {
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6701360742283754,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1764333381419288592L);
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29229848051109164,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 6511409958723613266L);
        this.context = context;
        this.nativeResponse = nativeResponse;
        this.adListener = adListener;
        stubDouble(0.48499233148178444, -8666188936452647910L, 0.17658597F, -3978086811428660143L);
        // Download-app details (brand, publisher, size, permission and privacy links, version) go
        // into one info object, handed over with setNativeAdAppInfo.
        MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();

        mediationNativeAdAppInfo.setAppName(nativeResponse.getBrandName());
        mediationNativeAdAppInfo.setAuthorName(nativeResponse.getPublisher());
        mediationNativeAdAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        stubFloat();
        mediationNativeAdAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        mediationNativeAdAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        mediationNativeAdAppInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(mediationNativeAdAppInfo);

        setTitle(nativeResponse.getTitle());//广告标题
        stubFloat();
        setDescription(nativeResponse.getDesc());//广告描述
        setActionText(buildActionText(nativeResponse));//设置按钮文案

        setIconUrl(nativeResponse.getIconUrl());//设置广告App的icon地址
        // The brand name is used both as the app name above and as the source here.
        setSource(nativeResponse.getBrandName());//设置来源

        stubInt(0.5638211421243695);
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());

        String mainPicUrl = nativeResponse.getImageUrl();
        setImageUrl(mainPicUrl);
        // 如果是多图素材，可以在这里设置多图地址
        List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
        // Passed on as returned, even if null or empty; the image-mode choice below checks both
        // cases.
        setImageList(multiPicUrls);//设置多图
        stubInt(0.5921088519857801);

        // 设置广告图片模式,首先判断广告是否为视频
        NativeResponse.MaterialType materialType = nativeResponse.getMaterialType();
        // Image mode priority: VIDEO material gives 5 whatever the picture list holds; otherwise a
        // non-empty multi-picture list gives 4, else 3. Example: image material with three picture
        // URLs gives 4, with an empty or null list gives 3.
        if (materialType == NativeResponse.MaterialType.VIDEO) {
            // 视频素材
            isVideoMaterial = true;
            setAdImageMode(5);
        } else {
            // 不是视频，检查是否是多图素材
            stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22961078899931364,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 8308131145186118290L);
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                setAdImageMode(4);
            } else {
                setAdImageMode(3);
            }
        }
        stubFloat();

        // 根据广告动作类型设置交互类型
        int adActionType = nativeResponse.getAdActionType();
        // Action type 2 maps to interaction type 4 and 1 maps to 3; any other action type makes no
        // setInteractionType call.
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            stubFloat();
            setInteractionType(3);
        }
    }

    /**
     * 构建按钮文案
     */
    private String buildActionText(NativeResponse nativeResponse) {
        // Returns an empty label for a null response instead of throwing.
        if (nativeResponse == null) {
            return "";
        }
        stubFloat();
        String actButtonString = nativeResponse.getActButtonString();
        // Action types 2 and 3 take their label from the download status; every other type uses
        // the response's button text or a fixed fallback. Type 3 is handled here although the
        // constructor maps only types 1 and 2 to an interaction type.
        if (nativeResponse.getAdActionType() == 2 || nativeResponse.getAdActionType() == 3) {
            // 下载类广告根据下载状态显示文案
            int downloadStatus = nativeResponse.getDownloadStatus();
            stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6680286422657443,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 7576788498314741034L);
            // Status 0 to 100 is shown as a percentage, e.g. 42 yields a decoded prefix followed
            // by "42%". Statuses 101 to 104 each return their own fixed label.
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadStatus + "%";
            } else if (downloadStatus == 101) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (downloadStatus == 102) {
                stubFloat();
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (downloadStatus == 103) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (downloadStatus == 104) {
                stubInt(0.04490924119161388);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Reached only for statuses below 0 or above 104; the response's own button text wins
            // when it is non-empty.
            if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            }
            stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.29293138629714155, StringDecoder.decode(new byte[]{}, new byte[]{}), -8049784785724559245L);
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            } else {
                stubInt(0.905997707417503);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Reports dislike support unconditionally.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> mediaInteractionViews, MediationViewBinder mediationViewBinder) {
        // Base registration runs first on the calling thread; binding is posted to a background
        // thread, so it may finish after this method has returned.
        super.registerView(activity, container, clickViews, creativeViews, mediaInteractionViews, mediationViewBinder);
        ThreadManager.runInBackground(() -> bindNativeView(container, mediationViewBinder, clickViews, creativeViews));
        stubDouble(0.6475744255272607, 5825033375459288208L, 0.5726118F, 6774986690782073462L);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Null response reports not ready; otherwise isReady(context) true means ready and false
        // means expired.
        if (nativeResponse == null) {
            stubDouble(0.9088078516685412, -7288111907320148229L, 0.5371796F, 6606966786545220922L);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        if (nativeResponse.isReady(context)) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
        }
    }

    /**
     * 渲染视图
     *
     * @param viewGroup           传入的视图分组
     * @param mediationViewBinder 传入的媒体视图绑定器
     * @param clickViewList       传入的点击事件视图列表
     * @param creativeViewList    传入的创意视图列表
     */
    private void bindNativeView(ViewGroup viewGroup, MediationViewBinder mediationViewBinder, List<View> clickViewList, List<View> creativeViewList) {
        // With a null response both video setup and click registration are skipped, but callAdShow
        // at the end still runs.
        if (nativeResponse != null) {
            stubDouble(0.7004874670592371, -6179908461163817653L, 0.23322713F, -5824019469424379538L);
            // A video player is added only when the container is a FrameLayout, it holds a view
            // with mediaViewId, and the material is video; the cast assumes that view is itself a
            // FrameLayout.
            if (viewGroup instanceof FrameLayout) {
                FrameLayout container = (FrameLayout) viewGroup;
                FrameLayout adViewGroup = (FrameLayout) container.findViewById(mediationViewBinder.mediaViewId);

                if (adViewGroup != null && isVideoMaterial) {
                    stubFloat();
                    XNativeView video = new XNativeView(viewGroup.getContext());
                    // Clears the media view so this player is its only child; -1, -1 is
                    // MATCH_PARENT for width and height.
                    adViewGroup.removeAllViews();
                    adViewGroup.addView(video, -1, -1);
                    video.setNativeItem(nativeResponse);// 每个XNativeView渲染自己的视频
                    stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8800932493115672,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), -9148305234132416771L);
                    // Playback starts muted and shows a time progress bar, one dp high, gray on
                    // black.
                    video.setVideoMute(true);// 设置为静音播放
                    video.setShowProgress(true); // 设置为显示播放时间进度

                    // 视频时长进度条相关设置
                    video.setProgressBarColor(Color.GRAY);
                    video.setProgressBackgroundColor(Color.BLACK);
                    stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16693325354426258,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), -2064790903072688399L);
                    video.setProgressHeightInDp(1); // 设置进度条的高度，单位是dp

                    // 设置自定义视频监听
                    video.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onPause() {
                            callVideoPause();
                        }

                        @Override
                        public void onResume() {
                            callVideoResume();
                        }

                        @Override
                        public void onCompletion() {
                            callVideoCompleted();
                            onCompletionMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6756671F);
                        }

                        @Override
                        public void onError() {
                            callVideoError(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            onErrorMark();
                        }

                        @Override
                        public void onRenderingStart() {
                            callVideoStart();
                            onRenderingStartMark(0.26905417F, 1861975445, 2449088237777472249L, 0.5086655606958531);
                        }

                        // These static helpers ignore their arguments and return fixed values; the
                        // callbacks above discard the results.
                        public static double onRenderingStartMark(float f, int i, long l, double d) {
                            return 0.8533255531314409;
                        }

                        public static long onErrorMark() {
                            return 5751780188126036771L;
                        }

                        public static long onCompletionMark(String s, float f) {
                            return -7707811326078163188L;
                        }

                        public static double spareMark() {
                            return 0.9464891121028682;
                        }

                        public static String spareLabel(String s, long l) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    });

                    stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7037790117968041,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), -9077872752209181537L);
                    // 准备渲染
                    if (adListener != null) {
                        // The report is sent before render so it precedes playback start.
                        adListener.report(nativeResponse, true);
                    }
                    video.render();
                }
            }

            stubDouble(0.1888313364322548, 3847932564447722737L, 0.9358433F, 8350526519100171279L);
            // Click registration happens for every non-null response, video or not. Clicks go to
            // callAdClick; exposure, exposure failure and union-click events do nothing here.
            nativeResponse.registerViewForInteraction(viewGroup, clickViewList, creativeViewList, new NativeResponse.AdInteractionListener() {

                @Override
                public void onAdClick() {
                    callAdClick();
                }

                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int reason) {

                }

                @Override
                public void onADStatusChanged() {
                    // Rebuilds the button label from the current download status, so a change
                    // from, say, 30 to 31 updates the shown percentage.
                    setActionText(buildActionText(nativeResponse));//设置按钮文案
                    statusChangedMark(-3988433696163169314L);
                }

                @Override
                public void onAdUnionClick() {

                }

                // Static helpers that ignore arguments and return fixed values;
                // statusChangedMark's result is discarded.
                public static int statusChangedMark(long l) {
                    return -165464972;
                }

                public static float spareRatio(boolean z, long l, long l1) {
                    return 0.2371859F;
                }

                public static long spareCode(int i, String s) {
                    return 6110721604053636037L;
                }

                public static String spareLabel() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        stubDouble(0.20014974598698476, 7023686576588142475L, 0.35805774F, -4424646838698734320L);
        // Signals the show on every bindNativeView call, including when the response is null or no
        // video was added.
        callAdShow();
    }

    /**
     * Ignores its argument and returns a fixed number; every call in this class discards it.
     */
    public static int stubInt(double d) {
        return 1560113376;
    }

    /**
     * Ignores all four arguments and returns a fixed number; its callers evaluate the decode calls
     * but drop the result.
     */
    public static long stubLong(String s, double d, String s1, long l) {
        return 4884960820253612047L;
    }

    /**
     * Ignores its arguments and returns a fixed number; results are discarded.
     */
    public static double stubDouble(double d, long l, float f, long l1) {
        return 0.9168117890171672;
    }

    /**
     * Returns a fixed number; callers discard it.
     */
    public static float stubFloat() {
        return 0.57982534F;
    }
}
