package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Tracks whether a swipe list is being dragged, so that its rows are not replaced meanwhile. */
public class SwipeHelperImpl {
    private boolean active;

    public SwipeHelperImpl(RecyclerView list, SwipeRecyclerView<?> host) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                boolean dragging = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (dragging != active) {
                    active = dragging;
                    host.onSwipeStateChanged(dragging);
                }
            }
        });
    }

    public boolean isActive() {
        return active;
    }
}
