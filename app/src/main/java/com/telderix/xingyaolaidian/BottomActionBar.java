package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文件列表底部的操作栏: 有选中项时可点, 显示选中的大小
 */
public class BottomActionBar extends AppCompatTextView {
    public BottomActionBar(Context context) {
        super(context);
    }

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(boolean enabled, String text) {
        setEnabled(enabled);
        setText(text);
    }
}
