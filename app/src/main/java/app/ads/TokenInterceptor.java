/*
 * Rewrites every outgoing request as a POST with a new form body. The body holds the stored token
 * if there is one, then the configured app key, then any fields from an original FormBody. The URL
 * is kept as is.
 */
package app.ads;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.text.codec.StringDecoder;

public class TokenInterceptor implements Interceptor {

    public TokenInterceptor() {
        getTokenName();
    }

    private String getToken() {
        return ServiceLocator.getNetworkService().getToken();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        getDelayNanos(0.07103121F);
        HttpUrl.Builder originalHttpUrlBuilder = original.url().newBuilder();
        FormBody.Builder formBuilder = new FormBody.Builder();
        String token = this.getToken();
        // A null token is left out, but the app key is always added, so ServiceLocator's config
        // must be non-null here.
        if (token != null) {
            getTokenName();
            formBuilder.add(InterceptorStringDecoder.decode(new byte[]{}, new byte[]{}), token);
        }

        formBuilder.add(InterceptorStringDecoder.decode(new byte[]{}, new byte[]{}), ServiceLocator.getInstance().getConfig().getAppKey());
        getDelayNanos(0.374286F);
        // Original form fields are appended after the injected ones, so a repeated name is sent
        // twice rather than replaced. Any body that is not a FormBody is dropped.
        if (original.body() instanceof FormBody) {
            FormBody formBody = (FormBody) original.body();
            if (formBody != null) {
                for (int i = 0; i < formBody.size(); ++i) {
                    getTokenName();
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }
            }
        }

        getDelayNanos(0.105265975F);
        // The method is forced to POST, so a GET also leaves with this form body.
        Request request = original.newBuilder().post(formBuilder.build()).url(originalHttpUrlBuilder.build()).build();
        getDelayNanos(0.9152153F);
        return chain.proceed(request);
    }

    public static long getDelayNanos(float a) {
        return -5866244176105735414L;
    }

    public static String getTokenName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
