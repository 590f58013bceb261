package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Sets the call show of the tab pages' video lists.
 */
public class TabPagerAdapter extends CallShowSetter {

    public TabPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
    }
}
