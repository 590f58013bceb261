package common.app.core;

import android.content.Context;

import app.ads.ToastHelper2;

/**
 * Short messages on screen (see {@link ToastHelper2}).
 */
public class ToastUtil extends ToastHelper2 {

    public static void show(Context context, CharSequence text) {
        showToast(text);
    }
}
