package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.ads.EventBuilder;

/**
 * 页面基类, 即 {@link BaseActivity}; 领取奖励类页面的共用状态与埋点
 */
public abstract class BaseStatsActivity extends BaseActivity {
    public static final String EXTRA_HAS_SOURCE = "has_source";
    public static final String EXTRA_ANCHOR_X = "anchor_x";
    public static final String EXTRA_ANCHOR_Y = "anchor_y";

    // 是否由来源页面打开, 决定领取记录的存储位置
    public boolean hasSource;
    // 本次领取的金币数
    public int animationId;
    // 领取后是否还有后续奖励
    public boolean pendingClaim;
    // 金币飞入动画的起点
    public int startIndex;
    public int endIndex;
    // 上次领取的日期, 连续天数与累计次数
    public String lastDate;
    public int streakDays;
    public int streakCount;

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        super.onPageCreated(savedInstanceState);
    }

    public void readIntentExtras() {
        if (getIntent() != null) {
            hasSource = getIntent().getBooleanExtra(EXTRA_HAS_SOURCE, false);
            startIndex = getIntent().getIntExtra(EXTRA_ANCHOR_X, 0);
            endIndex = getIntent().getIntExtra(EXTRA_ANCHOR_Y, 0);
        }
    }

    /** 开始领取流程, 记下本次的金币数 */
    public void startSpinner(int coins) {
        animationId = coins;
    }

    public void showMessageAndClose(String message) {
        ToastUtils.showShort(message);
        finish();
    }

    public boolean isActivityInvalid() {
        return isActivityDead();
    }

    public void exitActivity() {
        finish();
    }

    /** 点击领取的埋点 */
    public void saveUsage(boolean auto, boolean repeated) {
        EventBuilder.create(getClass().getSimpleName() + "_click")
                .put("auto", auto).put("repeated", repeated).put("source", hasSource).send();
    }

    /** 领取结果的埋点 */
    public void recordResult(boolean success) {
        EventBuilder.create(getClass().getSimpleName() + "_result")
                .put("success", success).put("coins", animationId).send();
    }
}
