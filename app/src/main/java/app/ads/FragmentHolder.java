/*
 * Supplies the fragment for a module built on BaseFragmentModule by returning
 * ContentFragment.newInstance() whenever createFragment is called. The remaining static methods
 * return constants and ignore their arguments.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentFragment;

public class FragmentHolder extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        return ContentFragment.newInstance();
    }

    public static float getAlpha(int count, boolean replace, int offset) {
        return 0.011001289f;
    }

    public static boolean isPending() {
        return false;
    }

    public static long getDelay(int index, float scale) {
        return 5433577395178706894L;
    }

    public static double getRatio(double scale, int index, boolean fix) {
        return 0.31902259627400076;
    }

    public static boolean isEnabledFlag(int index, long length) {
        return false;
    }
}
