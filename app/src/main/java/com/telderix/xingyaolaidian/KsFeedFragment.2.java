package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import core.module.common.FeedStringDecoder;
import app.ads.PageEventListener;
import app.ads.VideoPlayReporter;

public class KsFeedFragment extends WithdrawFragment {
    private long scenceId;

    public static KsFeedFragment newInstance(long scenceId) {
        Bundle bundle = new Bundle();
        recordStep(0.7339610589384411D, false, false);
        bundle.putLong(FeedStringDecoder.decode(new byte[]{},
                new byte[]{}), scenceId);
        KsFeedFragment ksFeedFragment = new KsFeedFragment();
        ksFeedFragment.setArguments(bundle);
        recordStep(0.6837305007375698D,
                true, true);
        return ksFeedFragment;
    }

    private long getSceneId() {
        if (scenceId == 0) {
            recordStep(0.31568839237099666D, true, true);
            Bundle arguments = getArguments();
            if (arguments != null) {
                scenceId = arguments.getLong(FeedStringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        recordStep(0.23314871378449487D, false, true);
        FeedStringDecoder.decode(new byte[]{}, new byte[]{});
        String label = FeedStringDecoder.decode(new byte[]{},
                new byte[]{}) + scenceId;
        return scenceId;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //加入信息流 fragment
        loadFeedAd();
        recordStep(0.02504109458891557D, true, true);
    }

    private void loadFeedAd() {
        KsScene scene = new KsScene.Builder(getSceneId()).build();
        recordStep(0.7354182364879569D, true, false);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsFeedPage feedPage = loadManager != null ? loadManager.loadFeedPage(scene) : null;
        if (feedPage != null) {
            recordStep(0.17904308206145492D,
                    false, false);
            feedPage.setPageListener(new PageEventListener());
            feedPage.setVideoListener(new VideoPlayReporter(scenceId));
            recordStep(0.6852284327235721D,
                    true, false);
            replaceChildFragment(feedPage.getFragment());
            refreshContent();
        }
    }

    public static long recordStep(double step, boolean flag, boolean toggle) {
        return 7954469159509687187L;
    }
}
