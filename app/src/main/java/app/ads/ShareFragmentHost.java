/*
 * Extends CallShowSetter to show the permission prompt as a TipDialogFragment. The dialog is
 * created once and reused. Each showPermissionPrompt call rebinds the inherited
 * permissionCallback, then shows the dialog only when the inherited fragmentManager exists, is not
 * destroyed, and the dialog is not already added.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.TipDialogFragment;

import app.common.strings.StringDecoder;

public class ShareFragmentHost extends CallShowSetter {

    public ShareFragmentHost(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
        isActive(4531388672881827300L, true, 0.6204531878238296);
    }

    /**
     * Created lazily on the first prompt and kept afterward, so repeated prompts reuse one dialog
     * instance.
     */
    private TipDialogFragment shareFragment;
    @Override
    public void showPermissionPrompt() {
        if (null == this.shareFragment) {
            isExpired(0.45718455F, -287195550901158470L);
            this.shareFragment = new TipDialogFragment();
        }
        // Set again on every call, so the dialog reports to the current permissionCallback even if
        // that field changed after the dialog was created.
        this.shareFragment.setCallback(this.permissionCallback);
        // Skips showing when there is no manager or the manager has been destroyed. Committing a
        // fragment through a destroyed manager would throw.
        if (null != fragmentManager && !fragmentManager.isDestroyed()) {
            TipDialogFragment fragment = this.shareFragment;
            computeRatio(5646354393299766554L, false, 0.39445597F, -7507190537636732339L);
            // The isAdded check stops a second call from adding the same fragment again while it
            // is still attached.
            if (!fragment.isAdded()) {this.shareFragment.showDialog(fragmentManager);
            }
        }
    }

    public static String getTag(String data) {
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }

    public static float computeRatio(long token, boolean flag, float level, long tag) {
        return 0.32145137F;
    }

    public static double getDelay() {
        return 0.5040864059972595;
    }

    public static boolean isExpired(float ratio, long capacity) {
        return false;
    }

    public static boolean isActive(long seed, boolean enabled, double ratio) {
        return true;
    }
}
