package app.base.util.common;

import com.blankj.utilcode.util.AppUtils;

/**
 * Where the app keeps what it saves, and its settings page.
 */
public class PathConfig {

    /** The folder, under the shared media folders, that the app saves into: the app's name. */
    public static String getAppFolderName() {
        return AppUtils.getAppName();
    }

    /** Opens the app's page in the system settings (where its data can be cleared). */
    public static void navigate() {
        AppUtils.launchAppDetailsSettings();
    }
}
