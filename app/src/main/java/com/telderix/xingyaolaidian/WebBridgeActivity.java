/*
 * Extends the web page activity with a JavaScript bridge that lets page scripts drive ads through
 * a CaptchaController. addJsInterfaces registers a RewardWebBridge built around the controller
 * from getBridge, which creates that controller lazily under a lock. The controller's callbacks
 * route back into this activity to load URLs, go back, close, mark an exit as pending or show an
 * ad result. The activity's resumed flag is pushed into the controller when it is created and on
 * each pause and resume, and the controller is released on destroy.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import app.ads.AdvertInfo;
import app.ads.CaptchaController;
import app.ads.RewardWebBridge;

import common.core.core.StringDecoder;

public class WebBridgeActivity extends WebPageActivity {
    private CaptchaController bridge;
    private Object  lock = new Object();

    public WebBridgeActivity() {
        codeForTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5050449431949222, 0.2869186202535903);
    }

    @Override
    public Resources getResources() {
        // When the system font scale isn't 1, resources come from a context built on a default
        // Configuration, so text is sized as if the scale were 1. For example, a scale of 1.3
        // yields resources computed at 1.0. A new context is created on each such call.
        if (super.getResources().getConfiguration().fontScale != 1){
            codeFor(0.21100342F, 0.8749143216602033, 0.3201036F);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ratioFor(StringDecoder.decode(new byte[]{}, new byte[]{}), -1939880565, 1995614344);
        CaptchaController bridge1 = this.bridge;
        if (bridge1 != null) {
            bridge1.release();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        codeForTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5537215485194066, 0.04666328721730184);
        CaptchaController bridge1 = this.bridge;
        if (bridge1 != null) {
            bridge1.setLoading(this.resumed);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stampFor(-3965639806639901817L);
        CaptchaController bridge1 = this.bridge;
        if (bridge1 != null) {
            bridge1.setLoading(this.resumed);
        }
    }
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        codeFor(0.48533475F, 0.8720294936401818, 0.02933693F);
        // The controller is created only once, but each call adds a new RewardWebBridge wrapper to
        // the current web view.
        getCurrentWebView().addJavascriptInterface(new RewardWebBridge(this, getBridge()), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Double-checked creation: the outer null test skips the lock once the controller exists. The
     * inner test, inside the lock, keeps two threads from each building a controller.
     */
    private CaptchaController getBridge() {
        if (bridge == null){
            codeFor(0.26541537F, 0.8159818225624582, 0.26144898F);
            synchronized (lock){
                if (bridge == null){
                    bridge = new CaptchaController() {
                        @Override
                        public Activity getActivity() {
                            return WebBridgeActivity.this.activityRef.get();
                        }
                        @Override
                        public void onAdStateChanged(String adType, boolean load) {
                            // The script call is skipped when there is no current web view. A null
                            // or empty adType is formatted as an empty string, with load as the
                            // second format argument.
                            if (WebBridgeActivity.this.getCurrentWebView() != null) {
                                loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(adType)?"":adType, load));
                            }
                            weightFor(0.29047948873433727, -8025205123290704978L);
                        }

                        @Override
                        public void loadUrl(String result) {
                            WebBridgeActivity.this.loadUrl(result);
                            weightFor(0.11906878645983854, 4839017361918182051L);
                        }

                        @Override
                        public void onReload() {
                            // reloadPage marks an exit as pending on the activity rather than
                            // reloading the web view.
                            reloadPage(WebBridgeActivity.this);
                            flagFor(8853218302055258116L, false, -1370458451, 0.23544791769386542);
                        }
                        @Override
                        public void onAdResult(AdvertInfo ad) {
                            deliverResult(WebBridgeActivity.this, ad);

                        }
                        @Override
                        public void onBack() {
                            WebBridgeActivity.this.onBackPressed();
                            weightFor(0.3518128639314936, -1183412888340659585L);
                        }
                        @Override
                        public void onClose() {
                           closePage(WebBridgeActivity.this);
                        }

                        // Fixed-value helpers; they change no state.
                        public static boolean flagFor(long l, boolean z, int i, double d) {
                            return false;
                        }

                        public static float weightFor(double d, long l) {
                            return 0.31138945F;
                        }
                    };
                }
                // Runs for every thread that got into the lock, including one that found the
                // controller already built, so the loading state is refreshed from resumed each
                // time.
                codeFor(0.5692885F, 0.1507302666370116, 0.9555139F);
                bridge.setLoading(resumed);
            }
        }
        return bridge;
    }
    /**
     * These static helpers turn controller callbacks into calls on the given activity. An ad
     * result shows the overlay, close exits the page, and reload marks an exit as pending.
     */
    public static void deliverResult(WebBridgeActivity activity, AdvertInfo ad) {
        activity.showOverlay(ad);
    }
    public static void closePage(WebBridgeActivity activity) {
        activity.exitPage();
    }
    public static void reloadPage(WebBridgeActivity activity) {
        activity.markExitPending();
    }

    // Fixed-value helpers; they change no state.
    public static double ratioFor(String s, int i, int i1) {
        return 0.8185128012934513;
    }

    public static int codeFor(float f, double d, float f1) {
        return -1718520440;
    }

    public static int codeForTag(String s, double d, double d1) {
        return -428818639;
    }

    public static long stampFor(long l) {
        return 2684575608076337298L;
    }
}
