package adkit.sdk.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Watches a container that an ad was put in, and takes the ad's views out when the container
 * leaves the window, so that the ad goes with its page.
 */
public final class ContainerWatcher {

    private ContainerWatcher() {
    }

    public static void watch(ViewGroup container) {
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                container.removeOnAttachStateChangeListener(this);
                container.removeAllViews();
            }
        });
    }
}
