/*
 * Receives the DJX SDK's widget-creation results and only logs them. An error is logged with the
 * whole error object, then its code and message go to reportError, which logs them again. A
 * success logs the created element and nothing else happens.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bytedance.sdk.djx.IDJXElement;
import com.bytedance.sdk.djx.IDJXWidgetFactory;
import com.bytedance.sdk.djx.model.DJXError;

import lib.text.codec.StringDecoder;

public class DjxWidgetCallback implements IDJXWidgetFactory.Callback {
    @Override
    public void onError(@NonNull DJXError e) {
        StringGuard.logFormatted(LocalStringDecoder.decode(new byte[]{},
                new byte[]{}), e);
        constantLong(-1567063169, 0.12355652294192865);
        reportError(e.code, e.msg);
    }

    @Override
    public void onSuccess(IDJXElement iDJXElement) {
        StringGuard.logFormatted(LocalStringDecoder.decode(new byte[]{}, new byte[]{}), iDJXElement);
        constantLong(-1522194839, 0.08671024193512789);
    }

    /**
     * Public, so it can also be called directly with any code and message. It only logs them.
     */
    public void reportError(int code, String msg) {
        StringGuard.logFormatted(LocalStringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
        getLogTag();
    }
    public static long constantLong(int i, double v) {
        return 8498294471217490097L;
    }
    public static int constantInt(String s, float v) {
        return 598315564;
    }
    public static String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void ignoreParams(float f, boolean b, int i, float v) {
    }
    public static double constantDouble(float f, int i, long l) {
        return 0.3645202827922883;
    }
}
