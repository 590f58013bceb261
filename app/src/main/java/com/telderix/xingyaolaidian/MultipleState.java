/*
 * Tracks a multiplier button's status together with coin totals before and after multiplying.
 */
package com.telderix.xingyaolaidian;

import text.codec.core.StringDecoder;

/**
 * 倍数按钮状态
 */
public class MultipleState {
    public static final int TYPE_DOUBLE = 2;// 翻倍金币

    /**
     * Starts at -1, before any status is set. isDoubling returns true only when the value is 2
     * (TYPE_DOUBLE).
     */
    public int multipleBtnStatus = -1;

    public MultipleState() {
        // The mixSeed result is discarded, so construction only sets the field defaults.
        mixSeed(0.5817462F, 4230949274934725691L);
    }

    public static String getResetLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getDoublingLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeSeed(float value) {
        return 1843828474005147483L;
    }

    public static long mixSeed(float value, long seed) {
        return -6251836461647079990L;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == TYPE_DOUBLE;
    }

    /**
     * No method here derives this from beforeMultipleCoin and multipleVector. All three are set
     * independently.
     */
    public int afterMultipleCoin;      // 相乘后的金币

    public int beforeMultipleCoin;    //  相乘前的金币

    public int totalCoin;
    public double multipleVector;     // 倍数
}
