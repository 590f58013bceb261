// Stand-in for the LoggingInterceptor library (not served by Maven Central): only the members that
// app.ads.ApiClient3 calls. It hands the logging on to okhttp's HttpLoggingInterceptor,
// writing each line to Android's log with the builder's priority and tags.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        delegate = new HttpLoggingInterceptor(line -> Log.println(builder.priority,
                line.startsWith("<--") ? builder.responseTag : line.startsWith("-->") ? builder.requestTag : builder.tag, line));
        delegate.setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private int priority = Log.DEBUG;
        private String tag = "OkHttp";
        private String requestTag = "OkHttp";
        private String responseTag = "OkHttp";

        /** BASIC, the one level that the program asks for: the request and response lines. */
        public Builder setLevel(Level level) { return this; }
        public Builder log(int priority) { this.priority = priority; return this; }
        public Builder tag(String tag) { this.tag = tag; return this; }
        public Builder request(String tag) { this.requestTag = tag; return this; }
        public Builder response(String tag) { this.responseTag = tag; return this; }
        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
