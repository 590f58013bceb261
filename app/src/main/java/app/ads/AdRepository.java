package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AppConfig2;
import com.telderix.xingyaolaidian.NetRequest;

import org.json.JSONObject;

import java.io.IOException;

import network.core.RequestListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The transport that {@link NetRequest} uses when it does not send through its own client: the
 * shared {@link HttpClient}; and the JSON posts and puts of {@link HttpRequestManager}, which hear
 * back through a {@link RequestListener}. It also keeps the user's last known coins and cash.
 */
public class AdRepository {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final HttpClient client = new HttpClient();
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private int coin;
    private double cash;

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    /** The app's configuration, as the navigation has it. */
    public AppConfig2 getAppConfig() {
        return NavigationManager.getInstance().getConfig();
    }

    public <T> void fetch(String baseUrl, String path, JSONObject params, NetRequest.JsonCallback<T> callback) {
        client.sendAsync(baseUrl + path, params, callback);
    }

    public <T> void post(String baseUrl, String path, JSONObject params, NetRequest.JsonCallback<T> callback) {
        client.getAsyncCallback(baseUrl + path, params == null ? null : params.toString(), callback);
    }

    public void postRequest(String baseUrl, String path, JSONObject params, RequestListener listener) {
        send("POST", baseUrl + path, params, listener);
    }

    public void putRequest(String baseUrl, String path, JSONObject params, RequestListener listener) {
        send("PUT", baseUrl + path, params, listener);
    }

    private void send(String method, String url, JSONObject params, RequestListener listener) {
        RequestBody body = RequestBody.create(JSON, params == null ? "{}" : params.toString());
        Call call = okHttpClient.newCall(new Request.Builder().url(url).method(method, body).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                if (c.isCanceled()) {
                    listener.handleCancel(c::cancel);
                } else {
                    listener.handleError(c::cancel, e, null);
                }
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    listener.handleSuccess(c::cancel, response);
                } else {
                    String error = response.body() == null ? "" : response.body().string();
                    listener.handleFailure(c::cancel, String.valueOf(response.code()), response.message(), error);
                }
            }
        });
    }
}
