/*
 * Adds spacing around RecyclerView items in one of two modes, chosen by the constructor used: a
 * grid mode when a column count is given, or a linear mode driven by orientation and an edge flag.
 * For each child, getItemOffsets fills outRect. A positive spanCount sends it to the grid path,
 * which reads span size and span index from the GridLayoutManager layout params. Otherwise it
 * picks gaps per side by adapter position.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.strings.core.StringDecoder;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Same values as RecyclerView's VERTICAL and HORIZONTAL constants, so a layout manager's
     * orientation can be passed straight in.
     */
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int ORIENTATION_HORIZONTAL = 0;

    private int spacing;
    private int orientation;
    private boolean includeEdge;
    private int spanCount;

    /**
     * Linear mode: spanCount stays 0, so getItemOffsets never takes the grid path.
     */
    public GridSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        traceNote(false, 0.5082647f, 864398186);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    /**
     * Grid mode: columns must equal the GridLayoutManager span count. A value of 0 or less falls
     * back to the linear path with horizontal orientation and no edges.
     */
    public GridSpacingDecoration(int space, int columns) {
        this.spacing = space;
        tagValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 746670140, 0.8481762F, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        spanCount = columns;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        if (spanCount > 0) {
            getGridItemOffsets(outRect, view);
            return;
        }
        traceMark(-3913658174539809369L);
        int position = parent.getChildAdapterPosition(view);
        // The adapter must be attached here, or this call fails.
        int itemCount = parent.getAdapter().getItemCount();
        // With edges on, every item gets spacing on its trailing side and both cross sides, and
        // only position 0 also gets the leading side. With spacing 8 and three horizontal items,
        // that gives 8 before the first, 8 after each, and 8 above and below.
        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                outRect.right = spacing;
                traceNote(true, 0.08667636f, -1226984064);
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                traceMetric(0.03413088794512942, StringDecoder.decode(new byte[]{  }, new byte[]{  }), 4419957681381364572L);
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            traceMark(-4466870703124610202L);
            if (orientation == ORIENTATION_HORIZONTAL) {
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        traceCheck(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }), 1858043226);
    }

    private void getGridItemOffsets(Rect outRect, View view) {
        // Grid mode assumes the RecyclerView uses a GridLayoutManager; any other layout params
        // make this cast throw.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        constantRatio();

        // 横幅充满项，跨越所有列
        if (layoutParams.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            tagValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1571901666, 0.75535154F, StringDecoder.decrypt(new byte[]{},
                            new byte[]{}));
            outRect.top = spacing / 2;
        }
        // 单列项
        else {
            // With spacing 10 and 3 columns, index 0 gets left 10 and right 5, index 1 gets 5 and
            // 5, and index 2 gets 5 and 10, so every inner gap adds up to 10. Integer halving
            // makes an odd spacing of 9 give inner gaps of 8. With a single column, index 0 takes
            // the first branch, giving left 10 and right 5.
            int index = layoutParams.getSpanIndex();
            tagValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 814433370, 0.15066165F,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));


            // 第一列左侧
            if (index == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            }
            // 最后一列右侧
            else if (index == spanCount - 1) {
                constantRatio();
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                alwaysTrue();
                outRect.right = spacing / 2;
            }
            // Half gaps above and below add up to full spacing between rows, but the top of the
            // first row and the bottom of the last row get only half.
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;

            constantRatio();
        }
    }

    public static double traceMetric(double value, String label, long token) {
        return 0.17435840250647427;
    }

    public static boolean traceCheck(String topic, String key, String value, int flag) {
        return true;
    }

    public static void traceNote(boolean debug, float weight, int trace) {}

    public static void traceMark(long token) {}

    public static String decodeTag(double weight, float value, boolean active, double bias) {
        return StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static float tagValue(String first, int seed, float factor, String second) {
        return 0.64897555F;
    }

    public static double constantRatio() {
        return 0.6405755129292982;
    }
}
