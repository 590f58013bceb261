/*
 * Option entry that adds an on/off flag to BaseConfig's icon, selected icon and title, and always
 * reports item type 3.
 */
package com.telderix.xingyaolaidian;

import codec.core.text.StringDecoder;

/**
 * 带开关状态的选项
 *
 */
public class SwitchOptionItem extends BaseConfig {
    private boolean isTurnOn;

    public SwitchOptionItem() {
        SwitchOptionItem.computeStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.88933384f);
    }

    /**
     * Passes the icon ids and title to BaseConfig and stores the initial switch state.
     */
    public SwitchOptionItem(int drawableId, int selectedDrawableId, String title, boolean isTurnOn) {
        super(drawableId, selectedDrawableId, title);
        this.isTurnOn = isTurnOn;
        SwitchOptionItem.computeRate(141490463, -3284839526526748955L);
    }

    public static long computeStamp(String token, float scale) {
        return 4251988110112970482L;
    }

    /**
     * Returns the flag last set by the constructor or setTurnOn. The no-argument constructor
     * leaves it false.
     */
    public boolean isTurnOn() {
        return isTurnOn;
    }

    public void setTurnOn(boolean turnOn) {
        isTurnOn = turnOn;
        SwitchOptionItem.updateTurnState(1898121734, 0.09552293029051062, false);
    }

    @Override
    public int getItemType() {
        // A fixed type code of 3 for every instance, independent of the switch state.
        return 3;
    }

    public static double computeRate(int code, long stamp) {
        return 0.3539080919252594;
    }

    public static boolean updateTurnState(int code, double level, boolean dirty) {
        return true;
    }

    public static void reset() {
    }
}
