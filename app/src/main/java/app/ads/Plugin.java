package app.ads;

import android.content.Context;

/**
 * A module that the app registers with {@link ServiceLocator} and {@link ModuleRegistry} under its
 * interface's name.
 */
public interface Plugin extends AdProvider2 {
    /** The module's version: the app's own unless the module gives one. */
    @Override
    default String getVersion() {
        Context context = ServiceLocator.getInstance().getApplication();
        return context == null ? null : AppInfoUtils.getVersionName(context);
    }
}
