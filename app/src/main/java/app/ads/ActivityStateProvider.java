/*
 * Implements ActivityHandler by delegating to AppFacade: an activity's order is its window inset,
 * and it is accepted only when it has a notch.
 */
package app.ads;

import android.app.Activity;

public class ActivityStateProvider implements ActivityHandler {

    @Override
    public int getOrder(Activity activity) {
        return AppFacade.getWindowInset(activity);
    }

    @Override
    public boolean accepts(Activity activity) {
        return AppFacade.hasNotch(activity);
    }
    public static double measure(String str, float f5) {
        return 0.7938550584566726d;
    }
}
