package app.ads;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Takes the events of an ad shown for a request (see {@link AdLoadCallback}): an event that carries
 * the ad's click address opens it; an empty one (the ad closed) leaves the page as it is.
 */
public class AdLoader {

    public void handleEvent(AdRequest2 request, DramaItem listener, Activity activity, String slotId,
                            String rewardName, String extra, int attempt, String event) {
        if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(event)) {
            AdLauncher.openUrl(activity, event);
        }
    }
}
