package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 签到页底部放横幅广告的容器
 */
public class AdBannerView extends FrameLayout {
    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
