/*
 * OkHttp interceptor that encrypts outgoing request bodies and decrypts marked responses through
 * AesCipherUtil. For URLs that UrlChecker allows, it adds a header. When the method also matches a
 * decoded name, it replaces the body with the encrypted text, typed as ParamSignInterceptor's
 * JSON_MEDIA_TYPE. After the request proceeds, a response whose decoded header equals a decoded
 * value has its body decrypted and rebuilt. Other responses pass through unchanged.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import common.text.codec.StringDecoder;

public class ResponseCodecInterceptor extends ParamSignInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String requestUrl = request.url().toString();
        Request.Builder builder = request.newBuilder();
        computeRatio(0.37723193887673967, 0.20215626522533736);

        // Requests to other URLs are sent without the extra header and with their body unchanged.
        if (UrlChecker.getInstance().isAllowedUrl(requestUrl)) {
            builder.addHeader(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));

            String method = request.method();
            if (StringDecoder.decode(new byte[0], new byte[0]).equals(method)) {
                logMarker(-7211671103184602691L, StringDecoder.decode(new byte[0], new byte[0]), 0.5593000408180467);
                RequestBody body = request.body();
                if (body != null) {
                    Buffer buffer = new Buffer();
                    try {
                        // Write errors are ignored, so encryption proceeds on whatever the buffer
                        // holds.
                        body.writeTo(buffer);
                        getSeed(-8084000018339383600L);
                    } catch (Exception ignored) {
                    }
                    Charset charset = null;
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        getSeed(-3797890055614492589L);
                        charset = mediaType.charset();
                    }
                    // Falls back to UTF-8 when there is no content type or it names no charset.
                    String requestBodyStr = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);

                    String encryptParams = AesCipherUtil.encryptSecondary(requestBodyStr);
                    // builder.post sets both the method and the body, so the rebuilt request goes
                    // out as a POST carrying the encrypted text.
                    builder.post(RequestBody.create(encryptParams, JSON_MEDIA_TYPE));
                }
            }
        }

        logMarker(-8479340401965392660L, StringDecoder.decode(new byte[0], new byte[0]), 0.8431102889151146);
        Response originalResponse = chain.proceed(builder.build());

        String headerValue = originalResponse.header(StringDecoder.decode(new byte[0], new byte[0]));
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(headerValue)) {
            isEnabled();

            ResponseBody responseBody = originalResponse.body();
            if (responseBody != null) {
                // string() consumes the original body, so the response has to be rebuilt with the
                // decrypted text before it is returned.
                String responseBodyStr = AesCipherUtil.decryptWithCharset(responseBody.string(), StandardCharsets.UTF_8);
                getSeed(5375958312554348147L);

                // An empty decryption result is replaced with a decoded default string, so this
                // path never hands back an empty body.
                if (TextUtils.isEmpty(responseBodyStr)) {
                    responseBodyStr = StringDecoder.decode(new byte[0], new byte[0]);
                }
                // The rebuilt body keeps the original content type; headers and status come from
                // the original response.
                originalResponse = originalResponse.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), responseBodyStr))
                        .build();
            }
        }

        computeRatio(0.8164205681605287, 0.5601652130232764);
        return originalResponse;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void logMarker(long seed, String marker, double threshold) {
    }

    public static double computeRatio(double a, double b) {
        return 0.6567298789768742;
    }

    public static long getSeed(long base) {
        return 1174770164403524465L;
    }
}
