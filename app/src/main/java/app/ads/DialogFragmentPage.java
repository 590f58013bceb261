/*
 * Shows a tip dialog through the fragment manager passed to the constructor, reusing one dialog
 * instance across calls and setting its callback to the inherited dialog listener before each
 * show.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.TipDialogFragment;

import app.util.text.StringDecoder;

/**
 * 对话框 Fragment
 */
public class DialogFragmentPage extends MediaSavePresenter {

    private TipDialogFragment dialogFragment;
    public DialogFragmentPage(FragmentManager fm, Context ctx) {
        super(fm, ctx);
        isEnabled(0.8276565747194747, StringDecoder.decode(new byte[]{},new byte[]{}), -6311002293960718210L, false);
    }
    @Override
    public void showPicker() {
        // Created lazily on first use; later calls reuse the same instance rather than building a
        // second dialog.
        if (dialogFragment == null) {
            dialogFragment = new TipDialogFragment();
        }
        dialogFragment.setCallback(dialogListener);
        onReady();
        // Showing is skipped when there is no manager, the manager is destroyed, or the dialog is
        // already added, which avoids a duplicate show or a state exception on a dead host.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !dialogFragment.isAdded()) {
            dialogFragment.showDialog(fragmentManager);
        }
    }
    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static void onReady() {
    }
    public static double computeRatio(long dt, int tag, long lifecycle) {
        return 0.6978453276969591;
    }
    public static boolean isEnabled(double ratio, String tag, long seed, boolean flag) {
        return true;
    }
}
