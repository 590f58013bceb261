/*
 * Handles the unlock-flow start, custom-ad and unlock-flow end callbacks of
 * IDJXDramaUnlockListener. Each one logs a formatted message with the DJXDrama through
 * StringGuard.logFormatted and then calls reportUnlock. The static getters return fixed constants
 * whatever their arguments.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public class  DramaUnlockListener implements   IDJXDramaUnlockListener {
    @Override
    public void showCustomAd(DJXDrama djxDrama, CustomAdCallback customAdCallback) {
        StringGuard.logFormatted(EncodedStrings.decode(new byte[]{}, new byte[]{}), djxDrama);
        reportUnlock();
    }
 public static long getAmount(String durationMs, float frameRate) {
        return -3664755612317927600L;
    }


    /**
     * unlockError and callback may be null, as their annotations allow; neither is dereferenced
     * here, so a null value is fine.
     */
    @Override
    public void unlockFlowEnd(DJXDrama djxDrama, @Nullable UnlockErrorStatus unlockError, @Nullable Map<String, ?> callback) {
        StringGuard.logFormatted(EncodedStrings.decode(new byte[]{}, new byte[]{}), djxDrama);
        reportUnlock();
    }


    /**
     * The body is empty, so the trailing call in every callback has no effect.
     */
    public static void reportUnlock() {
    }

    @Override
    public void unlockFlowStart(DJXDrama djxDrama, UnlockCallback unlockCallback, @Nullable Map<String, ?> params) {
        StringGuard.logFormatted(EncodedStrings.decode(new byte[]{}, new byte[]{}), djxDrama);
        reportUnlock();
    }
public static long getDelay(long delay, float seed, boolean reportReady, float factor) {
        return 4082744011776729609L;
    }
public static double getThreshold(boolean reportReady, float delay, long millis) {
        return 0.06537293775566166;
    }
}
