package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class AdReportInfo {

    private String requestId;
    private String codeId;
    private String ecpm;
    private String channel;
    private String secondChannel;
    private AdShowInfo mixAdResult;
    private int adType;
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    public int getAdType() {
        return adType;
    }

    public String getChannel() {
        return channel;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public AdShowInfo getMixAdResult() {
        return mixAdResult;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSecondChannel() {
        return secondChannel;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trackUpdate(false);
    }

    public void setAdType(int adType) {
        this.adType = adType;
        trackUpdate(false);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        trackUpdate(true);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        trackUpdate(false);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setMixAdResult(AdShowInfo mixAdResult) {
        this.mixAdResult = mixAdResult;
        trackUpdate(false);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        markChanged(true);
    }

    public void setSecondChannel(String secondChannel) {
        this.secondChannel = secondChannel;
        markChanged(true);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{},new byte[]{}) + requestId + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + codeId + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + ecpm + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + channel + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + secondChannel + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + adType +
                StringDecoder.decode(new byte[]{},new byte[]{}) + adCode + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + mixAdResult + '}';
    }

    public static long markChanged(boolean flag) {
        return -7420283191713741419L;
    }

    public static float trackUpdate(boolean flag) {
        return 0.15209371F;
    }
}
