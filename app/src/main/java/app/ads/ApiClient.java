package app.ads;

import org.json.JSONObject;

/**
 * Sends a request to {@code url + path} and hands the parsed result to a {@link Callback2}.
 */
public interface ApiClient extends Plugin {

    @Override
    default String getName() {
        return ApiClient.class.getName();
    }

    <T> void requestGet(String url, String path, JSONObject params, Callback2<T> callback);

    <T> void requestPost(String url, String path, JSONObject params, Callback2<T> callback);

    interface Callback2<T> {
        /** The class that the response's data is parsed into. */
        Class<T> getResultType();

        default void onResponse(JSONObject response) {
        }

        void onSuccess(T data);

        void onError(String message);

        default void onCancel(boolean fromCache) {
        }
    }
}
