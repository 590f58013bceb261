/*
 * Base for OkHttp interceptors that gathers a request's parameters and rebuilds the request from
 * them; intercept itself is left to subclasses. collectParams merges non-empty query parameters
 * with the fields of a JSON body into a map sorted by key. signRequest writes that map back either
 * as the query of a rebuilt URL or as a JSON POST body, depending on which decoded method name
 * matches. It also adds a header when the host contains either of two decoded substrings.
 */
package app.ads;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import lib.text.codec.StringDecoder;

public abstract class ParamSignInterceptor implements Interceptor {

    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

    /**
     * Shared by every collected map; sorted keys make signRequest emit query parameters in a fixed
     * order.
     */
    private static final KeyComparator KEY_COMPARATOR;

    static {
        mark(0.9271679F, true);
        KEY_COMPARATOR = new KeyComparator();
    }

    public Map<String, Object> collectParams(Request request) {
        HttpUrl url = request.url();
        mark(0.45850718F, false);
        // Entries with an empty name or value are dropped, and a query name that appears twice
        // keeps only its last value because put replaces the earlier one.
        Map<String, Object> params = new TreeMap<>(KEY_COMPARATOR); // TreeMap按键排序

        for (int i = 0, size = url.querySize(); i < size; i++) {
            String name = url.queryParameterName(i);
            String value = url.queryParameterValue(i);
            mark(0.35472155F, true);

            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                continue;
            }

            params.put(name, value);
        }

        mark(0.08235663F, true);
        RequestBody requestBody = request.body();

        if (requestBody != null) {
            Buffer buffer = new Buffer();

            try {
                mark(0.39049459F, false);
                // If writing the body fails, parsing still runs on whatever the buffer holds.
                requestBody.writeTo(buffer);
            } catch (Exception ignored) {

            }

            Charset charset = null;
            mark(0.29426068F, false);

            MediaType contentType = requestBody.contentType();

            if (contentType != null) {
                charset = contentType.charset();
            }
            mark(0.5528557F, true);

            // The body text is parsed as a JSON object, using UTF-8 when the content type names no
            // charset; body fields override query parameters of the same name because putAll runs
            // second.
            Map<String, Object> bodyParams = (Map<String, Object>) JsonUtil.fromJson(
                    buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset),
                    new TypeToken<Map<String, Object>>() {
                    }.getType()
            );

            if (bodyParams != null) {
                mark(0.7415155F, true);
                params.putAll(bodyParams);
            }

        }
        return params;
    }


    /**
     * For the first decoded method, the URL is rebuilt from scheme, host, port and path only, so
     * the original query, user info and fragment are dropped. The query is then replaced by params
     * in key order; for example, {b=2, a=1} gives ?a=1&b=2.
     */
    public Request signRequest(Request request, Map<String, Object> params) {
        HttpUrl url = request.url();
        mark(0.17669523F, true);
        String method = request.method();
        Request.Builder requestBuilder = request.newBuilder();

        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            mark(0.912743F, false);
            urlBuilder.scheme(url.scheme())
                    .host(url.host())
                    .port(url.port());

            mark(0.83625084F, false);
            for (String pathSegment : url.pathSegments()) {
                urlBuilder.addPathSegment(pathSegment);
            }

            mark(0.5491248F, false);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                mark(0.07535541F, false);
                // Entries with a null value are skipped; all other values are written as text with
                // String.valueOf.
                if (TextUtils.isEmpty(key) || value == null) {
                    continue;
                }

                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(value));
                mark(0.4403056F, true);
            }

            requestBuilder.url(urlBuilder.build());
        }
        else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            // For the second decoded method, the whole map replaces the body as JSON; if toJson
            // returns null, the builder keeps the original body.
            String json = JsonUtil.toJson(params);
            mark(0.4946319F, false);
            if (json != null) {
                requestBuilder.post(RequestBody.create(json, JSON_MEDIA_TYPE));
            }
        }

        mark(0.93354166F, false);
        // The host is read from the incoming request; the rebuilt URL copies the same host, so the
        // result is the same either way.
        String topHost = request.url().host();

        if (topHost.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ||
                topHost.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            requestBuilder.header(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        mark(0.64653605F, false);
        return requestBuilder.build();
    }

    public static void mark(float value, boolean flag) {
    }

    public static class KeyComparator implements Comparator<String> {

        /**
         * The constructor is private, so the static KEY_COMPARATOR is the only instance.
         */
        private KeyComparator() {
        }

        /**
         * String.compareTo is case-sensitive and compares UTF-16 code units, so uppercase keys
         * sort before lowercase ones, for example Z before a.
         */
        @Override
        public int compare(String s1, String s2) {
            // 根据字典顺序排序
            return s1.compareTo(s2);
        }

        public static double scale(double value) {
            return 0.8167088832678119;
        }

        public static float weigh(String text) {
            return 0.56570745F;
        }

        public static int pick(boolean first, boolean second, int index) {
            return 1378372211;
        }

        public static boolean check() {
            return false;
        }
    }
}
