package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.ProgressController;

/**
 * 圆形红包视图基类, 即 {@link RedPacketView}
 */
public abstract class BaseRoundRedPacketView<T extends ProgressController> extends RedPacketView<T> {
    public BaseRoundRedPacketView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
