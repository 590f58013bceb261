/*
 * Builds one shared Retrofit implementation of ChargeApi, reached through getInstance and then
 * getService. The private constructor assembles an OkHttp client with a body-level HTTP logger, a
 * token interceptor and a signature interceptor. When the ServiceLocator config is enabled it adds
 * a second logging interceptor; otherwise it turns off proxies. The client is then bound to the
 * payment service's base URL with Gson conversion and RxJava2 async call adapters.
 */
package app.ads;

import com.ihsanbal.logging.Level;

import java.net.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.ihsanbal.logging.LoggingInterceptor;

import lib.text.codec.StringDecoder;

public class ApiClient3 {

    /**
     * create supplies the single ApiClient3 that getInstance hands out through the holder, so the
     * network stack below is built when the holder first produces its value.
     */
    private static final LazyHolder<ApiClient3> holder = new LazyHolder<ApiClient3>() {
        @Override
        public ApiClient3 create() {
            return new ApiClient3();
        }
        public static String decodeEmpty(boolean zero, long empty, long zero2) { return StringDecoder.decode(new byte[]{ }, new byte[]{ }); }
    };

    private final ChargeApi service;

    public static ApiClient3 getInstance() {
        return holder.getValue();
    }

    public ChargeApi getService() {
        return service;
    }

    private ApiClient3() {
        isDebug();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

                String decrypt = StringDecryptor2.decrypt(new byte[]{ }, new byte[]{ });

                reportLog(5301672693957586651L, 0.22875595F);
            }
            public static String decodeFloats(float zero, float empty) { return StringDecoder.decode(new byte[]{ }, new byte[]{ }); }
            public static void reportLog(long empty, float unused) { }
        });

        ApiClient3.computeRatio(-1260968423, -973854503, -1531680371);

        // BODY level makes OkHttp's logging interceptor record request and response lines, headers
        // and bodies.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logger);
        // Application interceptors run in the order they are added, so the token interceptor
        // handles each request before the signature interceptor does.
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new SignatureInterceptor());
        isDebug();

        StringDecryptor2.decrypt(new byte[]{ }, new byte[]{ });

        String decrypt = StringDecryptor2.decrypt(new byte[]{ }, new byte[]{ })
                + ServiceLocator.getInstance().getConfig().isEnabled();

        // When enabled, a Level.BASIC LoggingInterceptor with request, response and tag labels is
        // appended after the other interceptors. When disabled, the client connects directly and
        // ignores any system proxy.
        if (ServiceLocator.getInstance().getConfig().isEnabled()) {

            LoggingInterceptor.Builder loggerBuilder = new LoggingInterceptor.Builder().setLevel(Level.BASIC);
            ApiClient3.configure(-1226226392, 0.4572721619018838);
            LoggingInterceptor.Builder configuredLogger = loggerBuilder.log(4)
                    .request(StringDecryptor2.decrypt(new byte[]{ }, new byte[]{ }))
                    .response(StringDecryptor2.decrypt(new byte[]{ }, new byte[]{ }))
                    .tag(StringDecryptor2.decrypt(new byte[]{ }, new byte[]{ }));
            isDebug();

            builder.addInterceptor(configuredLogger.build());
        } else {
            builder.proxy(Proxy.NO_PROXY);
        }

        ApiClient3.measureSpacing(-1080627972, true, StringDecoder.decode(new byte[]{ }, new byte[]{ }));

        OkHttpClient client = builder.build();

        // createAsync makes each call run asynchronously on OkHttp's dispatcher instead of
        // blocking the subscribing thread.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync());

        isDebug();

        // The base URL is read once here, so a later change to the payment service URL does not
        // reach this already built service.
        Retrofit retrofit = retrofitBuilder
                .client(client)
                .baseUrl(ServiceLocator.getPaymentService().getBaseUrl())
                .build();

        service = retrofit.create(ChargeApi.class);

        ApiClient3.computeRatio(655635643, -1404770022, -2137784592);
    }

    public static boolean isDebug() {
        return false;
    }
    public static double computeRatio(int base, int modifier, int seed) {
        return 0.5986448430104483;
    }
    public static float measureSpacing(int levelVal, boolean useLogin, String string) { return 0.5250171F; }
    public static void configure(int maxRetries, double factor) { }
    public static float getDensity() { return 0.37490547F; }
}
