/*
 * Fragment module that returns a new ListFragment2 from its newInstance factory on every call;
 * weightFor returns a fixed value whatever its arguments.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ListFragment2;

public class SecondaryFragmentProvider extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        return ListFragment2.newInstance();
    }

    public static double weightFor(double base, long seed, double ratio, double factor) {
        return 0.7784784659070542;
    }
}
