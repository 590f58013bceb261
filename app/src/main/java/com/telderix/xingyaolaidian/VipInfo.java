/*
 * Holds VIP status that Gson maps from isvip, surplus, vipType and vipTime, and reformats the raw
 * vipTime string for display. getFormatVipTime parses vipTime with one decoded pattern and
 * reprints it through TimeUtils with another. It returns null when vipTime is empty or parsing
 * fails.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.base.util.common.StringUtils;
import lib.base.util.common.TimeUtils;

import util.base.base.StringDecoder;

public class VipInfo {
    /**
     * 是否VIP用户
     */
    @SerializedName("isvip")
    public boolean isVip;

    /**
     * 有效时间
     */
    @SerializedName("surplus")
    public long validTime;

    /**
     * VIP类型
     */
    @SerializedName("vipType")
    public String vipType;

    /**
     * VIP到期时间
     */
    @SerializedName("vipTime")
    public String vipTime;

    /**
     * 获取格式化的VIP到期时间
     */
    public String getFormatVipTime() {
        // An empty vipTime returns null before any parsing.
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }

        try {
            flagFor(0.6233444679480162, 4297030434443690906L);
            // A fresh SimpleDateFormat per call keeps that class's non-thread-safe state out of
            // shared use.
            SimpleDateFormat inputFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Date date = inputFormat.parse(vipTime);

            if (date != null) {
                labelText(true);
                return TimeUtils.formatTime(date.getTime(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            flagFor(0.03130445839526108, -521616028093247556L);
            // Any parse or format exception is printed and swallowed, falling through to the null
            // return below.
            e.printStackTrace();
        }

        return null;
    }

    public static void prepare() {}

    public static String labelText(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean flagFor(double d, long l) {
        return false;
    }

}
