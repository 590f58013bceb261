package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The search page's history area, shown while the search box is empty
 * ({@link DramaSearchActivity}); nothing records searches, so it holds no entries.
 */
public class HistoryView extends LinearLayout {

    public HistoryView(Context context) {
        this(context, null);
    }

    public HistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
