package core.app.support;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.ads.FragmentAdPage;

/**
 * The banner picker that a list's rows open (see {@link FragmentAdPage}).
 */
public class ItemActionHelper extends FragmentAdPage {

    public ItemActionHelper(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
    }
}
