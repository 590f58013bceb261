// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** A feed of Kuaishou's videos; it needs Kuaishou's servers, so none is made here. */
public interface KsFeedPage {
    Fragment getFragment();
    boolean onBackPressed();
    void setPageListener(KsContentPage.PageListener listener);
    void setVideoListener(KsContentPage.VideoListener listener);
}
