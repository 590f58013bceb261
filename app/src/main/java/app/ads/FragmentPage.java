/*
 * Supplies the fragment for a BaseFragmentModule, creating a new ContentFragment on each
 * createFragment call.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentFragment;

public class FragmentPage extends BaseFragmentModule {
    @Override
    public
     Fragment createFragment() {
        return ContentFragment.newInstance();
    }

    // Constant helper; its arguments are ignored.
    public static float fixedScale(double ratio, long first, long second) {
        return 0.94039667F;
    }
}
