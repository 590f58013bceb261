package app.ads;

import com.telderix.xingyaolaidian.NetRequest;

import org.json.JSONObject;

/**
 * The transport that {@link NetRequest} uses when it does not send through its own client: the
 * shared {@link HttpClient}.
 */
public class AdRepository {
    private final HttpClient client = new HttpClient();

    public <T> void fetch(String baseUrl, String path, JSONObject params, NetRequest.JsonCallback<T> callback) {
        client.getAsync(baseUrl + path, params == null ? null : params.toString(), callback);
    }

    public <T> void post(String baseUrl, String path, JSONObject params, NetRequest.JsonCallback<T> callback) {
        client.sendAsync(baseUrl + path, params, callback);
    }
}
