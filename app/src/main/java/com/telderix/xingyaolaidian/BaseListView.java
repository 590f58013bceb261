package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 菜单列表视图, 即 {@link SettingMenuView}
 */
public class BaseListView extends SettingMenuView {
    public BaseListView(@NonNull Context context) {
        super(context);
    }

    public BaseListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
