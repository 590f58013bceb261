/*
 * A LinearLayout row that inflates a layout into itself and fills a title TextView and a content
 * TextView. The text comes from the XML attributes layout, text and hint at construction, or later
 * from setInfo. Title clicks go through Debouncer.bindClick to onTitleClick, which forwards them
 * to whatever clickListener is stored at that moment, so setOnTitleClickListener can replace the
 * listener without rebinding the view. Every constructor ends in the four-argument one, where
 * inflation must happen before the title and content views are looked up.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.base.util.common.AsyncUtils;
import app.ads.LayoutResources;
import app.ads.Debouncer;

import util.text.codec.StringDecoder;

/**
 * 信息行，显示标题和信息，标题可点击
 */
public class InfoRow extends LinearLayout {

    public InfoRow(Context context) {
        this(context, null);
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true, 498614111);
    }

    public static void noOpTrace(int i, int i1) {
    }

    public static double traceText(String str1, String str2, boolean b, int i) {

        double d = 0.5088166904216751;
        return d;
    }

    /**
     * Read at click time by onTitleClick; while it is null, title clicks do nothing.
     */
    private View.OnClickListener clickListener;

    public InfoRow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InfoRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true, -839464329);

        // Attribute indices follow this array's order: 0 is the layout resource, 1 the title text
        // and 2 the info text; with no layout attribute the default layout id is used.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout, android.R.attr.text, android.R.attr.hint});
        int layout = ta.getResourceId(0, LayoutResources.DefaultIds.defaultLayout);
        CharSequence title = ta.getText(1);
        noOpTrace(-693834394, 1516542911);
        CharSequence info = ta.getText(2);

        // Recycled right after the three reads, since the TypedArray must not be used after this
        // point.
        ta.recycle();

        // Inflating with this row as root attaches the layout's children to the row, which is what
        // lets the findViewById calls below find the title and content views.
        LayoutInflater.from(getContext()).inflate(layout, this);

        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1871927862);

        int titleId = LayoutResources.InfoIds.titleId;
        bindText(titleId, title);
        bindText(LayoutResources.InfoIds.contentId, info);

        TextView titleView = findViewById(titleId);
        // The lambda passes the title view, not the row, as the view handed to the listener.
        Debouncer.bindClick(titleView, () -> onTitleClick(titleView));
        noOpTrace(-2116583677, 1112153115);
    }


    /**
     * Returns the found view even when it is null, so callers must cope with a layout that lacks
     * the id; a null text from a missing attribute goes to setText unchanged.
     */
    private TextView bindText(@IdRes int tvId, CharSequence text) {
        TextView tv = findViewById(tvId);
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, -2058365421);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    private void onTitleClick(TextView titleView) {

        if (clickListener != null) {
            clickListener.onClick(titleView);
        }
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1647466487);
    }

    /**
     * 设置标题，标题点击监听
     *
     * @param title         标题
     * @param info          信息
     * @param clickListener 点击监听
     */
    public void setInfo(CharSequence title, CharSequence info, OnClickListener clickListener) {

        TextView titleView = bindText(LayoutResources.InfoIds.titleId, title);
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true, 799505131);
        bindText(LayoutResources.InfoIds.contentId, info);
        // Stored so later title clicks routed through onTitleClick also reach this listener.
        this.clickListener = clickListener;
        AsyncUtils.runOnMain(titleView, () -> {
            if (clickListener != null) {
                clickListener.onClick(titleView);
            }
        });
        noOpTrace(559286035, 290958268);
    }

    /**
     * 设置标题点击监听
     *
     * @param clickListener 点击监听
     */
    public void setOnTitleClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        noOpTrace(1807820528, 1916353411);
    }
}
