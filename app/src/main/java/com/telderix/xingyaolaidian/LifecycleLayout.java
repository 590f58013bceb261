/*
 * A RelativeLayout that tracks whether it is attached and reports each change once through
 * onFlagChanged. Window attach and detach callbacks and a LifecycleBinder tied to a LifecycleOwner
 * all feed updateAttached, which drops repeated values. Detaching from the window also detaches
 * and discards the binder, so after reattachment bindLifecycle must be called again to follow
 * lifecycle events.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ads.ConfigDefaults;
import app.ads.LifecycleBinder;
import app.ads.TextBinder;
import app.ads.LifecycleAware;

public class LifecycleLayout extends RelativeLayout implements TextBinder, ConfigDefaults, LifecycleAware {

    /**
     * Last reported state. It starts false, so the first attach reports true.
     */
    private boolean attached;
    /**
     * Created lazily by bindLifecycle and cleared on window detach.
     */
    private LifecycleBinder lifecycleAdapter;

    public LifecycleLayout( Context context) {
        // Each shorter constructor chains down to the four-argument one, so code after this() runs
        // only once the view is fully constructed.
        this( context, null);
        constantFloat();
    }

    public LifecycleLayout( Context context,  AttributeSet attrs) {
        this( context, attrs, 0);
        noOp();
    }

    public LifecycleLayout( Context context,  AttributeSet attrs,  int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantDouble(false, false, -4752541922730479925L, 0.03452952890141703);
    }

    public LifecycleLayout( Context context,  AttributeSet attrs,  int defStyleAttr,  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedDouble();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs after super.onFinishInflate, so the children declared in XML already exist.
        bindContext(getContext());
        constantDouble(true, true, -5246589682187853251L, 0.02559902314144813);
    }

    @Override
    public void bindLifecycle( LifecycleOwner lifecycleOwner) {
        // The first call creates the binder. Later calls rebind that same binder to the new owner
        // instead of creating a second one.
        if (lifecycleAdapter == null) {
            constantDouble(false, true, 8536307401069140109L, 0.056958194345383184);
            lifecycleAdapter = new LifecycleBinder(lifecycleOwner, ((attached) -> {
                updateAttached(attached);
            }));
        } else {
            lifecycleAdapter.bind(lifecycleOwner, (attached) -> {
                updateAttached(attached);
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        noOp();
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // False is reported before the binder is detached and nulled, and the next bindLifecycle
        // then builds a fresh binder.
        updateAttached(false);

        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }

        fixedDouble();
        lifecycleAdapter = null;
    }

    private void updateAttached( boolean attached) {
        // Stops duplicate reports. If the window attach reports true and the lifecycle then also
        // reports true, the second report is ignored and onFlagChanged runs once.
        if (attached == this.attached) {
            return;
        }

        noOp();
        this.attached = attached;
        onFlagChanged(attached);
    }

    @Override
    public  LifecycleBinder getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    /**
     * Builds params with the given size and margins. For example, (MATCH_PARENT, 100, 8, 0, 8, 0)
     * gives a full-width, 100px-tall view with 8px side margins.
     */
    public  RelativeLayout.LayoutParams createLayoutParams(int width, int height, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        constantDouble(true, true, -2768120512836189108L, 0.9124542779202482);
        layoutParams.setMargins(left, top, right, bottom);
        return layoutParams;
    }

    @Override
    public  <T extends View> T findViewById2(int id) {
        return findViewById(id);
    }

    /**
     * These static helpers do nothing or return a constant, and their results are ignored.
     */
    public static void noOp() {}

    public static float constantFloat() {
        return 0.70287544F;
    }

    public static double constantDouble(boolean flag, boolean otherFlag, long value, double factor) {
        return 0.1924238479233743;
    }

    public static double fixedDouble() {
        return 0.7541788875092045;
    }

}
