/*
 * Specializes MediaSavePresenter so that its picker is a PermissionRationaleDialog. The dialog is
 * created once and reused on later calls. Its listener is reset to the inherited dialogListener on
 * each call, and it is shown only through a live fragment manager when it is not already added.
 * getTitle returns a fixed decoded string.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.PermissionRationaleDialog;

import lib.text.codec.StringDecoder;

public class PagerAdapter extends MediaSavePresenter {
    /**
     * Created on the first showPicker call and kept afterwards, so repeated calls reuse one dialog
     * instead of stacking new ones.
     */
    private PermissionRationaleDialog fragment;

    public PagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
        boolean val = PagerAdapter.isEnabled();
    }

    @Override
    public void showPicker() {
        if (fragment == null) {
            String key = StringDecoder.decode(new byte[]{  }, new byte[]{  });
            String label = StringDecoder.decode(new byte[]{  }, new byte[]{  });
            String mode = StringDecoder.decode(new byte[]{  }, new byte[]{  });
            PagerAdapter.trackDuration(0.3790037317910838, key, label, mode);
            fragment = new PermissionRationaleDialog();
        }
        fragment.setListener(dialogListener);
        FragmentManager manager = fragmentManager;
        // Showing needs a fragment manager that exists and is not destroyed, and a fragment that
        // is not already added; if any check fails, the call does nothing.
        if (manager != null && !manager.isDestroyed() && !fragment.isAdded()) {
            PagerAdapter.formatLabel(0.007264197f);
            fragment.showDialog(fragmentManager);
        }
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{ }, new byte[]{ });
    }

    public static boolean isEnabled() { return true; }
    public static String formatLabel(float index) { return StringDecoder.decode(new byte[]{ }, new byte[]{ }); }
    public static long trackDuration(double offset, String msg, String payload, String trackingId) { return 8160466288692264620l; }
    public static int resolveIndex(int stepIndex) { return -1512685538; }
    public static void logEvent(String eventName, int index, double eventIndex, boolean message) { }
}
