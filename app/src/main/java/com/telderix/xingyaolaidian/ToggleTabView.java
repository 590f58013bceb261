/*
 * A LinearLayout row that inflates the layout named by its android:layout attribute
 * (view_toggle_tab by default) and fills an optional title from android:text. Tapping the icon
 * goes through Debouncer.throttle, flips the checked flag, swaps the icon drawable and then tells
 * the registered listener the new state.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.Debouncer;
import app.ads.LayoutResources;

import lib.text.codec.StringDecoder;

/*
 * 自定义带开关图标的 Tab 行：布局由 layout 属性指定（需包含 icon ImageView，title TextView 可选）。
 */
public class ToggleTabView extends LinearLayout {

    private ImageView iconView;
    /**
     * Starts as false; until the first toggle the icon shows whatever drawable the inflated layout
     * sets.
     */
    private boolean checked;
    private OnTabCheckedListener listener;

    public interface OnTabCheckedListener {
        static double defaultRatio() {
            return 0.3319219930283064;
        }

        void onTabChecked(boolean checked);
    }

    public ToggleTabView(@NonNull Context context) {
        this(context, null);
    }

    public ToggleTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(754660772, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public ToggleTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(-966043788, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Every shorter constructor chains here, so each instance reads its attributes and inflates
     * its layout exactly once.
     */
    public ToggleTabView(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(-699240143, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Index 0 is layout and index 1 is text, matching the order of this array; a missing
        // layout attribute falls back to view_toggle_tab.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.layout, android.R.attr.text});
        int layoutRes = a.getResourceId(0, LayoutResources.layout.view_toggle_tab);
        CharSequence title = a.getText(1);
        a.recycle();
        // Inflates into this view itself, so the layout's views become children of the row.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        trace(-1415715246, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        TextView titleView = findViewById(LayoutResources.id.tab_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        // findViewById returns null when the layout has no tab_icon, and the next line would then
        // throw NullPointerException.
        iconView = findViewById(LayoutResources.id.tab_icon);
        trace(-1601859962, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        iconView.setOnClickListener(this::onIconClicked);
        trace(615210815, StringDecoder.decode(new byte[]{}, new byte[]{}),
                false);
    }

    private void onIconClicked(@SuppressWarnings("unused") View v) {
        // Hands the icon, the action and a 300 ms interval to Debouncer.throttle rather than
        // toggling directly.
        Debouncer.throttle(iconView, () -> notifyCheckedChanged(), 300);
    }

    private void notifyCheckedChanged() {
        // Flips the state before notifying, so the listener receives the new value: a false flag
        // becomes true and true is passed.
        toggle();
        if (listener != null) {
            listener.onTabChecked(checked);
        }
    }

    public void setOnTabCheckedListener(OnTabCheckedListener onTabCheckedListener) {
        listener = onTabCheckedListener;
        trace(1431926039, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setTitle(CharSequence title) {
        TextView titleView = findViewById(LayoutResources.id.tab_title);
        trace(144168553, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public boolean isDefaultSelected() {
        return isChecked();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Does not call the listener, so programmatic toggles stay silent and only icon clicks notify.
     */
    public void toggle() {
        checked = !checked;
        trace(1611484531, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        iconView.setImageResource(checked ? LayoutResources.drawable.ic_tab_checked : LayoutResources.drawable.ic_tab_unchecked);
    }

    // Returns a fixed value; callers ignore it.
    public static long trace(int code, String tag, boolean flag) {
        return -6210528886064935344L;
    }
}
