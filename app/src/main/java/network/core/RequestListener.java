package network.core;

import okhttp3.Response;

/**
 * Hears how a network request ends: with a response, an error, a failure the server reports, or
 * being called off.
 */
public abstract class RequestListener {

    public void handleSuccess(NetCall call, Response response) {
    }

    public void handleError(NetCall call, Throwable error, Response response) {
    }

    public void handleFailure(NetCall call, String httpCode, String httpMessage, String error) {
    }

    public void handleCancel(NetCall call) {
    }
}
