// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeData;

/** A page of Kuaishou's videos; it needs Kuaishou's servers, so none is made here. */
public interface KsContentPage {
    class ContentItem {
        public String id;
        public int position;
        public int materialType;
        public KSTubeData tubeData;
    }

    interface PageListener {
        void onPageEnter(ContentItem item);
        void onPageResume(ContentItem item);
        void onPagePause(ContentItem item);
        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);
        void onVideoPlayPaused(ContentItem item);
        void onVideoPlayResume(ContentItem item);
        void onVideoPlayCompleted(ContentItem item);
        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    Fragment getFragment();
    boolean onBackPressed();
    void setPageListener(PageListener listener);
    void setVideoListener(VideoListener listener);
}
