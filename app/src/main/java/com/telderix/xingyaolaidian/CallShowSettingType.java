/*
 * Numbers eight call-show settings from 1 to 8 as int constants; the two static helpers do nothing
 * with their arguments and return nothing or false.
 */
package com.telderix.xingyaolaidian;

public interface CallShowSettingType {
    int VIBRATION_TYPE = 1;
    int RINGTONE_TYPE = 2;
    int NAME_TYPE = 3;
    int PHONE_NUMBER_TYPE = 4;
    int PHONE_LOCATION_TYPE = 5;
    int BG_TYPE = 6;
    int COUNT_DOWN_TIME_TYPE = 7;
    int PREVIEW_TYPE = 8;

    static void noopPair(int first, int second) {}

    static boolean fixedDisabled(boolean flag) {
        return false;
    }
}
