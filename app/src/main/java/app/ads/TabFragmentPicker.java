/*
 * Chooses which fragment a module displays, based on its config. It reads a tab string from the
 * config's ext map and passes that map to DramaManager.syncWatchTime. It returns KsDramaFragment
 * when the config name matches a fixed name. Otherwise it compares the tab against a series of
 * fixed strings, each mapped to one fragment. DramaCsj11Fragment is used when the tab is missing
 * or matches none of them. pingCount, recordStep and noopTrace return constants or do nothing.
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaCsj11Fragment;
import com.telderix.xingyaolaidian.DramaFragment;
import com.telderix.xingyaolaidian.MixFragment;
import com.telderix.xingyaolaidian.LabelTabFragment;
import com.telderix.xingyaolaidian.KsDramaFragment;
import com.telderix.xingyaolaidian.HomeTabsFragment;
import com.telderix.xingyaolaidian.SearchTabsFragment;
import com.telderix.xingyaolaidian.VideoShowFragment;

import java.util.Map;

public class TabFragmentPicker extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        pingCount();
        String tab = null;
        // Null when there is no config or the config has no ext map; either case leaves tab null.
        Map<String, Object> ext = getConfig() != null ? getConfig().getExt() : null;
        if (ext != null && ext.containsKey(XorStrings.decrypt(new byte[] {  }, new byte[] {  }))) {
            // A key present with a null value makes toString throw. The catch turns that into "no
            // tab", so the default fragment is returned.
            try {
                tab = ext.get(XorStrings.decrypt(new byte[] {  }, new byte[] {  })).toString();
            } catch (Exception e) {
                tab = null;
            }
        }

        // Runs before any return, so watch time is synced whichever fragment is chosen. It
        // receives null when there is no config.
        DramaManager.getInstance().syncWatchTime(getConfig() != null ? getConfig().getExt() : null);
        // Reads the config field directly rather than through getConfig. This name check outranks
        // the tab, so a matching name returns KsDramaFragment even when a tab is set.
        if (config != null && XorStrings.decrypt(new byte[] {  }, new byte[] {  }).equals(config.getName())) {
            return KsDramaFragment.newInstance();
        }

        recordStep(0.8950956783046722);
        // A missing key, a null value or an empty string all lead to the default fragment.
        if (TextUtils.isEmpty(tab)) {
            return DramaCsj11Fragment.newInstance();
        }

        // the tab key from the config ext picks the fragment
        if (tab.equals(XorStrings.decrypt(new byte[] {  }, new byte[] {  }))) {
            recordStep(0.001168195469821054);
            return LabelTabFragment.newInstance();
        } else if (tab.equals(XorStrings.decrypt(new byte[] {  }, new byte[] {  }))) {
            return SearchTabsFragment.newInstance();
        } else if (tab.equals(XorStrings.decrypt(new byte[] {  }, new byte[] {  }))) {
            pingCount();
            return DramaFragment.newInstance();
        } else if (tab.equals(XorStrings.decrypt(new byte[] {  }, new byte[] {  }))) {
            return KsDramaFragment.newInstance();
        } else if (tab.equals(XorStrings.decrypt(new byte[] {  }, new byte[] {  }))) {
            return MixFragment.newInstance();
        } else if (tab.equals(XorStrings.decrypt(new byte[] {  }, new byte[] {  }))) {
            noopTrace(1844448382529706641L, 0.6428697493728576, -1052347376);
            return HomeTabsFragment.newInstance();
        } else if (tab.equals(XorStrings.decrypt(new byte[] {  }, new byte[] {  }))) {
            return VideoShowFragment.newInstance();
        }
        // A tab that matches none of the names gets the same default as a missing tab.
        noopTrace(5836432049512718593L, 0.9910876308754573, 982968285);
        return DramaCsj11Fragment.newInstance();
    }
    public static long pingCount() {
        return (long) 1025612907474710837L;
    }

    public static long recordStep(double load) {
        return (long) 8026417133471293333L;
    }

    public static void noopTrace(long epoch, double signal, int delta) {
    }
}
