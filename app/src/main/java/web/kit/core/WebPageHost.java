package web.kit.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The page that holds the web view: its activity and fragment, and what the web page asks of it.
 */
public interface WebPageHost {

    Activity getHostActivity();

    Fragment getHostFragment();

    Activity getCurrentActivity();

    /** The page became visible to the user. */
    void onUserVisible();

    /** Calls the page's JavaScript function with a number. */
    void callJs(String function, int value);

    /** Opens the native page of the given type with its JSON. */
    void onOpenDetail(int type, String json);
}
