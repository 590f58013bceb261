package adkit.sdk.core;

import android.view.ViewGroup;

import app.ads.AdListener2;
import app.ads.ViewCallback2;

/**
 * An ad that shows in a list's stream, in the given container; as a {@link ViewCallback2} it is
 * attached to its container and detached when its page goes.
 */
public interface StreamAd extends ViewCallback2 {

    void show(ViewGroup container, AdListener2 listener);

    @Override
    default void attach(ViewGroup rootView, AdListener2 listener) {
        show(rootView, listener);
    }

    @Override
    default void detach() {
    }
}
