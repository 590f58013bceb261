package app.feature.core;

/**
 * Switches of the app's features; off unless a build sets them.
 */
public class AppConfig {

    /** The ranking page shows its tall layout with the status row. */
    public static boolean expandedMode;
}
