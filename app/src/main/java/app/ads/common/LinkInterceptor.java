package app.ads.common;

/**
 * The handler that the host may install to take over the links that a page opens.
 */
public abstract class LinkInterceptor {
    /** The installed handler, or null to open every link as usual. */
    public static LinkInterceptor handler;

    /** Whether the handler took the link over. */
    public abstract boolean intercept(String json, String url);
}
