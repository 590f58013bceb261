/*
 * Picks the Fragment to show for a navigation tab, using the name held in the inherited config.
 * createFragment turns the name into an index in two steps: it first groups by String.hashCode and
 * then confirms with equals. A second switch then maps that index to a fragment factory call. A
 * missing config, an empty name or an unmatched name yields null, so callers must handle a null
 * fragment. reportVisit is called on entry for a usable config, again before some fragments, and
 * before returning null.
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.MainTabFragment;
import com.telderix.xingyaolaidian.ContentFragment;
import com.telderix.xingyaolaidian.HomeEntryFragment;
import com.telderix.xingyaolaidian.CategoryTabFragment;
import com.telderix.xingyaolaidian.ListFragment;
import com.telderix.xingyaolaidian.MorePageFragment;
import com.telderix.xingyaolaidian.CategoryTabsFragment;
import com.telderix.xingyaolaidian.TabListFragment;
import com.telderix.xingyaolaidian.SimplePageFragment;
import com.telderix.xingyaolaidian.TabConfig2;
import com.telderix.xingyaolaidian.ExtraPageFragment;
import com.telderix.xingyaolaidian.CategoryFragment;
import com.telderix.xingyaolaidian.DetailFragment;
import com.telderix.xingyaolaidian.CategoryFragment2;
import com.telderix.xingyaolaidian.AuxPageFragment;
import com.telderix.xingyaolaidian.SecondaryPageFragment;
import com.telderix.xingyaolaidian.OverviewFragment;
import com.telderix.xingyaolaidian.SubPageFragment;
import com.telderix.xingyaolaidian.ShowListFragment;

import common.util.text.StringDecoder;

public class NavFragmentFactory extends BaseFragmentModule {
    /**
     * Returns a new fragment on each call and caches none. Example: a name that matches the hash
     * case assigned index 13 reaches the second switch and returns a TabListFragment built with
     * that same name. A name whose hash is in no case leaves index at -1, hits the default branch
     * and ends at return null.
     */
    @Override
    public Fragment createFragment() {
        // Copied once into a local so the checks and the later getName calls all read the same
        // object.
        TabConfig2 config = this.config;
        // Guards the hashCode call below, which would throw on a null name; an empty name is
        // treated like a missing config.
        if (config != null && !TextUtils.isEmpty(config.getName())) {
            reportVisit();
            String name = config.getName();
            // -1 is the no-match value. It survives when the hash is not listed, or when equals
            // rejects a different string with the same hash, and it falls to the default branch of
            // the second switch.
            int index = -1;
            // 先按名称的哈希值分组，再比较名称本身
            switch (name.hashCode()) {
                // Equal hashes do not prove equal strings, so each case still checks equals before
                // setting an index. The index values do not follow case order; only the second
                // switch decides which fragment each one means.
                case -2093776810:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 16;
                    }
                    break;
                case -299539431:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 17;
                    }
                    break;
                case -557343132:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 11;
                    }
                    break;
                case -557343131:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 12;
                    }
                    break;
                case -557343130:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 13;
                    }
                    break;
                case -557343129:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 14;
                    }
                    break;
                case -557343128:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 15;
                    }
                    break;
                case -97764479:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case -97764478:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 259115852:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 259115853:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 259115854:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 259115855:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 259115856:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case 259115857:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 7;
                    }
                    break;
                case 259115858:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 8;
                    }
                    break;
                case 259115859:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 9;
                    }
                    break;
                case 259115860:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 10;
                    }
                    break;
                default:
                    break;
            }
            // Only indices 0 through 17 have a branch, and each returns at once, so the code after
            // this switch runs only for -1.
            switch (index) {
                case 0:
                    return SimplePageFragment.newInstance();
                case 1:
                    // Indices 1, 9, 11 and 16 call reportVisit a second time before building their
                    // fragment; the others rely on the call made on entry.
                    reportVisit();
                    return OverviewFragment.newInstance();
                case 2:
                    return ContentFragment.newInstance();
                case 3:
                    return CategoryTabFragment.newInstance();
                case 4:
                    // Indices 4 and 13 are the only ones that pass the tab name into the new
                    // fragment.
                    return CategoryTabsFragment.newInstance(config.getName());
                case 5:
                    return SecondaryPageFragment.newInstance();
                case 6:
                    return ListFragment.newInstance();
                case 7:
                    return CategoryFragment2.newInstance();
                case 8:
                    return ShowListFragment.newInstance();
                case 9:
                    reportVisit();
                    return HomeEntryFragment.newInstance();
                case 10:
                    return ExtraPageFragment.newInstance();
                case 11:
                    reportVisit();
                    return DetailFragment.newInstance();
                case 12:
                    return SubPageFragment.newInstance();
                case 13:
                    return TabListFragment.newInstance(config.getName());
                case 14:
                    return AuxPageFragment.newInstance();
                case 15:
                    return CategoryFragment.newInstance();
                case 16:
                    reportVisit();
                    // The only fragment built with an argument other than the name; here it always
                    // receives true.
                    return MainTabFragment.newInstance(true);
                case 17:
                    return MorePageFragment.newInstance();
                default:
                    break;
            }
        }
        // Reached for a null config, an empty name or an unmatched name.
        reportVisit();
        return null;
    }

    public static void reportVisit() {
    }

    public static boolean checkFeature(int featureId, boolean isEnabled, String extra, double threshold) {
        return false;
    }
}
