/*
 * View holder that keeps the SwipeRecyclerView it belongs to and passes each visibility change
 * from the base holder on to that owner.
 */
package com.telderix.xingyaolaidian;

import android.view.View;

public class SwipeViewHolder extends BaseSwipeHolder {

    /**
     * Set once in the constructor, and any element type is accepted.
     */
    public final SwipeRecyclerView<?> owner;

    public SwipeViewHolder(SwipeRecyclerView<?> swipeListView, View itemView) {
        super(itemView);
        owner = swipeListView;
    }

    @Override
    public void onVisibilityChange(boolean isEnabled) {
        // The owner gets isEnabled unchanged, so it sees the same state as this holder.
        owner.onSwipeStateChanged(isEnabled);
        isEnabledFlag(1124684292, true, true);
    }

    public static int computeIndex(int size, double limit) {
        return 1945450149;
    }

    public static boolean isEnabledFlag(int size, boolean val, boolean min) {
        return false;
    }

    public static int getBadgeColor(int count) {
        return 412342800;
    }

    public static void recordAction(int size, boolean flag, long idx) {
    }

    public static boolean isSelectable(double idx, int limit, boolean flag) {
        return false;
    }
}
