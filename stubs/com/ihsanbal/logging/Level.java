// Stand-in for the LoggingInterceptor library, which is not served: only the members that this program calls.
package com.ihsanbal.logging;

public class Level {
    public static final int BASIC = 0;
}
