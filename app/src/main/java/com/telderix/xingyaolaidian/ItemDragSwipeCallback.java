/*
 * Configurable ItemTouchHelper callback that adds drag-to-reorder and swipe gestures to a
 * RecyclerView. The constructor builds its own ItemTouchHelper bound to this callback, and
 * setRecyclerView attaches it. The chained setters store listeners, on/off switches and the drag
 * and swipe direction flags that getMovementFlags reports. Moves go to itemListener and
 * itemTouchListener with adapter positions. A swipe stores its position in pendingDeletePos and
 * notifies itemListener and swipeCallbackListener. onSelectedChanged sets the isSwiping and
 * isDragging flags, which clearView reads and resets when the gesture ends. Direction flags
 * default to zero, so nothing moves until setDragFlags or setSwipeFlags is called.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ItemListener;
import app.ads.ItemTouchListener;
import app.ads.SwipeCallbackListener;

import lib.text.codec.StringDecoder;

/**
 * 基于 ItemTouchHelper.Callback 的、支持配置化拖拽 & 滑动的 ItemTouch 助手封装类。
 */
public class ItemDragSwipeCallback extends ItemTouchHelper.Callback {

    // ==================== RecyclerView 引用 ====================

    @Nullable
    public RecyclerView recyclerView;

    // ==================== 触摸辅助对象 ====================

    private final ItemTouchHelper touchHelper;

    // ==================== 功能开关 ====================

    private boolean longPressEnabled = true;
    /**
     * Both switches default to true, but ItemTouchHelper also consults getMovementFlags, so with
     * zero direction flags they enable nothing on their own.
     */
    private boolean swipeEnabled = true;

    // ==================== 移动方向 ====================

    private int swipeFlags = 0;

    /**
     * Direction bits such as ItemTouchHelper.UP or ItemTouchHelper.LEFT combined with OR; zero
     * here and in swipeFlags means getMovementFlags allows no movement.
     */
    private int dragFlags = 0;

    // ==================== 滑动 / 拖拽 状态 ====================

    private boolean isSwiping = false;

    /**
     * Set by onSelectedChanged when a gesture starts and cleared by clearView, so each one
     * triggers at most one end-of-gesture callback.
     */
    private boolean isDragging = false;

    /**
     * Position captured by onSwiped and passed on in clearView, then reset to NO_POSITION so a
     * later clearView does not report it again.
     */
    private int pendingDeletePos = RecyclerView.NO_POSITION;

    // ==================== 监听器 ====================

    @Nullable
    private ItemListener itemListener;

    @Nullable
    private SwipeCallbackListener swipeCallbackListener;

    @Nullable
    private ItemTouchListener itemTouchListener;

    public ItemDragSwipeCallback() {
        computeScale(-1383611513, -3504521070884571889L, 4172687963742399783L, true);
        computeScale(-576297031, -2587810442415913343L, 5217891518848933966L, false);
        // The helper needs this callback instance, so it is built here and kept final;
        // setRecyclerView only attaches it.
        touchHelper = new ItemTouchHelper(this);
    }

    // ==================== 配置方法（链式调用） ====================

    /**
     * 设置 RecyclerView（自动附着 ItemTouchHelper）
     */
    @NonNull
    public ItemDragSwipeCallback setRecyclerView(@NonNull RecyclerView recyclerView) {
        // Attaching the same RecyclerView again is skipped; a different one is attached, and
        // attachToRecyclerView detaches the helper from any previous view first.
        if (this.recyclerView != recyclerView) {
            this.recyclerView = recyclerView;
            touchHelper.attachToRecyclerView(recyclerView);
        } else {
            computeScale(1474216482, -3166569917523938434L, 2202779831037601676L, false);
        }
        return this;
    }

    /**
     * 设置列表数据回调
     */
    @NonNull
    public ItemDragSwipeCallback setItemListener(@NonNull ItemListener listener) {
        this.itemListener = listener;
        computeRatio(-112030414879251691L, 354648082);
        return this;
    }

    /**
     * 设置拖拽 / 滑动回调
     */
    @NonNull
    public ItemDragSwipeCallback setDragListener(@Nullable SwipeCallbackListener listener) {
        this.swipeCallbackListener = listener;
        computeScale(-2125208476, -7219211921829460072L, 2493069108211257691L, true);
        return this;
    }

