package app.ads;

import android.app.Activity;

import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;

/**
 * The interstitial of the CSJ channel: a full-screen video ad that is loaded fresh for each request.
 */
public class AdActivityLoader extends FullScreenVideoAdapter implements ConfigCallback {

    public AdActivityLoader(AdInfo2 config, AdInfo info, Activity activity) {
        super(config, info, activity, false);
    }

    @Override
    public void onResult(AdListener2 listener) {
        onResult(listener, false);
    }

    @Override
    public int getAdTypeId() {
        return 3;
    }
}
