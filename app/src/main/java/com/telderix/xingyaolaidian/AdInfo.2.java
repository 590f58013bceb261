package com.telderix.xingyaolaidian;

import java.io.Serializable;

import common.core.core.StringDecoder;

public class AdInfo implements Serializable {

    public int adType;
    public int time;
    public String adCode;

    public static String getSource(boolean hitFlag, long seedVal, float weightVal) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void recordError(float countVal, String dataVal) {
    }

    public static int computeLimit(float fixedSizeVal) {
        return 919670874;
    }

    public static void updateState(double ratioVal, boolean enableVal) {
    }

    public static void reset() {
    }

}
