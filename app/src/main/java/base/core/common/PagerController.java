package base.core.common;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.ads.FragmentAdPage;

/**
 * The banner picker that a list's rows open (see {@link FragmentAdPage}).
 */
public class PagerController extends FragmentAdPage {

    public PagerController(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
    }
}
