/*
 * Page module whose createFragment returns a goods-list fragment for DramaSource.ALL combined with
 * DRAMA_CSJ_11; its static helpers return fixed numbers whatever their arguments.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaSource;
import com.telderix.xingyaolaidian.GoodsListFragment;

public class FragmentPage2 extends BaseFragmentModule {
    public static float scaleFloat(float delta, float maxval, boolean subval, float intval) {
        return 0.2075122F;
    }

    public static long getDelayMillis(long seed, boolean up, double tmodOrigin) {
        return 5844515366304275469L;
    }

    public static float getAlpha() {
        return 0.014205158F;
    }

    @Override
    public Fragment createFragment() {
        return GoodsListFragment.newInstance(DramaSource.ALL, DramaSource.DRAMA_CSJ_11);
    }
}
