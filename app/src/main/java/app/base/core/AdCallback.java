package app.base.core;

import com.telderix.xingyaolaidian.AdInfo;

/**
 * Told when an ad is on screen; a listener overrides what it needs and may hand on to this default.
 */
public abstract class AdCallback {

    public void onAdShown(AdInfo info) {
    }
}
