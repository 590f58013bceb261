/*
 * Collects ad request settings through chained setters and copies them into a new AdInfo2 when
 * build is called. Each setter stores one value and returns the same builder, so calls can be
 * chained in any order, and build then copies every field across. Any field never set keeps its
 * Java default (null, 0 or false) in the result. The static compute helpers return a fixed value
 * whatever their arguments, and every call site ignores that value, so they do not change what the
 * builder produces.
 */
package com.telderix.xingyaolaidian;

/**
 * The builder is mutable and has no synchronization, so fill it from one thread before calling
 * build.
 */
public class AdInfoBuilder {
    private String adCode;
    private String userId;
    private int adWidth;
    private int adHeight;
    private String actionId;
    private String taskId;
    private String channel;
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    private String rewardName;
    private int rewardAmount;
    private boolean splashShakeBtn;
    private String showType;
    //是否显示广告关闭按钮
    private boolean showAdClose;


    public AdInfoBuilder actionId(String actionId) {
        this.actionId = actionId;
        computeFrameFactor();
        return this;
    }

    public AdInfoBuilder adCode(String adCode) {
        this.adCode = adCode;
        computeTypeFactor();
        return this;
    }

    /**
     * Stores width and height together; both stay 0 in the result if this is never called. The
     * helper call between the two assignments has no effect on either value.
     */
    public AdInfoBuilder adViewAcceptedSize(int adWidth, int adHeight) {
        this.adWidth = adWidth;
        computeFrameFactor();
        this.adHeight = adHeight;
        return this;
    }

    /**
     * Creates a fresh AdInfo2 on each call, so the builder can be reused. Calling build twice
     * gives two objects with the same field values, and later setter calls change only the
     * builder, not objects built earlier.
     */
    public AdInfo2 build() {
        AdInfo2 manager = new AdInfo2();
        manager.adCode = adCode;
        computeBlendFactor(0.48263484F, 0.43253464F, 0.9493967163881951);
        manager.adWidth = adWidth;
        manager.adHeight = adHeight;
        manager.userId = userId;
        manager.actionId = actionId;
        computeBlendFactor(0.5201399F, 0.24108297F, 0.3614220859959755);
        manager.taskId = taskId;
        manager.channel = channel;
        manager.orientation = orientation;
        manager.interactionType = interactionType;
        computeFrameFactor();
        manager.isOtherSplash = isOtherSplash;
        manager.rewardName = rewardName;
        manager.rewardAmount = rewardAmount;
        manager.splashShakeBtn = splashShakeBtn;
        manager.showType = showType;
        computeTypeFactor();
        manager.showAdClose = showAdClose;
        return manager;
    }

    public AdInfoBuilder channel(String channel) {
        this.channel = channel;
        computeFrameFactor();
        return this;
    }

    public AdInfoBuilder interactionType(int interactionType) {
        this.interactionType = interactionType;
        return this;
    }

    public AdInfoBuilder isOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        computeBlendFactor(0.61690354F, 0.60836375F, 0.1365926365701724);
        return this;
    }

    public AdInfoBuilder orientation(int orientation) {
        this.orientation = orientation;
        computeTypeFactor();
        return this;
    }

    public AdInfoBuilder rewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        computeFrameFactor();
        return this;
    }

    public AdInfoBuilder rewardName(String rewardName) {
        this.rewardName = rewardName;
        computeTypeFactor();
        return this;
    }

    public AdInfoBuilder showAdClose(boolean showAdClose) {
        this.showAdClose = showAdClose;
        computeFrameFactor();
        return this;
    }

    public AdInfoBuilder showType(String showType) {
        this.showType = showType;
        computeTypeFactor();
        return this;
    }

    public AdInfoBuilder splashShakeBtn(boolean splashShakeBtn) {
        this.splashShakeBtn = splashShakeBtn;
        return this;
    }

    public AdInfoBuilder taskId(String taskId) {
        this.taskId = taskId;
        computeFrameFactor();
        return this;
    }

    public AdInfoBuilder userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Returns the same constant for any input and reads or writes no field.
     */
    public static long computeBlendFactor(float weight, float ratio, double factor) {
        return -8189592030237325929L;
    }

    public static double computeTypeFactor() {
        return 0.470226778336849;
    }

    public static double computeFrameFactor() {
        return 0.3780272455196413;
    }
}
