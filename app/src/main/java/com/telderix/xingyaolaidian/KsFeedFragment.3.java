package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import app.ads.AdSdkManager;
import app.ads.PageEventListener;
import app.ads.VideoPlayReporter;
import app.core.common.ResIds3;
import app.ads.StringDecoder3;

import common.strings.codec.StringDecoder;

public class KsFeedFragment extends BaseContainerFragment {
    private KsFeedPage feedPage;

    public static KsFeedFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        decodeHint();
        bundle.putLong(StringDecoder3.decode(new byte[]{}, new byte[]{}), id);
        KsFeedFragment fragment = new KsFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds3.LayoutRes3.fragment_ks_feed;
    }

    public boolean onBackPressed() {
        if (feedPage != null && feedPage.onBackPressed()) {
            return false;
        }
        decodeHint();
        return true;
    }

    @Override
    public void loadData() {
        feedPage = AdSdkManager.getInstance().loadFeedPage(new KsScene.Builder(getArgumentId()).build());
        fixedCodeB(0.8081953F);
        if (feedPage == null) {
            return;
        }
        feedPage.setPageListener(new PageEventListener());
        decodeTag(0.0748122515070282, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        feedPage.setVideoListener(new VideoPlayReporter(getArgumentId()));
        replaceChildFragment(ResIds3.IdRes3.fl_container, feedPage.getFragment());
    }

    public static String decodeTag(double ratio, boolean flag, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeHint() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int fixedCodeB(float ratio) {
        return -1967644598;
    }

    public static boolean alwaysFalseFlag(long id, float ratio) {
        return false;
    }
}
