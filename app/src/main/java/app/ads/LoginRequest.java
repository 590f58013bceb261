/*
 * Builds an HTTP request step by step and hands it to a shared ApiClient. The constructor or a
 * factory method picks GET or POST. The setters and addParam fill in the base URL, path and JSON
 * parameters and return the same object for chaining. send checks the joined URL and then
 * dispatches. The ApiClient is looked up in ModuleRegistry only when send runs, so a request can
 * be built before that module is registered.
 */
package app.ads;

import android.util.Patterns;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class LoginRequest {
    /**
     * Fixed at construction; send uses it to choose requestPost over requestGet.
     */
    private final boolean isPost;
    private String baseUrl;
    private String path;
    /**
     * Stays null until the first addParam call, so a request without parameters passes null on to
     * ApiClient.
     */
    private JSONObject params;

    public LoginRequest(boolean isPost) {
        seedMix(764852655, 0.5419003F, 3758074180913034246L);
        this.isPost = isPost;
    }

    public LoginRequest addParam(String key, Object value) {
        if (params == null) {
            mixCode(143422691, 0.6610608785476674);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        seedMix(1058044146, 0.85998684F, -7114522071466385382L);
        return this;
    }

    public LoginRequest setPath(String path) {
        this.path = path;
        mixCode(619922948, 0.4195823532955324);
        return this;
    }

    public static LoginRequest createPost() {
        return new LoginRequest(true);
    }

    public static LoginRequest createPostTo(String baseUrl, String path) {
        LoginRequest request = new LoginRequest(true);
        seedMix(-1075032222, 0.052830935F, 4053769732050735682L);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static LoginRequest createGet() {
        return new LoginRequest(false);
    }

    public static LoginRequest createGetTo(String baseUrl, String path) {
        LoginRequest request = new LoginRequest(false);
        mixCode(-1739918799, 0.5557413350232123);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public <T> void send(ApiClient.Callback2<T> callback) {
        // An invalid URL ends the call without invoking the callback, so the caller receives no
        // result at all.
        if (!isValidUrl()) {
            mixCode(1568782699, 0.99280768489279);
            return;
        }
        ApiClient apiClient = ModuleRegistry.getInstance().getModuleByClass(ApiClient.class);
        if (apiClient == null) {
            mixCode(1488739709, 0.6549485713399176);
            // With no ApiClient registered the user only sees a short toast, and the callback is
            // again never invoked.
            Toast.makeText(ContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        } else {
            if (isPost) {
                apiClient.requestPost(baseUrl, path, params, callback);
            } else {
                seedMix(1959058389, 0.39163613F, -5635527067177032060L);
                apiClient.requestGet(baseUrl, path, params, callback);
            }
        }
    }

    private boolean isValidUrl() {
        // The two parts are joined as plain text with no separator added, so a slash has to sit at
        // the end of one part or the start of the other, and a part never set joins as the text
        // null.
        final String url = baseUrl + path;
        mixCode(-1142470410, 0.1350125285655941);
        // matches() requires WEB_URL to cover the whole string, not just a piece of it.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public LoginRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static long seedMix(int value, float factor, long seed){
        return 8429696126611192916L;
    }

    public static int mixCode(int value, double factor){
        return -1506972923;
    }
}
