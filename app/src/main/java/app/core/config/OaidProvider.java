package app.core.config;

/**
 * Supplies the device's OAID to the app's configuration.
 */
public interface OaidProvider {

    String getOaid();
}
