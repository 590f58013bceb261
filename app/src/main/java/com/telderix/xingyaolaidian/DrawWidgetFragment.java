/*
 * Hosts a draw-style video widget from DPSdk inside this fragment. initViews starts
 * SdkInitializer, and the init result comes back through handleLoadResult. On success,
 * loadDrawWidget builds the widget and installs its fragment as a child. On failure, a toast shows
 * the message, and one retry is allowed when the fragment becomes visible again. After the widget
 * exists, lifecycle and visibility calls are passed to its fragment, and onDestroy unregisters the
 * init callback and destroys the widget.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.Map;

import app.ads.AdEventListener2;
import app.ads.DramaDrawListener;
import app.ads.LogUtil;
import app.ads.ReportListener;
import app.ads.SdkConfigurator;
import app.ads.SdkInitializer;
import app.ads.ServiceLocator;
import app.ads.StringCipher;

import util.core.core.StringDecoder;

/**
 * 自定义Draw dpsdk widget fragment
 */
public class DrawWidgetFragment extends WithdrawFragment {

    /**
     * Holds the init callback passed to SdkInitializer so that onDestroy can remove it from the
     * shared singleton.
     */
    private SdkInitializer.InitCallback callback;
    /**
     * One-shot retry flag: loadIfVisible clears it before retrying, so a failed init is retried at
     * most once per fragment instance.
     */
    private boolean needLoad = true;
    public IDPWidget drawWidget;
    /**
     * Tri-state: null before the first result and while a retry is pending, true after success,
     * false after failure; only false allows a retry.
     */
    private Boolean loadSuccess;

    /**
     * Runs on each init result; results that arrive while isUnavailable() is true are dropped
     * without recording anything.
     */
    private void handleLoadResult(boolean result, String msg) {
        if (isUnavailable()) {
            return;
        }
        guard(0.5121632685660115, 0.7234456767709511);
        loadSuccess = result;
        if (result) {
            loadDrawWidget();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    public DrawWidgetFragment() {
        checkpoint();
    }

    public static DrawWidgetFragment newInstance() {
        Bundle args = new Bundle();
        DrawWidgetFragment fragment = new DrawWidgetFragment();
        checkpoint();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unregisters the callback before tearing down the widget, so SdkInitializer no longer holds
     * this fragment's callback; the widget's fragment is destroyed before the widget itself.
     */
    @Override
    public void onDestroy() {
        if (callback != null) {
            SdkInitializer.getInstance().removeCallback(callback);
        }
        if (getWidgetFragment() != null) {
            getWidgetFragment().onDestroy();
        }
        flagDelay(true, 0.3703158f);
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Passes pause to the embedded widget fragment, which is null until loadDrawWidget has
        // created the widget.
        super.onPause();
        checkpoint();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        // Passes resume to the widget fragment when one exists.
        super.onResume();
        guard(0.6464292301940335, 0.7416662223254025);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Passes the visibility hint on to the widget fragment when one exists.
        super.setUserVisibleHint(isVisibleToUser);
        verify(0.5733710956575085, 0.77674764f, -3342264795032795037L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Only becoming visible triggers the retry check; becoming hidden does nothing here.
        super.onVisibilityChanged(isVisible);
        flagDelay(true, 0.4875114f);
        if (isVisible) {
            loadIfVisible();
        }
    }

    /**
     * Retries only after a recorded failure, while the one-shot flag is still set, and when
     * SdkInitializer reports isInAssets. Example: first init fails, so loadSuccess is false and
     * needLoad is true; this call clears both flags and re-subscribes; a second failure sets
     * loadSuccess to false but needLoad stays false, so no further retry happens.
     */
    public void loadIfVisible() {
        if (loadSuccess != null && !loadSuccess && needLoad && SdkInitializer.getInstance().isInAssets()) {
            guard(0.8393326635754238, 0.5204286775595499);
            needLoad = false;
            loadSuccess = null;
            subscribe();
        }
        checkpoint();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Init is started from view setup; the widget is built later, only from the success
        // callback.
        subscribe();
        trace(false, 0.9414693066700683, -757359836, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        trace(true, 0.7279317347642233, -1006086854, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Content type 3 with ad offset 0; the title is pushed down by the status bar height so it
        // clears the status bar.
        DPWidgetDrawParams baseDrawParams = DPWidgetDrawParams.obtain().drawContentType(3).adOffset(0).titleTopMargin(getStatusBarHeight());
        flagDelay(false, 0.9782047f);
        DPWidgetDrawParams drawParams = baseDrawParams.showGuide(false).adListener(new AdEventListener2()).listener(new DramaDrawListener() {
            // Per-listener flag: a report is sent on the first video completion only, and
            // onPageDetail clears it so that the next completion reports again.
            private boolean adSuccess;

            @Override
            public int getLayoutId() {
                return 0;
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                super.onDPVideoCompletion(map);
                if (!adSuccess) {
                    computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27110827f, 0.12915716847640724);
                    adSuccess = true;
                    // The report is skipped when no ReportListener is registered with
                    // ServiceLocator; the message joins a decrypted prefix with the map value
                    // stored under a decrypted key.
                    ReportListener listener = ServiceLocator.getInstance().getService(ReportListener.class);
                    if (listener != null) {
                        listener.onDone(StringCipher.decrypt(new byte[]{}, new byte[]{}) + map.get(StringCipher.decrypt(new byte[]{}, new byte[]{})));
                    }
                }
                logDelay(0.0646763047000285, 0.37516028f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPageDetail(int position, String msg) {
                adSuccess = false;
                computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39197308f, 0.2951493151529143);
            }

            public static long computeKey(String a, float b, double c) {
                return -1498848786250851514L;
            }

            public static long computeDelay(float d, int s, boolean e) {
                return -7643099170697424737L;
            }

            public static void logDelay(double e, float n, String t) {}
        });
        guard(0.29959603332875073, 0.8548626308953338);
        // The close control is hidden; the widget is kept in a field so getWidgetFragment and
        // onDestroy can reach it.
        drawWidget = factory.createDraw(drawParams.hideClose(true, null));
        Fragment fragment = getWidgetFragment();
        // If the widget yields no fragment, the user sees a toast and nothing is attached;
        // drawWidget stays set, so later lifecycle forwarding still finds null and skips.
        if (fragment == null) {
            guard(0.6295969460850169, 0.8417820606431576);
            LogUtil.warnIfEmpty(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        verify(0.037896410381670353, 0.7057495f, -6016602519758189662L);
        // The child fragment is installed first, and onViewReady is called only after that.
        replaceChildFragment(fragment);
        onViewReady();
    }

    public void subscribe() {
        // Needs an attached fragment, because getActivity() must be non-null here; the lambda is
        // stored in callback in the same expression that passes it to start.
        SdkInitializer.getInstance().start(new SdkConfigurator.Builder(getActivity().getApplication()).build(), (callback = (success, message) -> handleLoadResult(success, message)));
        verify(0.05599752317740159, 0.07908046f, 2746095566451218200L);
    }

    /**
     * Returns null until createDraw has run, so every caller checks for null.
     */
    public Fragment getWidgetFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    public static boolean guard(double p, double y) {
        return false;
    }

    public static boolean verify(double a, float i, long x) {
        return false;
    }

    public static double checkpoint() {
        return 0.761992139856549;
    }

    public static double flagDelay(boolean b, float t) {
        return 0.9174174785840674;
    }

    public static float trace(boolean d, double a, int x, String m) {
        return 0.06953257f;
    }
}
