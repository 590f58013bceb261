package web.kit.core;

/**
 * The web pages' settings: which loading picture they show, and the session they run in (none
 * until one is set up, so a page restored without one closes).
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private boolean altLoading;
    private Object session;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean useAltLoading() {
        return altLoading;
    }

    public Object getSession() {
        return session;
    }
}