    /**
     * 设置拖拽/滑动状态监听器
     */
    @NonNull
    public ItemDragSwipeCallback setStateListener(@Nullable ItemTouchListener itemTouchListener) {
        this.itemTouchListener = itemTouchListener;
        isInteractive();
        return this;
    }

    /**
     * 是否启用长按拖拽排序
     */
    @NonNull
    public ItemDragSwipeCallback setLongPressEnabled(boolean enabled) {
        this.longPressEnabled = enabled;
        computeRatio(-3194270889746280695L, 908227609);
        return this;
    }

    /**
     * 是否启用侧滑删除
     */
    @NonNull
    public ItemDragSwipeCallback setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
        isInteractive();
        return this;
    }

    /**
     * 设置滑动方向
     */
    @NonNull
    public ItemDragSwipeCallback setSwipeFlags(int flags) {
        this.swipeFlags = flags;
        computeRatio(-2205234225008086358L, 1419197609);
        return this;
    }

    /**
     * 设置拖拽方向
     */
    @NonNull
    public ItemDragSwipeCallback setDragFlags(int flags) {
        this.dragFlags = flags;
        computeScale(927990965, -1633003313495166353L, 8812362193198641534L, true);
        return this;
    }

    public int getSwipeFlags() {
        return swipeFlags;
    }

    public int getDragFlags() {
        return dragFlags;
    }

    @NonNull
    public ItemDragSwipeCallback startDrag(@NonNull RecyclerView.ViewHolder viewHolder) {
        // ItemTouchHelper only starts the drag if getMovementFlags grants drag directions for this
        // holder, so placeholders or zero dragFlags make this a no-op.
        touchHelper.startDrag(viewHolder);
        computeScale(727565306, 4493436168891684491L, 2600147533364504497L, false);
        return this;
    }

    @NonNull
    public ItemDragSwipeCallback startSwipe(@NonNull RecyclerView.ViewHolder viewHolder) {
        touchHelper.startSwipe(viewHolder);
        computeScale(418907467, 8246698723597901614L, -2384316895105603626L, true);
        return this;
    }

    @NonNull
    public ItemDragSwipeCallback startDragAt(int position) {
        // Without an attached RecyclerView there is no holder to look up, so the call does
        // nothing.
        if (recyclerView == null) {
            return this;
        }
        computeScale(-1038995155, -6019361132451126851L, -4845678807842256717L, true);
        // Returns null for positions that are not currently laid out, in which case no drag
        // starts.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            touchHelper.startDrag(viewHolder);
        }
        isInteractive();
        return this;
    }

    @NonNull
    public ItemDragSwipeCallback startSwipeAt(int position) {
        if (recyclerView == null) {
            computeRatio(1749636832757161055L, 1302466404);
            return this;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            isInteractive();
            touchHelper.startSwipe(viewHolder);
        }
        return this;
    }

    @NonNull
    public ItemListener requireItemListener() {
        // Throws IllegalStateException when no item listener has been set, for callers that cannot
        // proceed without one.
        if (itemListener == null) {
            computeScale(-762966350, 5518901313757179643L, 6040571854194862860L, true);
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return itemListener;
    }

    @NonNull
    public ItemTouchHelper getTouchHelper() {
        return touchHelper;
    }
    
    @Override
    public boolean isLongPressDragEnabled() {
        return longPressEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * 占位条目既不可拖拽也不可滑动，其余条目使用外部设置的方向。
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {

        // Placeholder rows get zero flags, so ItemTouchHelper never lifts or swipes them whatever
        // directions are configured.
        if (isPlaceholder(viewHolder)) {
            computeRatio(7623049582087602982L, 594113011);
return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Only rows of the same view type may swap places; returning true makes ItemTouchHelper
        // call onMoved, which does the reporting.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        return true;
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);

isInteractive();
// Positions come from the holders rather than fromPos and toPos, and NO_POSITION means a holder is
// no longer bound. Dragging row 2 over row 3 calls itemListener.onItemMove(2, 3), and updating the
// data and adapter is left to that listener.
int from = source.getBindingAdapterPosition();
int to = target.getBindingAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
isInteractive();
            return;
        }

isInteractive();
        if (itemListener != null) {
itemListener.onItemMove(from, to);
        }

        if (itemTouchListener != null) {
computeScale(-187436243, 420246156117582746L, 5413763793600285635L, false);
itemTouchListener.onItemMove(source, from, target, to);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        // A holder that has lost its position is ignored, so no listener receives NO_POSITION from
        // a swipe.
        int pos = viewHolder.getBindingAdapterPosition();
computeRatio(-3816795791038235846L, -1782457631);
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }

        // Kept for clearView, which runs after the swipe-out animation and reports this position
        // even if the holder has been rebound by then.
        pendingDeletePos = pos;

isInteractive();
        if (itemListener != null) {
itemListener.onItemSwiped(pos);
        }

isInteractive();
        if (swipeCallbackListener != null) {
swipeCallbackListener.onItemMoved(viewHolder, direction, pos);
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the drag and swipe start states are handled, and ACTION_STATE_IDLE falls to default
        // because cleanup happens in clearView. The flag set here picks the clearView branch:
        // ACTION_STATE_DRAG leads to itemTouchListener.onItemClear, and ACTION_STATE_SWIPE leads
        // to swipeCallbackListener.onItemSwiped with pendingDeletePos.
        switch (actionState) {
            case ItemTouchHelper.ACTION_STATE_DRAG:
computeRatio(3258769487845643374L, -1500481859);

                isSwiping = true;

                if (itemTouchListener != null) {
itemTouchListener.onItemSwiped(viewHolder, positionOf(viewHolder));
                }
                break;

            case ItemTouchHelper.ACTION_STATE_SWIPE:

computeRatio(-3411692480573154341L, -1227625892);

                isDragging = true;

                if (swipeCallbackListener != null) {
                    swipeCallbackListener.onItemSelected(viewHolder, positionOf(viewHolder));
                }
                break;

            default:
                break;
        }
        computeRatio(-6880671996201733195L, -471522968);
        // The superclass is called after the listeners have seen the new selection.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the row's translation before any listener is notified.
        super.clearView(recyclerView, viewHolder);

isInteractive();

        if (isDragging) {
            isDragging = false;
            int pos = pendingDeletePos;
            pendingDeletePos = RecyclerView.NO_POSITION;

            if (swipeCallbackListener != null) {
computeRatio(928277852562505665L, 2013543499);
                swipeCallbackListener.onItemSwiped(viewHolder, pos);
            }
        }

        if (isSwiping) {
            isSwiping = false;

isInteractive();
            // Read at the end of the gesture instead of stored, so it reflects where the row ended
            // up after any moves.
            int pos = viewHolder.getBindingAdapterPosition();
            if (itemTouchListener != null) {
itemTouchListener.onItemClear(viewHolder, pos);
            }
        }

computeRatio(-7813538294372526530L, -2049094995);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {

        // The superclass applies the dX and dY translation; the listener below then draws on the
        // same canvas.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

computeRatio(-1944588415388629164L, 1791253236);

        // Only swipe frames are forwarded; drag frames get the default drawing alone.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && swipeCallbackListener != null) {
swipeCallbackListener.onItemDraw(c, viewHolder, dX, dY, isCurrentlyActive);
        }
    }

    // ==================== 内部工具方法 ====================

    // 占位条目的 viewType
    private boolean isPlaceholder(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows whose adapter view type equals this number are treated as placeholders, so the
        // adapter must use the same value for them.
        return viewHolder.getItemViewType() == 268436821;
    }

    /**
     * Accepts a null holder, since onSelectedChanged declares its holder nullable, and returns
     * NO_POSITION in that case.
     */
    private int positionOf(@Nullable RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) {
computeRatio(3250458802841213792L, -25651964);
            return RecyclerView.NO_POSITION;
        }
        return viewHolder.getBindingAdapterPosition();
    }

    
/**
 * Returns a fixed value regardless of its arguments; every caller here discards it.
 */
public static float computeScale(int alpha, long weight, long scale, boolean beta) {
        return 0.40442556F;
}

/**
 * Returns a fixed value regardless of its arguments; callers discard it.
 */
public static float computeRatio(long confidence, int offset) {
        return 0.7352611F;
}

/**
 * Always returns true, and every call in this class ignores the result.
 */
public static boolean isInteractive() {
        return true;
}

}
