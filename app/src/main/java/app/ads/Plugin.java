package app.ads;

import android.content.Context;

/**
 * A module that the app registers with {@link ServiceLocator} under its interface's name.
 */
public interface Plugin {
    String getName();

    /** The module's version: the app's own unless the module gives one. */
    default String getVersion() {
        Context context = ServiceLocator.getInstance().getApplication();
        return context == null ? null : AppInfoUtils.getVersionName(context);
    }
}
