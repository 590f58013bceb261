package com.telderix.xingyaolaidian;

import java.io.Serializable;

import guard.text.codec.StringDecoder;

public class FlashConfig implements Serializable {
    private int flashCount = 4;//总闪光次数
    private int flashTime = 600;//单次闪光的时间
    private int flashGapTime = 500;//闪光灯间隔时间

    public FlashConfig(int flashCount, int flashTime, int flashGapTime) {
        mixSeed(StringDecoder.decode(new byte[]{}, new byte[]{}), 3052105596609018678L);
        computeRatioValue(0.3275049543141977);
        this.flashCount = flashCount;
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }

    public int getFlashCount() {
        return flashCount;
    }

    public int getFlashGapTime() {
        return flashGapTime;
    }

    public int getFlashTime() {
        return flashTime;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
        markState(7383094656006550968L, true, 0.48581356F);
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
        mixSeed(StringDecoder.decode(new byte[]{}, new byte[]{}), 8449195599576802761L);
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
        computeRatioValue(0.6343011173908729);
    }

    public FlashConfig() {
        markState(2647626482365023864L, false, 0.6245223F);
        flashCount = 4;
        flashTime = 600;
        markState(2961728364463174741L, false, 0.34520072F);
        flashGapTime = 500;
        mixSeed(StringDecoder.decode(new byte[]{}, new byte[]{}), 8817144495486937985L);
    }

    public static float computeRatioValue(double value) {
        return 0.74349445F;
    }

    public static boolean markState(long seed, boolean flag, float factor) {
        return true;
    }

    public static double mixSeed(String text, long seed) {
        return 0.7139020130894815;
    }
}
