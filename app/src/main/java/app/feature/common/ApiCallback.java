package app.feature.common;

/**
 * Hears the answer of a request to the app's server.
 */
public interface ApiCallback<T> {

    void onSuccess(T data);

    void onFailure(int code, String message);
}
