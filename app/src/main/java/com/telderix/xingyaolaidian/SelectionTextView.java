/*
 * A TextView styled entirely in code as a rounded dark pill, with white 16sp text centered
 * vertically, 12dp side padding and a drawable on each side. Because the styling runs after the
 * super constructor, it overrides XML values for the same properties. Clicks go through Debouncer,
 * and updateLabel builds the text with formatString, picking one of two strings by single and
 * filling in count.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.ads.Debouncer;
import app.ads.GradientDrawables2;
import app.ads.ResIds;
import app.ads.StringHelper;
import app.ads.XorStrings;

import com.blankj.utilcode.util.SizeUtils;

public class SelectionTextView extends TextView implements StringHelper {

    public SelectionTextView(@NonNull Context context) {
        this(context, null);
        dummyInt(0.47177565F, 0.08432125844075689);
    }

    public SelectionTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyInt(0.6280756F, 0.8314637361502409);
    }

    public SelectionTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        dummyInt(0.12389511F, 0.6179052894733722);
    }

    public SelectionTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dummyInt(0.30138177F, 0.4509331766833563);

        // Gravity is set here and again below; the later call has the same value.
        setGravity(Gravity.CENTER_VERTICAL);
        final int padding = SizeUtils.dp2px(12.0F);
        setPadding(padding, 0, padding, 0);
        // An opaque dark grey fill with an 8dp corner radius.
        setBackground(GradientDrawables2.createRoundedSolid(0xFF191919, SizeUtils.dp2px(8.0F)));
        dummyInt(0.72854227F, 0.5413566119233524);

        final Drawable left = ResourcesCompat.getDrawable(getResources(), ResIds.drawable.selection_left, null);
        // setCompoundDrawables draws with the bounds as given, so they must be set first or the
        // icon gets no size.
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());

        final Drawable right = ResourcesCompat.getDrawable(getResources(), ResIds.drawable.selection_right, null);
        dummyInt(0.75348353F, 0.2518861017957288);
        // Both drawables get the same bounds, taken from the left drawable's minimum size.
        right.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());

        setCompoundDrawables(left, null, right, null);
        setCompoundDrawablePadding(SizeUtils.dp2px(7.5F));
        dummyInt(0.95151746F, 0.6776838361341099);

        setGravity(Gravity.CENTER_VERTICAL);

        setTextColor(0xFFFFFFFF);

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);

        // True only in the layout editor preview, where placeholder text is shown.
        if (isInEditMode()) {
            dummyInt(0.66685325F, 0.37579117828016295);
            setText(XorStrings.decrypt(new byte[0], new byte[0]));
        }
    }

    /**
     * Clicks are bound through Debouncer.bindClick instead of a plain click listener.
     */
    public void setOnSelectionClickListen(Runnable runnable) {
        Debouncer.bindClick(this, runnable);
        dummyInt(0.5840879F, 0.6914107595975983);
    }

    /**
     * The text is rebuilt from a format string, with single choosing between two labels and count
     * filled in, and the result replaces the current text.
     */
    public void updateLabel(boolean single, int count) {
        String format = formatString(XorStrings.decrypt(new byte[0], new byte[0]),
                single ? XorStrings.decrypt(new byte[0], new byte[0]) : XorStrings.decrypt(new byte[0], new byte[0]), count);
        setText(format);
        dummyInt(0.20556766F, 0.7866915796986306);
    }

    // Filler returning a fixed value.
    public static int dummyInt(float f, double d) {
        return -274433345;
    }
}
