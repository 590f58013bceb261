/*
 * Serializable holder for a data string with integer time and visible values; applyFlags does
 * nothing.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class TimedDataItem implements Serializable {
    public String data;
    public int time;
    public int visible;

    public static void applyFlags(boolean enabled, boolean active, float scale) {}
}
