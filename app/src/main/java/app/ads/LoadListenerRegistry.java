package app.ads;

/**
 * An ad that loads on request, optionally showing as soon as it has loaded.
 */
public interface LoadListenerRegistry {
    void addListener(AdListener2 listener);

    void requestLoad(AdListener2 listener, boolean showOnLoad);

    /** Loads the ad and shows it once loaded. */
    default void onEpisodeSelected(AdListener2 listener) {
        requestLoad(listener, true);
    }
}
