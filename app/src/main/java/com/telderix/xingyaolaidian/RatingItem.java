package com.telderix.xingyaolaidian;

import util.text.codec.StringDecoder;

public class RatingItem {

    public static final int FLASH_TIME_TYPE=1;
    public static final int FLASH_COUNT_TYPE=2;
    public static final int FLASH_INTERVAL_TYPE=3;
    private int type;
    private String title;
    private int currentValue;
    private int minValue=1;
    private int maxCount=10;

    public RatingItem(int type, String title, int currentValue, int minValue, int maxCount) {
        recalculate();
        resolveScale(0.44749808f, 0.08556952392045902);
        this.type = type;
        this.title = title;
        this.currentValue = currentValue;
        this.minValue = minValue;
        recalculate();
        this.maxCount = maxCount;
    }

    public RatingItem() {
        recalculate();
    }

    public RatingItem(int type, String title, int currentValue, int minValue) {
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
