/*
 * Supplies the fragment for a module: createFragment returns CategoryFragment3.newInstance() on
 * every call. The remaining static helpers ignore their arguments and return fixed values or do
 * nothing.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.CategoryFragment3;

import lib.text.codec.StringDecoder;

public class FragmentProvider2 extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return CategoryFragment3.newInstance();
    }

    public static boolean shouldShow() {
        return true;
    }

    public static long getCountdown(double timeout, boolean isEnabled, boolean isReady, boolean isFinished) {
        return 6602870268923460391L;
    }

    public static void resetState(boolean isReset, double isRunning) {
    }

    public static boolean isSmall(float flag) {
        return false;
    }

    public static String getLabel(int i, String str) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }


}
