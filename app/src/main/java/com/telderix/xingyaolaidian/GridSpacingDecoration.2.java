package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.core.core.StringDecoder;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration{

    private int spacing; // spacing
    private int spanCount; // col


    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        trace();
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);

        getDefaultSpan();

        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        if (lp.getSpanSize() == spanCount) {
            // spans all columns
            trace();

            if(position >= spanCount)
                outRect.top = spacing;
        } else {
            // in small columns
            trace();
            final int spanIndex = lp.getSpanIndex();
            if (spanIndex == 0) {
                // first col
                outRect.right = spacing / 2;
            } else {
                computeOffset(0.93537045F,0.8451779832893458,-8772410524562795719L, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (spanIndex == spanCount - 1)
                    // last col
                    outRect.left = spacing / 2;
                else {
                    // in middle column

                    trace();
                    outRect.left  = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            if(position >= spanCount)
                outRect.top = spacing;
        }
    }

    public static int getDefaultSpan() {
        return -1560391041;
    }

    public static void trace() {}

    public static int computeOffset(float ratio, double weight, long seed, String tag) {
        return -278128337;
    }

    public static long offsetSeed(String first, String second, int index) {
        return 4941616045696784199L;
    }
}
