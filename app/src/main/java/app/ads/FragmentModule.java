/*
 * Supplies a drawing widget fragment. On a click or long click of the module, it opens another
 * activity when the configured action is 1.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.day;
import com.telderix.xingyaolaidian.DrawWidgetFragment;

public class FragmentModule extends BaseFragmentModule {

    @Override
    public void onModuleSelected(Context context, boolean clickModuleImage, boolean longClick) {
        super.onModuleSelected(context, clickModuleImage, longClick);
        record(-1439727496, 5938881236050438910L);

        // Only a long click or an image click goes further. The base handler above has already run
        // for every selection.
        if (!longClick && !clickModuleImage) {
            return;
        }
        // Only an Activity context with action 1 launches the screen. Any other context or action
        // ends here.
        if (config.getAction() != 1 || !(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(context, day.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        return DrawWidgetFragment.newInstance();
    }

    public static long seed(float a, int b) { return -3976015946365946094L; }
    public static void record(int id, long ts) {}
    public static double ratio(double s, boolean a, boolean b, long c) { return 0.6848709730974234; }
    public static double weight(long seed, double s, boolean b) { return 0.04289716372910912; }
}
