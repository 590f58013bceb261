/*
 * Serializable holder for two int settings, noCode and delay, tied to the AdConfig given at
 * construction; checkFlag ignores its arguments and returns true.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class RetryConfig implements Serializable {
    public final AdConfig outer;

    public RetryConfig(AdConfig holder) {
        outer = holder;
    }

    public int noCode;
    public int delay;

    public static boolean checkFlag(boolean flag, int interval, String conf, double quotaTs) {
        return true;
    }
}
