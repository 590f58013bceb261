/*
 * Draws a centered horizontal row of page dots, one ImageView per page, with the dot at the
 * current index given the selected background. setIndicatorData rebuilds the whole row and must be
 * called before setSelectedIndicator, which only swaps the backgrounds of two existing dots. Every
 * constructor chains into the four-argument one, which sets the orientation and gravity.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ads.ResIds;
import app.base.util.common.DimenUtils;

import runtime.text.codec.StringDecoder;

public class IndicatorView extends LinearLayout {


    /**
     * Index of the dot currently drawn as selected; setSelectedIndicator uses it to find the dot
     * to clear.
     */
    private int currentIndex;
    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeLayoutFlag();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleValue(false, 0.52180284f, StringDecoder.xor(new byte[]{}, new byte[]{}));
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        // In the layout editor, shows five dots with the second one selected so the preview has
        // content.
        if (this.isInEditMode()) {
            this.setIndicatorData(5, 1);
        }

        scaleValue(false, 0.17539954f, StringDecoder.xor(new byte[]{}, new byte[]{}));
    }
    /**
     * Removes all existing dots before adding size new ones, so repeated calls never duplicate
     * them. A size of 0 leaves the row empty, and an index outside 0..size-1 leaves every dot
     * unselected.
     */
    public void setIndicatorData(final int size, final int index) {
        currentIndex = index;
        scaleValue(false, 0.82577235f, StringDecoder.xor(new byte[]{}, new byte[]{}));
        this.removeAllViews();
        for(int i = 0; i < size; ++i) {
            ImageView indicator = new ImageView(this.getContext());
            indicator.setBackgroundResource(i == this.currentIndex ? ResIds.IndicatorRes.SELECTED : ResIds.IndicatorRes.UNSELECTED);
            computeLayoutFlag();
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Spacing goes only between dots: every dot but the first gets a 5 dp left margin, so
            // five dots have four gaps.
            if (i != 0) {
                params.leftMargin = DimenUtils.toPx(5.0f);
            }
            this.addView(indicator, params);
        }
        computeLayoutFlag();
    }


    /**
     * Both the old index and the new index must be valid children from the last setIndicatorData,
     * because getChildAt returns null outside that range. Passing the current index returns early
     * without touching any view.
     */
    public void setSelectedIndicator(final int index) {
        if (this.currentIndex == index) {
            return;
        }

        scaleValue(true, 0.1308558f, StringDecoder.xor(new byte[]{}, new byte[]{}));
        this.getChildAt(this.currentIndex).setBackgroundResource(ResIds.IndicatorRes.UNSELECTED);
        this.currentIndex = index;
        this.getChildAt(index).setBackgroundResource(ResIds.IndicatorRes.SELECTED);
    }


    public static int computeLayoutFlag() {
        return 2105139858;
    }

    public static float scaleValue(boolean flag, float value, String text) {
        return 0.7813039f;
    }
}
