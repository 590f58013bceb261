package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Sets the call show of the home page's detail cards.
 */
public class HomePagerAdapter extends CallShowSetter {

    public HomePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
    }
}
