/*
 * A module that supplies a ShowGridFragment as its page and, when selected with dontCheck set,
 * lets ActivityHelper configure the hosting activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ShowGridFragment;

import app.base.util.common.ActivityHelper;

public class AdModule extends BaseFragmentModule {

    /**
     * 选中 fragment
     */
    @Override
    public void onModuleSelected(Context context, boolean dontCheck, boolean fromTabChanged) {
        super.onModuleSelected(context, dontCheck, fromTabChanged);
        setDelay(0.56440675F);
        // Only an Activity context can be cast and configured here; any other context, or
        // dontCheck false, just runs the superclass selection.
        if (dontCheck && context instanceof Activity) {
            ActivityHelper.configureActivity((Activity) context, true);
        }
    }

    public static void setDelay(float duration) {}

    @Override
    public Fragment createFragment() {
        return ShowGridFragment.newInstance();
    }
}
