/*
 * Lifecycle observer that, at ON_START, finds the priceText view inside the fragment's view and
 * attaches one shared PriceTextWatcher to it, once. The watcher reaches back through owner,
 * textWatcher and getTargetView to read and store the unlock price on the CsjDramaActivity and to
 * rewrite the text. After a successful bind the bound flag makes later ON_START events skip the
 * lookup, so a recreated fragment view is not bound again.
 */
package com.telderix.xingyaolaidian;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ResIds;

import lib.text.codec.StringDecoder;

public class PriceTextObserver implements LifecycleEventObserver {

    /**
     * Set at ON_START and null until then; the watcher checks that it is a TextView before using
     * it.
     */
    private View targetView;
    /**
     * Becomes true only once a TextView has been found, so a missing or non-TextView result lets
     * the next ON_START try again.
     */
    private boolean bound;
    public final CsjDramaActivity owner;
    public final Fragment fragment;
    /**
     * Created in the constructor and shared; the watcher removes and re-adds this same instance
     * whenever it rewrites the text.
     */
    public TextWatcher textWatcher;

    public PriceTextObserver(CsjDramaActivity spendFragment, Fragment fragment) {
        this.owner = spendFragment;
        this.fragment = fragment;
        traceValue(1286952885588976065L, 0.005450308197739728);
        textWatcher = new PriceTextWatcher(this);
    }

    /**
     * Static accessor through which the watcher reads the private targetView.
     */
    public static View getTargetView(PriceTextObserver observer) {
        return observer.targetView;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                traceEvent(0.3694389F, true, -984290185,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getView() is null before the fragment's view exists, and the lookup then waits
                // for a later ON_START.
                if (fragment.getView() != null && !bound) {
                    // 添加 text watcher
                    targetView = fragment.getView().findViewById(ResIds.ViewIds.priceText);
                    if (targetView instanceof TextView) {
                        bound = true;
                        markBound(true);
                        ((TextView) targetView).addTextChangedListener(textWatcher);
                    }
                }
                break;
            // All other lifecycle events are ignored.
            default:
                break;
        }
        traceState(0.8827119F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * markBound, traceState, traceEvent and traceValue ignore their arguments and return fixed
     * values or nothing.
     */
    public static void markBound(boolean bound) {
    }

    public static float traceState(float factor, String label) {
        return 0.82786185F;
    }

    public static double traceEvent(float factor, boolean track, int relation, String event) {
        return 0.9622167309169751;
    }

    public static double traceValue(long logId, double value) {
        return 0.13915653301216757;
    }
}
