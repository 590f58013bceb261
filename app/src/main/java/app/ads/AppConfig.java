/*
 * Holds app-wide configuration as static members: DEBUG is fixed at false, the four string
 * settings are each produced by StringDecoder once, when the class initializes, and every static
 * method returns a fixed value without reading its arguments.
 */
package app.ads;

import lib.text.codec.StringDecoder;

/**
 * 应用全局配置
 */
public final class AppConfig {
    
    /**
     * 是否为调试模式
     */
    public static final boolean DEBUG = false;
    
    public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String API_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String SECRET_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The fallback flag is never consulted; the endpoint comes from the same kind of decode call
     * as the fields above, repeated on each call.
     */
    public static String getEndpoint(boolean fallback) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isProduction() {
        return false;
    }

    /**
     * Both arguments are ignored, so any retry count or fallback gives the same limit.
     */
    public static long computeLimit(int retry, double fallback) {
        return -3830488880054322693L;
    }

    public static double defaultRate() {
        return 0.3495916566500906;
    }

    public static double defaultFactor() {
        return 0.4165590457741347;
    }
}
