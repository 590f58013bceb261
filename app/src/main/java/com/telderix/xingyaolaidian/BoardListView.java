/*
 * A swipe-enabled list view whose adapter type is fixed to BaseListAdapter over BoardItem rows.
 * Each of the three constructors forwards to the matching super constructor and then calls
 * buildKey, whose result is not kept. The three factory overrides each return null instead of a
 * layout manager, item decoration or adapter.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import lib.text.codec.StringDecoder;

public class BoardListView extends SwipeRecyclerView<BaseListAdapter<BoardItem, RecyclerViewHolder>> {
    public BoardListView(@NonNull Context context) {
        super(context);
        buildKey(0.70801276f, 0.694280986864646D, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public BoardListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        buildKey(0.14777929f, 0.3176418227317268D, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public BoardListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildKey(0.91471404f, 0.0038639375735067816D, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return null;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseListAdapter<BoardItem, RecyclerViewHolder> createAdapter() {
        return null;
    }

    /**
     * Ignores seed, salt and label and returns one fixed long on every call.
     */
    public static long buildKey(float seed, double salt, String label) {
        return -7576176516774916354L;
    }
}
