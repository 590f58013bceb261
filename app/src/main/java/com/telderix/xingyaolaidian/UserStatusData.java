/*
 * Holder of a user's account binding, check-in status, an int named wechat and a video list, all
 * as public mutable fields.
 */
package com.telderix.xingyaolaidian;

import java.util.List;

public class UserStatusData {
    public AccountBindInfo bind;
    public int wechat;
    public CheckInStatus additional;
    @Deprecated
    public int todayVideoTime;

    public List<VideoItem> list;

    public static long checksum(boolean flag, String text, float value) {
        return 6317022150939451142L;
    }
}
