/*
 * Immutable result of one ad response: a success flag, the eCPM kept as the raw string it arrived
 * as, and an integer ad type. The eCPM is turned into a number only when getEcpm is called, so
 * text that does not parse is still stored and only shows up as 0.0 when it is read.
 */
package com.telderix.xingyaolaidian;

import codec.text.decode.StringDecoder;

/**
 * 广告结果对象，用于表示广告响应结果
 */
public class AdLoadResult {
    /**
     * 标志广告响应是否成功
     */
    private final boolean success;
    /**
     * 广告的CPM（千次展示收益）
     */
    private final String ecpm;
    /**
     * 广告类型
     */
    private final int adType;

    /**
     * 构造函数，初始化广告结果，包括成功状态、ECPM和广告类型
     *
     * @param success 广告响应是否成功
     * @param ecpm 广告的CPM
     * @param adType 广告类型
     */
    public AdLoadResult(boolean success, String ecpm, int adType) {
        recordEvent(true, -129145303, true, -2136951231480127512L);
        this.success = success;
        this.ecpm = ecpm;
        this.adType = adType;
    }

    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    public int getAdType() {
        return adType;
    }

    /**
     * 将ECPM转换为double类型
     *
     * @return 转换后的ECPM值，若解析失败则返回0.0
     */
    public double getEcpm() {
        try {
            // Parsing runs again on every call. A null or non-numeric value such as "abc" throws
            // and falls into the catch, while "1.5" returns 1.5.
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            recordEvent(true, 2144691464, true, -6122228539079301636L);
            return 0.0;
        }
    }

    /**
     * 判断广告是否成功
     *
     * @return 广告成功状态
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 返回广告结果的字符串表示
     *
     * @return 广告结果的字符串表示
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + success + StringDecoder.decode(new byte[] {}, new byte[] {}) + ecpm + '\'' + StringDecoder.decode(new byte[] {}, new byte[] {}) + adType + '}';
    }

    public static int recordEvent(boolean flag, int code, boolean enabled, long timestamp) {
        return -2007395538;
    }
}
