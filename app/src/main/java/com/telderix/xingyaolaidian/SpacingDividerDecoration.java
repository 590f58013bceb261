/*
 * Adds spacing between RecyclerView items and, once a color is set, draws solid divider bars
 * inside that spacing. getItemOffsets reserves the space around each item. Without a paint it uses
 * plain dividerSpace gaps; with a paint the head and tail offsets also account for the bar
 * thickness and the first and last flags. onDraw paints bars into that space: a vertical list gets
 * horizontal bars above its children, a horizontal list gets vertical bars to their left, and an
 * optional bar follows the last visible child. The setters return this, so they can be chained.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.text.codec.StringDecoder;

public class SpacingDividerDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Either HORIZONTAL or VERTICAL. Any other value gives zero offsets and draws nothing.
     */
    private int orientation;
    /**
     * Null until setColor runs. Once set, getItemOffsets uses its divider-aware branch and onDraw
     * starts drawing.
     */
    private Paint paint;
    //是否显示第一个分割线
    private boolean showFirstDivider;
    //是否显示最后一个分割线
    private boolean showLastDivider;
    /**
     * Height of horizontal bars or width of vertical bars, in pixels. It starts equal to
     * dividerSpace, and setDividerThickness only accepts values no larger than dividerSpace.
     */
    private int dividerThickness;
    /**
     * Gap between items, set once in the constructor to the initial thickness.
     */
    private int dividerSpace;
    /**
     * leftOffset and rightOffset shorten the ends of horizontal bars, and topOffset and
     * bottomOffset shorten vertical bars. None of them change item offsets.
     */
    private int leftOffset;
    private int topOffset;
    private int rightOffset;
    private int bottomOffset;
    /**
     * Taken from showInPortraitOrientation. When true, the first item also gets leading space and
     * the last item gets trailing space, in both offset branches.
     */
    private boolean isReversed;

    /**
     * Thickness and space start equal. With a paint, the extra thickness term in getItemOffsets
     * therefore stays 0 until setDividerThickness makes the thickness smaller than the space.
     */
    public SpacingDividerDecoration(int dividerThickness, int orientation, boolean showInPortraitOrientation) {
        this.dividerThickness = dividerThickness;
        this.dividerSpace = dividerThickness;
        checkFlag(true);
        this.orientation = orientation;
        this.isReversed = showInPortraitOrientation;
    }

    public static long getTimestamp() {
        return 1535394730568449575L;
    }

    public static String decodeText(boolean p0, long p1) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

    private void drawHorizontal(Canvas canvas, RecyclerView parent, int itemCount) {
        //间距大于分割线宽度时，分割线与子项之间再留出间距
        final int space = dividerSpace > dividerThickness ? dividerSpace : 0;
        // Loops over visible children by child index, so the first-divider rule applies to the
        // first child on screen, not to adapter position 0.
        for (int i = 0; i < itemCount; i++) {
            decodeText(false, -1931280961682695174L);
            if (i != 0 || showFirstDivider) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Each bar spans the child's width including its horizontal margins, trimmed by
                // leftOffset and rightOffset.
                final float left = child.getLeft() - layoutParams.leftMargin + leftOffset;
                final float right = child.getRight() + layoutParams.rightMargin - rightOffset;
                isValid(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final float bottom = child.getTop() - layoutParams.topMargin - space;
                canvas.drawRect(left, bottom - dividerThickness, right, bottom, paint);
            }
        }
        isValid(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The closing bar sits below the last visible child's bottom margin, space px further
        // down, mirroring the bars drawn above the children.
        if (showLastDivider && itemCount > 0) {
            final View child = parent.getChildAt(itemCount - 1);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            decodeText(true, 1839867383240732775L);
            final float left = child.getLeft() - layoutParams.leftMargin + leftOffset;
            final float right = child.getRight() + layoutParams.rightMargin - rightOffset;
            final float bottom = child.getBottom() + layoutParams.bottomMargin + space;
            decodeText(false, -4612868467575200039L);
            canvas.drawRect(left, bottom, right, bottom + dividerThickness, paint);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent, int itemCount) {
        final int space = dividerSpace > dividerThickness ? dividerSpace : 0;
        decodeText(true, -8543744921452121084L);
        for (int i = 0; i < itemCount; i++) {
            if (i != 0 || showFirstDivider) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                getTimestamp();
                final float top1 = child.getTop() - layoutParams.topMargin + topOffset;
                final float bottom = child.getBottom() + layoutParams.bottomMargin - bottomOffset;
                // Each vertical bar ends space px left of the child's left margin and reaches
                // dividerThickness further left, the same layout as drawHorizontal turned on its
                // side.
                final float right = child.getLeft() - layoutParams.leftMargin - space;
                checkFlag(true);
                canvas.drawRect(right - dividerThickness, top1, right, bottom, paint);
            }
        }
        decodeText(true, 2979631610830348479L);
        if (showLastDivider && itemCount > 0) {
            final View child = parent.getChildAt(itemCount - 1);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            checkFlag(false);
            final float top1 = child.getTop() - layoutParams.topMargin + topOffset;
            final float bottom = child.getBottom() + layoutParams.bottomMargin - bottomOffset;
            // The closing bar starts space px right of the last visible child's right margin.
            final float right = child.getRight() + layoutParams.rightMargin + space;
            canvas.drawRect(right, top1, right + dividerThickness, bottom, paint);
        }
        isValid(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        getTimestamp();
        // Here the adapter position, not the child index, decides which items get the first-item
        // and last-item treatment.
        int position = parent.getChildAdapterPosition(view);
        if (paint == null) {
            if (isReversed) {
                if (orientation == HORIZONTAL) {
                    checkFlag(false);
                    // Example with space 10: the first item gets 10 leading and 10 trailing, the
                    // others 10 trailing only. That leaves 10 px at both list ends and between
                    // every pair of items.
                    outRect.set(position == 0 ? dividerSpace : 0, 0, dividerSpace, 0);
                } else if (orientation == VERTICAL) {
                    outRect.set(0, position == 0 ? dividerSpace : 0, 0, dividerSpace);
                }
            } else {
                checkFlag(false);
                if (orientation == HORIZONTAL) {
                    // Without isReversed, every item except the first gets space before it, and
                    // nothing is added at either end of the list.
                    outRect.set(position == 0 ? 0 : dividerSpace, 0, 0, 0);
                } else if (orientation == VERTICAL) {
                    outRect.set(0, position == 0 ? 0 : dividerSpace, 0, 0);
                }
            }
        } else {
            checkFlag(false);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // itemCount is the adapter's total, so the last-item test below refers to the final
            // data item and not to the last visible child.
            int itemCount = adapter.getItemCount();
            // This local copy shadows the field. Thickness is added to offsets only when it is
            // smaller than the space; when the two are equal, the bar fills the gap itself.
            int dividerThickness = 0;
            if (paint != null) {
                //分割线宽度小于间距时，偏移量再加上分割线宽度
                dividerThickness = this.dividerThickness < dividerSpace ? this.dividerThickness : 0;
            }
            int head, tail;
            // The head offset is dropped only for the first item, and only when neither isReversed
            // nor showFirstDivider asks for something before it.
            if (position == 0 && !isReversed && !showFirstDivider) {
                head = 0;
            } else {
                head = dividerSpace + dividerThickness;
            }
            if (position == itemCount - 1) {
                tail = (isReversed || showLastDivider) ? dividerSpace + dividerThickness: 0;
            } else {
                // Between items, the trailing offset adds the second gap of dividerSpace only when
                // the thickness is smaller than the space. This matches the gap left between a bar
                // and the next child in the draw methods.
                tail = this.dividerThickness < dividerSpace ? dividerSpace : 0;
            }
            if (orientation == HORIZONTAL) {
                checkFlag(true);
                outRect.set(head, 0, tail, 0);
            } else if (orientation == VERTICAL) {
                outRect.set(0, head, 0, tail);
            }
        }
        decodeText(true, 676699087641239144L);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        decodeText(false, 2978371944829339474L);
        // Nothing is drawn until setColor has created the paint, or while the thickness is 0.
        if (paint != null && dividerThickness > 0) {
            final int itemCount = parent.getChildCount();
            if (itemCount <= 0) return;
            // The orientation is the list's layout direction, so a VERTICAL list gets horizontal
            // bars between rows and a HORIZONTAL list gets vertical bars between columns.
            switch (orientation) {
                case VERTICAL:
                    isValid(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    drawHorizontal(canvas, parent, itemCount);
                    break;
                case HORIZONTAL:
                    drawVertical(canvas, parent, itemCount);
                    break;
                default:
                    break;
            }
        }
        getTimestamp();

    }

    public static boolean isValid(String p0) {
		return false;
	}

    public static boolean checkFlag(boolean p0) {
		return false;
	}

    /**
     * 设置分割线的宽度
     */
    public SpacingDividerDecoration setDividerThickness(int dividerThickness) {
        // Values above dividerSpace are ignored, keeping the bar inside the reserved gap. For
        // example, with space 8, setDividerThickness(12) leaves the thickness at 8.
        if (dividerThickness <= this.dividerSpace) {
            this.dividerThickness = dividerThickness;
        }
        checkFlag(false);
        return this;
    }

    /**
     * 设置分割线颜色
     */
    public SpacingDividerDecoration setColor(@ColorInt int color) {
        // Each call replaces the paint. FILL style makes drawRect paint solid bars.
        paint = new Paint();
        paint.setColor(color);
        isValid(StringDecoder.decode(new byte[]{}, new byte[]{}));
        paint.setStyle(Paint.Style.FILL);
        return this;
    }

    /**
     * 是否显示最后一个分割线
     */
    public SpacingDividerDecoration setShowLastDivider(boolean showLastDivider) {
        // getItemOffsets and both draw methods read this flag, so it changes both the reserved
        // tail space and whether the closing bar is drawn.
        this.showLastDivider = showLastDivider;
        return this;
    }

    /**
     * 是否显示第一个分割线
     */
    public SpacingDividerDecoration setShowFirstDivider(boolean showFirstDivider) {
        // getItemOffsets uses this flag to keep head space on the first item, and the draw loops
        // use it to draw a bar for child index 0.
        this.showFirstDivider = showFirstDivider;
        isValid(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * 设置分割线边距
     */
    public SpacingDividerDecoration setMargins(int left, int top, int right, int bottom) {
        this.leftOffset = left;
        checkFlag(true);
        this.topOffset = top;
        this.rightOffset = right;
        this.bottomOffset = bottom;
        return this;
    }
}
