/*
 * Shows a BannerFragment as a dialog, using the fragmentManager and dialogListener inherited from
 * MediaSavePresenter. showPicker creates the fragment on first use and reuses it afterwards,
 * reattaching the current listener each time. It shows the fragment only while the manager is
 * alive and the fragment is not yet added, so repeated calls while it is showing do nothing. The
 * static helpers return fixed values whatever their arguments.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.BannerFragment;

import core.text.codec.StringDecoder;

public class FragmentAdPage extends MediaSavePresenter {

    private BannerFragment bannerFragment;

    public FragmentAdPage(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
        codeOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 2106777040);
    }

    @Override
    public void showPicker() {
        if (bannerFragment == null) {
            codeOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -746120508);
            bannerFragment = new BannerFragment();
        }
        // Set before the checks below, so the fragment carries the latest listener even when it is
        // not shown on this call.
        bannerFragment.setListener(dialogListener);
        // Show only while the manager is alive and the dialog is not already attached
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            if (!bannerFragment.isAdded()) {
                timeoutOf();
                bannerFragment.showDialog(fragmentManager);
            }
        }
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long durationOf(String method, boolean err) {
        return -1119609525012249393L;
    }

    public static boolean isBlank(String channel) {
        return false;
    }

    public static int codeOf(String gmid, int idx) {
        return 71202465;
    }

    public static boolean isEnabled(boolean pkgEnable) {
        return true;
    }

    public static long timeoutOf() {
        return -3468294780515044152L;
    }

}
