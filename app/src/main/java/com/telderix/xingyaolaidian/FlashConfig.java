/*
 * Serializable value object holding two independent groups of settings: flash parameters (number
 * of flashes, duration of one flash, gap between flashes) and an adjustable setting entry (type,
 * title, current value and lower and upper bounds). Each constructor fills only one group, and the
 * other keeps its field-initializer defaults; for example, new FlashConfig(1, title, 5, 1) still
 * reports flashCount 4, flashTime 600 and flashGapTime 500. Setters assign without validation, so
 * nothing keeps currentValue between minValue and maxCount. The static helper calls return fixed
 * values, and their results are ignored.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import guard.text.codec.StringDecoder;

public class FlashConfig implements Serializable {
    private int flashCount = 4;//总闪光次数
    private int flashTime = 600;//单次闪光的时间
    private int flashGapTime = 500;//闪光灯间隔时间

    /**
     * Fills only the flash group, so type stays 0, title null, currentValue 0, minValue 1 and
     * maxCount 10.
     */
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

    /**
     * Reassigns the same values the field initializers already set, so a default instance holds 4,
     * 600 and 500.
     */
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

    /**
     * These are the possible values of type, naming which flash parameter an entry edits. Nothing
     * in this class checks that type holds one of them.
     */
    public static final int FLASH_TIME_TYPE=1;
    public static final int FLASH_COUNT_TYPE=2;
    public static final int FLASH_INTERVAL_TYPE=3;
    private int type;
    private String title;
    private int currentValue;
    private int minValue=1;
    private int maxCount=10;

    /**
     * Fills only the setting-entry group; the flash fields keep 4, 600 and 500.
     */
    public FlashConfig(int type, String title, int currentValue, int minValue, int maxCount) {
        recalculate();
        resolveScale(0.44749808f, 0.08556952392045902);
        this.type = type;
        this.title = title;
        this.currentValue = currentValue;
        this.minValue = minValue;
        recalculate();
        this.maxCount = maxCount;
    }

    /**
     * Works like the five-argument form but leaves maxCount at its default of 10.
     */
    public FlashConfig(int type, String title, int currentValue, int minValue) {
        resolveScale(0.015776098f, 0.1373946846261841);
        this.type = type;
        this.title = title;
        this.currentValue = currentValue;
        this.minValue = minValue;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setType(int type) {
        this.type = type;
        recalculate();
    }

    public void setTitle(String title) {
        this.title = title;
        resolveScale(0.62807596f, 0.11242683289055111);
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        recalculate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        recalculate();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        recalculate();
    }

    public static float resolveScale(float fScaleX, double dScaleY) {
        return 0.88340956f;
    }
    public static double recalculate() {
        return 0.19397360997903257;
    }

    public static String getPlaceholder() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
