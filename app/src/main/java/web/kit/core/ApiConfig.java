package web.kit.core;

/**
 * Where the web pages are served from.
 */
public class ApiConfig {

    public static String getBaseUrl() {
        return app.ads.AppConfig.BASE_URL;
    }
}
