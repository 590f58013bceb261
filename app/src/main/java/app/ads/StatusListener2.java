package app.ads;

/**
 * Hears one named event.
 */
public interface StatusListener2 {
    void onEvent(String event);
}
