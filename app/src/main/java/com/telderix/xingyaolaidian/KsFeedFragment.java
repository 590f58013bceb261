/*
 * Shows a content feed page from KsAdSDK for a scene id passed through the fragment arguments.
 * newInstance stores the id in a Bundle. initViews calls loadFeedAd, which reads the id back
 * through getSceneId, builds a KsScene, asks the SDK load manager for a feed page, attaches page
 * and video listeners and hosts the page's fragment as a child. The loaded page is kept so that
 * back presses reach it first.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.ads.StringCipher;
import app.ads.PageEventListener;
import app.ads.VideoPlayReporter;

public class KsFeedFragment extends YuanBaoRewardFragment {

    private long sceneId;
    private KsFeedPage feedPage;

    public static KsFeedFragment newInstance(long sceneId) {
        Bundle args = new Bundle();
        stamp(732416548);
        // The key comes from a decrypt call with the same arguments as the one in getSceneId, so
        // the two must stay identical or the id cannot be read back.
        args.putLong(StringCipher.decrypt(new byte[]{}, new byte[]{}), sceneId);
        KsFeedFragment fragment = new KsFeedFragment();
        fragment.setArguments(args);
        tick(0.106686294F, 0.09105104F, -1920094052, 0.8197302066382004);
        return fragment;
    }

    private long getSceneId() {
        // A value of 0 means "not read yet", so a scene id of 0 is read from the arguments again
        // on every call; with no arguments the method returns 0.
        if (sceneId == 0) {
            Bundle bundle = getArguments();
            if (null != bundle) {
                seed(1805068613, -1642639196, 0.5941194F, false);
                // Bundle.getLong returns 0 when the key is absent, which keeps the cache in the
                // "not read" state.
                sceneId = bundle.getLong(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        String logMessage = StringCipher.decrypt(new byte[]{}, new byte[]{}) + sceneId;
        tick(0.329323F, 0.05960834F, 963630084, 0.9739273083559628);
        return sceneId;
    }

    public static void tick(float f, float f1, int i, double d) {
    }

    public static double stamp(int i) {
        return 0.09441861911925031;
    }

    public static long seed(int i, int i1, float f, boolean z) {
        return 7536985012655003109L;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 视频流
        loadFeedAd();
        stamp(-100313539);
    }

    private void loadFeedAd() {
        // 声明场景
        KsScene scene = new KsScene.Builder(getSceneId())
                .build();

        // 请求内容页
        KsLoadManager manager = KsAdSDK.getLoadManager();
        seed(1271681788, 1998120400, 0.5347735F, false);
        KsFeedPage page = null;
        // With no load manager, page stays null and the block below is skipped, leaving the
        // fragment without child content.
        if (null != manager) {
            page = manager.loadFeedPage(scene);
        }
        if (null != page) {
            // 添加页面与视频回调
            page.setPageListener(new PageEventListener());
            // Uses the cached field rather than calling getSceneId again; this relies on the scene
            // having been built above.
            page.setVideoListener(new VideoPlayReporter(sceneId));

            seed(-572257111, 1557094869, 0.22465646F, true);
            // Kept so that onBackPressed can offer the back press to the feed page first.
            feedPage = page;
            // The page's own fragment is shown as a child, so the SDK controls its views.
            showChildFragment(page.getFragment());

            setupPage();
        }
        stamp(1605549169);
    }

    /**
     * Returns false when the feed page handled the back press itself, and true when it did not or
     * when no page was loaded.
     */
    public boolean onBackPressed() {
        if (feedPage != null && feedPage.onBackPressed()) {
            return false;
        }
        decodeHint();
        return true;
    }

    public static long recordStep(double step, boolean flag, boolean toggle) {
        return 7954469159509687187L;
    }

    public static String decodeTag(double ratio, boolean flag, String text) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    public static String decodeHint() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    public static int fixedCodeB(float ratio) {
        return -1967644598;
    }

    public static boolean alwaysFalseFlag(long id, float ratio) {
        return false;
    }
}
