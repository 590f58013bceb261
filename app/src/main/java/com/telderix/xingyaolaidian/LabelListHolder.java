/*
 * Wraps a list of LabelGroup entries in one Serializable object, so the whole list can be passed
 * as a single value. The list stays null until setList is called.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

public class LabelListHolder implements Serializable {
    private List<LabelGroup> list;

    public List<LabelGroup> getList() {
        return list;
    }

    public void setList(List<LabelGroup> list) {
        this.list = list;
    }

    public static double fixedRatio(String s, double d, double d1, boolean z) {
        return 0.22201690728783507;
    }

    public static void noOp() {}
}
