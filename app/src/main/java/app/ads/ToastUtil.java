package app.ads;

import android.content.Context;

/** A short toast, under the name its callers give it: see {@link common.app.core.ToastUtil}. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showText(Context context, CharSequence text) {
        common.app.core.ToastUtil.show(context, text);
    }
}
