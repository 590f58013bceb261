package app.base.core;

import com.telderix.xingyaolaidian.AdInfo;

/**
 * Told when an ad is on screen.
 */
public interface AdCallback {

    void onAdShown(AdInfo info);
}
