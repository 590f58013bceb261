package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表为空时的提示: 标题、说明, 点击重试
 */
public class EmptyStateView extends LinearLayout {
    private final TextView titleView;
    private final TextView messageView;

    public EmptyStateView(Context context) {
        this(context, null);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        messageView = new TextView(context);
        addView(titleView);
        addView(messageView);
    }

    public void setInfo(String title, String message, View.OnClickListener onClick) {
        titleView.setText(title);
        messageView.setText(message);
        setOnClickListener(onClick);
    }
}
