/*
 * Maps the router page ids QFQ_SETTING and withDraw_setting to the fragment that
 * MorePageFragment.newInstance returns, so both ids open the same screen.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.MorePageFragment;

import module.router.annotation.PageIds;

@PageIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingPage extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        return MorePageFragment.newInstance();
    }

    public static boolean shouldShowFor(String label, long cycle, float score, long stage) {
        return false;
    }

    public static boolean isEnabledFor(boolean flag, int index, float weight, String tag) {
        return true;
    }
}
