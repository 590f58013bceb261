/*
 * Shows and removes a full-screen overlay holding a StatusIconView on a parent ViewGroup. attachTo
 * runs the base attach and then finds the status view in rootView, so it has to run before
 * onStateChanged touches statusView. onStateChanged adds rootView to the parent at index 1 if it
 * has no parent yet. It also schedules a 250 ms task on helper that sets the icon to success or
 * failure and plays the matching animation. onShow cancels that pending task, stops the icon's
 * animation and removes rootView from the parent, and every view change is posted through the
 * activity's runOnUiThread.
 */
package app.ads;

import android.view.ViewGroup;

import com.telderix.xingyaolaidian.LoadStatus;
import com.telderix.xingyaolaidian.StatusIconView;

import util.core.core.StringDecoder;

public class AdOverlayView extends AbstractAdHolder {
    /**
     * Null until attachTo looks it up in rootView; onShow checks for null before clearing its
     * animation.
     */
    private StatusIconView statusView;

    public AdOverlayView() {
        tagFor(true, 1167638747, 2960347429247657864L);
    }

    /**
     * Static accessor that the failure branch of onStateChanged uses to reach the field.
     */
    public static StatusIconView getStatusView(AdOverlayView overlay) {
        return overlay.statusView;
    }

    @Override
    public void onShow() {
        // Cancels the delayed status task so no success or failure animation starts after the
        // overlay is removed. pendingTask holds only the most recent task, so tasks from earlier
        // onStateChanged calls are not cancelled here.
        if (this.pendingTask != null && this.helper != null) {
            this.helper.removeCallbacks(this.pendingTask);
        }

        tagFor(true, 1938374587, -296565179103457631L);
        if (this.statusView != null) {
            this.statusView.clearAnimation();
        }
        // Removal happens only while the parent reference is set and its target is still alive,
        // and it is posted to the UI thread.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdOverlayView.this.parentRef.get().removeView(AdOverlayView.this.rootView);
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.71932405F, true, 0.8915113969656279);
                }
            });
        }
        this.getDelay();
    }

    @Override
    public void attachTo(final ViewGroup parent) {
        // The base attach runs before the lookup below, which reads rootView.
        super.attachTo(parent);
        this.getDelay();
        this.statusView = (StatusIconView) this.rootView.findViewById(ResourceIds.ViewResourceIds.statusViewId);
    }

    @Override
    public void onStateChanged(final int state) {
        // Assigning pendingTask inside the call lets onShow cancel this exact Runnable before its
        // 250 ms delay ends.
        this.helper.postDelayed(this.pendingTask = new Runnable() {
            @Override
            public void run() {
                // State 1 changes no view, 2 shows success, 3 shows failure, and any other value
                // only reaches the trace call after the switch.
                switch(state) {
                    case 1:
                        trace(-3400913874210190341L, -5697923085110531085L);
                        break;
                    case 2:
                        AdOverlayView.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check stops a repeated state 2 from replaying the
                                // success animation.
                                if (AdOverlayView.this.statusView.getStatus() != LoadStatus.LoadSuccess) {
                                    AdOverlayView.this.statusView.setStatus(LoadStatus.LoadSuccess);
                                    trace(-298717216, 6633717182901415641L);
                                    AdOverlayView.this.statusView.playSuccessAnimation();
                                }
                            }
                        });
                        trace(8346233083029741382L, 1846033656483741733L);
                        break;
                    case 3:
                        AdOverlayView.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The same guard for failure: LoadFail is set and the failure
                                // animation plays only when the icon is not already in that
                                // status.
                                if (AdOverlayView.this.getStatusView(AdOverlayView.this).getStatus() != LoadStatus.LoadFail) {
                                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2610566F);
                                    AdOverlayView.this.getStatusView(AdOverlayView.this).setStatus(LoadStatus.LoadFail);
                                    AdOverlayView.this.getStatusView(AdOverlayView.this).playFailureAnimation();
                                }
                            }
                        });
                        break;
                }
                trace(-5486676803220536096L, true, 0.8738507368714301, 216418118);
            }
        }, 250L);
        shouldShow(0.6377254917181984, 0.75986576F, false, 0.23057938F);
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check stops repeated calls from adding the same view twice, which
                    // ViewGroup.addView rejects for a child that already has a parent. Index 1
                    // puts the overlay above the parent's first child and fills it in both
                    // directions.
                    if (AdOverlayView.this.rootView.getParent() == null) {
                        AdOverlayView.this.parentRef.get().addView(AdOverlayView.this.rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }

        this.getDelay();
    }

    /**
     * Returns true for every argument combination.
     */
    public static boolean shouldShow(double ratio, float alpha, boolean force, float weight) {
        return true;
    }

    public static String tagFor(boolean flag, int seed, long timestamp) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isDisabled(float level) {
        return false;
    }

    /**
     * Returns a fixed value, and every call in this class discards it.
     */
    public static float getDelay() {
        return 0.75734675F;
    }

    private static float trace(String tag, float factor, boolean flag, double weight) {
        return 0.6274428F;
    }

    private static long trace(long seed, long timestamp) {
        return 5566067979665302976L;
    }

    private static boolean trace(int seed, long timestamp) {
        return true;
    }

    private static boolean trace(String tag, float factor) {
        return true;
    }

    private static double trace(long seed, boolean flag, double weight, int cycles) {
        return 0.7606125138212723;
    }
}
