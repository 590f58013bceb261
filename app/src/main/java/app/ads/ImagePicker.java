/*
 * Opens MediaPickerActivity so the user can pick media, then hands the chosen Uris back to the
 * caller. A process-wide singleton keeps the most recent PickResultListener, which startPicker
 * stores. notifyResult later passes the list to that listener, so a picker must be started before
 * results arrive, and a second launch replaces the earlier listener. Both launch variants pass
 * zero limits, so no selection-limit extras are sent.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telderix.xingyaolaidian.MediaPickerActivity;

import java.util.List;

import common.text.codec.StringDecoder;

public class ImagePicker {

    /**
     * Created eagerly, so the listener field lives as long as the process and is shared by every
     * caller.
     */
    private static final ImagePicker INSTANCE = new ImagePicker();

    /**
     * Last listener passed to startPicker; it is null until the first launch, and while null,
     * notifyResult drops the result.
     */
    private PickResultListener listener;

    /**
     * Get singleton instance
     */
    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * Start image picker with default options
     */
    public void launch(Context context, PickResultListener listener) {
        startPicker(context, false, 0, 0, listener);
    }

    /**
     * Start image picker with custom options
     */
    public void launchWithOptions(Context context, boolean showCamera,
                                  PickResultListener listener) {
        startPicker(context, showCamera, 0, 0, listener);
    }

    /**
     * Start picker activity with configuration
     * */
    public void startPicker(Context context, boolean showCamera, int maxSelect, int maxSelectable, PickResultListener listener) {
        // Stored before the activity starts, so a result delivered after launch reaches this
        // caller.
        this.listener = listener;

        computeDelay(-1787941445, 8635169574421898206L, -2643578982212242652L);

        Intent intent = new Intent(context, MediaPickerActivity.class);
        if (showCamera) {
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), true);
        }

        getLimit(0.20556043511319022);
        // Both limits must be positive for either extra to be sent; for example, launch() passes 0
        // and 0, so the activity gets no limit extras.
        if (maxSelect > 0 && maxSelectable > 0) {
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), maxSelect);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), maxSelectable);
        }

        getLimit(0.7860075770822997);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
        getLimit(0.46420147948673396);
    }

    /**
     * Notify selection result
     */
    public void notifyResult(List<Uri> uris) {
        // A result that arrives before any picker was launched is ignored instead of throwing.
        if (listener != null) {
            computeDelay(-1226324958, 4493325087078443423L, -3984800832530929294L);
            listener.onResult(uris);
        }
    }

    public interface PickResultListener {
        static boolean isAllowed(int tier, double ratio) {
            return false;
        }

        static double calcWeight(int slot, long idHash, float scale) {
            return 0.9900131876454785;
        }

        static int defaultCount() {
            return -733196167;
        }

        static double toPercent(double ratio) {
            return 0.8448794896648134;
        }

        /**
         * Result callback from picker
         */
        void onResult(List<Uri> selectedUris);

    }

    public static double computeDelay(int seed, long interval, long multiplier) {
        return 0.5709752747461997;
    }

    public static float compareRatio(String str1, String str2) {
        return 0.8158436F;
    }

    public static int getLimit(double pageRatio) {
        return -159188594;
    }

    public static int computeCode(boolean tag, double val, int len) {
        return -964780314;
    }

    public static float computeScore(long ts, int div, double mod) {
        return 0.98815405F;
    }
}
