package adkit.sdk.core;

import android.view.ViewGroup;

/**
 * Helpers for the views that ads are put in.
 */
public final class AdViewUtils {

    private AdViewUtils() {
    }

    /** Lays the container out and draws it again once an ad has been put in it. */
    public static void refresh(ViewGroup container) {
        container.requestLayout();
        container.invalidate();
    }
}
