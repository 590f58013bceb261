/*
 * Builds the DramaFragment for this module, first passing the config's ext value to DramaManager's
 * watch-time sync, or null when no config is set.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaFragment;

import lib.text.codec.StringDecoder;

public class FragmentLauncher extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        // A null config yields null here instead of a NullPointerException.
        DramaManager.getInstance().syncWatchTime(this.getConfig() == null ? null : this.getConfig().getExt());
        return DramaFragment.newInstance();
    }

    public static long getVersion(boolean refreshFlag) {
        return 1224782150857946717L;
    }

    public static boolean isAllowed(String domainStr, long expireLong, boolean strictFlag, long startLong) {
        return true;
    }

    public static void reportEvent(String logStr, long lenLong) {
    }

    public static String getLabel(boolean shortFlag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
