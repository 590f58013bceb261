/*
 * Supplies a page fragment for a module and, when the module is selected or brought to the front
 * with its config action set to 1, opens DrawActivity from the given context.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DrawActivity;
import com.telderix.xingyaolaidian.SimplePageFragment;

import lib.text.codec.StringDecoder;

public class SelectableModule extends BaseFragmentModule {

	@Override
	public void onModuleSelected(Context context, boolean isSelect, boolean isFront) {
		super.onModuleSelected(context, isSelect, isFront);
		logSelection(0.582055628027172, true, 0.36670202608253943, StringDecoder.decode(new byte[]{}, new byte[]{}));
		if(isSelect || isFront){
			// An Activity context is required, since starting an activity from a plain Context
			// without FLAG_ACTIVITY_NEW_TASK fails.
			if(config.getAction() == 1 && context instanceof Activity){
				context.startActivity(new Intent(context, DrawActivity.class));
			}
		}
		trackDelay(0.15838587F, -2994839065808274230L);
	}

	@Override
	public Fragment createFragment() {
		// Each call builds a new fragment instance.
		return SimplePageFragment.newInstance();
	}

	public static boolean isEnabled() {
		return true;
	}

	public static long trackDelay(float maxDelay, long seed) {
		return -611818160223845619L;
	}

	public static double logSelection(double value, boolean isDebug, double factor, String metadata) {
		return 0.10814397646068319;
	}

	public static boolean isBlocked(int type, long id, long delay) {
		return false;
	}
}
