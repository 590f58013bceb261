/*
 * Responds to both permission outcomes by starting SplashAdActivity3 from the given activity,
 * passing the supplied string value in a Bundle of extras. The granted path also stores a boolean
 * extra that is always true, whatever flag holds, while the denied path sends only the string.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telderix.xingyaolaidian.SplashAdActivity3;

import lib.text.codec.StringDecoder;

public class ActivityLauncher implements ActivityPermissionCallback {

    @Override
    public void onPermissionResult(Activity activity, String value, boolean flag) {
        Intent intent = new Intent();
        getFlags();
        Bundle bundle = new Bundle();
        String valueKey = StringDecoder.decode(new byte[]{ }, new byte[]{ });
        bundle.putString(valueKey, value);
        boolean result = true;
        String flagKey = StringDecoder.decode(new byte[]{ }, new byte[]{ });
        bundle.putBoolean(flagKey, result);
        // The bundle is copied into the intent's extras before the explicit target class is set
        // and the activity is started from the caller's context.
        intent.putExtras(bundle);
        getFlags();
        intent.setClass(activity, SplashAdActivity3.class);
        activity.startActivity(intent);
    }

    @Override
    public void onPermissionDenied(Activity activity, String value) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{ }, new byte[]{ }), value);
        getFlags();
        intent.putExtras(bundle);
        intent.setClass(activity, SplashAdActivity3.class);
        activity.startActivity(intent);
        getFlags();
    }

    public static int getFlags() { return 1341624033; }
}
