package app.ads;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Sends the app's requests to its server ({@code host + path}) and hands the parsed answer to an
 * {@link HttpCallback}; a request sent with an id can be cancelled by it.
 */
public interface HttpApi extends Plugin {

    @Override
    default String getName() {
        return HttpApi.class.getName();
    }

    <T> void post(String host, String path, String requestId, JSONObject params, HttpCallback<T> callback);

    <T> void put(String host, String path, String requestId, JSONObject params, HttpCallback<T> callback);

    <T> void get(String host, String path, JSONObject params, HttpCallback<T> callback);

    <T> void delete(String host, String path, JSONObject params, HttpCallback<T> callback);

    void cancel(String requestId);

    /**
     * The answer to one request. The answer's data is parsed into {@link #getResponseClass()},
     * or into {@link #getType()} when that is given.
     */
    interface HttpCallback<T> {

        default Class<T> getResponseClass() {
            return null;
        }

        default Type getType() {
            return null;
        }

        /** The tag that the request is sent with. */
        default String getMessage() {
            return null;
        }

        /** The remark that the request is sent with. */
        default String getToken() {
            return null;
        }

        /** The request's timeout in milliseconds, 0 for the default. */
        default int getCode() {
            return 0;
        }

        /** The media type of the request's body, null for JSON. */
        default String getContentType() {
            return null;
        }

        /** Whether the answer is empty, so that there is nothing to parse. */
        default boolean isEmptyResult() {
            return false;
        }

        /** Whether the request may be answered from the cache. */
        default boolean isCache() {
            return false;
        }

        default void setCached(boolean cached) {
        }

        default void onHeader(JSONObject header) {
        }

        default void onResult(JSONObject result) {
        }

        void onSuccess(T data);

        default void onError(String message) {
        }

        default void onFailure(int code, String message, JSONObject data) {
        }
    }

    /** An {@link HttpCallback} under the name its callers give it. */
    interface ApiCallback<T> extends HttpCallback<T> {
    }

    /** An {@link HttpCallback} that names its answer class its result type and hears of a failure with its code and data. */
    interface Callback<T> extends HttpCallback<T> {
        default Class<T> getResultType() {
            return null;
        }

        @Override
        default Class<T> getResponseClass() {
            return getResultType();
        }

        default void onError(int code, String message, JSONObject data) {
        }

        @Override
        default void onFailure(int code, String message, JSONObject data) {
            onError(code, message, data);
        }
    }

    /** An {@link HttpCallback} that names its answer class its response type and hears when the request has finished. */
    interface ResponseCallback<T> extends HttpCallback<T> {
        default Class<T> getResponseType() {
            return null;
        }

        @Override
        default Class<T> getResponseClass() {
            return getResponseType();
        }

        default void onComplete(boolean finished) {
        }

        @Override
        default void setCached(boolean cached) {
            onComplete(cached);
        }
    }
}
