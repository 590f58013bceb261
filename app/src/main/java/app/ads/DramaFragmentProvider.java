/*
 * Module whose createFragment returns DrawQuizFragment.create(); its static isEnabled always
 * reports false and scaleFactor returns a fixed constant.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DrawQuizFragment;

public class DramaFragmentProvider extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawQuizFragment.create();
    }

    public static double scaleFactor() {
        return 0.6645272853117269;
    }

    public static boolean isEnabled() {
        return false;
    }
}
