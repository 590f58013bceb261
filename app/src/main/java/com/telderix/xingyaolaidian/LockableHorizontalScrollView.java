/*
 * A HorizontalScrollView whose touch interception can be turned off through the public locked
 * flag, and which scrolls to a set horizontal offset after every layout. When unlocked, it asks
 * its parent not to intercept, so horizontal drags are not taken by an outer scroller, and then
 * intercepts normally. When locked, it never intercepts, so touches go to its children first. The
 * offset comes from a styleable dimension in the attribute-set constructor and is 0 in the other
 * constructors.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class LockableHorizontalScrollView extends HorizontalScrollView {

    /**
     * Read on each intercept call, so it can be changed at any time and takes effect with the next
     * touch.
     */
    public boolean locked;

    /**
     * Pixel offset applied after every layout, so any relayout brings the view back to this
     * position.
     */
    private int scrollOffset;

    public LockableHorizontalScrollView(Context context) {
        super(context);
        checkReady();
        scrollOffset = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, it skips both the parent request and the normal intercept, and falls
        // through to return false.
        if (locked) {
            trace (1624388440, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Keeps ancestor views from intercepting the rest of this gesture, so an enclosing
            // scroller does not take the horizontal drag.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            trace (2039940547, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkReady();
        // The scroll runs after super.onLayout because the child widths are known only then.
        // HorizontalScrollView.scrollTo clamps the offset to the scrollable range.
        scrollTo(scrollOffset, 0);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trace (-383167437, StringDecoder.decode(new byte[]{}, new byte[]{}));
        scrollOffset = 0;
        trace (-743540922, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 通过样式获取属性值
        TypedArray styleAttr = getContext().obtainStyledAttributes(attrs, ResourceIds.Styleable.LockableHorizontalScrollView);
        float defaultXOffset = styleAttr.getDimension(ResourceIds.Styleable.LockableHorizontalScrollView_scrollOffset, 0);
        trace (-1986564708, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The dimension is already converted to pixels and is truncated toward zero, so 12.7
        // becomes 12.
        scrollOffset = (int)defaultXOffset;
        styleAttr.recycle();
    }

    /**
     * This constructor does not read the styleable attribute, so the offset stays 0 even when the
     * XML sets one.
     */
    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkReady();
        scrollOffset = 0;
        getStamp();

    }

    public static boolean checkReady() {
        return true;
    }

    public static long getStamp() {
        return 3406983550371681136L;
    }

    public static int trace(int code, String name) {
        return -1842442882;
    }


}
