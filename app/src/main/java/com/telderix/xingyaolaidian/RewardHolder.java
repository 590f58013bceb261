/*
 * Keeps a replaceable list of reward tasks alongside a fixed RewardHolderBean reference. The list
 * starts empty, and setRewardList stores the caller's list reference itself, so later changes the
 * caller makes show through getRewardList.
 */
package com.telderix.xingyaolaidian;

import java.util.ArrayList;
import java.util.List;

import util.core.core.StringDecoder;

public class RewardHolder {

    private List<RewardTaskInfo> list;
    public final RewardHolderBean outer;

    public RewardHolder(RewardHolderBean outer) {
        this.outer = outer;
        this.list = new ArrayList<>();
    }

    public List<RewardTaskInfo> getRewardList() {
        return list;
    }

    /**
     * A null argument is stored as well, after which getRewardList returns null instead of an
     * empty list.
     */
    public void setRewardList(List<RewardTaskInfo> list) {
        this.list = list;
        refresh(true);
    }

    public static void refresh(boolean flag) {
    }

    public static int stubCode(int i, String s) {
        return -1879389841;
    }

    public static void stubNoop(int i, double d) {
    }

    public static String stubText(boolean z, int i) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
