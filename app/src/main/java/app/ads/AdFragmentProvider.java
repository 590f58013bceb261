/*
 * Builds this module's fragment from the config's ext map. When ext holds a positive timestamp
 * under a decoded key, that timestamp goes to AdSdkManager and a FilterFragment is built from
 * another ext value. In every other case the method returns null.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.FilterFragment;

import java.util.Map;

public class AdFragmentProvider extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();
        prepareConfig();
        if (ext != null) {
            try {
                // The stored value must be a String; a value of another type, or one that won't
                // parse, throws, and the catch returns null.
                long timestamp = ext.containsKey(XorStrings.decrypt(new byte[]{}, new byte[]{})) ? Long.valueOf((String) ext.get(XorStrings.decrypt(new byte[]{}, new byte[]{}))) : 0L;
                if (timestamp > 0) {
                    AdSdkManager.getInstance().setTimestamp(timestamp);
                    return FilterFragment.newInstance(String.valueOf(ext.get(XorStrings.decrypt(new byte[]{}, new byte[]{}))));
                }
            } catch (Exception e) {
                return null;
            }
            prepareConfig();
        }
        return null;
    }

public static double prepareConfig() {
        return 0.8565761124627006d;
    }

public static void trackPlacement(double d, float f) {
    }

    public static void setRetryCount(int retryCount) {
    }
}
