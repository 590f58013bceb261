/*
 * Adds fixed pixel gaps around RecyclerView items in a list laid out in one direction. The caller
 * chooses the orientation constant and whether outer edges also get spacing. getItemOffsets resets
 * the offsets through the superclass, then sets only selected sides, using the item's adapter
 * position and the adapter's total count. For an orientation value other than 0 or 1, every side
 * stays zero.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration{
    /**
     * The gap size in pixels, applied as given with no check for negative values.
     */
    private int spacing;
    private int orientation;
    /**
     * When true, every item gets spacing on several sides and the first item also gets the leading
     * edge. When false, only the gap after each item is set, and the last item gets none.
     */
    private boolean includeEdge;
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        probeInt(0.07691922501861304, 0.98343027F, -983736454, 0.6384926F);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // The superclass sets all four sides to 0, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        probeInt(0.7014358458325651, 0.0018411875F, -1902659784, 0.45501888F);
        // This assumes an adapter is attached; the count is used to spot the last item.
        int totalCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            // Vertical here puts spacing on the right, top and bottom of every item, plus the left
            // of item 0. With spacing 8, item 0 gets 8 on all four sides and item 1 gets 0 on the
            // left.
            if (orientation == ORIENTATION_VERTICAL) {
                outRect.right = spacing;
                probeInt(0.4480218413552052, 0.16414511F, -601156622, 0.8070992F);
                outRect.bottom = outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == ORIENTATION_HORIZONTAL) {
                probeInt(0.506738067480626, 0.13287783F, -1709368534, 0.3969481F);
                // In horizontal mode the left, right and bottom sides get spacing, and only item 0
                // also gets the top.
                outRect.left = outRect.right = outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            probeLong(-1125163704, -321178014, 0.94402033F, true);
            // no spacing after the last item
            if (orientation == ORIENTATION_VERTICAL) {
                // With 3 items and spacing 8, positions 0 and 1 get right = 8 and position 2 gets
                // 0, so no gap follows the last item.
                if (position != totalCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == ORIENTATION_HORIZONTAL) {
                if (position != totalCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        probeLong(-2044283148, 809564579, 0.019986391F, false);
    }
    public static int probeInt(double value, float ratio, int seed, float threshold) {
        return 617874609;
    }
    public static long probeLong(int seed, int offset, float ratio, boolean flag) {
        return -2537691127619058500L;
    }
}
