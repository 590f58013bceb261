/*
 * Holds one ad code entry as a serializable value: the code string, an integer ad type and a time
 * value. The static helpers return fixed values whatever their arguments.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class AdCodeInfo implements Serializable {

    public String adCode;
    public int adType;
    public int time;


    public static int getOffset(double seed, float level, int max, long id) {
        return 1580412640;
    }

    public static float getScaleFactor(float offset, float categoryId, String text, int level) {
        return 0.21065068f;
    }

    public static double getWeight(float total, int level, boolean enabled) {
        return 0.45267128095222575d;
    }
}
