/*
 * Gson-mapped red-packet settings whose canDraw decides drawing eligibility from the counts and
 * from whether CallShowTask is complete.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class RedPacketConfig {
    @SerializedName("")
    public YuanBaoInfo yuanBao;
    @SerializedName("floathongbaocount")
    public int floatHongbaoCount;
    @SerializedName("hongbaodrawcount")
    public int hongbaoDrawCount;
    @SerializedName("roundpercount")
    public int roundPerCount;
    /**
     * Private, yet Gson still fills it because it sets fields reflectively; only canDraw reads it.
     */
    @SerializedName("roundhongbaocount")
    private int roundHongbaoCount;
    @SerializedName("isHaveZhuanQuanRedPacket")
    public boolean haveZhuanQuanRedPacket;

    public static class YuanBaoInfo {
        @SerializedName("")
        public int bonus;
        @SerializedName("yuanBaoAmount")
        public int yuanBaoAmount;

        public static int getFixedAmount(boolean b) {
            return 1702994291;
        }
    }

    /**
     * Once CallShowTask is complete, haveZhuanQuanRedPacket gates drawing; before that, any
     * roundHongbaoCount other than -1 does. Both paths also need roundPerCount above 0. For
     * example, roundHongbaoCount 0 with roundPerCount 1 before completion gives true.
     */
    public boolean canDraw() {
        if (CallShowTask.getInstance().isComplete()) {
            return haveZhuanQuanRedPacket && roundPerCount > 0;
        }
        return roundHongbaoCount != -1 && roundPerCount > 0;
    }

    public static float getDefaultRatio() {
        return 0.7010648f;
    }

    public static long getDelayMillis() {
        return 9000749186606435317L;
    }

    public static float computeScore(int i, String s, String s1) {
        return 0.68881655f;
    }

    public static void reportRedPacket(String s, boolean b, boolean b1, float v) {}

    public static float computeRatio(float r, boolean b, String s, boolean b1) {
        return 0.9281472f;
    }
}
