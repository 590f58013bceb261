package app.ads;

/**
 * An ad that loads on request and reports its events to the listeners added to it.
 */
public interface AdListenerRegistry {
    void addListener(AdListener2 listener);

    void setListener(AdListener2 listener, boolean reuseLoaded);

    void removeListener(AdListener2 listener);
}
