package app.ads;

/**
 * The result of an asynchronous load: its data, or the failure's code and message.
 */
public interface LoadCallback<T> {
    void onSuccess(T data);

    void onFailure(int code, String message);
}
