package app.ads;

/**
 * A full-screen ad: {@link #onResult} requests it (from the cache when allowed) and shows it.
 */
public interface RequestListener {
    void onResult(AdListener2 listener, boolean useCache);

    void onSelected(AdListener2 listener);

    default void setListener(AdListener2 listener) {
        onSelected(listener);
    }
}
