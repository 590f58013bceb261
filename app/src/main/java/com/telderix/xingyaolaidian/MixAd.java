package com.telderix.xingyaolaidian;

import android.app.Activity;

/**
 * A mixed ad that the ad loader made from a {@link MixAdConfig}.
 */
public interface MixAd {
    void show(Activity activity, MixAdListener listener);
}
