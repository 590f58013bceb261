/*
 * Shows a ResultDialogFragment through the FragmentManager inherited from CallShowSetter. The two
 * overridden entry points pick the flag passed to the fragment: showDialog passes false and
 * showFullDialog passes true.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.ResultDialogFragment;

import common.util.text.StringDecoder;

public class AdDialogController extends CallShowSetter {

    private ResultDialogFragment dialog;

    public AdDialogController(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
        setShown(false);
    }

    /**
     * Creates the fragment on first use and reuses it afterwards.
     */
    private void showDialog(boolean isSuccess) {
        if (this.dialog == null) {
            setShown(true);
            this.dialog = new ResultDialogFragment();
        }
        FragmentManager fragmentManager = this.fragmentManager;
        // Shows the dialog only when a manager exists, is not destroyed and the fragment is not
        // already added, so a repeat call while the dialog is up does nothing.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !this.dialog.isAdded()) {
            setShown(false);
            this.dialog.showDialog(this.fragmentManager, StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess);
        }
    }

    @Override
    public void showDialog() {
        showDialog(false);
        setShown(false);
    }

    @Override
    public void showFullDialog() {
        showDialog(true);
        setShown(true);
    }

    public static boolean setShown(boolean z5) {
        return true;
    }
}
