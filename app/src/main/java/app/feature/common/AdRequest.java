package app.feature.common;

import android.app.Activity;

import app.ads.WindowOptions;

/**
 * What an ad is shown for, and how (see {@link WindowOptions}).
 */
public class AdRequest extends WindowOptions {

    public AdRequest(Activity activity) {
        super(activity);
    }
}
