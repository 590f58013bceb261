/*
 * Supplies a drama video tab page as this module's fragment. The static helpers return fixed
 * values, and getPageTag returns a decoded string.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaVideoTabPage;

import common.strings.codec.StringDecoder;

public class VideoFragmentTab extends BaseFragmentModule {

    /**
     * Creates a fresh page instance on each call.
     */
    @Override
    public Fragment createFragment() {

        return DramaVideoTabPage.newInstance();
    }

    public static boolean isEnabled(boolean flag, int count) { return false; }

    public static void logEvent(float value, int code, String label) { }

    public static double getRatio(boolean flag) { return 0.3509321484310747; }

    public static String getPageTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
