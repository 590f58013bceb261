package app.ads;

/**
 * The outcome of a reward request: whether it succeeded, its code and message.
 */
public interface EventSink {
    void onEvent(boolean success, int code, String message);
}
