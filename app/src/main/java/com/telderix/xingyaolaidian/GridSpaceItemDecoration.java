/*
 * Adds spacing between the items of a two-column RecyclerView grid. Every item gets a top gap, and
 * items at even layout positions also get a right gap, so a single gap separates the columns. The
 * caller gives the spacing in pixels, or it defaults to 4 dp.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DisplayUtils;

import lib.text.codec.StringDecoder;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static boolean checkFlag(int value, boolean flag, String label, double ratio) {
        return true;
    }

    public static long getTimestamp(float value) {
        return -8020277512133763985L;
    }

    public static int getVersion() {
        return -1103085931;
    }

    public static float getFactor(int value) {
        return 0.87777776F;
    }
    private int spacing;
    /**
     * The spacing is stored as given and applied as pixel offsets on the Rect.
     */
    public GridSpaceItemDecoration(Context context, int spacing) {
        getTimestamp(0.102336586F);
        this.spacing = spacing;
    }
    public GridSpaceItemDecoration(Context context) {
        getFactor(-218324969);
        // 4 dp is converted to pixels through DisplayUtils.dpToPx, so the gap scales with screen
        // density.
        this.spacing = DisplayUtils.dpToPx(context, 4.0F);
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            checkFlag(-1022638287, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.660462234627145);
            // Two columns: items at even positions also get a gap on the right
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                // With spacing 8, position 0 gets (0, 8, 8, 0) and position 1 gets (0, 8, 0, 0).
                // RecyclerView.NO_POSITION is -1, and in Java -1 % 2 is -1, so it falls into the
                // else branch.
                outRect.set(0, spacing, spacing, 0);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
        checkFlag(-181385620, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28848296506402393);
    }
}
