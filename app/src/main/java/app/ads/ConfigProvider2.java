package app.ads;

/**
 * Where a page's configuration comes from.
 */
public interface ConfigProvider2 {
    String getConfig();

    boolean isEnabled();

    boolean isReady();
}
