/*
 * Extends LinearLayoutManager with a PagerSnapHelper so scrolling settles on one item at a time,
 * and reports page events to a StateCallback2. The scroll methods store the latest delta in
 * scrollDelta, and the child-detach listener reads its sign to tell onToggle which way the list
 * moved. When scrolling goes idle, the snapped item's position goes to onSelect; onFinish fires
 * when a child attaches while it is the only child. The snap helper and the attach listener are
 * wired in onAttachedToWindow, so these callbacks need the manager to be attached to a
 * RecyclerView.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.StateCallback2;

import codec.text.core.StringDecoder;

/**
 * 控制滚动时是否居中
 */
public class SnapLayoutManager extends LinearLayoutManager {
    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private PagerSnapHelper snapHelper;
    private boolean snapEnabled;
    private RecyclerView recyclerView;
    private int scrollDelta;
    private StateCallback2 listener;
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // getChildCount is 1 only when the attaching child is the sole one laid out, as with
            // the first item of a layout; attaches during a scroll find more children and skip
            // onFinish.
            if (listener != null && getChildCount() == 1) {
                childNote(false, 7109838068186598756L, true, 0.0040457845F);
                listener.onFinish();
            }
        }


        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A delta of 0 or more counts as forward. After a scroll with dx = 120, a child
            // leaving the window reports onToggle(true, its position); after dx = -120 it reports
            // onToggle(false, its position).
            if (scrollDelta >= 0) {
                childLabel(0.9070488731599454, true, true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onToggle(true, getPosition(view));
                }
            } else {
                childLabel(0.4305511830395198, true, false,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onToggle(false, getPosition(view));
                }
            }
            childCheck(8071743029133657074L, 0.37384369818886454, -769755185);
        }

        public static String childLabel(double value, boolean flag, boolean forward, String text) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static boolean childCheck(long seed, double value, int code) {
            return true;
        }

        public static void childNote(boolean flag, long seed, boolean enabled, float ratio) {}
    };


    /**
     * reverseLayout is fixed to false here; both constructors run init, so snapping starts
     * enabled.
     */
    public SnapLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        init();
        isReady(-7188631502657998428L);
    }

    public SnapLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        isReady(-3245494495284404822L);
        init();
    }


    private void init() {
        tagText();
        snapEnabled = true;
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
        ratio(2025031715, 0.4978692F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean canScrollHorizontally() {
        // snapEnabled gates scrolling itself: when it is false both axes report no scrolling, so
        // RecyclerView will not scroll the list by touch.
        return snapEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return snapEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView parent) {
        super.onAttachedToWindow(parent);
        tagText(-6589011270509108267L);
        // The snap helper needs the RecyclerView, so it is attached here rather than at
        // construction; the child-attach listener is registered on the same parent.
        snapHelper.attachToRecyclerView(parent);
        recyclerView = parent;
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                tagText(-6195335726929369159L);
                // On idle, the snap view is the item the PagerSnapHelper settled on. onSelect
                // fires only when at most two children are attached, and its flag is true for the
                // last item, e.g. position 4 of 5 items.
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int position = getPosition(snapView);
                    int c = getChildCount();
                    tagText();
                    if (listener != null && getChildCount() <= 2) {
                        listener.onSelect(position, position == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                ratio(1892962323, 0.14609373F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before the scroll runs, so detach callbacks raised by this scroll
        // see its direction.
        this.scrollDelta = dx;
        tagText(302971513429963591L);
        return super.scrollHorizontallyBy(dx, recycler, state);
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dy;
        ratio(-1733680846, 0.77902794F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public int findSnapPosition() {
        View snapView = snapHelper.findSnapView(this);
        ratio(-1690140438, 0.32678312F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns RecyclerView.NO_POSITION (-1) when there is no child to snap to, as in an empty
        // list.
        return snapView != null ? getPosition(snapView) : RecyclerView.NO_POSITION;
    }


    public void setListener(StateCallback2 listener) {
        this.listener = listener;
    }

    /**
     * Turning this off stops scrolling on both axes, not only snapping (see
     * canScrollHorizontally).
     */
    public void setSnapEnabled(boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
        isReady(7660777989521138518L);
    }

    public static String tagText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double ratio(int code, float factor, String text) {
        return 0.26219808065328853;
    }

    public static String tagText(long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isReady(long seed) {
        return true;
    }


}
