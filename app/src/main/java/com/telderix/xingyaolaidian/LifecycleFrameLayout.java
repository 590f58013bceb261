/*
 * A FrameLayout that keeps a visible flag in step with its window attachment and with a bound
 * LifecycleOwner, calling onFlagChanged only when the flag flips. Attaching sets the flag true.
 * Detaching sets it false, then detaches and drops the LifecycleBinder, so a later bindLifecycle
 * starts a fresh binder. Both sources feed the same setVisibleState callback.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ConfigDefaults;
import app.ads.LifecycleBinder;
import app.ads.TextBinder;
import app.ads.LifecycleAware;

public class LifecycleFrameLayout extends FrameLayout implements TextBinder,ConfigDefaults,LifecycleAware {
    private LifecycleBinder lifecycleAdapter;
    /**
     * Starts false, so the first attach to a window reports true.
     */
    public boolean visible;
    
    public LifecycleFrameLayout(@NonNull Context ctx) { this(ctx,null); resetState(); }
    public LifecycleFrameLayout(@NonNull Context ctx,@Nullable AttributeSet attrs) { this(ctx,attrs,0); }
    public LifecycleFrameLayout(@NonNull Context ctx,@Nullable AttributeSet attrs,int defStyleAttr) { this(ctx,attrs,defStyleAttr,0); resetState(); }
    /**
     * Every other constructor ends up here.
     */
    public LifecycleFrameLayout(@NonNull Context ctx,@Nullable AttributeSet attrs,int defStyleAttr,int defStyleRes) { super(ctx,attrs,defStyleAttr,defStyleRes); }
    
    @Override
    public LifecycleBinder getLifecycleAdapter() { return lifecycleAdapter; }
    
    @Override
    public void onAttachedToWindow() { super.onAttachedToWindow(); resetState(); setVisibleState(true); }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        shouldRefresh(-1766037312,true,false);
        setVisibleState(false);
        // The binder exists only after bindLifecycle has run, so it may still be null here.
        if (lifecycleAdapter != null)
            lifecycleAdapter.detach();
        lifecycleAdapter = null;
    }
    
    @Override
    public <T extends View> T findViewById2(int id) { return findViewById(id); }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        shouldRefresh(727976800,false,false);
        // Runs once the children are inflated and hands the context to bindContext.
        bindContext(getContext());
    }
    
    /**
     * Margins are in pixels, as setMargins takes them; for example
     * createLayoutParams(MATCH_PARENT, 120, 16, 0, 16, 0) gives a full-width, 120px child inset
     * 16px on both sides.
     */
    public FrameLayout.LayoutParams createLayoutParams(int width, int height, int l, int t, int r, int b) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        shouldRefresh(-1320811493,true,false);
        lp.setMargins(l, t, r, b);
        return lp;
    }

    public static int resetState() {
        return -770855525;
    }

    public static boolean shouldRefresh(int i,boolean b,boolean b2) {
        return false;
    }
    
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // The first call creates the binder; later calls rebind the existing one to the new owner
        // with the same callback.
        if (lifecycleAdapter == null) {
            resetState();
            lifecycleAdapter = new LifecycleBinder(lifecycleOwner, LifecycleFrameLayout.this::setVisibleState);
        } else {
            lifecycleAdapter.bind(lifecycleOwner, LifecycleFrameLayout.this::setVisibleState);
        }
    }
    
    // Reports a change only when the visible state actually flips
    private void setVisibleState(boolean val) {
        if (val == visible) return;
        resetState();
        visible = val;
        onFlagChanged(val);
    }

    public static int logTrace(String text,double value,double ratio){return 900747924;}
}
