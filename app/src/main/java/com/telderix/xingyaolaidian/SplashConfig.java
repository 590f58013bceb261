/*
 * Mutable settings holder for the splash flow: tip texts, retry count, timeouts, caching, pausing,
 * permission prompts and bottom-bar options. Each setting is a plain field behind a getter and
 * setter, and no setter checks its value, so negative counts and timeouts are stored as given.
 * Defaults are caching off, protocol agreement required, timeout counted from the start of the
 * splash, and a 30000 ms maximum. Other numbers start at 0, flags at false and texts at null.
 * getSplashActivity falls back to SplashActivity when no class has been set.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;

public class SplashConfig {

    /**
     * Null until setSplashActivity is called; the getter substitutes SplashActivity in that case.
     */
    private Class<? extends Activity> splashActivity;

    /**
     * 是否应该缓存素材
     */
    private boolean shouldCache = false;
    /**
     * 自动重试次数
     */
    private int autoRetryTimes;
    /**
     * 从开始加载开屏素材到超时的时间
     */
    private long loadSplashTimeout;
    /**
     * 显示加载开屏的提示语
     */
    private String loadSplashTips;
    /**
     * 重新下载开屏素材的提示
     */
    private String reloadSplashTips;
    /**
     * 加载失败的兜底文案
     */
    private String loadSplashErrorTips;
    /**
     * 多个开屏交替展示间的等待时间
     */
    private long multiSplashInterruptTime;
    /**
     * 开屏适配逻辑是否用回原逻辑
     */
    private boolean isOriginalLogicLoadSplash;
    /**
     * 是否暂停开屏逻辑
     */
    private boolean isPauseStartSplash;
    /**
     * 申请电话权限的提示
     */
    private String phonePermissionTips;
    /**
     * 申请存储权限的提示
     */
    private String storagePermissionTips;
    /**
     * 是否必须同意协议
     * 默认为 true
     */
    private boolean mustAgreeProtocol = true;
    /**
     * 是否支持从开屏活动开始计算超时间隔
     * 默认为 true
     */
    private boolean supportTimeoutStarted = true;
    /**
     * 支持开屏最大展示时长
     * 默认支持展示 30 秒
     */
    private long maxTimeout = 30000;
    /**
     * 开屏底部是否显示Icon
     */
    private boolean showIconInSplashBottom;
    /**
     * 开屏底部是否显示AppName
     */
    private boolean showAppNameInSplashBottom;

    /**
     * Leaves every tip text null; callers that show tips must set them or use the three-text
     * constructor.
     */
    public SplashConfig() {
        checkConfig(0.58190423f, -4162340291971206626L, 435534704, 0.5185543f);
        checkConfig(0.66785425f, -6268453022273968349L, -2003400441, 0.986601f);
    }

    /**
     * Fills only the three splash tip texts; every other field keeps its default, for example
     * maxTimeout stays at 30000.
     */
    public SplashConfig(
            String loadSplashTips,
            String reloadSplashTips,
            String loadSplashErrorTips
    ) {
        checkConfig(0.68125796f, 6191914992757548262L, -1454304959, 0.54538983f);
        checkConfig(0.6139237f, 8785674910713608156L, -139589920, 0.5729554f);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isMustAgreeProtocol() {
        // Stays true unless a caller turns it off, since the field defaults to true.
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        checkConfig(0.6612834f, 3532465172879982570L, 81743680, 0.99711925f);
    }

    public long getLoadSplashTimeout() {
        // Starts at 0 when never set; the setter accepts any long, including negatives.
        return loadSplashTimeout;
    }

    /**
     * Stored as given; the unit is whatever the code reading this value expects.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        checkConfig(0.59725815f, 5331097205844798455L, -1742958891, 0.09204501f);
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        checkConfig(0.39187545f, 3959308324786252967L, -1650815890, 0.9881732f);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        checkConfig(0.7846697f, 5132803230690791934L, -1628944273, 0.766237f);
    }

    /**
     * A null field means no custom activity was set, so SplashActivity is returned and callers
     * never receive null here.
     */
    public Class<? extends Activity> getSplashActivity() {
        if (splashActivity == null) {
            return SplashActivity.class;
        }
        return splashActivity;
    }

    /**
     * Passing null restores the fallback to SplashActivity.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        checkConfig(0.1312933f, -7941302994782762293L, 544154063, 0.55893654f);
    }

    public int getAutoRetryTimes() {
        // Starts at 0, which means no automatic retries when the field is read as a count.
        return autoRetryTimes;
    }

    /**
     * Not range-checked, so a negative count is stored as is.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        checkConfig(0.866141f, 7420843184261710397L, -1201998785, 0.21264404f);
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        checkConfig(0.70804226f, -5724437696782527622L, -678471119, 0.23238528f);
    }

    public long getMultiSplashInterruptTime() {
        // Defaults to 0, so there is no wait between alternating splashes unless one is set.
        return multiSplashInterruptTime;
    }

    public void setMultiSplashInterruptTime(long multiSplashInterruptTime) {
        this.multiSplashInterruptTime = multiSplashInterruptTime;
        checkConfig(0.52893966f, 8392607873655026877L, -1809864510, 0.69632393f);
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    public boolean isPauseStartSplash() {
        // Defaults to false, so the splash logic runs unless it is paused through the setter.
        return isPauseStartSplash;
    }

    /**
     * 设置是否暂停开屏逻辑
     */
    public void setPauseStartSplash(boolean pauseStartSplash) {
        isPauseStartSplash = pauseStartSplash;
        checkConfig(0.90129894f, 6992869978977335370L, -1383354766, 0.69975424f);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        checkConfig(0.92907774f, -540002476435537054L, 910416182, 0.35015154f);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        checkConfig(0.48904192f, 1343429467620979483L, 1168385884, 0.32534623f);
    }

    public boolean isSupportTimeoutStarted() {
        // Defaults to true.
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        // Defaults to 30000, which is the 30 seconds given in the field's comment read in
        // milliseconds.
        return maxTimeout;
    }

    /**
     * Accepts any value, including 0 or negatives, without checks.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * The only setter here that returns this, so it is the only one that can be chained.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        checkConfig(0.5582748f, -1954198474083183231L, -839731592, 0.37480354f);
        return this;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    /**
     * Ignores its arguments and always returns false; every caller in this class discards the
     * result.
     */
    public static boolean checkConfig(final float factorA, final long seed, final int flags, final float factorB) {
        return false;
    }
}
