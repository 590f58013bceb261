package com.telderix.xingyaolaidian;

import java.io.Serializable;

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

    public static boolean validateFields(float ratio, int value, boolean flag, int extra) {
        return true;
    }

    public static boolean validateStamp(long stamp, boolean flag) {
        return true;
    }
}
