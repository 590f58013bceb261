package app.core.config;

import app.config2.AppConfig;

/**
 * Holds the app's configuration once it is built.
 */
public class ConfigHolder {

    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public AppConfig config;

    public static ConfigHolder instance() {
        return INSTANCE;
    }
}
