/*
 * Deferred step that makes its PriceTextWatcher fill the given TextView with the unlock price. The
 * watcher hands it to CsjDramaActivity.requestUnlockPrices after storing a first price.
 */
package com.telderix.xingyaolaidian;

import android.widget.TextView;

import app.ads.Callbacks;

public class PriceFillAction implements Callbacks.Action {
    public final PriceTextWatcher watcher;
    public final TextView view;

    public PriceFillAction(PriceTextWatcher watcher, TextView view) {
        this.watcher = watcher;
        this.view = view;
    }

    @Override
    public void invoke() {
        PriceTextWatcher.callFill(watcher, view);
    }

    /**
     * scaleFlag and checkKey return fixed values regardless of input.
     */
    public static float scaleFlag(boolean flag) {
        return 0.91986126F;
    }

    public static boolean checkKey(String key, long index) {
        return false;
    }
}
