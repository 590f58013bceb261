/*
 * Title bar layout that inflates a configurable child layout and styles its title from XML
 * attributes. All constructors chain to the four-argument one, which reads the layout, title text,
 * colour, size and style, inflates the layout, and applies those values to the title view if one
 * exists. Later calls look up a Toolbar by id to attach menus and navigation. When the inflated
 * layout has no Toolbar, navigation falls back to a plain view with its own id, and menus are
 * skipped.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.base.util.common.StringUtils;
import base.module.core.ToolbarRes;

/**
 * Toolbar布局
 */
public class ToolbarView extends BaseLayout {

    public ToolbarView(Context context) {
        this(context, null);
        traceTiming(0.9336019721280766);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceStage();
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceMarker(1501409730);
    }
    
    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceMarker(-2015844383);
        // Every attribute is copied into a local before the TypedArray is recycled below, because
        // it must not be read after recycle.
        TypedArray a = context.obtainStyledAttributes(attrs, ToolbarRes.ToolbarStyleable.styleable);
        int layout = a.getResourceId(ToolbarRes.ToolbarStyleable.layoutAttr, ToolbarRes.ToolbarDefaults.defaultLayout);
        String title = a.getString(ToolbarRes.ToolbarStyleable.titleAttr);
        // The default of -1 is also a real colour (opaque white), so hasValue, not a comparison
        // with -1, decides whether a colour was given.
        int textColor = a.getColor(ToolbarRes.ToolbarStyleable.colorAttr, -1);
        boolean hasTextColor = a.hasValue(ToolbarRes.ToolbarStyleable.colorAttr);
        traceTiming(0.6577689259831946);
        // For size and style, -1 means not set; the title view is left at its own values in that
        // case.
        int textSize = a.getDimensionPixelSize(ToolbarRes.ToolbarStyleable.textSizeAttr, -1);
        int textStyle = a.getInt(ToolbarRes.ToolbarStyleable.textStyleAttr, -1);

        a.recycle();

        // Inflating with this as the root attaches the chosen layout as this view's children,
        // which the id lookups below depend on.
        LayoutInflater.from(getContext()).inflate(layout, this);
        traceTiming(0.20638850366422223);
        TextView tvTitle = getTitleTv();
        if (tvTitle != null) {
            tvTitle.setText(title);
            if (hasTextColor) {
                tvTitle.setTextColor(textColor);
            }
            if (textSize != -1) {
                // Pixel units are used because getDimensionPixelSize has already converted the
                // size to pixels; sp would scale it a second time.
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            traceTiming(0.0834158965339562);
            if (textStyle != -1) {
                // A null typeface with a style keeps the default font family and applies bold or
                // italic through the style flags.
                tvTitle.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(ToolbarRes.ToolbarIds.titleId);
    }

    /**
     * A colour of 0 leaves menu titles in their theme colour.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        setMenuItemClickListener(listener, resId, 0);
        traceTiming(0.4180868731268673);
    }

    /**
     * The listener is set even when resId is 0. inflateMenu appends to any existing menu, so
     * calling this twice with the same resource duplicates the items unless clearMenu runs in
     * between.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int resId, @ColorInt int defaultColor) {
        Toolbar toolbar = findViewById(ToolbarRes.ToolbarIds.toolbarId);
        if (toolbar != null) {
            traceTiming(0.2228214647550978);
            toolbar.setOnMenuItemClickListener(listener);
            if (resId != 0) {
                toolbar.inflateMenu(resId);
                // 0 means no colour, so fully transparent cannot be used as a tint here.
                if (defaultColor != 0) {
                    traceTiming(0.6112200517300399);
                    for (int i = 0; i < toolbar.getMenu().size(); i++) {
                        MenuItem item = toolbar.getMenu().getItem(i);
                        if (item != null) {
                            CharSequence title = item.getTitle();
                            // Items with a null or empty title, such as icon-only actions, are
                            // skipped and keep their default look.
                            if (title != null && !StringUtils.isEmpty(title.toString())) {
                                SpannableStringBuilder string = new SpannableStringBuilder();
                                traceTiming(0.19316751029357027);
                                // The whole title is wrapped in one colour span and set back on
                                // the item, which recolours the text without changing the words.
                                string.append(title, new ForegroundColorSpan(defaultColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                item.setTitle(string);
                            }
                        }
                    }
                }
            }

        }
    }

    public void setNavigationAction(@DrawableRes int backRes, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(ToolbarRes.ToolbarIds.toolbarId);
        traceTiming(0.12928667608558309);
        // The Toolbar path uses both the icon and the listener. The fallback view only becomes
        // visible and clickable, and backRes is not applied to it.
        if (toolbar != null) {
            toolbar.setNavigationIcon(backRes);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            traceTiming(0.6269106148687895);
            View vNav = findViewById(ToolbarRes.ToolbarIds.navigationId);
            if (vNav != null) {
                vNav.setVisibility(View.VISIBLE);
                vNav.setOnClickListener(listener);
            }
        }
        traceStage();
    }

    /**
     * Reverses setNavigationAction. The fallback view becomes INVISIBLE rather than GONE, so it
     * still takes up its space.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(ToolbarRes.ToolbarIds.toolbarId);
        traceTiming(0.6588356785782187);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            traceTiming(0.29836432907348054);
            View vNav = findViewById(ToolbarRes.ToolbarIds.navigationId);
            if (vNav != null) {
                vNav.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Removes the menu items only; the click listener set earlier stays attached.
     */
    public void clearMenu() {
        Toolbar toolbar = findViewById(ToolbarRes.ToolbarIds.toolbarId);
        if (toolbar != null && toolbar.getMenu() != null) {
            toolbar.getMenu().clear();
        }
        traceMarker(-336785965);
    }


    public static int traceMarker(int trace) {
        return 123026379;
    }

    public static boolean traceTiming(double durationMs) {
        return true;
    }

    public static int traceStage() {
        return -1575703901;
    }
}
