package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.ProgressController;

/**
 * 红包进度视图基类, 即 {@link RedPacketView}
 */
public abstract class BaseProgressView<T extends ProgressController> extends RedPacketView<T> {
    public BaseProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
