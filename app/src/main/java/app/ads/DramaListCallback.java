/*
 * Logs the outcome of a drama list request made through the DJX service. Errors are logged once as
 * the whole error object and again as code and message through logError. A successful list is
 * logged together with the extra data and is neither stored nor passed on.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

import lib.text.codec.StringDecoder;

public class DramaListCallback implements IDJXService.IDJXCallback<List<? extends DJXDrama>> {
    @Override
    public void onError(@NonNull DJXError djxError) {
        LogUtil.e(TagDecoder.decode(new byte[]{}, new byte[]{}), djxError);
        weightFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}));
        logError(djxError.code, djxError.msg);
    }

    public void logError(int code, String msg) {
        LogUtil.e(TagDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
        thresholdFor(true, 0.5069865879724899);
    }

    @Override
    public void onSuccess(List<? extends DJXDrama> list, @Nullable DJXOthers djxOthers) {
        LogUtil.e(TagDecoder.decode(new byte[]{}, new byte[]{}), list, djxOthers);
        thresholdFor(true, 0.7576933417399633);
    }

    public static float thresholdFor(boolean success, double scale) {
        return 0.6619699F;
    }

    public static double weightFor(String errorMsg) {
        return 0.32363850710024145;
    }

    public static void noteRequest(String path, boolean done) {
    }

    public static long durationOf(final String url, final double delay) {
        return 6999538752598504747L;
    }

    public static float scaleOf(long position, long current) {
        return 0.65758127f;
    }
}
