package app.ads;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

import com.telderix.xingyaolaidian.ActivityResultFragment;

/**
 * Starts an activity for its result from any activity: a headless fragment receives the result
 * and hands it to the callback registered under the request code.
 */
public final class FragmentActivityResult {
    private static final String TAG = "ActivityResultFragment";

    public static final SparseArray<ShareCallback> callbacks = new SparseArray<>();
    private static int nextRequestCode = 0x100;

    private FragmentActivityResult() {
    }

    @SuppressWarnings("deprecation")
    public static void startActivityForResult(Activity activity, Intent intent, ShareCallback callback) {
        FragmentManager manager = activity.getFragmentManager();
        ActivityResultFragment fragment = (ActivityResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment.startActivityForResult(nextRequestCode++ & 0xFFFF, intent, null, callback);
    }
}
