package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AdvertInfo;
import app.ads.DisplayUtils;

/**
 * 网页中按位置浮在页面上的广告视图: 贴到页面后按 {@link AdvertInfo} 加载广告
 */
public abstract class AdViewBase extends FrameLayout {
    public Activity activity;
    public AdvertInfo advertInfo;
    private boolean configApplied;

    public AdViewBase(Context context) {
        this(context, null);
    }

    public AdViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AdViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AdViewBase(Activity activity, AdvertInfo advertInfo) {
        super(activity);
        this.activity = activity;
        this.advertInfo = advertInfo;
    }

    /**
     * 按广告信息加载并展示广告
     */
    public void applyConfig(AdvertInfo advertInfo) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshPosition();
        if (advertInfo != null && !configApplied) {
            configApplied = true;
            applyConfig(advertInfo);
        }
    }

    /**
     * 按网页给出的位置摆放
     */
    public void refreshPosition() {
        if (advertInfo == null) {
            return;
        }
        setX(DisplayUtils.dpToPx(getContext(), advertInfo.posX));
        setY(DisplayUtils.dpToPx(getContext(), advertInfo.posY));
    }

    /**
     * 广告被网页点击后, 点开广告内容
     */
    public void launchInBackground() {
        if (getChildCount() > 0) {
            getChildAt(0).performClick();
        }
    }

    /**
     * 关闭并移出页面
     */
    public void dismiss() {
        if (advertInfo != null) {
            advertInfo.markClosed();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
