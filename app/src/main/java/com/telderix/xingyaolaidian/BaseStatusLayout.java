package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseStatusLayout extends FrameLayout {
    public BaseStatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** 会员试用文案的前缀 */
    public String getTrailPrefix(String prefix) {
        return prefix == null ? "" : prefix;
    }
}
