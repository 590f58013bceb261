package app.ads;

import android.content.Context;
import android.content.res.Resources;

/**
 * Looks a message up among the app's strings by its name, for the user's language; a message
 * that has no translation stays as it is.
 */
public final class LangText {

    private LangText() {
    }

    public static String translate(String message) {
        Context context = ServiceLocator.getInstance().getApplication();
        if (context == null || message == null || message.isEmpty()) {
            return message;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(message, "string", context.getPackageName());
        return id == 0 ? message : resources.getString(id);
    }
}
