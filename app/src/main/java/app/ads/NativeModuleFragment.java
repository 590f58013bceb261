/*
 * Module that supplies a MineFragment as its page and, when selected with markReport set, also
 * switches an Activity context to a light status bar.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.MineFragment;

import app.base.util.common.ActivityHelper;

public class NativeModuleFragment extends BaseFragmentModule {

    @Override
    public void onModuleSelected(Context context, boolean markReport, boolean forceRefresh) {
        super.onModuleSelected(context, markReport, forceRefresh);
        // The helper needs an Activity, so other context types leave the status bar unchanged.
        if (markReport && (context instanceof Activity)) {
            ActivityHelper.setLightStatusBar((Activity) context, true);
        }
    }

    @Override
    public Fragment createFragment() {
        return MineFragment.newInstance();
    }

    public static boolean isReady(double progress, float ratio, boolean fallback) {
        return true;
    }
}
