package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.KsFeedFragment;

import java.util.Map;

/**
 * The module of an outside feed: its scene id comes with the tab's extra settings.
 */
public class ExtFragmentProvider extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config == null ? null : config.getExt();
        Object sceneId = ext == null ? null : ext.get("sceneId");
        try {
            return sceneId == null ? null : KsFeedFragment.newInstance(Long.parseLong(sceneId.toString()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
