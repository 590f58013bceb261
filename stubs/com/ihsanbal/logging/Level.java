// Stand-in for the LoggingInterceptor library (not served by Maven Central): only the members that this program
// calls. Its interceptor is LoggingInterceptor, which hands on to okhttp's HttpLoggingInterceptor.
package com.ihsanbal.logging;

public enum Level {
    BASIC
}
