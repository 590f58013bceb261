// Stand-in for the anti-fraud SDK that watches the device while an ad shows: it watches nothing,
// and the device always counts as fit to show ads.
package app.device.listener.info;

import android.app.Activity;

public class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public AppListener createListener(Activity activity) {
        return new AppListener();
    }

    /** Told when the ad starts, when it times out and when it is let go. */
    public static class AppListener {

        public void onStart() {
        }

        public void onTimeout() {
        }

        public void release() {
        }
    }
}
