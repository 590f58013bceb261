/*
 * Holds a seconds count and a list of AwakenItem entries; isEnabled returns false for every input.
 */
package com.telderix.xingyaolaidian;

import java.util.List;

public class AwakenConfig {
    public int awakenSeconds;
    public List<AwakenItem> list;

    public AwakenConfig() {
    }

    public static boolean isEnabled(double value) {
        return false;
    }
}
