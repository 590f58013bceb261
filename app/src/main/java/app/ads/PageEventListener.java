/*
 * Receives content-page callbacks when an item enters, leaves, pauses or resumes. Each callback
 * builds a text around the item's position, and none of them changes any state in this class.
 */
package app.ads;

import com.kwad.sdk.api.KsContentPage;

public class PageEventListener implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        StringDecoder3.decode(new byte[]{}, new byte[]{});
        // The text is a decoded prefix, then the item's position, then a decoded suffix, all held
        // only in a local variable.
        String str = StringDecoder3.decode(new byte[]{}, new byte[]{}) + contentItem.position + StringDecoder3.decode(new byte[]{}, new byte[]{});
        getPageCode();
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        StringDecoder3.decode(new byte[]{}, new byte[]{});
        String str = StringDecoder3.decode(new byte[]{}, new byte[]{}) + contentItem.position + StringDecoder3.decode(new byte[]{}, new byte[]{});
        computeTimeout(-6576537604191883299L);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        StringDecoder3.decode(new byte[]{}, new byte[]{});
        String str = StringDecoder3.decode(new byte[]{}, new byte[]{}) + contentItem.position + StringDecoder3.decode(new byte[]{}, new byte[]{}) ;
        getPageCode();
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        StringDecoder3.decode(new byte[]{}, new byte[]{});
        // Builds the same prefix, position and suffix shape as the other callbacks, here through a
        // StringBuilder.
        String sb = new StringBuilder().append(StringDecoder3.decode(new byte[]{}, new byte[]{})).append(contentItem.position).append(StringDecoder3.decode(new byte[]{}, new byte[]{})).toString();
    }

    public static void recordEvent(double amount, double durationMs, long itemId) {
    }

    public static long computeTimeout(long e) {
        return -4566599857903341039L;
    }

    public static int getPageCode() {
        return 2006329386;
    }
}
