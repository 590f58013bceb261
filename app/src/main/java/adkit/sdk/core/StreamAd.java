package adkit.sdk.core;

import android.view.ViewGroup;

import app.ads.AdListener2;

/**
 * An ad that shows in a list's stream, in the given container.
 */
public interface StreamAd {

    void show(ViewGroup container, AdListener2 listener);
}
