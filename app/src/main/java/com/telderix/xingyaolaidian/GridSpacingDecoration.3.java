package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.text.codec.StringDecoder;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int space, int columns) {
        this.spacing = space;
        tagValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 746670140, 0.8481762F, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        spanCount = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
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
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;

            constantRatio();
        }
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
