package app.ads;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The share requests that a web page makes: it keeps what the page asked to share, so that the
 * share's result can be reported back with it.
 */
public class WebAppBridge {
    private final Activity activity;
    public String shareTitle;
    public String shareDesc;
    public String shareType;

    public WebAppBridge(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    @JavascriptInterface
    public void setShareInfo(String type, String title, String desc) {
        this.shareType = type;
        this.shareTitle = title;
        this.shareDesc = desc;
    }

    /** Reports what became of a share, through the app's event log. */
    public void reportAction(String desc, String event, String type, int channel) {
        EventBuilder.create(event).put("desc", desc).put("type", type).put("channel", channel).send();
    }
}
