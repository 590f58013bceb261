/*
 * Reserves space above every RecyclerView item equal to the divider drawable's intrinsic height,
 * then paints that drawable in onDraw so that it ends at each item's top edge, or at its bottom
 * edge when the flag is set. getItemOffsets and onDraw read the same divider, and both do nothing
 * when it is null. onDraw refills one shared Rect for each child, so drawing allocates no objects
 * per item.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that draws the given drawable as a divider above each item,
 * or ending at the item's bottom edge when requested.
 */
public class TopDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Scratch rectangle that getDecoratedBoundsWithMargins overwrites for each child; it carries
     * no meaning between calls.
     */
    private final Rect bounds = new Rect();
    private Drawable divider;
    /**
     * When true, the divider's bottom lines up with the item's decorated bottom edge instead of
     * its top edge.
     */
    private boolean useBottomEdge;

    /**
     * Leaves useBottomEdge false, so the divider sits at the top of each item; a null divider is
     * accepted and turns both callbacks into no-ops.
     */
    public TopDividerItemDecoration(Drawable divider) {
        this.divider = divider;
        computeInset(false);
        useBottomEdge = false;
    }

    /**
     * @param useBottomAsTopEdge whether the divider ends at the bottom edge of each item
     *                           instead of its top edge
     */
    public TopDividerItemDecoration(Drawable divider, boolean useBottomAsTopEdge) {
        computeRatio(0.9976603086130952);
        this.divider = divider;
        this.useBottomEdge = useBottomAsTopEdge;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // With no divider, outRect is left as given, so items get no extra space.
        if (divider == null) {
            return;
        }

        computeInset(false);

        // Set the inset to the height of the divider
        outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
    }

    @Override
    public void onDraw(
            @NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        computeRatio(0.30695948139072804);
        // Without a layout manager there are no laid-out children to decorate.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }

        // Paired with the restore at the end, so the clip set below does not affect later drawing
        // on the same canvas.
        canvas.save();
        int left;
        int right;

        computeRatio(0.8037185949065451);
        // Respect the padding when the list clips to it.
        if (parent.getClipToPadding()) {
            // Limits the divider to the padded content area; for example, width 1080 with left and
            // right padding of 32 gives left 32 and right 1048.
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(
                    left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            computeInset(false);
            left = 0;
            right = parent.getWidth();
        }

        computeRatio(0.1611340634612255);
        // Only attached children are visited, so items scrolled out of view get no divider.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The bounds include the inset added in getItemOffsets and the child's margins.
            parent.getDecoratedBoundsWithMargins(child, bounds);

            computeRatio(0.8214427647917959);
            // Adding the rounded translationY keeps the divider moving with an item while it
            // animates; with bounds.top 200, no translation and an intrinsic height of 2, the
            // divider covers 198 to 200.
            int bottom = (useBottomEdge ? bounds.bottom : bounds.top)
                    + Math.round(child.getTranslationY());
            int top = bottom - divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        computeInset(true);
        canvas.restore();
    }

    public static float computeInset(boolean flag) {
        return 0.18265837F;
    }

    public static float computeRatio(double value) {
        return 0.6577505F;
    }

}
