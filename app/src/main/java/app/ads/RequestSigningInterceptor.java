/*
 * An OkHttp interceptor that replaces each outgoing request with a signed copy before passing it
 * down the chain. It gathers the request's parameters with collectParams, lets DeviceInfoCollector
 * add its fields to the same map, and builds the new request with signRequest. collect runs before
 * signRequest, so anything it adds is part of the map that signRequest receives.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import lib.text.codec.StringDecoder;

public class RequestSigningInterceptor extends ParamSignInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        getEndpoint(-105939892617473620L, 0.010825112858728891, -2397602173521957653L, 168956038);
        Map<String, Object> paramMap = collectParams(originalRequest);

        DeviceInfoCollector.collect(paramMap);

        Request signedRequest = signRequest(originalRequest, paramMap);

        getEndpoint(-6948615410657584896L, 0.9693827666507363, -4851730580760631855L, 303675769);
        // Only the signed request is sent on; the original is dropped.
        return chain.proceed(signedRequest);
    }

    public static String getEndpoint(long channel, double ratio, long offset, int seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
