// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public interface KsContentPage {
    default androidx.fragment.app.Fragment getFragment() { return null; }
    default Object onBackPressed() { return null; }
    default void setPageListener(Object p0) {  }
    default void setVideoListener(Object p0) {  }
    public static class ContentItem {
        public static final int StringDecoder = 0;
        public static final int TextDecoder = 0;
        public static final int coverImgUrl = 0;
        public int id;
        public int materialType;
        public int position;
    }
    public interface PageListener {
        default void onPageEnter(com.kwad.sdk.api.KsContentPage.ContentItem p0) {  }
        default void onPageLeave(com.kwad.sdk.api.KsContentPage.ContentItem p0) {  }
        default void onPagePause(com.kwad.sdk.api.KsContentPage.ContentItem p0) {  }
        default void onPageResume(com.kwad.sdk.api.KsContentPage.ContentItem p0) {  }
    }
    public interface VideoListener {
        default void onVideoPlayCompleted(com.kwad.sdk.api.KsContentPage.ContentItem p0) {  }
        default void onVideoPlayError(com.kwad.sdk.api.KsContentPage.ContentItem p0, int p1, int p2) {  }
        default void onVideoPlayPaused(com.kwad.sdk.api.KsContentPage.ContentItem p0) {  }
        default void onVideoPlayResume(com.kwad.sdk.api.KsContentPage.ContentItem p0) {  }
        default void onVideoPlayStart(com.kwad.sdk.api.KsContentPage.ContentItem p0) {  }
    }
}
