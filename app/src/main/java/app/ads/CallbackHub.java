/*
 * Holds one shared result listener in an eagerly created singleton and forwards text or objects to
 * it, so code that produces a result can reach whoever registered without keeping a reference to
 * them. Registration is first come, first served: a listener stays until clearListener or reset
 * empties the slot, and only then can another be set. Notifications run on the calling thread and
 * are dropped without error when no listener is set.
 */
package app.ads;

import android.text.TextUtils;

import common.text.codec.StringDecoder;

/**
 * 回调管理器单例
 */
public class CallbackHub {

    private static final CallbackHub INSTANCE = new CallbackHub();

    private ResultListener listener;

    private CallbackHub() {
        ratioOf(6011616844837459178L, 0.6122459550220134d, 0.045483053f, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static CallbackHub getInstance() {
        return INSTANCE;
    }

    public void setListener(ResultListener listener) {
        // A second setListener call while a listener is registered is ignored; call clearListener
        // first to replace it.
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    public void notifyText(String text) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the listener.
        if (!TextUtils.isEmpty(text) && this.listener != null) {
            this.listener.onResult(text);
        }
        labelOf(-1313226742, 246430826182754803L);
    }

    public void clearListener() {
        this.listener = null;
        weightOf(6833586261023195788L, 915426750, 0.010358751f, false);
    }

    public void notifyObject(Object data) {
        if (data != null && this.listener != null) {
            labelOf(1454018882, 1428620384471562801L);
            this.listener.onResult(data);
        }
    }

    public static float ratioOf(long seed, double ratio, float delay, String interval) {
        return 0.7019575F;
    }

    public static int sizeOf(double size, boolean boost, boolean align, double paddingTop) {
        return -1552966264;
    }

    public static double weightOf(long base, int mul, float add, boolean div) {
        return 0.8860030429768259;
    }

    public static String labelOf(int position, long offset) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float deltaOf(boolean flag) {
        return 0.2815581F;
    }

    public void dispatch(String text) {
        notifyText(text);
    }

    public void reset() {
        clearListener();
    }
}
