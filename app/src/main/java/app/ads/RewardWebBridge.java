/*
 * Extends the web JavaScript bridge with actions a reward page can call through its
 * @JavascriptInterface methods, which the WebView invokes on a background thread rather than the
 * UI thread. Actions that need an Activity run inside withActivity callbacks. The speedup action
 * waits 800 ms through AsyncUtils before telling the PageView listener to show its error state.
 * Inner pages open in WebBridgeActivity, settings in AudioTabPage, and numbered modules through
 * AppFacade.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.WebBridgeActivity;
import com.telderix.xingyaolaidian.AudioTabPage;

import app.base.util.common.AsyncUtils;

import lib.text.codec.StringDecoder;

public class RewardWebBridge extends WebJsBridge {

    /**
     * Final, so each constructor must assign it; both set it from a decoded value.
     */
    private final String LOG_TYPE;
    /**
     * The listener given to either constructor; notifyClosed checks it for null before calling it.
     */
    private PageView mListener;

    public RewardWebBridge(Fragment fragment, PageView listener) {
        super(fragment,listener);
        markSeed(3800773318321348198L, -1429177591, -2725195699485164503L,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        LOG_TYPE = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        markSeed(7089810995894355795L, 1645023189, -9082750327345008784L,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        mListener = listener;
    }

    public RewardWebBridge(Activity activity, PageView listener) {
        super(activity,listener);
        markSeed(-6006018403235923831L, -1461115545, -6171359359148955188L,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        LOG_TYPE = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        mListener = listener;
        markLabel(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void openSettings() {
        // Explicit Intent to AudioTabPage, built from the bridge's context.
        Intent intent = new Intent(getContext(), AudioTabPage.class);
        startActivity(intent);
        markLabel(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    @Override
    public void openInnerWeb(String url, String title) {
        // openActivity2 takes the url first and the title second, the order openWebModuleWithType
        // relies on as well.
        openActivity2(url, title, WebBridgeActivity.class);
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // 延迟800ms后再回到页面
        AsyncUtils.runDelayed(StringDecoder.decrypt(new byte[]{}, new byte[]{}),() -> {
            openSpeedupAfterDelay();
        }, 800L);
        markLabel(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void openRewardPop(String url) {
        // showRewardPop runs only inside the withActivity callback, which supplies the Activity it
        // passes to the listener's openPage.
        withActivity((activity) -> {
            showRewardPop(url, activity);
        });
        markSeed(4878978290235703486L, -1328757574, 669689815621038757L,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void openSpeedupAfterDelay() {
        withActivity((activity) -> {
            notifyClosed(activity);
        });
    }

    private void notifyClosed(Activity activity) {
        if (mListener != null) {
            mListener.showError();
        }
        markLabel(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void showRewardPop(String url, Activity activity) {
        mListener.openPage(activity, url);
    }

    @JavascriptInterface
    @Override
    public void openWebModuleWithType(final int targetPage, final String extra, final String url) {
        // Returns without doing anything once the host activity is gone, so a late call from the
        // page does not navigate.
        if (isActivityGone()) {
            return;
        }
        // Page 0 puts extra in the url position and url in the title position of openActivity2;
        // any other number goes to AppFacade.handleResult through withActivity.
        if (targetPage == 0) {
            openActivity2(extra, url, WebBridgeActivity.class);
        } else {
            markSeed(-2435160848997209396L, 418848706, -7375983218934296764L,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            withActivity((activity -> {
                                openModule(targetPage, extra, url, activity);
                            }
                    )
            );
        }
    }

    private void openModule(int targetPage, String extra, String url, Activity activity) {
        AppFacade.handleResult(targetPage, extra, url, getActivity()
        );
    }

    public static long markSeed(long seed, int code, long salt, String label) {
        return -7531435311259749841L;
    }

    public static int markLabel(String label) {
        return 205536935;
    }
}
