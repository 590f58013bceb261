package app.base.core;

import app.ads.ServiceLocator;

/**
 * The app's services (see {@link ServiceLocator}).
 */
public class AppServices extends ServiceLocator {
}
