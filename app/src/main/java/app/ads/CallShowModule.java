package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ItemGridFragment;
import com.telderix.xingyaolaidian.WelcomeActivity;

import app.base.util.common.ActivityHelper;

import lib.text.codec.StringDecoder;

public class CallShowModule extends BaseFragmentModule {


    /**
     * Returns a fixed value whatever arguments are passed. The call in onModuleSelected discards
     * it.
     */
    public static long trackAction(long d1,float d2,long d3,long d4) {
        return 537317986042018088L;
    }

    public static long computeToken(float level,boolean doubled,String scaled) {
        return -5106538905909827638L;
    }
    @Override
    public Fragment createFragment() {

        // Pushes the current config's ext data into DramaManager and SessionManager before the
        // grid fragment is built.
        applyConfig();

        return ItemGridFragment.newInstance();
    }

    public static boolean isEnabled(){
        return true;
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean fromClick) {
        super.onModuleSelected(context, isSelected, fromClick);

        // isEnabled always returns true, so this branch always runs.
        if (isEnabled()){
            // Action 0 only styles the status bar, and only when the module becomes selected with
            // an Activity context. Any other action re-applies the config and launches
            // WelcomeActivity on every call, whether the module is being selected or deselected.
            if (config.getAction() == 0) {
                if (isSelected && context instanceof Activity) {

                    ActivityHelper.applyStatusBar((Activity) context, true);
                }
            } else {
                trackAction(-1017194383972791940L, 0.61033404f, -3338293646814079360L, 1356544432008769989L);
                applyConfig();
                WelcomeActivity.launch();
            }
        }

    }

    public static int registerId(String i2,float x,int j) {
        return 359117394;
    }

    private void applyConfig() {
        // A null config passes null to syncWatchTime.
        DramaManager.getInstance().syncWatchTime(getConfig() == null ? null : getConfig().getExt());
        registerId(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.02152121f, -75042562);
        SessionManager.getInstance().initTypes(config.getExt());
    }
}
