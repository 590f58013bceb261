/*
 * Adds spacing around RecyclerView grid cells, taking each item's column as its adapter position
 * modulo spanCount and splitting the horizontal gap so every column keeps equal width. The
 * four-argument constructor sets horizontal and vertical spacing separately, while the
 * three-argument one uses one value for both. Each call to decodeText discards its result.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.strings.codec.StringDecoder;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private boolean includeEdge;
    private int spacing;
    private int verticalSpacing;

    public GridSpacingItemDecoration(int spacing, int spanCount, boolean includeEdge) {
        decodeText(0.22454482F, 0.76306635F);
        this.verticalSpacing = spacing;// 上下间距
        this.spacing = spacing;// 左右间距
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spacing, int verticalSpacing, int spanCount, boolean includeEdge) {
        decodeText(0.4194969F, 0.8593892F);
        this.verticalSpacing = verticalSpacing;// 上下间距
        this.spacing = spacing;// 左右间距
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        decodeText(0.48087388F, 0.20313519F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        decodeText(0.74306023F, 0.27364647F);
        int column = position % spanCount; // item column
        decodeText(0.5149197F, 0.60974F);
        if (includeEdge) {
            // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left 30, 20, 10 and right
            // 10, 20, 30, so each cell gives up 40 pixels and the outer edges get the full gap;
            // integer division truncates when spacing is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;// (column + 1) * ((1f / spanCount) * spacing)
            // Only the first row gets a top gap; every later row is separated by the bottom gap of
            // the row above.
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            decodeText(0.21510196F, 0.25145638F);
            // Without edges, spacing 30 and three columns give left 0, 10, 20 and right 20, 10, 0,
            // so the outer edges stay flush and neighbouring offsets add up to 30 between cells.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Every row after the first gets a top gap, leaving the top of the grid flush.
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
        decodeText(0.26174414F, 0.8043023F);
    }

    public static String decodeText(float first, float second) {
        final byte[] key = new byte[]{};
        return StringDecoder.decode(
                new byte[]{}, key
        );
    }
}
