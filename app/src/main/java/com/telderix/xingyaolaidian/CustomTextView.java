package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文本控件基类
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
        applyCustomStyle();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomStyle();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomStyle();
    }

    /** The text colour that a subclass gives its text; by default the layout's. */
    public int getCustomTextColor() {
        return getCurrentTextColor();
    }

    /** The text size in sp that a subclass gives its text; 0 keeps the layout's. */
    public int getCustomTextSize() {
        return 0;
    }

    private void applyCustomStyle() {
        setTextColor(getCustomTextColor());
        if (getCustomTextSize() > 0) {
            setTextSize(getCustomTextSize());
        }
    }
}
