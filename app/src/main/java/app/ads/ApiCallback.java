/*
 * Turns a Retrofit Callback into two hooks that subclasses override: onSuccess and onError. A
 * successful response passes its body to onSuccess, after handing an ExtHolder body's extInfo to
 * the download service. A non-2xx response or a transport failure becomes a message string, read
 * from the JSON error body under a decoded key, and goes to onError; the string is empty when none
 * can be read.
 */
package app.ads;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    public ApiCallback() {
        alwaysTrue();
    }

    public void onSuccess(T data) {

    }

    public void onError(String msg) {
        EncodedStrings.decode(new byte[]{}, new byte[]{});
        alwaysTrue();
    }

    /**
     * Only an HttpException carries an error body, so any other throwable reaches onError with an
     * empty message and returns false. An HttpException returns true even when its body fails to
     * parse.
     */
    public boolean handleFailure(Throwable t) {
        alwaysTrue();
        String msg = "";
        boolean dealed = false;
        if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            try {
                JSONObject jsonObject = new JSONObject(exception.response().errorBody().string());
                alwaysTrue();
                msg = jsonObject.getString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            } catch (Exception jsonEx) {
                jsonEx.printStackTrace();
            }
            alwaysTrue();
            dealed = true;
        }
        onError(msg);
        return dealed;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Unlike handleFailure, a parse failure here calls onError with an empty string and returns at
     * once, so onError runs exactly once on every path.
     */
    private void handleErrorBody(Response<T> response) {
        alwaysTrue();
        String msg = "";
        if (response != null && response.errorBody() != null) {
            try {
                JSONObject jsonObject;
                jsonObject = new JSONObject(response.errorBody().string());
                msg = jsonObject.getString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e2) {
                e2.printStackTrace();
                onError("");
                return;
            }
            alwaysTrue();
            onError(msg);
        } else {
            onError(msg);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleFailure(t);
        alwaysTrue();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Any Exception thrown here is printed and swallowed, including one from a subclass's
        // onSuccess or onError.
        try {
            if (response.isSuccessful()) {
                T data = response.body();
                alwaysTrue();
                if (data != null && data instanceof ExtHolder) {
                    ServiceLocator.getDownloadService().setUser(((ExtHolder) data).extInfo);
                }
                alwaysTrue();
                onSuccess(data);
            } else {
                handleErrorBody(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        alwaysTrue();
    }
}
