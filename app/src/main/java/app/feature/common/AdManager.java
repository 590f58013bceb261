package app.feature.common;

import app.ads.ServiceLocator;

/**
 * The app's services, its ads among them (see {@link ServiceLocator}).
 */
public class AdManager extends ServiceLocator {
}
