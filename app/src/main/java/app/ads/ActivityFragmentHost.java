package app.ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A page that hosts web content and hands its activity and the page's events to the bridge.
 */
public interface ActivityFragmentHost {
    Activity getCurrentActivity();

    void onHostEvent(String name, int value);

    Fragment getHostFragment();
}
