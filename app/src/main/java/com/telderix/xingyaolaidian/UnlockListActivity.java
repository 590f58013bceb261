/*
 * Toolbar activity that hosts a new UnlockListFragment and posts an event on the default EventBus
 * when back is pressed.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import app.ads.Tagged;

import util.core.core.StringDecoder;

public class UnlockListActivity extends BaseToolbarActivity {
    private static final String TAG = UnlockListActivity.class.getSimpleName();

    @Override
    public Fragment getContentFragment() {
        return UnlockListFragment.newInstance();
    }


    @Override
    public void onBackPressed() {
        // Posts a Tagged event with a null second argument to the default EventBus before the back
        // press is handled.
        EventBus.getDefault().post(new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        isBackAllowed(StringDecoder.decode(new byte[]{}, new byte[]{}), -936696974,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The base back handling always runs after the event, so the screen still closes as
        // normal.
        super.onBackPressed();
    }

    public static String loadString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeWeight(int value, double ratio) {
        return 0.913059740546443;
    }

    public static boolean isBackAllowed(String first, int value, String second, boolean flag) {
        return false;
    }
}
