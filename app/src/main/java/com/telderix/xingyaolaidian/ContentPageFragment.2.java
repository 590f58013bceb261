package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import app.ads.AdSdkManager;
import app.ads.PageEventListener;
import app.ads.core.PageTypes;
import app.ads.StringDecoder3;
import app.ads.VideoPlayReporter;

import lib.text.codec.StringDecoder;

public class ContentPageFragment extends BaseRefreshFragment {

    private KsContentPage contentPage;

    public static ContentPageFragment newInstance(long pageId) {
        Bundle bundle = new Bundle();
        constantLong(0.91284233F, 908016379, -5589145884244859266L);
        bundle.putLong(StringDecoder3.decode(new byte[]{
                }, new byte[]{}), pageId);
        ContentPageFragment fragment = new ContentPageFragment();
        fragment.setArguments(bundle);
        decodedText(517445046041440920L, -1824348282, 3643312901398978985L);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return PageTypes.Kind.PAGE;
    }

    @Override
    public void loadData() {
        contentPage = AdSdkManager.getInstance().loadContentPage(new KsScene.Builder(getArgumentId()).build());
        decodedText(-4419260166600063681L, 1749986447, 7964180677683208838L);
        if (contentPage != null) {
            contentPage.setPageListener(new PageEventListener());
            alwaysFalse(0.1382581F, StringDecoder.decode(new byte[]{
                    }, new byte[]{}), 0.1347327586516398, 0.427517F);
            contentPage.setVideoListener(new VideoPlayReporter(getArgumentId()));
            replaceChildFragment(PageTypes.Container.CONTENT, contentPage.getFragment());
        }
    }

    public boolean handleBackPressed() {
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        constantLong(0.30498427F, -1474074963, -8517272032708179629L);
        return true;
    }

    public static boolean alwaysFalse(float f, String s, double d, float f1) {
        return false;
    }

    public static String decodedText(long l, int i, long l1) {
        return StringDecoder.decode(new byte[]{
                }, new byte[]{});
    }

    public static long constantLong(float f, int i, long l) {
        return -8012303656957272140L;
    }

    public static double constantDouble() {
        return 0.9395871550388879;
    }

}
