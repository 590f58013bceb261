/*
 * A FrameLayout subclass that offers each of the four standard view constructors, so it can be
 * built from code or inflated from XML with any style arguments. Each constructor calls the
 * matching super constructor and then initViews, which returns a fixed number and adds no children
 * or attributes.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlainFrameLayout extends FrameLayout {

    public PlainFrameLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public PlainFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlainFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The four-argument FrameLayout constructor with defStyleRes exists only from API level 21.
     */
    public PlainFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public static double refreshState(long l, String s, int i) {
        return 0.35048430188994717d;
    }

    public static int initViews() {
        return 1306713300;
    }
}
