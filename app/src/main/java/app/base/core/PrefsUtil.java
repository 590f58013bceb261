package app.base.core;

import app.ads.PreferenceUtils;

/**
 * Values kept in the app's preferences (see {@link PreferenceUtils}).
 */
public class PrefsUtil extends PreferenceUtils {
}
