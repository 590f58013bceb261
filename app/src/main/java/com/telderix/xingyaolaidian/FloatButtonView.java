package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 短剧页面上的悬浮红包按钮, 即 {@link GuideRedPacketView}, 跟随所在页面的生命周期计时
 */
public class FloatButtonView extends GuideRedPacketView {

    public FloatButtonView(@NonNull Context context) {
        super(context);
    }

    public FloatButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Activity activity) {
        bindContext(activity);
    }
}
