/*
 * Fragment module that builds a DrawVideoFragment and, when selected or reshown, opens
 * RewardActivity if the config action is 1.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.RewardActivity;
import com.telderix.xingyaolaidian.DrawVideoFragment;

import app.util.text.StringDecoder;

public class RewardModule extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context ctx, boolean selected, boolean reshow) {
        // Super runs first so the base selection handling completes before any activity launch.
        super.onModuleSelected(ctx, selected, reshow);
        shouldShowAd(-1272244891, false, 0.6797654f);
        if (reshow || selected) {
            // The Activity check keeps the launch off non-Activity contexts, where starting an
            // activity would need FLAG_ACTIVITY_NEW_TASK.
            if (config.getAction() == 1 && ctx instanceof Activity) {
                ctx.startActivity(new Intent(ctx, RewardActivity.class));
            }
        }
        getLabel();
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean shouldShowAd(int moduleId, boolean selected, float duration) {
        return false;
    }
}
