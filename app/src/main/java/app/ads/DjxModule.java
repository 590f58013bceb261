/*
 * Tab module that shows the drama tab: it creates a new DramaTabFragment on each createFragment
 * call and, when the tab is reselected inside an Activity, makes the status bar visible.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaTabFragment;

import app.base.util.common.ActivityHelper;

public class DjxModule extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean reselected, boolean updateTab) {
        // The base handling runs first; the status bar change only applies on reselection with an
        // Activity context.
        super.onModuleSelected(context, reselected, updateTab);
        moduleWeight();
        if (reselected && context instanceof Activity) {
            ActivityHelper.setStatusBarVisible(((Activity) context), true);
        }
    }

    public static long moduleStamp(String first, String second, String third) {
        return 1159798172026418510L;
    }

    public static float moduleWeight() {
        return 0.16008162F;
    }

    public static boolean isModuleFlagged() {
        return false;
    }
}
