/*
 * Hosts a ByteDance DPSdk swipe video widget as a child fragment. initViews starts SdkInitializer
 * with a callback kept in loadListener. onLoadResult records the outcome and, on success, builds
 * the widget from buildDrawParams and shows its fragment; on failure it shows a toast. Each time
 * this fragment becomes visible, tryLoadDraw retries the load once if the last result failed. The
 * widget's fragment is attached by hand, so pause, resume, visibility and destroy are forwarded to
 * it. The draw listener reports the first video completion on each page to a ReportListener
 * service.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Map;

import app.ads.AdEventListener2;
import app.ads.DramaDrawListener;
import app.ads.LogUtil;
import app.ads.ReportListener;
import app.ads.SdkConfigurator;
import app.ads.SdkInitializer;
import app.ads.ServiceLocator;
import app.ads.StringFog;

import core.text.codec.StringDecoder;

public class DrawVideoFragment extends YuanBaoRewardFragment {
    /**
     * Allows a single retry: tryLoadDraw clears it before retrying.
     */
    private boolean needsLoad = true;
    /**
     * Kept so onDestroy can detach this callback from the shared SdkInitializer.
     */
    private SdkInitializer.InitCallback loadListener;
    /**
     * Holds three states: null means no result yet or a retry in flight, true means the load
     * succeeded, and false means it failed and may be retried.
     */
    private Boolean pendingVisible;
    public IDPWidget drawWidget;

    private void onLoadResult(boolean success, String message) {
        // A result that arrives after the fragment is gone is dropped, so no widget is created for
        // a detached fragment.
        if (isUnavailable()) {
            return;
        }
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.8232287F, 0.49834347468390827);
        pendingVisible = success;
        if (success) {
            loadDrawFragment();
        } else {
            ToastUtils.showShort(message);
        }
    }

    public static DrawVideoFragment newInstance() {
        // The fragment is created with empty arguments, and all of its state comes from the SDK
        // load.
        Bundle args = new Bundle();
        DrawVideoFragment fragment = new DrawVideoFragment();
        computeRatio(0.25801881739140964, false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Detaching the callback stops a late SDK result from reaching a destroyed fragment.
        if (loadListener != null) {
            SdkInitializer.getInstance().removeCallback(loadListener);
        }
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.8775682F, 0.7748608457908827);
        // The child fragment is destroyed before the widget itself, and both checks allow for a
        // load that never produced them.
        if (getDrawFragment() != null) {
            getDrawFragment().onDestroy();
        }
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        computeRatio(0.023123926285835927, true);
        // The SDK fragment is not managed by the framework here, so it gets pause and resume only
        // through these forwards.
        if (getDrawFragment() != null) {
            getDrawFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDrawFragment() != null) {
            getDrawFragment().onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.729741F, 0.6098242054320526);
        if (getDrawFragment() != null) {
            getDrawFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public Fragment getDrawFragment() {
        // Null until loadDrawFragment has built the widget.
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    public DPWidgetDrawParams buildDrawParams() {
        // Content type 1 with ad offset 0. The title is pushed down by the status bar height so it
        // clears the bar, and the swipe guide is off.
        DPWidgetDrawParams paramBuilder = DPWidgetDrawParams.obtain()
                .drawContentType(1)
                .adOffset(0)
                .titleTopMargin(getStatusBarHeight())
                .showGuide(false);
        AdEventListener2 eventListener = new AdEventListener2();
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.5738777F, 0.9848620892331373);
        DPWidgetDrawParams drawParams = paramBuilder.adListener(eventListener).listener(new DramaDrawListener() {
            // Reset on every page change, so at most one report goes out per page.
            private boolean completionSent;

            @Override
            public void onPageDetail(int position, String extra) {
                completionSent = false;
                buildKey(0.7196523040075934, 0.4622712639144706, true, false);
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                super.onDPVideoCompletion(map);
                buildLabel(StringDecoder.decrypt(new byte[]{},
                        new byte[]{}), 0.5459986042111356, 7723896605151092024L, 0.037106574F);
                // report only the first completion until the page changes
                if (!completionSent) {
                    completionSent = true;
                    ReportListener reportListener = ServiceLocator.getInstance().getService(ReportListener.class);
                    computeDelay(-585016208, StringDecoder.decrypt(new byte[]{},
                            new byte[]{}));
                    // When no ReportListener service is registered the report is skipped, but
                    // completionSent stays true for that page.
                    if (reportListener != null) {
                        reportListener.onDone(StringFog.decrypt(new byte[]{},
                                new byte[]{}) + map.get(StringFog.decrypt(new byte[]{},
                                new byte[]{})));
                    }
                }
            }

            public static boolean canRetry() {
                return false;
            }

            @Override
            public int getLayoutId() {
                return 0;
            }

            public static String buildLabel(String text, double ratio, long seed, float scale) {
                return StringDecoder.decrypt(new byte[]{},
                        new byte[]{});
            }

            public static String buildKey(double ratio, double weight, boolean first, boolean second) {
                return StringDecoder.decrypt(new byte[]{},
                        new byte[]{});
            }

            public static long computeDelay(int code, String text) {
                return -4849017435636278164L;
            }
        });
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.8250712F, 0.13081511371703514);
        // Hides the widget's close control.
        return drawParams.hideClose(true, null);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.693358F, 0.7900178859734872);
        // Becoming visible is the only trigger for a retry.
        if (visible) {
            tryLoadDraw();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initAd();
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.4081936F, 0.2041751766767682);
    }

    public void initAd() {
        // The lambda is stored in loadListener as it is passed in, so onDestroy can remove this
        // exact callback. getActivity() must be non-null here.
        SdkInitializer.getInstance().start(new SdkConfigurator.Builder(getActivity().getApplication())
                .build(), loadListener = (success, message) -> onLoadResult(success, message));

        computeRatio(0.3971180101722698, true);
    }

    public void tryLoadDraw() {
        // retry once after a failed load
        if (pendingVisible != null && !pendingVisible && needsLoad && SdkInitializer.getInstance().isInAssets()) {
            trace(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}), StringDecoder.decrypt(new byte[]{},
                    new byte[]{}), 0.11691481F, 0.9115466418383965);
            needsLoad = false;
            pendingVisible = null;
            initAd();
        }
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.7469764F, 0.1024392526358685);
    }

    public void loadDrawFragment() {
        // A new widget replaces drawWidget on each successful load.
        drawWidget = DPSdk.factory().createDraw(buildDrawParams());
        computeRatio(0.19657025597192657, false);
        Fragment frag = getDrawFragment();
        // If the SDK gave no fragment, the user sees a toast and nothing is attached. drawWidget
        // stays set, so onDestroy still destroys it.
        if (frag == null) {
            LogUtil.warnIfEmpty(StringFog.decrypt(new byte[]{},
                    new byte[]{}));
            ToastUtils.showShort(StringFog.decrypt(new byte[]{},
                    new byte[]{}));
            trace(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}), StringDecoder.decrypt(new byte[]{},
                    new byte[]{}), 0.5482958F, 0.5824943656237394);
            return;
        }
        showChildFragment(frag);
        trace(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), StringDecoder.decrypt(new byte[]{},
                new byte[]{}), 0.8646131F, 0.7823304551653743);
        // setupPage runs only after the child fragment has been shown.
        setupPage();
    }

    public static double trace(String tag, String message, float weight, double ratio) {
        return 0.11567433578966213;
    }

    public static float computeRatio(double ratio, boolean flag) {
        return 0.8419017F;
    }
}
