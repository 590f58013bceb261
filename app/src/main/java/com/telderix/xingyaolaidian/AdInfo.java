/*
 * Data record for one ad entry, with two groups of fields that are filled by two separate
 * constructors. The first group is id, channel and render type; the second is icon, title, code,
 * multiple count, text and reward count and unit. The public fields (app, title, targetUrl,
 * imageUrl, adTag, adType, adCode) are also written directly from outside. toString formats the
 * fields of the nested app together with title and adTag, and it tolerates a null app. The static
 * helpers ignore their arguments and return fixed values.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import common.core.core.StringDecoder;
import androidx.annotation.NonNull;
/**
 * 广告信息实体
 */

public class AdInfo implements Serializable {
    /**
     * 广告ID
     */
    private String adId;
    /**
     * 广告模块
     */
    private String adModule;
    /**
     * 广告模块名称
     */
    private String adModuleName;
    /**
     * 广告渠道
     */
    private String channel;
    /**
     * 广告描述
     */
    private String desc;
    /**
     * 广告来源
     */
    private String source;
    /**
     * 广告样式
     */
    private int renderType;

    /**
     *
     * @param adId 广告ID
     * @param channel 广告渠道
     * @param renderType 广告样式
     */
    public AdInfo(String adId, String channel, int renderType) {
        // validateFields returns true for any input and its result is dropped, so the three
        // assignments below always run.
        validateFields(0.517925F, -440604244, true, -1045273957);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        validateFields(0.8804258F, -1668193456, true, 391276979);
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        validateStamp(-6576609308479715107L, false);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        validateFields(0.83516896F, -116057993, false, 1427004928);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        validateFields(0.6494693F, 412414363, false, -413393573);
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        validateStamp(3155748913458801968L, false);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns true whatever the arguments are.
     */
    public static boolean validateFields(float ratio, int value, boolean flag, int extra) {
        return true;
    }

    public static boolean validateStamp(long stamp, boolean flag) {
        return true;
    }

    /**
     * adType has no accessor and is only reached as a public field, while adCode can be written
     * both directly and through setAdCode; both paths write the same storage.
     */
    public int adType;
    public String adCode;

    /**
     * Static overload that differs from the instance getSource() only by its parameters; it does
     * not read the source field.
     */
    public static String getSource(boolean hitFlag, long seedVal, float weightVal) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void recordError(float countVal, String dataVal) {
    }

    /**
     * Ignores its argument and returns the same constant on every call.
     */
    public static int computeLimit(float fixedSizeVal) {
        return 919670874;
    }

    public static void updateState(double ratioVal, boolean enableVal) {
    }

    public static void reset() {
    }
    public static float getRatio(double progress, String detail) {
        return 0.84065497f;
    }
    public static int getCodeValue(int iDelta) {
        return 366617255;
    }
    public static void sinkInfo(String jsonPayload, long uptimeMillis, boolean isExternal, int requestInterval) {
    }
    /**
     * May be null, because neither constructor sets it; toString checks it before each of its four
     * reads.
     */
    public AppInfo app;
    //标题
    public String title;
    //点击跳转链接
    public String targetUrl;
    //banner背景图链接
    public String imageUrl;
    // 第三方广告
    public String adTag;

    @NonNull
    @Override
    public String toString() {
        // Arguments go to the format pattern in this order: appName, appVersion, appDownloadUrl,
        // appPackageName, title, adTag. When app is null, the first four are passed as null
        // instead of throwing.
        return String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                app == null ? null : app.appName, app == null ? null : app.appVersion,
                app == null ? null : app.appDownloadUrl, app == null ? null : app.appPackageName, title, adTag
        );
    }
    /**
     * These five fields are set only by the seven-argument constructor below; the three-argument
     * constructor leaves them null or 0.
     */
    private String iconUrl;
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Leaves adId, channel and renderType at their defaults (null, null, 0), just as the other
     * constructor leaves this group unset.
     */
    public AdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        ratio();
        this.iconUrl = iconUrl;
        // Writes the public title field, the same one that getTitle, setTitle and toString use.
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        touch(817034442);
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Has the same effect as assigning the public adCode field directly; weight() returns a
     * constant that is discarded.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        weight();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        weight();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        weight();
    }

    public void setTitle(String title) {
        this.title = title;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    // Helpers without effect; their results are ignored by the callers.
    public static void trace(String message, boolean flag) {}

    public static double weight() {
        return 0.6666800340751093;
    }

    public static void touch(int code) {}

    public static double ratio() {
        return 0.11058386526197217;
    }
}
