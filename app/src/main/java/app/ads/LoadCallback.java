package app.ads;

/**
 * The result of an asynchronous load: its data, or the failure's code and message.
 */
public interface LoadCallback<T> {
    void onSuccess(T data);

    /** The failure's code and message; callers that need neither take it as {@link #error()}. */
    default void onFailure(int code, String message) {
        error();
    }

    default void error() {
    }
}
