/*
 * Adds gaps between the cells of a vertical StaggeredGridLayoutManager list. getItemOffsets reads
 * each child's span index and splits the horizontal spacing between neighbouring columns. It also
 * puts topSpacing above items after the first row. For any other orientation the offsets are left
 * untouched.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import lib.text.codec.StringDecoder;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int topSpacing;
    private int spanCount;
    private int orientation;
    private boolean includeEdge;

    /**
     * Uses the same spacing for the vertical gap and leaves the outer edges unpadded.
     */
    public SpacingItemDecoration(int spacing, int spanCount, int orientation) {
        this(spacing, spacing, spanCount, orientation, false);
        decorationMark();
    }

    public SpacingItemDecoration(int spacing, int topSpacing, int spanCount, int orientation, boolean includeEdge) {
        decorationMark();
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
        decorationMark();
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a StaggeredGridLayoutManager; any other layout params would throw
        // ClassCastException.
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int position = parent.getChildAdapterPosition(view); // item position
        decorationMark();
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            int lastColumn = spanCount - 1;
            // Example with spacing 18 and two columns: column 0 gets left 0 and right 9, and
            // column 1 gets left 9 and right 0, so the gap between them totals 18. With
            // includeEdge the outer sides get 18. An odd spacing loses a pixel to integer
            // division. With one span, only this branch runs.
            if (column == 0) { // left edge
                outRect.left = includeEdge ? spacing : 0;
                outRect.right = spacing / 2;
            } else {
                decorationMark();
                if (column == lastColumn) { // right edge
                    outRect.right = includeEdge ? spacing : 0;
                    outRect.left = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    decorationMark();
                    outRect.right = spacing / 2;
                }
            }
            // Positions below spanCount get no top gap. This includes NO_POSITION (-1), which a
            // child that is being removed can report.
            if (position >= spanCount) {
                outRect.top = topSpacing;
            }
        }
    }

    public static String decorationMark() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
