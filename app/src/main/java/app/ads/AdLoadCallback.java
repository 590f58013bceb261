/*
 * Holds the context of one ad load attempt and forwards each status event to the owning AdLoader,
 * passing every captured value along with the event string.
 */
package app.ads;

import android.app.Activity;

/** 广告加载回调 */
public final class AdLoadCallback implements StatusListener2 {
    public final AdLoader owner;
    public final AdRequest2 request;
    public final DramaItem listener;
    public final String slotId;
    public final String rewardName;
    public final String extra;
    public final Activity activity;
    /**
     * Passed unchanged to handleEvent on every event; this class never changes it.
     */
    public final int attempt;

    public AdLoadCallback(AdLoader owner, AdRequest2 request, DramaItem listener,
                       Activity activity, String slotId, String rewardName,
                       String extra, int attempt) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.activity = activity;
        this.slotId = slotId;
        this.rewardName = rewardName;
        this.extra = extra;
        this.attempt = attempt;
    }

    @Override
    public final void onEvent(String event) {
        // The arguments go in a different order from the constructor's (activity comes before
        // slotId), so keep both signatures in line with handleEvent when editing.
        owner.handleEvent(request, listener, activity, slotId, rewardName, extra, attempt, event);
    }
}
